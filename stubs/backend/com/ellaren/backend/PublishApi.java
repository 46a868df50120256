package com.ellaren.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;

/**
 * Publishing offers in the backend stand-in: the user's contacts, and a new supply or purchase offer.
 */
class PublishApi {

    /** How long a published offer stays valid. */
    private static final long VALID_MILLIS = 30L * 24 * 60 * 60 * 1000;
    /** The fields a published offer must have. */
    private static final String[] REQUIRED = {"breedName", "productStyle", "goodsNum", "goodsUnit", "receiveArea",
            "address", "contacts", "contactPhone", "tradeType"};

    static void register(final Backend backend) {
        backend.api("/user-info/findUserNameContactName", request -> {
            JSONObject user = request.user();
            return user == null ? Backend.reply("1", "请登录", null) : Backend.ok(user.getJSONArray("contacts"));
        });
        // data "1": kept as the user's, listed; "0": a required field is missing
        backend.api("/spot-supply-buy/setSpotSupplyBuy", request -> {
            JSONObject user = request.user();
            if (user == null) {
                return Backend.reply("1", "请登录", null);
            }
            JSONObject offer = new JSONObject(new LinkedHashMap<>(request.json()));
            for (String field : REQUIRED) {
                if (offer.getString(field) == null || offer.getString(field).isEmpty()) {
                    return Backend.ok("0");
                }
            }
            long now = System.currentTimeMillis();
            offer.put("tradeId", backend.nextId("offers", "tradeId"));
            offer.put("addTime", String.valueOf(now));
            offer.put("validDate", String.valueOf(now + VALID_MILLIS));
            offer.put("validity", "1");
            offer.put("phone", user.getString("phone"));
            backend.list("offers").add(offer);
            return Backend.ok("1");
        });
    }
}
