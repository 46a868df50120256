package com.ellaren.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * Stand-in for the app's backend server (HttpUtils' API base and web base), for tests and the start
 * example. A small HTTP server on this machine: it keeps users, sessions, SMS codes, collections and
 * offers in memory, starts from stubs/backend-data/seed.json, and answers {ret, msg, data}.
 * Each area of the app registers its endpoints from a class of its own in this package.
 */
public class Backend {

    public static final String API = "/market/accountCentral";

    /** One endpoint: computes the whole reply object from the request and the state. */
    public interface Api {
        Object handle(Request request) throws Exception;
    }

    private static Backend running;

    private final HttpServer server;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private final KeyPair keyPair;
    /** The state, made anew from the seed at each start. */
    public JSONObject seed;
    /** token -> login phone */
    private final Map<String, String> sessions = new HashMap<>();

    private Backend() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keyPair = generator.generateKeyPair();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        AccountApi.register(this);
        OfferApi.register(this);
        MallApi.register(this);
        PortalApi.register(this);
        MineApi.register(this);
        MyOfferApi.register(this);
        PublishApi.register(this);
        GatewayApi.register(this);
    }

    /**
     * Starts the server once per class loader, resets its state from the seed data and points the
     * app at it through the system property that HttpUtils reads.
     */
    public static synchronized Backend start() {
        try {
            if (running == null) {
                running = new Backend();
            }
            running.reset();
            System.setProperty("zlmc.server", running.url());
            return running;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void reset() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/seed.json")) {
            seed = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
        sessions.clear();
    }

    /** The endpoint at the API path. */
    public Api api(String path) {
        return apis.get(API + path);
    }

    public void api(String path, Api api) {
        route(API + path, api);
    }

    /** An endpoint at the path as given, outside the API base. */
    public void route(String path, Api api) {
        apis.put(path, api);
    }

    /** A web page served at the web base (HttpUtils.getUri()); the path may name a query, as /help?type=buyer. */
    public void page(String path, String title) {
        pages.put(path, "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2></body></html>");
    }

    public static Map<String, Object> ok(Object data) {
        return reply("0", "success", data);
    }

    public static Map<String, Object> reply(String ret, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ret", ret);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    /** The seed's array under the given name. */
    public JSONArray list(String name) {
        JSONArray array = seed.getJSONArray(name);
        if (array == null) {
            array = new JSONArray();
            seed.put(name, array);
        }
        return array;
    }

    /** The first element of the seed's array whose field has the value, or null. */
    public JSONObject find(String name, String field, String value) {
        for (Object o : list(name)) {
            if (value != null && value.equals(((JSONObject) o).getString(field))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** One more than the largest number under the field in the seed's array. */
    public String nextId(String name, String field) {
        long max = 0;
        for (Object o : list(name)) {
            max = Math.max(max, Long.parseLong(((JSONObject) o).getString(field)));
        }
        return String.valueOf(max + 1);
    }

    /** The unit's name for its code ("paramValue"), or "". */
    public String unitName(String code) {
        JSONObject unit = find("units", "paramValue", code);
        return unit == null ? "" : unit.getString("paramName");
    }

    /** The names of an area and of the areas above it, from the province down. */
    public String areaAllName(String areaId) {
        JSONObject area = find("areas", "areaId", areaId);
        return area == null ? "" : areaAllName(area.getString("parentId")) + area.getString("areaName");
    }

    /** A page of a list that is asked for by "start" (from 1) and "pageSize": {pageList, totalPages}. */
    public static Map<String, Object> startPage(List<?> all, Object start, Object pageSize) {
        int size = pageSize == null ? 10 : Integer.parseInt(pageSize.toString());
        int number = start == null ? 1 : Integer.parseInt(start.toString());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageList", slice(all, number, size));
        page.put("totalPages", String.valueOf((all.size() + size - 1) / size));
        return page;
    }

    /** A page of a list that is asked for by {"current", "size"}: {records, total, size, current, pages}. */
    public static Map<String, Object> currentPage(List<?> all, JSONObject request) {
        int size = request == null || request.get("size") == null ? 10 : request.getIntValue("size");
        int number = request == null || request.get("current") == null ? 1 : request.getIntValue("current");
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", slice(all, number, size));
        page.put("total", String.valueOf(all.size()));
        page.put("size", String.valueOf(size));
        page.put("current", String.valueOf(number));
        page.put("pages", String.valueOf((all.size() + size - 1) / size));
        return page;
    }

    private static List<?> slice(List<?> all, int number, int size) {
        int from = Math.min(all.size(), Math.max(0, (number - 1) * size));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The user kept under the login phone, or null. */
    public JSONObject user(String phone) {
        return find("users", "phone", phone);
    }

    public String login(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, phone);
        return token;
    }

    public RSAPublicKey publicKey() {
        return (RSAPublicKey) keyPair.getPublic();
    }

    /** Undoes the app's RSAUtils.encryptString: hex text, RSA with PKCS#1 padding, UTF-8. */
    public String decrypt(String hex) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        byte[] bytes = new BigInteger(hex, 16).toByteArray();
        int size = (publicKey().getModulus().bitLength() + 7) / 8;
        byte[] block = new byte[size];
        int from = Math.max(0, bytes.length - size);
        System.arraycopy(bytes, from, block, size - (bytes.length - from), bytes.length - from);
        return new String(cipher.doFinal(block), StandardCharsets.UTF_8);
    }

    /** A request as an endpoint sees it: the form fields or the JSON body, and the user of the token. */
    public class Request {
        public final String path;
        public final String body;
        public final Map<String, String> form = new HashMap<>();
        private final String token;

        Request(HttpExchange exchange) throws IOException {
            path = exchange.getRequestURI().getPath();
            body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            token = exchange.getRequestHeaders().getFirst("token");
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body, form);
            }
        }

        /** The JSON body as an object; an empty body gives an empty object. */
        public JSONObject json() {
            JSONObject json = body.trim().isEmpty() ? null : JSON.parseObject(body);
            return json == null ? new JSONObject() : json;
        }

        /** The logged-in user, or null. */
        public JSONObject user() {
            return token == null ? null : Backend.this.user(sessions.get(token));
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            Api api = apis.get(request.path);
            String page = pages.getOrDefault(exchange.getRequestURI().toString(), pages.get(request.path));
            if (api != null) {
                send(exchange, 200, "application/json;charset=utf-8",
                        JSON.toJSONString(api.handle(request)).getBytes(StandardCharsets.UTF_8));
            } else if (page != null) {
                send(exchange, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else if (request.path.endsWith(".png") && Backend.class.getResource("/images/placeholder.png") != null) {
                try (InputStream in = Backend.class.getResourceAsStream("/images/placeholder.png")) {
                    send(exchange, 200, "image/png", readAll(in));
                }
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
