package com.ellaren.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The home page, news and park page of the backend stand-in.
 */
class PortalApi {

    /** News classes: market information and platform news. */
    private static final String MARKET_NEWS = "100102";
    private static final String PLATFORM_NEWS = "100100";
    /** How many news the home page strips show. */
    private static final int STRIP_SIZE = 5;

    static void register(final Backend backend) {
        backend.api("/attach/getFrontInformation", request -> Backend.ok(backend.list("carousel")));
        backend.api("/portal/marketInformation", request -> Backend.ok(strip(news(backend, MARKET_NEWS))));
        backend.api("/portal/newsList", request -> Backend.ok(strip(news(backend, PLATFORM_NEWS))));
        backend.api("/portal/theHostProduct", request ->
                Backend.ok(MallApi.result(backend, backend.find("products", "productId", backend.seed.getString("hotProductId")))));
        backend.api("/vip-member-tag/getVipMember", request -> Backend.ok(backend.list("vipMembers")));
        backend.api("/news/getNewsList", request -> {
            JSONObject body = request.json();
            return Backend.ok(Backend.currentPage(news(backend, body.getJSONObject("query").getString("classId")),
                    body.getJSONObject("page")));
        });
        // each reading counts one click
        backend.api("/newsInformation/getNewsDetail", request -> {
            JSONObject news = backend.find("news", "newsId", request.json().getString("newsId"));
            if (news == null) {
                return Backend.reply("1", "资讯不存在", null);
            }
            news.put("readss", String.valueOf(Integer.parseInt(news.getString("readss")) + 1));
            return Backend.ok(news);
        });
        backend.page("/park/sy", "木材产业园区");
    }

    /** The news of the class, newest first. */
    private static List<JSONObject> news(Backend backend, String classId) {
        List<JSONObject> news = new ArrayList<>();
        for (Object o : backend.list("news")) {
            if (((JSONObject) o).getString("classId").equals(classId)) {
                news.add((JSONObject) o);
            }
        }
        news.sort(Comparator.comparing((JSONObject one) -> one.getString("addDate")).reversed());
        return news;
    }

    private static List<JSONObject> strip(List<JSONObject> news) {
        return new ArrayList<>(news.subList(0, Math.min(STRIP_SIZE, news.size())));
    }
}
