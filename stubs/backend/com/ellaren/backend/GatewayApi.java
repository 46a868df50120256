package com.ellaren.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the outside payment-mall gateway that the test menu's request and the supply screen's
 * recommendation posts go to (HttpUtils.getGatewayUrl points them at this server). It is not rebuilt:
 * it answers each post from the operationType that the post names, and the app reads nothing more.
 */
class GatewayApi {

    static void register(final Backend backend) {
        Backend.Api gateway = request -> {
            String operationType = request.json().getString("operationType");
            Map<String, Object> reply = new LinkedHashMap<>();
            if (operationType == null) {
                reply.put("ret", "1");
                reply.put("msg", "缺少 operationType");
                return reply;
            }
            reply.put("ret", "0");
            reply.put("msg", "success");
            reply.put("operationType", operationType);
            return reply;
        };
        backend.route("/mobilegw/gateway", gateway);
        backend.route("/optg/gateway", gateway);
    }
}
