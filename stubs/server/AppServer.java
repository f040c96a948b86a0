// Stand-in for the app's own server (not available): answers PayRepository's calls over HTTP on
// loopback from the JSON files beside this file. Members start not VIP and orders unpaid; only a
// test's own markPaid pays an order. Calls are the entries of `routes` (path -> answer).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppServer {
    public interface Route {
        /** the data of the answer; throws Refused for an error answer */
        Object answer(Map<String, String> params) throws Refused;
    }

    public static final class Refused extends Exception {
        final int code;

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final long DAY = 24L * 3600 * 1000;
    public final Map<String, Route> routes = new HashMap<>();
    private final File dir;
    private final HttpServer http;
    private final JsonObject user;
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();

    /** Starts on a free loopback port and points the app at it (system property tuning.server). */
    public static AppServer start() throws IOException {
        AppServer server = new AppServer(new File(System.getProperty("tuning.server.data", "stubs/server")));
        System.setProperty("tuning.server", server.url());
        return server;
    }

    private AppServer(File dir) throws IOException {
        this.dir = dir;
        user = read("user.json").getAsJsonObject();
        routes.put("app/freeCount", p -> {
            JsonObject count = read("free_count.json").getAsJsonObject();
            count.addProperty("responseTimestamp", System.currentTimeMillis());
            return count;
        });
        routes.put("app/appInfo", p -> read("app_info.json"));
        routes.put("pay/priceList", p -> read("prices.json"));
        routes.put("user/info", p -> {
            member(p);
            JsonObject info = new JsonObject();
            info.add("isVIP", user.get("isVIP"));
            info.add("v_t", user.get("v_t"));
            return info;
        });
        routes.put("user/wxLogin", p -> login(p.get("code")));
        routes.put("user/qqLogin", p -> login(p.get("accessToken")));
        routes.put("pay/aliOrder", p -> order(p, "alipay_sdk=stand-in&out_trade_no="));
        routes.put("pay/wxOrder", p -> order(p, null));
        routes.put("pay/result", p -> {
            member(p);
            JsonObject order = orders.get(p.get("orderNo"));
            if (order == null || !order.get("paid").getAsBoolean()) throw new Refused(1, "订单未支付");
            JsonObject result = new JsonObject();
            result.addProperty("v_t", user.get("v_t").getAsString());
            return result;
        });
        routes.put("app/feedback", p -> {
            if (p.get("content") == null || p.get("content").isEmpty()) throw new Refused(5, "反馈内容不能为空");
            feedbacks.add(p);
            return null;
        });
        routes.put("user/delete", p -> {
            member(p);
            return null;
        });
        routes.put("app/version", p -> read("version.json"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        System.clearProperty("tuning.server");
    }

    /** order numbers, oldest first */
    public synchronized List<String> orders() {
        return new ArrayList<>(orders.keySet());
    }

    /** feedbacks received (memberId, content, phone), oldest first */
    public synchronized List<Map<String, String>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** For tests: the order is paid, so its member becomes VIP for the price's days. */
    public synchronized void markPaid(String orderNo) {
        JsonObject order = orders.get(orderNo);
        order.addProperty("paid", true);
        long from = Math.max(System.currentTimeMillis(), user.get("v_t").getAsLong());
        user.addProperty("isVIP", true);
        user.addProperty("v_t", from + order.get("days").getAsLong() * DAY);
    }

    private JsonElement read(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void member(Map<String, String> p) throws Refused {
        if (!user.get("memberId").getAsString().equals(p.get("memberId"))) throw new Refused(2, "用户不存在");
    }

    private JsonObject login(String code) throws Refused {
        if (code == null || code.isEmpty()) throw new Refused(3, "登录失败");
        return user.deepCopy();
    }

    private JsonObject order(Map<String, String> p, String aliInfo) throws Refused {
        member(p);
        JsonObject price = null;
        for (JsonElement e : read("prices.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(p.get("priceId"))) price = e.getAsJsonObject();
        }
        if (price == null) throw new Refused(4, "价格不存在");
        String no = "T" + System.currentTimeMillis() + orders.size();
        JsonObject order = new JsonObject();
        order.addProperty("days", price.get("days").getAsLong());
        order.addProperty("paid", false);
        orders.put(no, order);
        JsonObject answer = new JsonObject();
        answer.addProperty("order_no", no);
        if (aliInfo != null) {
            answer.addProperty("order_info", aliInfo + no);
        } else {
            JsonObject info = new JsonObject();
            for (String k : new String[]{"appid", "partnerid", "noncestr", "sign"}) info.addProperty(k, "stand-in");
            info.addProperty("prepayid", no);
            info.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            info.addProperty("package", "Sign=WXPay");
            answer.add("order_info", info);
        }
        return answer;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        Route route = routes.get(exchange.getRequestURI().getPath().substring(1));
        JsonObject answer = new JsonObject();
        int status = 200;
        if (route == null) {
            status = 404;
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = route.answer(params);
                }
                answer.addProperty("code", 0);
                answer.addProperty("msg", "ok");
                answer.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
            } catch (Refused e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
