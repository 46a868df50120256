package com.ellaren.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mine area of the backend stand-in: collections, the password change and the help pages.
 */
class MineApi {

    static void register(final Backend backend) {
        // the user's collections, the latest first, each with its product
        backend.api("/book-mark/getCollect", request -> {
            JSONObject user = request.user();
            if (user == null) {
                return Backend.reply("1", "请登录", null);
            }
            List<Map<String, Object>> records = new ArrayList<>();
            for (Object o : backend.list("collections")) {
                JSONObject collection = (JSONObject) o;
                JSONObject product = backend.find("products", "productId", collection.getString("productId"));
                if (collection.getString("phone").equals(user.getString("phone")) && product != null) {
                    JSONObject seller = backend.find("users", "custId", product.getString("custId"));
                    Map<String, Object> record = new LinkedHashMap<>();
                    record.put("productId", product.getString("productId"));
                    record.put("classId", product.getString("classId"));
                    record.put("custId", product.getString("custId"));
                    record.put("custName", seller == null ? "" : seller.getString("custName"));
                    record.put("linkNo", product.getString("productId"));
                    record.put("linkName", product.getString("productName"));
                    record.put("linkId", collection.getString("linkId"));
                    record.put("productPrice", product.getString("productPrice"));
                    record.put("filePath", product.getString("filePath"));
                    records.add(record);
                }
            }
            return Backend.ok(Backend.currentPage(records, request.json().getJSONObject("page")));
        });
        // data "100" changed (ret "0"); ret "1" with "501" old password wrong, "500" new password same as old
        backend.api("/user-info/updatePassword", request -> {
            JSONObject user = request.user();
            if (user == null) {
                return Backend.reply("1", "请登录", null);
            }
            JSONObject body = request.json();
            String old = backend.decrypt(body.getString("rpassword"));
            String password = backend.decrypt(body.getString("password"));
            if (!old.equals(user.getString("password"))) {
                return Backend.reply("1", "原密码错误", "501");
            }
            if (password.equals(old)) {
                return Backend.reply("1", "新密码不能与原密码相同", "500");
            }
            user.put("password", password);
            return Backend.ok("100");
        });
        backend.page("/help?type=seller", "卖家常见问题");
        backend.page("/help?type=buyer", "买家常见问题");
        backend.page("/about", "关于我们");
    }
}
