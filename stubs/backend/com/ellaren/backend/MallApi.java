package com.ellaren.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The timber mall of the backend stand-in: categories, products and the users' collections.
 */
class MallApi {

    static void register(final Backend backend) {
        backend.api("/woodMall/productClassificationList", request -> Backend.ok(backend.list("categories")));
        backend.api("/woodMall/woodMallDetail", request -> {
            JSONObject product = backend.find("products", "productId", request.form.get("productId"));
            if (product == null) {
                return Backend.reply("1", "产品不存在", null);
            }
            JSONObject viewVo = new JSONObject(new LinkedHashMap<>(product));
            viewVo.put("productUnitName", backend.unitName(product.getString("productUnit")));
            List<Map<String, Object>> attachments = new ArrayList<>();
            for (Object filePath : product.getJSONArray("attachments")) {
                Map<String, Object> attachment = new LinkedHashMap<>();
                attachment.put("filePath", filePath);
                attachments.add(attachment);
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("productViewVo", viewVo);
            detail.put("attachViewVo", attachments);
            detail.put("defaultImg", product.getString("filePath"));
            return Backend.ok(detail);
        });
        // data is the JSON text of the user's collection of the product: enableTag "1" collected, "0" not
        backend.api("/woodMall/getCollectionId", request -> {
            JSONObject body = request.json();
            JSONObject user = request.user();
            JSONObject collection = user == null ? null : collection(backend, user, body.getString("linkNo"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("linkNo", body.getString("linkNo"));
            data.put("custId", body.getString("custId"));
            data.put("linkType", body.getString("linkType"));
            data.put("enableTag", collection == null ? "0" : "1");
            data.put("linkId", collection == null ? "" : collection.getString("linkId"));
            return Backend.ok(JSON.toJSONString(data));
        });
        backend.api("/woodMall/productList", request -> {
            JSONObject body = request.json();
            List<JSONObject> products = new ArrayList<>();
            for (Object o : backend.list("products")) {
                JSONObject product = (JSONObject) o;
                if (inClasses(backend, product.getString("classId"), body.getString("classIdArray"))) {
                    products.add(product);
                }
            }
            products.sort(order(body));
            List<Map<String, Object>> results = new ArrayList<>();
            for (JSONObject product : products) {
                results.add(result(backend, product));
            }
            return Backend.ok(Backend.startPage(results, body.get("start"), body.get("pageSize")));
        });
        // collects the product, or takes it back when the user has it already
        backend.api("/woodMall/addCollect", request -> {
            JSONObject user = request.user();
            JSONObject body = request.json();
            if (user == null) {
                return Backend.reply("1", "请登录", "100");
            }
            if (user.getString("custId").equals(body.getString("saleCustId"))) {
                return Backend.reply("1", "不能收藏自己公司的产品", "300");
            }
            JSONObject collection = collection(backend, user, body.getString("linkNo"));
            if (collection != null) {
                backend.list("collections").remove(collection);
                return Backend.ok("0");
            }
            collection = new JSONObject(new LinkedHashMap<>());
            collection.put("phone", user.getString("phone"));
            collection.put("productId", body.getString("linkNo"));
            collection.put("linkId", backend.nextId("collections", "linkId"));
            backend.list("collections").add(0, collection);
            return Backend.ok("1");
        });
    }

    /** The user's collection of the product, or null. */
    static JSONObject collection(Backend backend, JSONObject user, String productId) {
        for (Object o : backend.list("collections")) {
            JSONObject collection = (JSONObject) o;
            if (collection.getString("phone").equals(user.getString("phone"))
                    && collection.getString("productId").equals(productId)) {
                return collection;
            }
        }
        return null;
    }

    /** A product as the lists show it. */
    static Map<String, Object> result(Backend backend, JSONObject product) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (String field : new String[]{"productId", "classId", "filePath", "productName", "productPrice", "productUnit"}) {
            result.put(field, product.get(field));
        }
        result.put("productUnitName", backend.unitName(product.getString("productUnit")));
        return result;
    }

    /** Whether the class is one of the asked classes (comma-separated) or lies below one; none asked means all. */
    static boolean inClasses(Backend backend, String classId, String asked) {
        if (asked == null || asked.isEmpty()) {
            return true;
        }
        for (String one : asked.split(",")) {
            if (one.equals(classId) || contains(category(backend.list("categories"), one), classId)) {
                return true;
            }
        }
        return false;
    }

    /** The category of that id at any level, or null. */
    private static JSONObject category(JSONArray categories, String classId) {
        for (Object o : categories == null ? new JSONArray() : categories) {
            JSONObject category = (JSONObject) o;
            JSONObject found = classId.equals(category.getString("classId"))
                    ? category : category(category.getJSONArray("pvoList"), classId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean contains(JSONObject category, String classId) {
        if (category == null || category.getJSONArray("pvoList") == null) {
            return false;
        }
        for (Object o : category.getJSONArray("pvoList")) {
            if (((JSONObject) o).getString("classId").equals(classId) || contains((JSONObject) o, classId)) {
                return true;
            }
        }
        return false;
    }

    /** saleNumSort and isPrice: 0 high to low, 1 low to high; startDateSort: 1 newest first, 0 oldest first. */
    private static Comparator<JSONObject> order(JSONObject body) {
        Comparator<JSONObject> newest = Comparator.comparing((JSONObject p) -> Long.parseLong(p.getString("startDate"))).reversed();
        if (isSet(body, "saleNumSort")) {
            Comparator<JSONObject> sales = Comparator.comparing((JSONObject p) -> Integer.parseInt(p.getString("saleNum")));
            return "0".equals(body.getString("saleNumSort")) ? sales.reversed() : sales;
        }
        if (isSet(body, "startDateSort")) {
            return "1".equals(body.getString("startDateSort")) ? newest : newest.reversed();
        }
        if (isSet(body, "isPrice")) {
            Comparator<JSONObject> price = Comparator.comparing((JSONObject p) -> Double.valueOf(p.getString("productPrice")));
            return "0".equals(body.getString("isPrice")) ? price.reversed() : price;
        }
        return newest;
    }

    private static boolean isSet(JSONObject body, String key) {
        return body.getString(key) != null && !body.getString(key).isEmpty();
    }
}
