// Stand-in for the engagement SDK's servers, which can't be had: a small HTTP server on 127.0.0.1 for device authorisation, device add, remote logs, user register/unregister and in-app meta sync.
package engagementserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers from its own state, seeded by seed.json: the apps it serves and the in-app campaigns.
 * A device is authorised for a served app and gets a token; device add, logs, user register and
 * unregister need that token; meta sync answers the live campaigns the identified user may see.
 * Start it with {@link #start()}, point the SDK at {@link #baseUrl()}.
 */
public final class EngagementServer {
    private static final String SEED_FILE = "stubs/engagementserver/seed.json";

    private final HttpServer http;
    private final JSONObject seed;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JSONObject> devices = new HashMap<>();
    private final Map<String, Set<String>> usersByDevice = new HashMap<>();
    private final List<JSONObject> logs = new ArrayList<>();

    private EngagementServer(HttpServer http, JSONObject seed) {
        this.http = http;
        this.seed = seed;
    }

    /** Runs the server on its own until killed: args are [port] (default 0, any free port). */
    public static void main(String[] args) throws IOException, JSONException {
        EngagementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    public static EngagementServer start() throws IOException, JSONException {
        return start(0);
    }

    private static EngagementServer start(int port) throws IOException, JSONException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        EngagementServer server = new EngagementServer(http,
                new JSONObject(new String(Files.readAllBytes(Paths.get(SEED_FILE)), StandardCharsets.UTF_8)));
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /** For example "http://127.0.0.1:40123/"; the SDK's paths are relative to it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The remote logs received so far. */
    public synchronized List<JSONObject> logs() {
        return new ArrayList<>(logs);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try {
            answer = route(exchange);
        } catch (Failure f) {
            status = f.status;
            answer = message("fail", f.getMessage());
        } catch (JSONException | RuntimeException e) {
            status = 400;
            answer = message("fail", "Bad request: " + e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject route(HttpExchange ex) throws IOException, JSONException {
        String path = ex.getRequestURI().getPath();
        if (!"POST".equals(ex.getRequestMethod())) {
            throw new Failure(405, ex.getRequestMethod() + " is not allowed on " + path);
        }
        JSONObject body = body(ex);
        String device = ex.getRequestHeaders().getFirst("MOE-DEVICE-ID");
        if (path.equals("/v1/sdk/authorize")) {
            return authorize(body, device);
        }
        String[] p = path.substring(1).split("/");
        String app = p[p.length - 1];
        checkToken(ex, app, device);
        switch (path.substring(0, path.length() - app.length())) {
            case "/v2/sdk/device/":
                devices.put(device, body);
                return message("success", "device added").put("devices", devices.size())
                        .put("device_attributes", body.getJSONObject("query_params").getJSONObject("device_attributes").length());
            case "/v1/sdklogs/":
                JSONArray received = body.getJSONArray("logs");
                for (int i = 0; i < received.length(); i++) {
                    logs.add(received.getJSONObject(i));
                }
                return message("success", "logs kept").put("received", received.length()).put("total", logs.size());
            case "/v1/sdk/user/register/":
                users(device).add(body.getString("data"));
                return message("success", "user registered").put("users", users(device).size());
            case "/v1/sdk/user/unregister/":
                if (!users(device).remove(body.getString("data"))) {
                    throw new Failure(404, "No such user on this device: " + body.getString("data"));
                }
                return message("success", "user unregistered").put("users", users(device).size());
            case "/v3/campaigns/inapp/live/":
                return metaSync(body.optJSONObject("identifiers"));
            default:
                throw new Failure(404, "No such path: " + path);
        }
    }

    /** The body's "data" is the Base64 of {"app_key": ...}; a served app's device gets a new token. */
    private JSONObject authorize(JSONObject body, String device) throws JSONException {
        JSONObject data = new JSONObject(new String(Base64.getDecoder().decode(body.getString("data")), StandardCharsets.UTF_8));
        String app = data.getString("app_key");
        if (!served(app) || device == null) {
            throw new Failure(401, "App not served: " + app);
        }
        String token = "token-" + (tokens.size() + 1) + "-" + Integer.toHexString((app + device).hashCode());
        tokens.put(device, app + " " + token);
        return message("success", "authorised").put("token", token);
    }

    private void checkToken(HttpExchange ex, String app, String device) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String known = tokens.get(device);
        if (auth == null || known == null || !known.equals(app + " " + auth.substring("Bearer ".length()))) {
            throw new Failure(401, "Device not authorised for " + app);
        }
    }

    /** The seeded campaigns that are live and meant for everyone or for the identified user, with expiry times from now. */
    private JSONObject metaSync(JSONObject identifiers) throws JSONException {
        String uid = identifiers == null ? null : identifiers.optString("uid", null);
        JSONArray seeded = seed.getJSONArray("campaigns");
        JSONArray campaigns = new JSONArray();
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject campaign = new JSONObject(seeded.getJSONObject(i).toString());
            JSONArray users = (JSONArray) campaign.remove("for_users");
            if (users != null && (uid == null || !users.toString().contains("\"" + uid + "\""))) {
                continue;
            }
            campaign.put("expiry_time", now + campaign.getLong("live_seconds"));
            campaign.remove("live_seconds");
            campaigns.put(campaign);
        }
        return message("success", "live campaigns").put("campaigns", campaigns).put("sync_interval", seed.getLong("sync_interval"));
    }

    private boolean served(String app) throws JSONException {
        JSONArray apps = seed.getJSONArray("apps");
        for (int i = 0; i < apps.length(); i++) {
            if (apps.getString(i).equals(app)) {
                return true;
            }
        }
        return false;
    }

    private Set<String> users(String device) {
        return usersByDevice.computeIfAbsent(device, d -> new LinkedHashSet<>());
    }

    private static JSONObject body(HttpExchange ex) throws IOException, JSONException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        String text = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    private static JSONObject message(String status, String message) {
        try {
            return new JSONObject().put("status", status).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
