package com.ellaren.backend;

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
            if (operationType == null) {
                return Backend.reply("1", "缺少 operationType", null);
            }
            Map<String, Object> reply = Backend.ok(null);
            reply.put("operationType", operationType);
            return reply;
        };
        backend.route("/mobilegw/gateway", gateway);
        backend.route("/optg/gateway", gateway);
    }
}
