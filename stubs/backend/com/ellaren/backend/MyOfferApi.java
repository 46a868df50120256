package com.ellaren.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A user's own supply and purchase offers in the backend stand-in: list, withdraw, delete, edit.
 * Each answers data "1" when done, "0" when the offer is not the user's.
 */
class MyOfferApi {

    /** The fields an edit may change. */
    private static final String[] EDITABLE = {"breedName", "productStyle", "goodsNum", "goodsUnit", "classPrice",
            "goodsPrice", "receiveArea", "contacts", "supplementDesc", "classContacts"};

    static void register(final Backend backend) {
        // the user's offers of the trade type and validity ("1" listed, "4" withdrawn), newest first
        backend.api("/spot-supply-buy/findSpotSupplyBuyAll", request -> {
            JSONObject user = request.user();
            if (user == null) {
                return Backend.reply("1", "请登录", null);
            }
            JSONObject query = request.json().getJSONObject("query");
            List<JSONObject> offers = new ArrayList<>();
            for (Object o : backend.list("offers")) {
                JSONObject offer = (JSONObject) o;
                if (offer.getString("phone").equals(user.getString("phone"))
                        && offer.getString("validity").equals(query.getString("validity"))
                        && offer.getString("tradeType").equals(query.getString("tradeType"))) {
                    JSONObject record = new JSONObject(new LinkedHashMap<>(offer));
                    record.put("receiveArea", backend.areaAllName(offer.getString("receiveArea")));
                    offers.add(record);
                }
            }
            offers.sort(Comparator.comparing((JSONObject offer) -> Long.parseLong(offer.getString("addTime"))).reversed());
            return Backend.ok(Backend.currentPage(offers, request.json().getJSONObject("page")));
        });
        backend.api("/spot-supply-buy/loadingOrUnloadingWithdraw", request -> {
            JSONObject offer = own(backend, request);
            if (offer == null) {
                return Backend.ok("0");
            }
            offer.put("validity", request.json().getString("validity"));
            return Backend.ok("1");
        });
        backend.api("/spot-supply-buy/deleteSpotSupplyBuy", request -> {
            JSONObject offer = own(backend, request);
            return Backend.ok(offer != null && backend.list("offers").remove(offer) ? "1" : "0");
        });
        // an edited offer is listed again
        backend.api("/spot-supply-buy/updateSpotSupplyBuy", request -> {
            JSONObject offer = own(backend, request);
            if (offer == null) {
                return Backend.ok("0");
            }
            for (String field : EDITABLE) {
                offer.put(field, request.json().getString(field));
            }
            offer.put("validity", "1");
            return Backend.ok("1");
        });
    }

    /** The offer named by the body's tradeId when it is the logged-in user's, or null. */
    private static JSONObject own(Backend backend, Backend.Request request) {
        JSONObject user = request.user();
        JSONObject offer = backend.find("offers", "tradeId", request.json().getString("tradeId"));
        return user == null || offer == null || !offer.getString("phone").equals(user.getString("phone")) ? null : offer;
    }
}
