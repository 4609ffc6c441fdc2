// Stand-in for the rewards REST server, which can't be had: a small HTTP server on 127.0.0.1 for the ApiService paths.
package rewardsserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the paths under "/api/" that the client's ApiService calls, from a {@link RewardsState}
 * seeded by seed.json. Start it with {@link #start()}, point the client at {@link #baseUrl()}.
 * The seed is read from the file named by the system property "rewardsserver.seed", else from
 * the class path resource "rewardsserver/seed.json", else from stubs/rewardsserver/seed.json
 * under the working directory (the project root when Maven runs).
 */
public final class RewardsServer {
    public static final String SEED_PROPERTY = "rewardsserver.seed";
    private static final String SEED_FILE = "stubs/rewardsserver/seed.json";

    private static final List<String> PARAMETERIZED =
            Arrays.asList("wallet_data", "leaderboard_data", "get_product_details", "transfer_requests",
                    "scratch_user_offer");
    private static final List<String> ROUTES = Arrays.asList(
            "GET v9/flyy_app_info", "POST v1/track_flyy_event", "POST set_firebase_token", "POST add_segment",
            "PUT v1/set_user_name", "PUT v1/set_display_name", "PUT v1/set_contact_number",
            "GET referrer_details", "GET verify_referral_code", "GET get_referral_count", "GET get_share_data",
            "GET get_share_link", "GET scratch_card_counts", "GET offer_counts", "GET wallet_data/{}",
            "GET leaderboard_data/{}", "GET get_product_details/{}", "PUT update_product_referrer",
            "GET popup_notification_shown", "POST transfer_requests", "PUT transfer_requests/{}",
            "GET v2/user_offers/{}");

    private final HttpServer http;
    private final RewardsState state;
    /** Requests being answered, and when the last answer went out: a host waits on them for replies. */
    private static final AtomicInteger busy = new AtomicInteger();
    private static volatile long lastAnswer;

    private RewardsServer(HttpServer http, RewardsState state) {
        this.http = http;
        this.state = state;
    }

    /** Runs the server on its own until killed: args are [port] (default 0, any free port). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        RewardsServer server = start(new RewardsState(readSeed()), port);
        System.out.println(server.baseUrl());
    }

    /** Binds 127.0.0.1 on any free port, with the seed data. */
    public static RewardsServer start() throws IOException {
        return start(new RewardsState(readSeed()));
    }

    /** Binds 127.0.0.1 on any free port and answers from the given state. */
    public static RewardsServer start(RewardsState state) throws IOException {
        return start(state, 0);
    }

    private static RewardsServer start(RewardsState state, int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        RewardsServer server = new RewardsServer(http, state);
        state.baseUrl = server.baseUrl();
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /** For example "http://127.0.0.1:40123/api/"; ApiService paths are relative to it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** True when no request is being answered and none was answered in the last millis. */
    public static boolean quietFor(long millis) {
        return busy.get() == 0 && System.currentTimeMillis() - lastAnswer >= millis;
    }

    public static String readSeed() throws IOException {
        String named = System.getProperty(SEED_PROPERTY);
        if (named != null && !named.isEmpty()) {
            return new String(Files.readAllBytes(Paths.get(named)), StandardCharsets.UTF_8);
        }
        try (InputStream in = RewardsServer.class.getResourceAsStream("/rewardsserver/seed.json")) {
            if (in != null) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        }
        Path file = Paths.get(SEED_FILE);
        if (!Files.exists(file)) {
            throw new IOException("No seed data: set -D" + SEED_PROPERTY + " or run from the project root");
        }
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastAnswer = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try {
            answer = route(exchange);
        } catch (RewardsState.Failure f) {
            status = f.status;
            answer = error(f.getMessage());
        } catch (JSONException | IllegalArgumentException e) {
            status = 400;
            answer = error("Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer = error("Server error: " + e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject route(HttpExchange ex) throws IOException, JSONException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        if (!path.startsWith("/api/")) {
            throw new RewardsState.Failure(404, "No such path: " + path);
        }
        String[] p = path.substring("/api/".length()).split("/");
        for (int i = 0; i < p.length; i++) {
            p[i] = URLDecoder.decode(p[i], "UTF-8");
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        RewardsState.Caller caller = new RewardsState.Caller(
                header(ex, "X-User-Token"), header(ex, "X-Android-Id"),
                header(ex, "X-Key"), header(ex, "X-User-Segment"));
        state.checkPartner(caller);
        String tail = p[p.length - 1];
        String where = p.length == 2 && PARAMETERIZED.contains(p[0]) ? p[0] + "/{}"
                : p.length == 3 && "v2".equals(p[0]) && "user_offers".equals(p[1]) ? "v2/user_offers/{}"
                : String.join("/", p).replaceAll("(^|/)\\d+(?=/|$)", "$1{}");
        switch (method + " " + where) {
            case "GET v9/flyy_app_info":
                return state.appInfo(caller);
            case "GET v1/users/stamps":
                return state.userStamps(caller, q.containsKey("campaign_id") ? Integer.parseInt(q.get("campaign_id")) : 0);
            case "GET request_stamp":
                return state.requestStamp(caller, intParam(q, "campaign_id"));
            case "POST gift_stamp":
                return state.giftStamp(caller, intParam(q, "campaign_id"), body(ex));
            case "GET shares/gift/{}":
            case "GET shares/credit/{}":
                return state.sharedGift(caller, p[2], "credit".equals(p[1]));
            case "PUT claim_surprise":
                return state.claimSurprise(caller, intParam(q, "stamp_transfer_id"));
            case "PUT gifts/{}/recall":
                return state.recallGift(caller, p[1]);
            case "GET checkin_details":
                return state.checkinDetails(caller);
            case "GET v1/checkin":
                return state.checkin(caller, intParam(q, "offer_id"));
            case "GET challange_details/{}":
                return state.challengeDetails(caller, Integer.parseInt(tail));
            case "GET v1/polls":
                return state.pollSurveyTriviaList(caller, "poll");
            case "GET v1/surveys":
                return state.pollSurveyTriviaList(caller, "survey");
            case "GET v1/trivias":
                return state.pollSurveyTriviaList(caller, "trivia");
            case "GET v1/start_poll_survey/{}":
                return state.startPollSurvey(caller, Integer.parseInt(tail));
            case "POST v1/save_poll_survey/{}":
                return state.savePollSurvey(caller, Integer.parseInt(tail), body(ex));
            case "GET fetch_spin_wheel/{}":
                return state.spinWheel(caller, Integer.parseInt(tail));
            case "GET spin_wheel/{}":
                return state.spinWheelPage(q.get("user"), Integer.parseInt(tail));
            case "POST spin_wheel/{}/spin":
                return state.spin(q.get("user"), Integer.parseInt(p[1]));
            case "GET get_raffle/{}":
                return state.raffle(caller, Integer.parseInt(tail));
            case "GET raffle_leaderboard/{}":
                return state.raffleLeaderboard(caller, Integer.parseInt(tail));
            case "GET raffle_history":
                return state.raffleHistory(caller, intParam(q, "page"));
            case "POST v1/track_flyy_event":
                return state.trackEvent(caller, body(ex));
            case "POST set_firebase_token":
                return state.setPushToken(caller, body(ex));
            case "POST add_segment":
                return state.addSegment(caller, body(ex));
            case "PUT v1/set_user_name":
                return state.setUserData(caller, "user_name", body(ex));
            case "PUT v1/set_display_name":
                return state.setUserData(caller, "display_name", body(ex));
            case "PUT v1/set_contact_number":
                return state.setUserData(caller, "contact_number", body(ex));
            case "GET referrer_details":
                return state.referrerDetails(caller);
            case "GET verify_referral_code":
                return state.verifyReferralCode(caller, q.get("refer_code"));
            case "GET get_referral_count":
                return state.referralCount(caller);
            case "GET get_share_data":
                return state.shareData(caller, q.containsKey("offer_id") ? Integer.valueOf(q.get("offer_id")) : null);
            case "GET get_share_link":
                return state.shareLink(caller, intParam(q, "offer_id"));
            case "GET v2/user_offers/{}":
                return state.userOffer(caller, tail);
            case "GET scratch_card_counts":
                return state.scratchCardCounts(caller);
            case "GET offer_counts":
                return state.offerCounts(caller);
            case "GET wallet_data/{}":
                return state.wallet(caller, tail);
            case "GET leaderboard_data/{}":
                return state.leaderboard(caller, tail);
            case "GET quiz_games":
                return state.quizGames(caller);
            case "GET v2/quiz_game/{}":
                return state.quizGame(caller, Integer.parseInt(tail));
            case "GET v1/notify_user/{}":
                return state.notifyUser(caller, Integer.parseInt(tail), q.get("notify_type"));
            case "GET leaderboard/{}":
                return state.quizLeaderboard(caller, Integer.parseInt(tail));
            case "GET play_quiz/{}":
            case "GET quiz/{}":
                return state.playQuiz(caller, Integer.parseInt(tail));
            case "POST record_score/{}":
            case "POST record_quiz_score/{}":
                return state.recordQuizScore(caller, Integer.parseInt(tail), body(ex));
            case "GET v2/quiz_history":
                return state.quizHistory(caller, q.containsKey("page") ? intParam(q, "page") : 1);
            case "GET v1/user_bonanza_history_list":
                return state.bonanzaHistoryList(caller, q.containsKey("page") ? intParam(q, "page") : 1);
            case "GET bonanza_leaderboard_rankings/{}":
                return state.bonanzaRankings(caller, Integer.parseInt(tail), q.containsKey("page") ? intParam(q, "page") : 1);
            case "GET get_bonanza":
                return state.bonanza(caller, null);
            case "GET get_bonanza/{}":
                return state.bonanza(caller, Integer.parseInt(tail));
            case "GET bonanza_leaderboard/{}":
                return state.bonanzaLeaderboard(caller, Integer.parseInt(tail), q.containsKey("page") ? intParam(q, "page") : 1);
            case "GET bonanza_history/{}":
                return state.bonanzaXpHistory(caller, Integer.parseInt(tail), q.containsKey("page") ? intParam(q, "page") : 1);
            case "GET v1/fetch_tournaments":
                return state.tournamentList(caller);
            case "GET v1/live_tournament":
                return state.tournament(caller, intParam(q, "tr_id"));
            case "GET play_tournament":
                return state.playTournament(caller, intParam(q, "tournament_id"));
            case "GET wins_text":
                return state.winsText(caller, intParam(q, "game_id"));
            case "GET v1/web_games_history":
                return state.gamesHistory(caller, q.get("prize_type"), q.containsKey("page") ? intParam(q, "page") : 1);
            case "GET get_product_details/{}":
                return state.productDetails(caller, tail);
            case "PUT update_product_referrer":
                return state.applyProductCode(caller, body(ex));
            case "GET get_tagged_offers":
                return state.taggedOffers(caller, q.get("tags"));
            case "GET popup_notification_shown":
                return state.popupShown(caller, intParam(q, "notification_id"), intParam(q, "campaign_id"));
            case "POST transfer_requests":
                return state.createTransferRequest(caller, body(ex));
            case "PUT transfer_requests/{}":
                return state.updateTransferRequest(caller, Integer.parseInt(tail), body(ex));
            case "GET v1/web_wallet":
                return state.webWallet(caller);
            case "GET v1/web_cash_transactions":
                return state.transactions(caller, q.containsKey("page") ? intParam(q, "page") : 1, q.get("prize_type"));
            case "GET v5/user_offers":
                return state.userOffers(caller, q.containsKey("page") ? intParam(q, "page") : 1);
            case "PUT scratch_user_offer/{}":
                return state.scratch(caller, tail);
            case "GET v1/gift_cards":
                return state.giftCards(caller);
            case "POST v1/buy_gift_cards":
                return state.buyGiftCard(caller, body(ex));
            case "GET v2/referral_history":
                return state.referralHistory(caller, q.containsKey("page") ? intParam(q, "page") : 1);
            case "GET offer_details/{}":
            case "GET v1/offer_details/{}":
                return state.offerDetail(caller, Integer.parseInt(tail));
            default:
                for (String m : new String[] {"GET", "POST", "PUT"}) {
                    if (!m.equals(method) && ROUTES.contains(m + " " + where)) {
                        throw new RewardsState.Failure(405, method + " is not allowed on " + path);
                    }
                }
                throw new RewardsState.Failure(404, "No such path: " + method + " " + path);
        }
    }

    private static int intParam(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null) {
            throw new RewardsState.Failure(400, "Missing query parameter " + name);
        }
        return Integer.parseInt(v);
    }

    private static String header(HttpExchange ex, String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    private static JSONObject body(HttpExchange ex) throws IOException, JSONException {
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            out.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("success", false).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
