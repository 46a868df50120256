package com.ellaren.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The account endpoints of the backend stand-in: the RSA key, SMS codes, register, log-in, password reset.
 * sendSms stands in for an SMS gateway: it keeps the code and prints it on the server's output.
 */
class AccountApi {

    /** SMS type of a registration code and of a password-reset code. */
    private static final int REGISTER_SMS = 1;
    private static final int RESET_SMS = 4;

    static void register(final Backend backend) {
        // "phone/type" -> the code last sent
        final Map<String, String> smsCodes = new HashMap<>();
        final SecureRandom random = new SecureRandom();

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
        backend.api("/user-info/loginParam", request -> {
            Map<String, Object> key = new LinkedHashMap<>();
            key.put("modulus", backend.publicKey().getModulus().toString(16));
            key.put("exponent", backend.publicKey().getPublicExponent().toString(16));
            return Backend.ok(key);
        });
        backend.api("/user-info/publicParam", request -> {
            Map<String, Object> param = new LinkedHashMap<>();
            param.put("encoded", Base64.getEncoder().encodeToString(backend.publicKey().getEncoded()));
            return Backend.ok(JSON.toJSONString(param));
        });
        // "000" registered, "900" not registered
        backend.api("/user-info/checkLoginAccount", request ->
                Backend.ok(backend.user(request.json().getString("loginPhoneNo")) == null ? "900" : "000"));
        backend.api("/user-info/sendSms", request -> {
            String phone = request.json().getString("cellphone");
            int type = request.json().getIntValue("type");
            boolean registered = backend.user(phone) != null;
            if (type == REGISTER_SMS && registered) {
                return Backend.ok("400");
            }
            if (type == RESET_SMS && !registered) {
                return Backend.reply("1", "用户不存在", "400");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone + "/" + type, code);
            System.out.println("SMS to " + phone + ": " + code);
            return Backend.ok("100");
        });
        // data is the JSON text of {result, token}: result "001" registered, "002" failed, "003" already registered
        backend.api("/user-info/register", request -> {
            JSONObject body = request.json();
            String phone = body.getString("cellphone");
            Map<String, Object> result = new LinkedHashMap<>();
            if (backend.user(phone) != null) {
                result.put("result", "003");
            } else if (!useCode(smsCodes, phone, REGISTER_SMS, body.getString("smsAuth"))) {
                result.put("result", "002");
            } else {
                JSONObject user = new JSONObject(new LinkedHashMap<>());
                user.put("phone", phone);
                user.put("password", password(backend, body.getString("passwd")));
                user.put("custName", phone);
                user.put("custId", String.valueOf(9200 + backend.list("users").size()));
                user.put("levelId", "100000000000010");
                backend.list("users").add(user);
                result.put("result", "001");
                result.put("token", backend.login(phone));
            }
            return Backend.ok(JSON.toJSONString(result));
        });
        // failure data: "900" not registered, "300" wrong password
        backend.api("/user-info/login", request -> {
            JSONObject body = request.json();
            JSONObject user = backend.user(body.getString("loginPhoneNo"));
            if (user == null) {
                return Backend.reply("1", "用户未注册", "900");
            }
            if (!user.getString("password").equals(password(backend, body.getString("password")))) {
                return Backend.reply("1", "用户名或密码错误", "300");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", backend.login(user.getString("phone")));
            return Backend.ok(JSON.toJSONString(data));
        });
        // data "100" changed, "400" no such user; a wrong code is refused
        backend.api("/user-info/forgetPassword", request -> {
            JSONObject body = request.json();
            JSONObject user = backend.user(body.getString("userName"));
            if (user == null) {
                return Backend.ok("400");
            }
            if (!useCode(smsCodes, user.getString("phone"), RESET_SMS, body.getString("smsAuth"))) {
                return Backend.reply("1", "短信验证码错误", null);
            }
            user.put("password", password(backend, body.getString("passwd")));
            return Backend.ok("100");
        });
        backend.page("/privacy", "隐私政策");
        backend.page("/protocol", "注册协议");
    }

    /** The password as the app sent it: RSA-encrypted after reversing. */
    private static String password(Backend backend, String encrypted) throws Exception {
        return new StringBuilder(backend.decrypt(encrypted)).reverse().toString();
    }

    /** Whether the code is the one last sent for the phone and type; a right code is used up. */
    private static boolean useCode(Map<String, String> smsCodes, String phone, int type, String code) {
        return code != null && smsCodes.remove(phone + "/" + type, code);
    }
}
