package com.ellaren.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The account endpoints of the backend stand-in.
 */
class AccountApi {

    static void register(Backend backend) {
        // data "1" while the request's token belongs to a session, "0" otherwise
        backend.api("/portal/checkLogin", request -> Backend.ok(request.user() == null ? "0" : "1"));
        backend.api("/user-info/getUserInfoData", request -> {
            JSONObject user = request.user();
            if (user == null) {
                return Backend.reply("1", "请登录", null);
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("image", user.getString("image"));
            info.put("custName", user.getString("custName"));
            info.put("cellPhone", user.getString("phone"));
            info.put("levelId", user.getString("levelId"));
            return Backend.ok(info);
        });
    }
}
