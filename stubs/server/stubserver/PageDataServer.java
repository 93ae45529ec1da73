package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's page-data server: answers each route from stubs/data.json and keeps what
 * users change in memory. Listens on 127.0.0.1 only. Run on its own:
 * java stubserver.PageDataServer [port] (default 8080).
 *
 * Routes. The route travels under the empty query key; every query value is Base64 (UTF-8).
 * An answer is {"status": 0, "msg": "ok", "data": ...}; any other status is a failure told in msg.
 *   order/search   order_no -> that order, with its status_text; status 1 when no order has it
 *   order/list     token, status (0 = all) -> that account's orders with that status, newest first
 *   snap-up/tabs   -> the snap-up tabs [{id, name}]
 *   goods/list     page_id -> the goods on that page; tag -> the goods that carry that tag
 *   collect/list   token -> the account's favourites in the order kept: each the goods, with invalid 1
 *                  when it is no longer on sale; status 2 without a token
 *   collect/delete token, ids (comma-separated goods ids) -> removes those favourites
 *   home/agg-class type 0 -> the level-1 categories with banner and sub-classes (other types: status 1)
 *   home/index     -> hot search words, home tabs [{id, name}], float ad and strategy link
 *   nine/index     -> the 9.9 navigation entries [{title, tag, pic}] (a tag names a gather list of
 *                  goods/list) and tabs [{id, name}]
 *   user/sign-state token -> {signed (today), total points}; status 2 without a token
 *   user/sign      token -> signs in for today, adding points_per_day: {signed, points, total};
 *                  status 1 when the account already signed in today
 * A goods picture (img/...) is the placeholder stubs/goods.png.
 */
public class PageDataServer {
    private static final String[] STATUS_TEXT = {"", "已付款", "已结算", "已失效"};

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;
    private final Set<String> signedToday = new HashSet<>();

    private PageDataServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "data.json"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port, or on a free one when port is 0. */
    public static PageDataServer start(int port) throws IOException {
        return new PageDataServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PageDataServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("page-data stub server on " + stub.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/img/")) {
            send(exchange, "image/png", Files.readAllBytes(Paths.get("stubs", "goods.png")));
            return;
        }
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                    new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8));
        }
        send(exchange, "application/json; charset=utf-8",
                gson.toJson(answer(query.getOrDefault("", ""), query)).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String route, Map<String, String> query) {
        switch (route) {
            case "order/search":
                return searchOrder(query.get("order_no"));
            case "order/list":
                return listOrders(query.get("token"), Integer.parseInt(query.get("status")));
            case "snap-up/tabs":
                return success(data.get("snap_up_tabs"));
            case "collect/list":
            case "collect/delete":
                return collect(query.get("token"), route.equals("collect/delete") ? query.get("ids") : null);
            case "home/agg-class":
                return "0".equals(query.get("type")) ? success(categories()) : failure(1, "unknown type");
            case "home/index":
                JsonObject home = data.getAsJsonObject("home").deepCopy();
                home.addProperty("float_pic", url() + home.get("float_pic").getAsString());
                return success(home);
            case "nine/index":
                JsonObject nine = data.getAsJsonObject("nine").deepCopy();
                for (JsonElement entry : nine.getAsJsonArray("navigation")) {
                    entry.getAsJsonObject().addProperty("pic", url() + entry.getAsJsonObject().get("pic").getAsString());
                }
                return success(nine);
            case "user/sign-state":
            case "user/sign":
                return sign(query.get("token"), route.equals("user/sign"));
            case "goods/list":
                return success(goods(query.get("page_id"), query.get("tag")));
            default:
                return failure(404, "unknown route: " + route);
        }
    }

    private synchronized JsonObject sign(String account, boolean signNow) {
        if (account == null) {
            return failure(2, "请先登录");
        }
        JsonObject sign = data.getAsJsonObject("sign");
        JsonObject points = sign.getAsJsonObject("points");
        int total = points.has(account) ? points.get(account).getAsInt() : 0;
        boolean signed = signedToday.contains(account + "/" + LocalDate.now());
        JsonObject answer = new JsonObject();
        if (signNow) {
            if (signed) {
                return failure(1, "今日已签到");
            }
            signed = signedToday.add(account + "/" + LocalDate.now());
            answer.add("points", sign.get("points_per_day"));
            total += sign.get("points_per_day").getAsInt();
            points.addProperty(account, total);
        }
        answer.addProperty("signed", signed);
        answer.addProperty("total", total);
        return success(answer);
    }

    private JsonObject searchOrder(String orderNo) {
        for (JsonElement element : data.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("order_no").getAsString().equals(orderNo)) {
                return success(withStatusText(order));
            }
        }
        return failure(1, "未查询到该订单");
    }

    private JsonObject listOrders(String account, int status) {
        if (account == null) {
            return failure(2, "请先登录");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("account").getAsString().equals(account)
                    && (status == 0 || order.get("status").getAsInt() == status)) {
                found.add(withStatusText(order));
            }
        }
        found.sort(Comparator.comparing((JsonObject order) -> order.get("time").getAsString()).reversed());
        return success(gson.toJsonTree(found));
    }

    private synchronized JsonObject collect(String account, String deleteIds) {
        if (account == null) {
            return failure(2, "请先登录");
        }
        JsonArray favorites = data.getAsJsonObject("favorites").getAsJsonArray(account);
        if (favorites == null) {
            favorites = new JsonArray();
            data.getAsJsonObject("favorites").add(account, favorites);
        }
        if (deleteIds != null) {
            List<String> ids = Arrays.asList(deleteIds.split(","));
            int before = favorites.size();
            for (int i = favorites.size() - 1; i >= 0; i--) {
                if (ids.contains(favorites.get(i).getAsJsonObject().get("goods_id").getAsString())) {
                    favorites.remove(i);
                }
            }
            return failure(0, "已删除" + (before - favorites.size()) + "件商品");
        }
        JsonArray found = new JsonArray();
        for (JsonElement element : favorites) {
            JsonObject favorite = element.getAsJsonObject();
            for (JsonElement goods : goods(null, null)) {
                if (goods.getAsJsonObject().get("id").equals(favorite.get("goods_id"))) {
                    goods.getAsJsonObject().addProperty("invalid", 1 - favorite.get("on_sale").getAsInt());
                    found.add(goods);
                }
            }
        }
        return success(found);
    }

    private JsonArray categories() {
        JsonArray categories = data.getAsJsonArray("categories").deepCopy();
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject();
            if (!category.get("banner").getAsString().isEmpty()) {
                category.addProperty("banner", url() + category.get("banner").getAsString());
            }
            for (JsonElement sub : category.getAsJsonArray("sub_class")) {
                sub.getAsJsonObject().addProperty("icon", url() + sub.getAsJsonObject().get("icon").getAsString());
            }
        }
        return categories;
    }

    private static JsonObject withStatusText(JsonObject order) {
        JsonObject copy = order.deepCopy();
        copy.addProperty("status_text", STATUS_TEXT[order.get("status").getAsInt()]);
        return copy;
    }

    private JsonArray goods(String pageId, String tag) {
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("goods")) {
            JsonObject goods = element.getAsJsonObject();
            if ((pageId == null || goods.get("page_id").getAsString().equals(pageId))
                    && (tag == null || goods.getAsJsonArray("tags").contains(new JsonPrimitive(tag)))) {
                JsonObject copy = goods.deepCopy();
                copy.addProperty("image", url() + goods.get("image").getAsString());
                found.add(copy);
            }
        }
        return found;
    }

    private static JsonObject success(JsonElement data) {
        JsonObject answer = failure(0, "ok");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject failure(int status, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("msg", msg);
        return answer;
    }
}
