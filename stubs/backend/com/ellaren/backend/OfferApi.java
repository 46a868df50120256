package com.ellaren.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The supply and purchase offers of the backend stand-in, with the units and areas they use.
 */
class OfferApi {

    static void register(final Backend backend) {
        backend.api("/data-parameter/getDataParameterUnit", request -> Backend.ok(backend.list("units")));
        // areaId "" (or none) gives the provinces, an areaId the areas inside it
        backend.api("/supplyAndDemand/areaList", request -> {
            String parent = request.form.containsKey("areaId") ? request.form.get("areaId") : request.json().getString("areaId");
            List<Object> areas = new ArrayList<>();
            for (Object o : backend.list("areas")) {
                if (((JSONObject) o).getString("parentId").equals(parent == null ? "" : parent)) {
                    areas.add(o);
                }
            }
            return Backend.ok(areas);
        });
        // the listed offers, newest first: all of them, the supplies ("1") or the purchase requests ("2")
        backend.api("/supplyAndDemand/allDataList", request -> listed(backend, request, null));
        backend.api("/supplyAndDemand/supplyList", request -> listed(backend, request, "1"));
        backend.api("/supplyAndDemand/demandList", request -> listed(backend, request, "2"));
        backend.api("/supplyAndDemand/detail", request -> {
            JSONObject offer = backend.find("offers", "tradeId", request.form.get("tradeId"));
            if (offer == null) {
                return Backend.reply("1", "信息不存在", null);
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("viewVo", viewVo(backend, offer));
            detail.put("unit", backend.find("units", "paramValue", offer.getString("goodsUnit")));
            return Backend.ok(detail);
        });
    }

    private static Object listed(Backend backend, Backend.Request request, String tradeType) {
        List<JSONObject> offers = new ArrayList<>();
        for (Object o : backend.list("offers")) {
            JSONObject offer = (JSONObject) o;
            if ("1".equals(offer.getString("validity")) && (tradeType == null || tradeType.equals(offer.getString("tradeType")))) {
                offers.add(offer);
            }
        }
        offers.sort(Comparator.comparing((JSONObject offer) -> Long.parseLong(offer.getString("addTime"))).reversed());
        JSONObject body = request.json();
        return Backend.ok(Backend.startPage(offers, body.get("start"), body.get("pageSize")));
    }

    /** An offer as the app reads it: its fields, the area's full name and the contact's name. */
    static JSONObject viewVo(Backend backend, JSONObject offer) {
        JSONObject viewVo = new JSONObject(new LinkedHashMap<>(offer));
        viewVo.put("areAllName", backend.areaAllName(offer.getString("receiveArea")));
        viewVo.put("contactName", offer.getString("contacts"));
        return viewVo;
    }
}
