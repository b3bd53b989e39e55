/*
 * Stand-in for the mall's own server, which cannot be had here: a small HTTP server that answers
 * each path of com.obdato.mall.base.Api from the catalogue in stubs/mall-data.json and the
 * request, and serves the placeholder images of stubs/images and plain pages of the mall's site.
 * Answers come in the envelope {"code": 200 on success, "msg": ..., "data": ...}. Seckill slots
 * follow the clock; logged-in users are known by their token header. Alone, main() serves on 8080.
 */
package mallserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class MallServer {
    private static final String DIR = "stubs";
    /** The clock that the seckill slots follow. */
    public static Clock clock = Clock.systemDefaultZone();

    private final HttpServer server;
    private final String url;
    /** The catalogue, as read from the data file. */
    public final JsonObject data;
    /** Logged-in users by token. */
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** Accounts that have received the new-comer coupon. */
    private final Set<String> received = ConcurrentHashMap.newKeySet();

    /** Serves on port, or on a free port when port is 0. */
    public MallServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://localhost:" + server.getAddress().getPort() + "/";
        String text = new String(Files.readAllBytes(Paths.get(DIR, "mall-data.json")), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("{host}", url)).getAsJsonObject();
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Mall server at " + new MallServer(8080).url());
    }

    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("img/")) {
            send(exchange, "image/png", Files.readAllBytes(Paths.get(DIR, "images", Paths.get(path).getFileName().toString())));
            return;
        }
        if (path.startsWith("h5/")) {
            send(exchange, "text/html; charset=utf-8", ("<h1>" + path + "</h1>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject envelope = new JsonObject();
        try {
            JsonObject user = sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
            envelope.add("data", answer(path, params(exchange), user));
            envelope.addProperty("code", 200);
            envelope.addProperty("msg", "ok");
        } catch (Refused refused) {
            envelope.addProperty("code", refused.code);
            envelope.addProperty("msg", refused.getMessage());
        }
        send(exchange, "application/json; charset=utf-8", new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement answer(String path, Map<String, String> params, JsonObject user) throws Refused {
        switch (path) {
            case "api/banner":
                JsonElement banners = data.getAsJsonObject("banners").get(params.get("code"));
                return list(banners == null ? new JsonArray() : banners.getAsJsonArray());
            case "api/category":
                JsonArray categories = new JsonArray();
                for (JsonElement category : data.getAsJsonArray("categories")) {
                    if (category.getAsJsonObject().get("level").getAsString().equals(params.get("level"))) {
                        categories.add(category);
                    }
                }
                return list(categories);
            case "api/type/list":
                return list(data.getAsJsonArray("types"));
            case "api/goods/list":
                return list(data.getAsJsonArray("goods"));
            case "api/shop/recommend":
                return list(data.getAsJsonArray("shops"));
            case "api/notice/list":
                JsonArray notices = data.getAsJsonArray("notices");
                JsonArray page = new JsonArray();
                int size = Integer.parseInt(params.get("page_size"));
                int from = (Integer.parseInt(params.get("page")) - 1) * size;
                for (int i = from; i < Math.min(notices.size(), from + size); i++) {
                    page.add(notices.get(i));
                }
                return list(page);
            case "api/index":
                return index();
            case "api/user/login":
                for (JsonElement element : data.getAsJsonArray("users")) {
                    JsonObject account = element.getAsJsonObject();
                    if (account.get("account").getAsString().equals(params.get("account"))
                            && account.get("password").getAsString().equals(params.get("password"))) {
                        String token = UUID.randomUUID().toString();
                        sessions.put(token, account);
                        return new JsonPrimitive(token);
                    }
                }
                throw new Refused(400, "账号或密码错误");
            case "api/user/info":
                return loggedIn(user).get("profile");
            case "api/coupon/new_comer":
                JsonObject coupon = new JsonObject();
                coupon.add("coupon_id", data.get("new_comer_coupon"));
                coupon.addProperty("is_receive", received.contains(loggedIn(user).get("account").getAsString()) ? 1 : 0);
                return coupon;
            case "api/coupon/receive":
                String account = loggedIn(user).get("account").getAsString();
                if (!data.get("new_comer_coupon").getAsString().equals(params.get("coupon_id"))) {
                    throw new Refused(404, "优惠券不存在");
                }
                if (!received.add(account)) {
                    throw new Refused(400, "您已经领取过新人优惠券");
                }
                return JsonNull.INSTANCE;
            default:
                throw new Refused(404, "没有这个接口: " + path);
        }
    }

    /**
     * Draw, groupon and features as the data file has them; each seckill slot's status and
     * remaining seconds by the clock: 2 before its start hour, 1 until its end hour, then 3.
     */
    private JsonObject index() {
        JsonObject index = new JsonObject();
        index.add("draw_info", data.get("draw"));
        index.add("groupon_info", list(data.getAsJsonArray("groupon")));
        index.add("feature_list", data.get("features"));
        JsonArray config = new JsonArray();
        JsonArray seckillList = new JsonArray();
        int now = LocalTime.now(clock).toSecondOfDay();
        for (JsonElement element : data.getAsJsonArray("seckill")) {
            JsonObject slot = element.getAsJsonObject();
            int start = slot.get("start").getAsInt() * 3600;
            int end = slot.get("end").getAsInt() * 3600;
            JsonObject item = new JsonObject();
            item.add("config", slot.get("config"));
            item.addProperty("status", now < start ? 2 : now < end ? 1 : 3);
            item.addProperty("remain_time", now < start ? start - now : now < end ? end - now : 0);
            config.add(item);
            JsonObject goods = new JsonObject();
            goods.add("time_id", slot.get("time_id"));
            goods.add("seckill", list(slot.getAsJsonArray("goods")));
            seckillList.add(goods);
        }
        JsonObject seckill = new JsonObject();
        seckill.add("config", config);
        seckill.add("seckill_list", seckillList);
        index.add("seckill_info", seckill);
        return index;
    }

    private static JsonObject list(JsonArray array) {
        JsonObject object = new JsonObject();
        object.add("list", array);
        return object;
    }

    private static JsonObject loggedIn(JsonObject user) throws Refused {
        if (user == null) {
            throw new Refused(401, "请先登录");
        }
        return user;
    }

    /** The query's parameters and those of a form body. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static class Refused extends Exception {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
