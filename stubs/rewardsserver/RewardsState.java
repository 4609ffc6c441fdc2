// Stand-in for the rewards REST server, which can't be had: the state it keeps and the rules that compute its answers.
package rewardsserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Users, wallets, scratch cards, offers, events, segments, product codes, leaderboards and
 * referrals, first filled from the seed file and then changed by requests. Every answer is a
 * JSON object computed from this state; a {@link Failure} carries an HTTP status and message.
 */
public final class RewardsState {

    /** Who sent a request: the headers that the client's interceptor adds. */
    public static final class Caller {
        public final String token;
        public final String device;
        public final String key;
        public final String segment;

        public Caller(String token, String device, String key, String segment) {
            this.token = blankToNull(token);
            // Without a device id every such caller shares one slot, so a set user still sticks.
            this.device = blankToNull(device) != null ? device.trim() : "no-device";
            this.key = blankToNull(key);
            this.segment = blankToNull(segment);
        }
    }

    /** A refused request: the HTTP status and the message of its JSON body. */
    public static final class Failure extends RuntimeException {
        public final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class User {
        String extUid;
        String name;
        String displayName;
        String contactNumber;
        String referralCode;
        String referredBy;
        String extraData = "";
        String fcmToken;
        final Map<String, String> segments = new LinkedHashMap<>();
        final List<JSONObject> transactions = new ArrayList<>();
        final List<JSONObject> cards = new ArrayList<>();
        final List<JSONObject> events = new ArrayList<>();
        final List<Integer> popupsShown = new ArrayList<>();
        final List<JSONObject> transferRequests = new ArrayList<>();
        /** The payout account last sent in a transfer request or an account update. */
        JSONObject payoutAccount;
    }

    static final class Board {
        String tag;
        String title;
        String eventKey;
        int points;
        /** Score per participant: an ext uid of a user, or a plain display name. */
        final Map<String, JSONObject> participants = new LinkedHashMap<>();
        final List<JSONObject> previousWinners = new ArrayList<>();
    }

    private final JSONObject app;
    /** The seed's gift cards and offer details (the rewards screens' data). */
    private JSONObject screensSeed = new JSONObject();
    private final List<JSONObject> offers = new ArrayList<>();
    private final Map<String, JSONObject> products = new LinkedHashMap<>();
    private final List<JSONObject> productCodes = new ArrayList<>();
    private final List<JSONObject> productReferrals = new ArrayList<>();
    private final Map<String, Board> boards = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, User> byDevice = new HashMap<>();
    private int cardSeq;
    private int userSeq;
    private int transferSeq;
    /** The base URL the server answers on, told to clients in the app info. */
    String baseUrl = "";

    public RewardsState(String seedJson) {
        try {
            JSONObject seed = new JSONObject(seedJson);
            app = seed.getJSONObject("app");
            screensSeed = seed;
            games = seed;
            for (JSONObject o : list(seed.optJSONArray("offers"))) {
                offers.add(o);
            }
            for (JSONObject p : list(seed.optJSONArray("products"))) {
                products.put(p.getString("product_key"), p);
            }
            productCodes.addAll(list(seed.optJSONArray("product_codes")));
            for (JSONObject u : list(seed.optJSONArray("users"))) {
                User user = new User();
                user.extUid = u.getString("ext_uid");
                user.name = u.optString("name", user.extUid);
                user.referralCode = u.optString("referral_code", null);
                user.referredBy = blankToNull(u.optString("referred_by", null));
                user.extraData = u.optString("extra_data", "");
                for (int i = 0; u.optJSONArray("segments") != null && i < u.getJSONArray("segments").length(); i++) {
                    String s = u.getJSONArray("segments").getString(i);
                    user.segments.put(s, s);
                }
                user.transactions.addAll(list(u.optJSONArray("transactions")));
                user.cards.addAll(list(u.optJSONArray("scratch_cards")));
                user.events.addAll(list(u.optJSONArray("events")));
                users.put(user.extUid, user);
                if (u.has("token")) {
                    byToken.put(u.getString("token"), user);
                }
                if (user.referralCode == null) {
                    user.referralCode = newReferralCode(user.extUid);
                }
            }
            for (JSONObject b : list(seed.optJSONArray("leaderboards"))) {
                Board board = new Board();
                board.tag = b.getString("tag");
                board.title = b.optString("title", board.tag);
                board.eventKey = blankToNull(b.optString("event_key", null));
                board.points = b.optInt("points", 1);
                for (JSONObject p : list(b.optJSONArray("participants"))) {
                    String who = p.has("ext_uid") ? p.getString("ext_uid") : p.getString("user_name");
                    board.participants.put(who, p);
                }
                board.previousWinners.addAll(list(b.optJSONArray("previous_winners")));
                boards.put(board.tag, board);
            }
            quizzes.addAll(list(seed.optJSONArray("quizzes")));
            bonanzas.addAll(list(seed.optJSONArray("bonanzas")));
            tournaments.addAll(list(seed.optJSONArray("tournaments")));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Bad seed data: " + e.getMessage(), e);
        }
    }

    // ---- callers and users ----

    /** A partner token, when the client sends one, must be one the seed knows. */
    public synchronized void checkPartner(Caller caller) {
        JSONArray known = app.optJSONArray("partner_tokens");
        if (caller.key == null || known == null || known.length() == 0) {
            return;
        }
        for (int i = 0; i < known.length(); i++) {
            if (caller.key.equals(known.optString(i))) {
                return;
            }
        }
        throw new Failure(401, "Unknown partner token");
    }

    /** The user of a request: by its user token first, then by its device. Null if none. */
    synchronized User find(Caller caller) {
        User user = caller.token != null ? byToken.get(caller.token) : null;
        if (user == null && caller.device != null) {
            user = byDevice.get(caller.device);
        }
        if (user != null && caller.segment != null) {
            user.segments.putIfAbsent(caller.segment, caller.segment);
        }
        return user;
    }

    private User require(Caller caller) {
        User user = find(caller);
        if (user == null) {
            throw new Failure(401, "No user is set: send X-User-Token or set a user first");
        }
        return user;
    }

    private User newUser(String extUid) {
        User user = new User();
        user.extUid = extUid;
        user.name = extUid;
        user.referralCode = newReferralCode(extUid);
        users.put(extUid, user);
        return user;
    }

    /** Up to five letters or digits of the id, then a number that makes the code unique. */
    private String newReferralCode(String seed) {
        String stem = seed.replaceAll("[^A-Za-z0-9]", "").toUpperCase(Locale.ROOT);
        stem = stem.isEmpty() ? "USER" : stem.substring(0, Math.min(5, stem.length()));
        for (int n = users.size() + 1; ; n++) {
            String code = stem + n;
            if (ownerOfCode(code) == null) {
                return code;
            }
        }
    }

    private User ownerOfCode(String code) {
        for (User u : users.values()) {
            if (u.referralCode != null && u.referralCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    // ---- events (including the set-user events) ----

    public synchronized JSONObject trackEvent(Caller caller, JSONObject body) throws JSONException {
        String key = firstOf(body, "key", "event_key", "event");
        String value = body.has("value") ? body.optString("value", "") : body.optString("event_value", "");
        if (key == null) {
            throw new Failure(400, "The event has no key");
        }
        JSONObject out = ok("Event tracked");
        out.put("key", key);
        out.put("value", value);
        switch (key) {
            case "set_user":
            case "set_new_user":
                return setUser(caller, out, key, value);
            case "set_token":
            case "set_new_token":
                return setToken(caller, out, key, value);
            default:
                break;
        }
        User user = find(caller);
        if (user == null) {
            out.put("success", false);
            out.put("message", "Event not tracked: no user is set");
            return out;
        }
        user.events.add(new JSONObject().put("key", key).put("value", value));
        int rewards = 0;
        for (JSONObject offer : visibleOffers(user)) {
            if (key.equals(offer.optString("event_key")) && offer.optBoolean("is_live")) {
                int max = offer.optInt("max_per_user", 1);
                if (max <= 0 || rewardsFrom(user, offer.getInt("id")) < max) {
                    grant(user, offer);
                    rewards++;
                }
            }
        }
        for (Board board : boards.values()) {
            if (key.equals(board.eventKey)) {
                JSONObject entry = board.participants.get(user.extUid);
                if (entry == null) {
                    entry = new JSONObject().put("ext_uid", user.extUid).put("score", 0);
                    board.participants.put(user.extUid, entry);
                }
                entry.put("score", entry.optInt("score") + board.points);
            }
        }
        out.put("rewards_granted", rewards);
        return out;
    }

    private JSONObject setUser(Caller caller, JSONObject out, String key, String value) throws JSONException {
        JSONObject v = parseValue(value);
        String extUid = v != null ? firstOf(v, "ext_uid", "user_id") : blankToNull(value);
        if (extUid == null) {
            throw new Failure(400, "No user id in " + key);
        }
        User user = users.get(extUid);
        boolean created = user == null;
        if (created) {
            user = newUser(extUid);
        }
        if (caller.device != null) {
            byDevice.put(caller.device, user);
        }
        if (caller.token != null && !byToken.containsKey(caller.token)) {
            byToken.put(caller.token, user);
        }
        return finishSetUser(out, user, created, v);
    }

    private JSONObject setToken(Caller caller, JSONObject out, String key, String value) throws JSONException {
        JSONObject v = parseValue(value);
        String token = v != null ? firstOf(v, "user_token", "token") : blankToNull(value);
        if (token == null) {
            throw new Failure(400, "No user token in " + key);
        }
        User user = byToken.get(token);
        boolean created = false;
        if (user == null && caller.device != null) {
            user = byDevice.get(caller.device);
        }
        if (user == null) {
            do {
                userSeq++;
            } while (users.containsKey("user-" + userSeq));
            user = newUser("user-" + userSeq);
            created = true;
        }
        byToken.put(token, user);
        if (caller.device != null) {
            byDevice.put(caller.device, user);
        }
        return finishSetUser(out, user, created, v);
    }

    private JSONObject finishSetUser(JSONObject out, User user, boolean created, JSONObject v) throws JSONException {
        out.put("ext_uid", user.extUid);
        out.put("new_user", created);
        out.put("referral_code", user.referralCode);
        String code = v != null ? blankToNull(v.optString("referral_code", null)) : null;
        if (code != null) {
            out.put("referral_applied", applyReferral(user, code));
        }
        out.put("message", created ? "User created" : "User set");
        return out;
    }

    /** A code applies once, to a user with no referrer, and never the user's own code. */
    private boolean applyReferral(User user, String code) throws JSONException {
        User referrer = ownerOfCode(code);
        if (referrer == null || referrer == user || user.referredBy != null) {
            return false;
        }
        user.referredBy = referrer.extUid;
        JSONObject reward = app.optJSONObject("referral_reward");
        if (reward != null) {
            String wallet = reward.optString("wallet", "coins");
            credit(referrer, wallet, reward.optInt("referrer"), "referred " + user.extUid);
            credit(user, wallet, reward.optInt("referee"), "joined with " + code);
        }
        return true;
    }

    private void grant(User user, JSONObject offer) throws JSONException {
        int id = offer.getInt("id");
        String wallet = offer.optString("wallet", "coins");
        int amount = offer.optInt("reward_value");
        if ("scratch_card".equals(offer.optString("reward_type"))) {
            cardSeq++;
            user.cards.add(new JSONObject().put("ref", "SC-" + user.extUid + "-" + cardSeq)
                    .put("offer_id", id).put("state", offer.optBoolean("locked") ? "locked" : "unscratched")
                    .put("wallet", wallet).put("amount", amount));
        } else {
            credit(user, wallet, amount, "offer " + id).put("offer_id", id);
        }
    }

    private int rewardsFrom(User user, int offerId) {
        int n = 0;
        for (JSONObject t : user.transactions) {
            n += t.optInt("offer_id", -1) == offerId ? 1 : 0;
        }
        for (JSONObject c : user.cards) {
            n += c.optInt("offer_id", -1) == offerId ? 1 : 0;
        }
        return n;
    }

    private static JSONObject credit(User user, String wallet, int amount, String note) throws JSONException {
        JSONObject t = new JSONObject().put("wallet", wallet).put("type", "credit").put("amount", amount).put("note", note);
        user.transactions.add(t);
        return t;
    }

    /** Live or not, the offers this user may see: those with no segment or one of the user's. */
    private List<JSONObject> visibleOffers(User user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject offer : offers) {
            String segment = blankToNull(offer.optString("segment", null));
            if (segment == null || (user != null && user.segments.containsKey(segment))) {
                out.add(offer);
            }
        }
        return out;
    }

    // ---- app info, popups, user data, segments, push token ----

    public synchronized JSONObject appInfo(Caller caller) throws JSONException {
        User user = find(caller);
        JSONObject info = new JSONObject(app.optJSONObject("flags") != null ? app.getJSONObject("flags").toString() : "{}");
        info.put("app_name", app.optString("name"));
        info.put("base_url", baseUrl);
        info.put("user_name", user == null ? "" : user.displayName != null ? user.displayName : user.name);
        info.put("ext_uid", user == null ? "" : user.extUid);
        info.put("referral_code", user == null ? "" : user.referralCode);
        info.put("segments", user == null ? new JSONArray() : new JSONArray(user.segments.keySet()));
        JSONArray live = new JSONArray();
        for (JSONObject offer : visibleOffers(user)) {
            if (offer.optBoolean("is_live")) {
                live.put(offer);
            }
        }
        info.put("offers", live);
        JSONObject popup = user == null ? null : nextPopup(user);
        info.put("show_popup", popup != null);
        if (popup != null) {
            info.put("popup_data", popup);
        }
        JSONObject out = ok("App info");
        out.put("info", info);
        return out;
    }

    // ---- check-in and challenges ----

    /** Per user (ext uid): the day of the last check-in and the streak of days up to it. */
    private final Map<String, JSONObject> checkins = new HashMap<>();

    /** The user's streak as of today: kept through yesterday's check-in, else 0. */
    private int streak(User user) {
        JSONObject c = checkins.get(user.extUid);
        if (c == null) {
            return 0;
        }
        java.time.LocalDate last = java.time.LocalDate.parse(c.optString("day"));
        return last.isBefore(java.time.LocalDate.now().minusDays(1)) ? 0 : c.optInt("streak");
    }

    private boolean checkedInToday(User user) {
        JSONObject c = checkins.get(user.extUid);
        return c != null && java.time.LocalDate.now().toString().equals(c.optString("day"));
    }

    /** The check-in offer as the app's offer model: its days (milestones), the streak and today's state. */
    public synchronized JSONObject checkinDetails(Caller caller) throws JSONException {
        User user = require(caller);
        JSONObject config = games.getJSONObject("checkin");
        JSONObject offer = offer(user, config.getInt("offer_id"));
        if (offer == null) {
            return ok("").put("success", false).put("message", "No check-in offer");
        }
        JSONArray milestones = new JSONArray();
        for (int day = 1; day <= config.optInt("days", 7); day++) {
            int bonus = 0;
            for (JSONObject m : list(config.optJSONArray("milestones"))) {
                bonus = m.optInt("day") == day ? m.optInt("bonus") : bonus;
            }
            milestones.put(new JSONObject().put("id", day).put("value", String.valueOf(day))
                    .put("max_price", offer.optInt("reward_value") + bonus).put("has_reward", bonus > 0));
        }
        int streak = streak(user);
        JSONObject out = new JSONObject().put("id", offer.getInt("id")).put("title", offer.optString("title"))
                .put("offer_type_code", "checkin").put("offer_type_title", "Check-in")
                .put("description", offer.optInt("reward_value") + " " + offer.optString("wallet", "coins") + " a day")
                .put("currency_label", offer.optString("wallet", "coins")).put("live", offer.optBoolean("is_live"))
                .put("streak", streak).put("milestones", milestones).put("checked_in", checkedInToday(user));
        return ok("Check-in").put("checkin_offer", out);
    }

    /** Today's check-in: once a day; the streak grows on consecutive days; each day's reward is credited. */
    public synchronized JSONObject checkin(Caller caller, int offerId) throws JSONException {
        User user = require(caller);
        JSONObject config = games.getJSONObject("checkin");
        JSONObject offer = offer(user, offerId);
        if (offer == null || offerId != config.getInt("offer_id")) {
            throw new Failure(404, "No check-in offer " + offerId);
        }
        if (checkedInToday(user)) {
            throw new Failure(409, "You have already checked in today");
        }
        int days = config.optInt("days", 7);
        int streak = streak(user) % days + 1;
        checkins.put(user.extUid, new JSONObject().put("day", java.time.LocalDate.now().toString()).put("streak", streak));
        int reward = offer.optInt("reward_value");
        for (JSONObject m : list(config.optJSONArray("milestones"))) {
            reward += m.optInt("day") == streak ? m.optInt("bonus") : 0;
        }
        credit(user, offer.optString("wallet", "coins"), reward, "check-in day " + streak).put("offer_id", offerId);
        return ok("Checked in: day " + streak).put("streak", streak).put("reward", reward)
                .put("balance", balance(user, offer.optString("wallet", "coins")));
    }

    /** A challenge as the app's offer detail: its steps, each with the user's progress from the events sent. */
    public synchronized JSONObject challengeDetails(Caller caller, int id) throws JSONException {
        User user = require(caller);
        JSONObject c = game("challenges", id);
        StringBuilder steps = new StringBuilder();
        int done = 0;
        JSONArray list = c.getJSONArray("steps");
        for (int i = 0; i < list.length(); i++) {
            JSONObject step = list.getJSONObject(i);
            int sent = 0;
            for (JSONObject e : user.events) {
                sent += step.optString("event_key").equals(e.optString("key")) ? 1 : 0;
            }
            int progress = Math.min(sent, step.optInt("count", 1));
            done += progress == step.optInt("count", 1) ? 1 : 0;
            steps.append(i + 1).append(". ").append(step.optString("title")).append(": ")
                    .append(progress).append(" of ").append(step.optInt("count", 1)).append('\n');
        }
        JSONObject offer = new JSONObject().put("id", id).put("title", c.optString("title"))
                .put("description", steps.toString().trim()).put("offer_details", c.optString("terms"))
                .put("offer_type_code", "challenge").put("live", c.optBoolean("is_live", true))
                .put("ends_at", c.optString("ends_at", null)).put("starts_at", c.optString("starts_at", null))
                .put("button_text", done == list.length() ? "Completed" : c.optString("button_text"))
                .put("total_completed_events", done).put("total_pending_events", list.length() - done)
                .put("currency_label", c.optString("wallet", "coins"));
        return ok(done + " of " + list.length() + " steps done").put("offer", offer);
    }

    // ---- stamps ----

    /** Stamp gifts: transfer id, campaign, stamp, giver, share ref, receiver (once credited), state. */
    private final List<JSONObject> stampGifts = new ArrayList<>();

    private JSONObject stampCampaign(int campaignId) {
        for (JSONObject c : list(games.optJSONArray("stamp_campaigns"))) {
            if (campaignId == 0 ? c.optBoolean("is_live", true) : c.optInt("id") == campaignId) {
                return c;
            }
        }
        throw new Failure(404, "No stamp campaign " + campaignId);
    }

    /** A user's stamps of one kind: one per event of its key, plus gifts received, less gifts sent and not recalled. */
    private int stampCount(User user, JSONObject campaign, JSONObject stamp) {
        int n = 0;
        for (JSONObject e : user.events) {
            n += stamp.optString("event_key").equals(e.optString("key")) ? 1 : 0;
        }
        for (JSONObject g : stampGifts) {
            if (g.optInt("campaign_id") == campaign.optInt("id") && g.optString("stamp_id").equals(stamp.optString("id"))) {
                n += user.extUid.equals(g.optString("to")) ? 1 : 0;
                n -= user.extUid.equals(g.optString("from")) && !"recalled".equals(g.optString("state")) ? 1 : 0;
            }
        }
        return n;
    }

    /** The user's stamps of a campaign (0: the live one), its rules, and the gifts sent and not yet taken. */
    public synchronized JSONObject userStamps(Caller caller, int campaignId) throws JSONException {
        User user = require(caller);
        JSONObject c = stampCampaign(campaignId);
        JSONArray stamps = new JSONArray();
        JSONObject withCount = new JSONObject();
        for (JSONObject s : list(c.optJSONArray("stamps"))) {
            int count = stampCount(user, c, s);
            stamps.put(new JSONObject().put("id", s.optString("id")).put("count", count).put("logo", s.optString("logo")));
            withCount.put(s.optString("id"), count);
        }
        Map<String, JSONObject> sentTo = new LinkedHashMap<>();
        JSONArray shared = new JSONArray();
        for (JSONObject g : stampGifts) {
            if (g.optInt("campaign_id") != c.optInt("id") || !user.extUid.equals(g.optString("from")) || "recalled".equals(g.optString("state"))) {
                continue;
            }
            if (g.has("to")) {
                String name = users.get(g.getString("to")).name;
                JSONObject s = sentTo.computeIfAbsent(name, k -> new JSONObject());
                s.put("name", name).put("logo", g.optString("logo")).put("shared_numbers", s.optInt("shared_numbers") + 1);
                if (!s.has("stamp_transfer_ids_list")) {
                    s.put("stamp_transfer_ids_list", new JSONArray());
                }
                if (!g.optBoolean("claimed")) {
                    s.getJSONArray("stamp_transfer_ids_list").put(g.getInt("id"));
                }
            } else {
                shared.put(new JSONObject().put("id", String.valueOf(g.getInt("id"))).put("logo", g.optString("logo"))
                        .put("action", "recall"));
            }
        }
        JSONArray rules = c.optJSONArray("rules") != null ? c.getJSONArray("rules") : new JSONArray();
        return ok(c.optString("name")).put("id", c.getInt("id")).put("name", c.optString("name"))
                .put("game_rules", c.optString("game_rules")).put("stamp_rule", rules.length() > 0 ? rules.get(0) : JSONObject.NULL)
                .put("stamps", stamps).put("stamps_with_count", withCount).put("stamp_rules", rules)
                .put("gifting_enabled", c.optBoolean("gifting_enabled")).put("sent_to", new JSONArray(sentTo.values()))
                .put("shared_gifts", shared);
    }

    /** A link asking friends for a stamp of the campaign. */
    public synchronized JSONObject requestStamp(Caller caller, int campaignId) throws JSONException {
        User user = require(caller);
        JSONObject c = stampCampaign(campaignId);
        return ok(user.name + " asks you for a stamp of " + c.optString("name"))
                .put("share_link", app.optString("share_link_base") + "stamps/" + c.getInt("id") + "?from=" + user.referralCode);
    }

    /** Gifts one stamp: it leaves the giver at once and waits, under a share ref, for a receiver (or a recall). */
    public synchronized JSONObject giftStamp(Caller caller, int campaignId, JSONObject body) throws JSONException {
        User user = require(caller);
        JSONObject c = stampCampaign(campaignId);
        JSONObject param = body.optJSONObject("gift_body_param_object");
        String stampId = param == null ? null : blankToNull(param.optString("id", null));
        JSONObject stamp = null;
        for (JSONObject s : list(c.optJSONArray("stamps"))) {
            stamp = s.optString("id").equals(stampId) ? s : stamp;
        }
        if (stamp == null) {
            return ok("").put("success", false).put("message", "No such stamp " + stampId);
        }
        if (stampCount(user, c, stamp) < 1) {
            return ok("").put("success", false).put("message", "You have no " + stampId + " stamp to gift");
        }
        int id = stampGifts.size() + 1;
        String ref = String.valueOf(9000 + id);
        stampGifts.add(new JSONObject().put("id", id).put("campaign_id", c.getInt("id")).put("stamp_id", stampId)
                .put("logo", stamp.optString("logo")).put("from", user.extUid).put("ref", ref).put("state", "sent")
                .put("created_at", java.time.LocalDate.now().toString()));
        return ok(user.name + " sent you a stamp").put("share_link", app.optString("share_link_base") + "gift/" + ref);
    }

    private JSONObject giftByRef(String ref) {
        for (JSONObject g : stampGifts) {
            if (g.optString("ref").equals(ref)) {
                return g;
            }
        }
        throw new Failure(404, "No gift " + ref);
    }

    /** A shared gift as its receiver sees it; credit=true takes the stamp (once, not one's own, not recalled). */
    public synchronized JSONObject sharedGift(Caller caller, String ref, boolean credit) throws JSONException {
        User user = require(caller);
        JSONObject g = giftByRef(ref);
        JSONObject stampObject = new JSONObject().put("id", g.optString("stamp_id")).put("logo", g.optString("logo"))
                .put("count", 1).put("from", users.get(g.getString("from")).name);
        if (!credit) {
            return ok("sent".equals(g.optString("state")) ? "A stamp for you" : "This gift is " + g.optString("state")).put("stamp_object", stampObject);
        }
        if (user.extUid.equals(g.optString("from"))) {
            return ok("").put("success", false).put("message", "You can't take your own gift").put("stamp_object", stampObject);
        }
        if (!"sent".equals(g.optString("state"))) {
            return ok("").put("success", false).put("message", "This gift was already " + g.optString("state")).put("stamp_object", stampObject);
        }
        g.put("to", user.extUid).put("state", "credited");
        return ok("Stamp credited").put("stamp_object", stampObject);
    }

    /** The giver of a gift a friend took claims its surprise once: the campaign's surprise reward is credited. */
    public synchronized JSONObject claimSurprise(Caller caller, int transferId) throws JSONException {
        User user = require(caller);
        for (JSONObject g : stampGifts) {
            if (g.getInt("id") == transferId && user.extUid.equals(g.optString("from"))) {
                JSONObject stampObject = new JSONObject().put("id", g.optString("stamp_id")).put("logo", g.optString("logo"))
                        .put("created_at", g.optString("created_at"));
                if (!"credited".equals(g.optString("state")) || g.optBoolean("claimed")) {
                    return ok("").put("success", false).put("stamp_object", stampObject)
                            .put("message", g.optBoolean("claimed") ? "This surprise was already claimed" : "No friend has taken this gift yet");
                }
                JSONObject surprise = stampCampaign(g.getInt("campaign_id")).optJSONObject("surprise");
                g.put("claimed", true);
                String message = "Thanks for gifting to " + users.get(g.getString("to")).name;
                if (surprise != null && surprise.optInt("amount") > 0) {
                    credit(user, surprise.optString("wallet", "coins"), surprise.optInt("amount"), "stamp gift surprise");
                    message = "Surprise! " + surprise.optInt("amount") + " " + surprise.optString("wallet", "coins") + " for gifting to "
                            + users.get(g.getString("to")).name;
                }
                return ok(message).put("stamp_object", stampObject);
            }
        }
        throw new Failure(404, "No gift " + transferId);
    }

    /** The giver takes back a gift no one has taken yet. */
    public synchronized JSONObject recallGift(Caller caller, String id) throws JSONException {
        User user = require(caller);
        for (JSONObject g : stampGifts) {
            if (String.valueOf(g.getInt("id")).equals(id) && user.extUid.equals(g.optString("from"))) {
                if (!"sent".equals(g.optString("state"))) {
                    return ok("").put("success", false).put("message", "This gift was already " + g.optString("state"));
                }
                g.put("state", "recalled");
                return ok("Gift recalled").put("id", id);
            }
        }
        throw new Failure(404, "No gift " + id);
    }

    // ---- polls, surveys and trivia; spin wheels; raffles ----

    /** The seed's polls, surveys and trivia, spin wheels, raffles, stamp campaigns and check-in offer. */
    private JSONObject games = new JSONObject();
    /** Per user (ext uid) and game id: the answers saved, or the spins made. */
    private final Map<String, JSONArray> answers = new HashMap<>();
    private final Map<String, List<JSONObject>> spins = new HashMap<>();

    private JSONObject game(String kind, int id) {
        for (JSONObject g : list(games.optJSONArray(kind))) {
            if (g.optInt("id") == id) {
                return g;
            }
        }
        throw new Failure(404, "No such " + kind.replaceAll("s$", "") + " " + id);
    }

    /** Lists the live polls, surveys or trivias ("poll", "survey", "trivia"). */
    public synchronized JSONObject pollSurveyTriviaList(Caller caller, String type) throws JSONException {
        require(caller);
        JSONArray items = new JSONArray();
        for (JSONObject g : list(games.optJSONArray("poll_survey_trivia"))) {
            if (type.equals(g.optString("poll_survey_type"))) {
                JSONObject item = new JSONObject(g.toString());
                item.remove("questions");
                items.put(item);
            }
        }
        return ok(items.length() + " " + type + "s").put(type + "s", items);
    }

    /** A poll, survey or trivia with its questions, the user's saved answers and, once answered, the result. */
    public synchronized JSONObject startPollSurvey(Caller caller, int id) throws JSONException {
        User user = require(caller);
        JSONObject g = game("poll_survey_trivia", id);
        JSONArray saved = answers.get(user.extUid + "/" + id);
        JSONObject out = ok(g.optString("name"));
        for (String k : new String[] {"title", "sub_title", "description", "score_screen", "deeplink_text",
                "deeplink_button_text", "share_link_text", "share_link_button_text"}) {
            out.put(k, g.optString(k, k.equals("title") ? g.optString("name") : ""));
        }
        out.put("enable_deeplink", g.optBoolean("enable_deeplink"));
        out.put("enable_share_link", g.optBoolean("enable_share_link"));
        out.put("already_responed", saved != null);
        out.put("responses", saved != null ? saved : new JSONArray());
        JSONArray questions = new JSONArray();
        for (JSONObject q : list(g.optJSONArray("questions"))) {
            JSONObject question = new JSONObject(q.toString());
            int votes = 0;
            for (JSONObject o : list(q.optJSONArray("options"))) {
                votes += votesFor(id, o.getInt("id"));
            }
            JSONArray options = new JSONArray();
            for (JSONObject o : list(q.optJSONArray("options"))) {
                int n = votesFor(id, o.getInt("id"));
                options.put(new JSONObject(o.toString()).put("ps_question_id", q.getInt("id"))
                        .put("percentage", votes == 0 ? 0.0 : Math.round(1000.0 * n / votes) / 10.0));
            }
            questions.put(question.put("options", options));
        }
        out.put("ps_questions", questions);
        if (saved != null && "survey".equals(g.optString("poll_survey_type"))) {
            int score = 0;
            for (int i = 0; i < saved.length(); i++) {
                score += saved.getJSONObject(i).optInt("score");
            }
            out.put("score", score);
            for (JSONObject r : list(g.optJSONArray("results"))) {
                if (score >= r.optInt("from_score") && score <= r.optInt("to_score")) {
                    out.put("user_data", r);
                }
            }
            out.put("additional_data", g.optJSONArray("results") != null ? g.getJSONArray("results") : new JSONArray());
        }
        return out;
    }

    private int votesFor(int gameId, int optionId) throws JSONException {
        int n = 0;
        for (Map.Entry<String, JSONArray> e : answers.entrySet()) {
            if (e.getKey().endsWith("/" + gameId)) {
                for (int i = 0; i < e.getValue().length(); i++) {
                    n += e.getValue().getJSONObject(i).optInt("selected_option") == optionId ? 1 : 0;
                }
            }
        }
        return n;
    }

    /**
     * Saves the answers: a poll or survey takes {responses: [{question_id, selected_option}]}, one
     * option of each question, every question answered; a trivia takes {option_id}. Each is
     * answered once; the reward is credited then. Answers with the game as start_poll_survey does.
     */
    public synchronized JSONObject savePollSurvey(Caller caller, int id, JSONObject body) throws JSONException {
        User user = require(caller);
        JSONObject g = game("poll_survey_trivia", id);
        String key = user.extUid + "/" + id;
        if (answers.containsKey(key)) {
            return startPollSurvey(caller, id).put("success", false).put("message", "You have already answered this " + g.optString("poll_survey_type"));
        }
        JSONArray saved = new JSONArray();
        if ("trivia".equals(g.optString("poll_survey_type"))) {
            saved.put(new JSONObject().put("question_id", id).put("selected_option", body.optLong("option_id")));
        } else {
            JSONArray responses = body.optJSONArray("responses");
            for (JSONObject q : list(g.optJSONArray("questions"))) {
                JSONObject answer = null;
                for (int i = 0; responses != null && i < responses.length(); i++) {
                    if (responses.getJSONObject(i).optInt("question_id") == q.getInt("id")) {
                        answer = responses.getJSONObject(i);
                    }
                }
                JSONObject option = null;
                for (JSONObject o : list(q.optJSONArray("options"))) {
                    option = answer != null && o.getInt("id") == answer.optInt("selected_option", -1) ? o : option;
                }
                if (option == null) {
                    return ok("").put("success", false).put("message", "Answer every question: \"" + q.optString("title") + "\" has no answer");
                }
                saved.put(new JSONObject().put("question_id", q.getInt("id")).put("selected_option", option.getInt("id"))
                        .put("score", option.optInt("score")));
            }
        }
        answers.put(key, saved);
        int reward = g.optInt("max_reward");
        if (reward > 0) {
            credit(user, g.optString("wallet", "coins"), reward, g.optString("poll_survey_type") + " " + id);
        }
        return startPollSurvey(caller, id).put("message", reward > 0 ? "Thanks! " + reward + " " + g.optString("wallet", "coins") + " credited" : "Thanks for answering");
    }

    /** The wheel of a spin-wheel campaign: where its page is, for this user. */
    public synchronized JSONObject spinWheel(Caller caller, int id) throws JSONException {
        User user = require(caller);
        JSONObject wheel = game("spin_wheels", id);
        if (!wheel.optBoolean("is_live", true)) {
            return ok("").put("success", false).put("message", "This wheel is not live");
        }
        return ok(wheel.optString("title")).put("open_with", "")
                .put("wheel_url", baseUrl + "spin_wheel/" + id + "?user=" + user.extUid);
    }

    /** The wheel page's data: its segments and the spins left for the user named in the query. */
    public synchronized JSONObject spinWheelPage(String extUid, int id) throws JSONException {
        JSONObject wheel = game("spin_wheels", id);
        List<JSONObject> made = spins.getOrDefault(extUid + "/" + id, new ArrayList<>());
        return ok(wheel.optString("title")).put("segments", wheel.optJSONArray("segments"))
                .put("spins_left", Math.max(0, wheel.optInt("spins_per_user", 1) - made.size()))
                .put("spins", new JSONArray(made));
    }

    /** A spin: the server picks the segment (by the user and the spin's number), credits its prize. */
    public synchronized JSONObject spin(String extUid, int id) throws JSONException {
        User user = users.get(extUid);
        if (user == null) {
            throw new Failure(404, "No user " + extUid);
        }
        JSONObject wheel = game("spin_wheels", id);
        List<JSONObject> made = spins.computeIfAbsent(extUid + "/" + id, k -> new ArrayList<>());
        if (made.size() >= wheel.optInt("spins_per_user", 1)) {
            return ok("No spins left").put("success", false).put("spins_left", 0);
        }
        JSONArray segments = wheel.getJSONArray("segments");
        int index = Math.floorMod((extUid + "#" + made.size()).hashCode(), segments.length());
        JSONObject segment = segments.getJSONObject(index);
        if (segment.optInt("amount") > 0) {
            credit(user, segment.optString("wallet", "coins"), segment.optInt("amount"), "spin wheel " + id);
        }
        made.add(new JSONObject().put("segment", index).put("label", segment.optString("label")));
        return ok("You won " + segment.optString("label")).put("segment", index).put("prize", segment)
                .put("spins_left", wheel.optInt("spins_per_user", 1) - made.size())
                .put("balance", balance(user, segment.optString("wallet", "coins")));
    }

    /** Tickets of a raffle: one per event of its key that the user sent. */
    private int tickets(User user, JSONObject raffle) {
        int n = 0;
        for (JSONObject e : user.events) {
            n += raffle.optString("event_key").equals(e.optString("key")) ? 1 : 0;
        }
        return n;
    }

    /** Users with tickets, most first, each with rank, tickets and the prize of that rank. */
    private JSONArray raffleRanks(JSONObject raffle) throws JSONException {
        List<User> ranked = new ArrayList<>();
        for (User u : users.values()) {
            if (tickets(u, raffle) > 0) {
                ranked.add(u);
            }
        }
        ranked.sort((a, b) -> tickets(b, raffle) - tickets(a, raffle));
        JSONArray prizes = raffle.optJSONArray("prizes");
        JSONArray out = new JSONArray();
        for (int i = 0; i < ranked.size(); i++) {
            out.put(new JSONObject().put("rank", i + 1).put("user_name", ranked.get(i).name).put("ext_uid", ranked.get(i).extUid)
                    .put("attribute", String.valueOf(tickets(ranked.get(i), raffle)))
                    .put("prize", prizes != null && i < prizes.length() ? prizes.getJSONObject(i).optString("prize") : "0"));
        }
        return out;
    }

    public synchronized JSONObject raffle(Caller caller, int id) throws JSONException {
        User user = require(caller);
        JSONObject raffle = new JSONObject(game("raffles", id).toString());
        raffle.put("tickets", tickets(user, raffle));
        JSONArray ranks = raffleRanks(raffle);
        raffle.put("leaderboard", ranks);
        for (int i = 0; i < ranks.length(); i++) {
            if (ranks.getJSONObject(i).getString("ext_uid").equals(user.extUid)) {
                raffle.put("rank", i + 1);
            }
        }
        for (JSONObject r : list(games.optJSONArray("raffles"))) {
            if (!r.optBoolean("is_live") && r.getInt("id") != id) {
                raffle.put("previous_winners", new JSONObject().put("id", r.getInt("id")).put("raffle_id", r.getInt("id"))
                        .put("title", r.optString("title")).put("ld_date", r.optString("ends_at")).put("leaderboard", raffleRanks(r)));
            }
        }
        return ok(raffle.optString("title")).put("show_attribute", true).put("raffle", raffle);
    }

    public synchronized JSONObject raffleLeaderboard(Caller caller, int id) throws JSONException {
        User user = require(caller);
        JSONObject raffle = game("raffles", id);
        JSONArray ranks = raffleRanks(raffle);
        JSONObject out = ok(raffle.optString("title")).put("show_attribute", true)
                .put("attribute_label", "Tickets").put("leaderboard", ranks);
        for (int i = 0; i < ranks.length(); i++) {
            if (ranks.getJSONObject(i).getString("ext_uid").equals(user.extUid)) {
                out.put("user_data", ranks.getJSONObject(i));
            }
        }
        return out;
    }

    /** Raffles drawn already (not live), five a page. */
    public synchronized JSONObject raffleHistory(Caller caller, int page) throws JSONException {
        require(caller);
        JSONArray history = new JSONArray();
        List<JSONObject> ended = new ArrayList<>();
        for (JSONObject r : list(games.optJSONArray("raffles"))) {
            if (!r.optBoolean("is_live")) {
                ended.add(r);
            }
        }
        for (int i = (Math.max(page, 1) - 1) * 5; i < Math.min(ended.size(), Math.max(page, 1) * 5); i++) {
            JSONObject r = ended.get(i);
            history.put(new JSONObject().put("id", r.getInt("id")).put("title", r.optString("title"))
                    .put("ld_date", r.optString("ends_at")).put("is_live", false));
        }
        return ok(history.length() == 0 ? "No History List Found!!" : "Raffle history").put("history", history);
    }

    private JSONObject nextPopup(User user) {
        for (JSONObject p : list(app.optJSONArray("popups"))) {
            String segment = blankToNull(p.optString("segment", null));
            if (!user.popupsShown.contains(p.optInt("notification_id"))
                    && (segment == null || user.segments.containsKey(segment))) {
                return p;
            }
        }
        return null;
    }

    public synchronized JSONObject popupShown(Caller caller, int notificationId, int campaignId) throws JSONException {
        User user = require(caller);
        for (JSONObject p : list(app.optJSONArray("popups"))) {
            if (p.optInt("notification_id") == notificationId) {
                if (campaignId != 0 && p.optInt("campaign_id") != campaignId) {
                    throw new Failure(400, "Notification " + notificationId + " is not of campaign " + campaignId);
                }
                if (!user.popupsShown.contains(notificationId)) {
                    user.popupsShown.add(notificationId);
                }
                JSONObject out = ok("Popup marked as shown");
                out.put("notification_id", notificationId);
                return out;
            }
        }
        throw new Failure(404, "No popup notification " + notificationId);
    }

    /** field is user_name, display_name or contact_number; the body may name it or say "value". */
    public synchronized JSONObject setUserData(Caller caller, String field, JSONObject body) throws JSONException {
        User user = require(caller);
        String value = firstOf(body, field, camel(field), "value", "name");
        if (value == null) {
            throw new Failure(400, "No " + field + " in the request");
        }
        if (field.equals("user_name")) {
            user.name = value;
        } else if (field.equals("display_name")) {
            user.displayName = value;
        } else {
            user.contactNumber = value;
        }
        JSONObject out = ok(field.replace('_', ' ') + " saved");
        out.put(field, value);
        out.put("ext_uid", user.extUid);
        return out;
    }

    public synchronized JSONObject addSegment(Caller caller, JSONObject body) throws JSONException {
        User user = require(caller);
        String key = firstOf(body, "segment_key", "flyy_segment_key", "key", "segment_id");
        String title = firstOf(body, "segment_title", "flyy_segment_title", "title");
        if (key == null && title == null) {
            throw new Failure(400, "No segment key or title");
        }
        key = key == null ? title : key;
        user.segments.put(key, title == null ? key : title);
        JSONObject out = ok("User added to segment");
        out.put("segment_key", key);
        out.put("segment_title", user.segments.get(key));
        out.put("segments", new JSONArray(user.segments.keySet()));
        return out;
    }

    public synchronized JSONObject setPushToken(Caller caller, JSONObject body) throws JSONException {
        User user = require(caller);
        String token = firstOf(body, "fcm_token", "firebase_token", "token", "value");
        if (token == null) {
            throw new Failure(400, "No push token");
        }
        user.fcmToken = token;
        return ok("Push token saved");
    }

    // ---- referrals and sharing ----

    public synchronized JSONObject verifyReferralCode(Caller caller, String code) throws JSONException {
        User user = find(caller);
        User owner = code == null ? null : ownerOfCode(code.trim());
        JSONObject out = new JSONObject();
        out.put("referral_code", code == null ? "" : code);
        String problem = owner == null ? "Invalid referral code"
                : owner == user ? "You cannot use your own referral code"
                : user != null && user.referredBy != null ? "A referral code was already applied" : null;
        out.put("success", problem == null);
        out.put("is_valid", problem == null);
        out.put("message", problem == null ? "Valid referral code" : problem);
        if (owner != null && owner != user) {
            out.put("referrer_name", owner.name);
        }
        return out;
    }

    /** Counts the users whose referrer is this user. */
    public synchronized JSONObject referralCount(Caller caller) throws JSONException {
        User user = require(caller);
        JSONObject out = ok("Referral count");
        out.put("referral_count", countReferred(user));
        return out;
    }

    private int countReferred(User user) {
        int n = 0;
        for (User u : users.values()) {
            n += user.extUid.equals(u.referredBy) ? 1 : 0;
        }
        return n;
    }

    public synchronized JSONObject referrerDetails(Caller caller) throws JSONException {
        User user = require(caller);
        User referrer = user.referredBy == null ? null : users.get(user.referredBy);
        if (referrer == null) {
            JSONObject out = ok("This user has no referrer");
            out.put("success", false);
            return out;
        }
        JSONObject out = ok("Referrer details");
        out.put("referrer", new JSONObject().put("ext_uid", referrer.extUid).put("name", referrer.name)
                .put("extra_data", referrer.extraData));
        return out;
    }

    /** offerId null or 0 means the general referral share; otherwise the offer must exist. */
    public synchronized JSONObject shareData(Caller caller, Integer offerId) throws JSONException {
        User user = require(caller);
        JSONObject offer = offerId == null || offerId == 0 ? null : offer(user, offerId);
        String link = referralLink(user, offerId);
        String template = offer != null && offer.has("referral_message")
                ? offer.getString("referral_message") : app.optString("referral_message");
        JSONObject reward = app.optJSONObject("referral_reward");
        JSONObject share = new JSONObject();
        share.put("referral_code", user.referralCode);
        share.put("referral_link", link);
        share.put("referral_message", fill(template, user, link, reward == null ? 0 : reward.optInt("referrer")));
        share.put("share_message", fill(app.optString("share_message"), user, link, 0));
        JSONObject out = ok("Share data");
        out.put("referral_count", countReferred(user));
        out.put("share_data", share);
        return out;
    }

    public synchronized JSONObject shareLink(Caller caller, int offerId) throws JSONException {
        User user = require(caller);
        if (offerId != 0) {
            offer(user, offerId);
        }
        String link = referralLink(user, offerId);
        JSONObject out = ok(fill(app.optString("share_message"), user, link, 0));
        out.put("share_link", link);
        out.put("referral_code", user.referralCode);
        return out;
    }

    private JSONObject offer(User user, int offerId) {
        for (JSONObject o : visibleOffers(user)) {
            if (o.optInt("id") == offerId) {
                return o;
            }
        }
        throw new Failure(404, "No offer " + offerId);
    }

    /**
     * The live offers the user can see that carry one of the tags (comma-separated), each with its name and
     * its refer-and-earn view: image, details, terms and FAQ links, and its events with the referrer's and
     * referee's rewards (an invite offer's from the app's referral reward, another's its own reward value).
     */
    public synchronized JSONObject taggedOffers(Caller caller, String tags) throws JSONException {
        User user = require(caller);
        List<String> asked = new ArrayList<>();
        for (String tag : (tags == null ? "" : tags).split(",")) {
            if (!tag.trim().isEmpty()) {
                asked.add(tag.trim());
            }
        }
        JSONObject reward = app.optJSONObject("referral_reward");
        JSONArray offersOut = new JSONArray();
        for (JSONObject o : visibleOffers(user)) {
            boolean tagged = false;
            JSONArray offerTags = o.optJSONArray("tags");
            for (int i = 0; offerTags != null && i < offerTags.length(); i++) {
                tagged |= asked.contains(offerTags.optString(i));
            }
            if (!o.optBoolean("is_live") || !tagged) {
                continue;
            }
            boolean invite = "invite".equals(o.optString("offer_type_code"));
            int referrer = invite && reward != null ? reward.optInt("referrer") : o.optInt("reward_value");
            int referee = invite && reward != null ? reward.optInt("referee") : 0;
            JSONObject event = new JSONObject().put("id", invite ? "signup" : o.optString("event_key"))
                    .put("name", invite ? "Friend signs up" : o.optString("title"))
                    .put("min_reward_referrer", referrer).put("max_reward_referrer", referrer)
                    .put("min_reward_referee", referee).put("max_reward_referee", referee).put("reward_referee", referee > 0);
            JSONObject view = new JSONObject().put("id", o.optInt("id")).put("image_url", o.optString("image_url", null))
                    .put("button_text", o.optString("button_text", null)).put("details", o.optString("description", null))
                    .put("tnc_link", o.optString("tnc_link", null)).put("faqs_link", o.optString("faqs_link", null))
                    .put("currency_label", o.optString("wallet")).put("offer_events", new JSONArray().put(event));
            offersOut.put(new JSONObject().put("name", o.optString("title")).put("offer", view));
        }
        JSONObject out = ok(offersOut.length() == 0 ? "No offers for " + tags : "Tagged offers");
        out.put("offers", offersOut);
        return out;
    }

    private String referralLink(User user, Integer offerId) {
        String link = app.optString("share_link_base") + user.referralCode;
        return offerId == null || offerId == 0 ? link : link + "?offer_id=" + offerId;
    }

    private static String fill(String template, User user, String link, int reward) {
        return template.replace("{code}", user.referralCode).replace("{link}", link)
                .replace("{name}", user.name).replace("{reward}", String.valueOf(reward));
    }

    // ---- counts, wallets, leaderboards ----

    public synchronized JSONObject scratchCardCounts(Caller caller) throws JSONException {
        User user = require(caller);
        int locked = 0;
        int scratched = 0;
        int unscratched = 0;
        for (JSONObject c : user.cards) {
            String state = c.optString("state");
            locked += "locked".equals(state) ? 1 : 0;
            scratched += "scratched".equals(state) ? 1 : 0;
            unscratched += "unscratched".equals(state) ? 1 : 0;
        }
        JSONObject out = ok("Scratch card counts");
        out.put("scratch_card_counts", new JSONObject().put("total_sc_count", user.cards.size())
                .put("locked_sc_count", locked).put("scratched_sc_count", scratched)
                .put("unscratched_sc_count", unscratched));
        return out;
    }

    /**
     * One of the user's scratch cards by its ref, as a user offer: the card's wallet and amount are
     * the reward, its state says locked or scratched, and its offer (by id) gives the title.
     */
    public synchronized JSONObject userOffer(Caller caller, String ref) throws JSONException {
        User user = require(caller);
        JSONObject card = null;
        for (JSONObject c : user.cards) {
            card = c.optString("ref").equals(ref) ? c : card;
        }
        if (card == null) {
            throw new Failure(404, "No scratch card " + ref);
        }
        JSONObject offer = new JSONObject();
        for (JSONObject o : offers) {
            offer = o.optInt("id") == card.optInt("offer_id", -1) ? o : offer;
        }
        String state = card.optString("state");
        String title = offer.optString("title", "");
        String wallet = card.optString("wallet", offer.optString("wallet", "coins"));
        int amount = card.optInt("amount", offer.optInt("reward_value"));
        boolean locked = "locked".equals(state);
        JSONObject userOffer = new JSONObject();
        userOffer.put("ref", card.getString("ref"));
        userOffer.put("offer_id", card.optInt("offer_id"));
        userOffer.put("reward_type", wallet);
        userOffer.put("offer_value", amount);
        userOffer.put("reward_title", title);
        userOffer.put("offer_message", amount == 0 ? title : "You won " + amount + " " + wallet + " in " + title);
        // What a scratched card of the offer lets the user do: share a text, open a deep link.
        JSONObject scratchCard = offer.optJSONObject("scratch_card");
        for (String key : new String[] {"share_text", "deeplink", "deeplink_button_text"}) {
            userOffer.put(key, scratchCard == null ? null : scratchCard.optString(key, null));
        }
        if (card.has("created_at")) {
            userOffer.put("created_at", card.getString("created_at"));
        }
        userOffer.put("scratched", "scratched".equals(state));
        if (card.has("voucher")) {
            // A voucher card: the reward is the voucher (its code, and the page that redeems it).
            userOffer.put("reward_type", "vouchers").put("voucher", card.getJSONObject("voucher"));
            userOffer.put("reward_title", card.getJSONObject("voucher").optString("title"));
        }
        userOffer.put("locked", locked);
        userOffer.put("processing", false);
        userOffer.put("available_now", true);
        if (locked) {
            userOffer.put("unlock_message", "Complete " + title + " to unlock this scratch card");
        }
        JSONObject out = ok("User offer " + ref);
        out.put("flyy_user_offer", userOffer);
        return out;
    }

    /** Live offers the user can see, and how many of those the user has tracked the event of. */
    public synchronized JSONObject offerCounts(Caller caller) throws JSONException {
        User user = require(caller);
        int live = 0;
        int participated = 0;
        for (JSONObject offer : visibleOffers(user)) {
            if (!offer.optBoolean("is_live")) {
                continue;
            }
            live++;
            String key = offer.optString("event_key");
            for (JSONObject e : user.events) {
                if (!key.isEmpty() && key.equals(e.optString("key"))) {
                    participated++;
                    break;
                }
            }
        }
        JSONObject out = ok("Offer counts");
        out.put("offer_counts", new JSONObject().put("live_offers_count", live)
                .put("participated_offers_count", participated));
        return out;
    }

    /** The balance is the credits less the debits of the user's transactions in that wallet. */
    public synchronized JSONObject wallet(Caller caller, String label) throws JSONException {
        User user = require(caller);
        JSONArray labels = app.optJSONArray("wallets");
        boolean known = false;
        for (int i = 0; labels != null && i < labels.length(); i++) {
            known |= labels.optString(i).equalsIgnoreCase(label);
        }
        if (!known) {
            throw new Failure(404, "No wallet " + label);
        }
        int credit = 0;
        int debit = 0;
        for (JSONObject t : user.transactions) {
            if (t.optString("wallet").equalsIgnoreCase(label)) {
                if ("debit".equals(t.optString("type"))) {
                    debit += t.optInt("amount");
                } else {
                    credit += t.optInt("amount");
                }
            }
        }
        JSONObject out = ok("Wallet " + label);
        out.put("wallet", new JSONObject().put("label", label).put("balance", credit - debit)
                .put("total_credit", credit).put("total_debit", debit));
        return out;
    }

    public synchronized JSONObject leaderboard(Caller caller, String tag) throws JSONException {
        Board board = boards.get(tag);
        if (board == null) {
            throw new Failure(404, "No leaderboard " + tag);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, JSONObject> e : board.participants.entrySet()) {
            User u = users.get(e.getKey());
            JSONObject p = e.getValue();
            rows.add(new JSONObject().put("user_name", u != null ? u.name : p.optString("user_name", e.getKey()))
                    .put("score", p.optInt("score"))
                    .put("extra_data_label", p.optString("extra_data_label", ""))
                    .put("extra_data_value", p.optString("extra_data_value", "")));
        }
        JSONObject data = new JSONObject();
        data.put("title", board.title);
        data.put("participants_count", rows.size());
        data.put("winners", ranked(rows));
        data.put("previous_winners", ranked(new ArrayList<>(board.previousWinners)));
        JSONObject out = ok("Leaderboard " + tag);
        out.put("leaderboard", data);
        return out;
    }

    // ---- quizzes, bonanzas (leaderboard history), tournaments and the web app's calls ----

    private final List<JSONObject> quizzes = new ArrayList<>();
    private final List<JSONObject> bonanzas = new ArrayList<>();
    private final List<JSONObject> tournaments = new ArrayList<>();
    private static final int PAGE_SIZE = 10;

    private static long time(String at) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(at).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException("Bad date " + at);
        }
    }

    private static boolean started(JSONObject game) {
        return time(game.optString("starts_at")) <= System.currentTimeMillis();
    }

    private static boolean ended(JSONObject game) {
        return time(game.optString("ends_at")) <= System.currentTimeMillis();
    }

    private static JSONObject byId(List<JSONObject> games, int id, String what) {
        for (JSONObject g : games) {
            if (g.optInt("id") == id) {
                return g;
            }
        }
        throw new Failure(404, "No " + what + " " + id);
    }

    /** The score entry of a user in a game's "scores"; created (score 0) when create is true. */
    private static JSONObject entryOf(JSONObject game, String extUid, boolean create) throws JSONException {
        if (game.optJSONArray("scores") == null) {
            game.put("scores", new JSONArray());
        }
        for (JSONObject e : list(game.getJSONArray("scores"))) {
            if (extUid.equals(e.optString("ext_uid"))) {
                return e;
            }
        }
        if (!create) {
            return null;
        }
        JSONObject e = new JSONObject().put("ext_uid", extUid).put("score", 0);
        game.getJSONArray("scores").put(e);
        return e;
    }

    /** A bonanza on a live leaderboard scores from that board; a past one from its own scores. */
    private List<JSONObject> scoresOf(JSONObject game) throws JSONException {
        Board board = boards.get(game.optString("board"));
        if (board == null) {
            return list(game.optJSONArray("scores"));
        }
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<String, JSONObject> e : board.participants.entrySet()) {
            out.add(new JSONObject().put("ext_uid", e.getKey()).put("score", e.getValue().optInt("score")));
        }
        return out;
    }

    /** The rows of a game ranked by score (shared ranks on equal scores), each with name and prize. */
    private JSONArray standings(JSONObject game) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject s : scoresOf(game)) {
            User u = users.get(s.optString("ext_uid"));
            rows.add(new JSONObject().put("ext_uid", s.optString("ext_uid"))
                    .put("user_name", u != null ? u.name : s.optString("ext_uid")).put("score", s.optInt("score")));
        }
        JSONArray ranked = ranked(rows);
        JSONArray prizes = game.optJSONArray("prizes");
        for (int i = 0; i < ranked.length(); i++) {
            JSONObject row = ranked.getJSONObject(i);
            int rank = row.getInt("rank");
            row.put("prize", prizes != null && rank <= prizes.length() ? prizes.getInt(rank - 1) : 0);
        }
        return ranked;
    }

    private static JSONObject rowOf(JSONArray standings, String extUid) throws JSONException {
        for (int i = 0; i < standings.length(); i++) {
            if (extUid.equals(standings.getJSONObject(i).optString("ext_uid"))) {
                return standings.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONArray page(JSONArray rows, int page) {
        JSONArray out = new JSONArray();
        for (int i = (Math.max(page, 1) - 1) * PAGE_SIZE; i < rows.length() && out.length() < PAGE_SIZE; i++) {
            out.put(rows.opt(i));
        }
        return out;
    }

    private static int pages(int count) {
        return Math.max(1, (count + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    // quizzes

    private String quizButton(JSONObject quiz, User user) throws JSONException {
        return ended(quiz) ? "Ended" : !started(quiz) ? "Starts soon"
                : entryOf(quiz, user.extUid, false) != null ? "Played" : "Play now";
    }

    public synchronized JSONObject quizGames(Caller caller) throws JSONException {
        User user = require(caller);
        JSONArray games = new JSONArray();
        for (JSONObject q : quizzes) {
            games.put(new JSONObject().put("id", q.getInt("id")).put("name", q.optString("name"))
                    .put("prize", q.optInt("prize") + " " + q.optString("wallet"))
                    .put("starts_at", q.optString("starts_at")).put("ends_at", q.optString("ends_at"))
                    .put("is_live", started(q) && !ended(q)).put("button_text", quizButton(q, user))
                    .put("show_rewards", true).put("show_quiz_details", true).put("hide_quiz_leaderboard", false));
        }
        JSONObject out = ok(games.length() == 0 ? "No quiz is live" : "Quizzes");
        out.put("success", games.length() > 0);
        return out.put("games", games);
    }

    /** One quiz for its screen: whether the user can play it now, or be told when it starts. */
    public synchronized JSONObject quizGame(Caller caller, int id) throws JSONException {
        User user = require(caller);
        JSONObject q = byId(quizzes, id, "quiz");
        boolean played = entryOf(q, user.extUid, false) != null;
        JSONObject out = ok(q.optString("name"));
        out.put("name", q.optString("name")).put("prize", q.optInt("prize") + " " + q.optString("wallet"))
                .put("starts_at", q.optString("starts_at")).put("ends_at", q.optString("ends_at"))
                .put("is_live", started(q) && !ended(q)).put("can_play", started(q) && !ended(q) && !played)
                .put("button_text", quizButton(q, user)).put("share_text", q.optString("share_text"))
                .put("hide_quiz_leaderboard", false);
        if (!started(q)) {
            out.put("notify_type", "quiz_start");
        }
        return out;
    }

    public synchronized JSONObject notifyUser(Caller caller, int id, String type) throws JSONException {
        require(caller);
        JSONObject q = byId(quizzes, id, "quiz");
        if (started(q)) {
            throw new Failure(400, "The quiz has already started");
        }
        return ok("You will be reminded when " + q.optString("name") + " starts").put("notify_type", type);
    }

    public synchronized JSONObject quizLeaderboard(Caller caller, int id) throws JSONException {
        User user = require(caller);
        JSONObject q = byId(quizzes, id, "quiz");
        JSONArray rows = standings(q);
        JSONObject out = ok(rows.length() == 0 ? "No one has played this quiz yet" : "Leaderboard");
        out.put("success", rows.length() > 0);
        out.put("leaderboard_title", q.optString("name")).put("currency_label", q.optString("wallet")).put("leaderboard", rows);
        JSONObject mine = rowOf(rows, user.extUid);
        if (mine != null) {
            out.put("user_data", mine);
        }
        return out;
    }

    /** The questions without their answers; the answer key goes base64-encoded in "key". */
    public synchronized JSONObject playQuiz(Caller caller, int id) throws JSONException {
        User user = require(caller);
        JSONObject q = byId(quizzes, id, "quiz");
        if (!started(q) || ended(q)) {
            return ok(ended(q) ? "The quiz is over" : "The quiz has not started yet").put("success", false);
        }
        if (entryOf(q, user.extUid, false) != null) {
            return ok("Quiz already played").put("success", false);
        }
        JSONArray questions = new JSONArray();
        JSONArray key = new JSONArray();
        for (JSONObject question : list(q.optJSONArray("questions"))) {
            JSONArray options = new JSONArray();
            JSONObject o = question.getJSONObject("options");
            for (java.util.Iterator<String> k = o.keys(); k.hasNext(); ) {
                String letter = k.next();
                options.put(new JSONObject().put("key", letter).put("value", o.getString(letter)));
            }
            questions.put(new JSONObject().put("id", question.getInt("id")).put("question", question.getString("question"))
                    .put("options", options));
            key.put(new JSONObject().put("key", question.getInt("id")).put("value", question.getString("answer")));
        }
        JSONObject out = ok(q.optString("name"));
        out.put("questions", questions).put("timer_type", q.optInt("timer_type", 1)).put("quiz_timer", q.optInt("quiz_timer"))
                .put("ends_at", q.optString("ends_at"))
                .put("key", java.util.Base64.getEncoder().encodeToString(key.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        if (q.has("deeplink")) {
            out.put("final_screen_data", new JSONObject().put("deeplink", q.getString("deeplink"))
                    .put("share_link_text", q.optString("share_text")));
        }
        return out;
    }

    /**
     * Scores the answers against the right ones: points per right answer, and the reward per right
     * answer credited to the quiz's wallet. Once per user, and only while the quiz is live.
     */
    public synchronized JSONObject recordQuizScore(Caller caller, int id, JSONObject body) throws JSONException {
        User user = require(caller);
        JSONObject q = byId(quizzes, id, "quiz");
        if (ended(q)) {
            throw new Failure(400, "Time is up: the quiz ended at " + q.optString("ends_at"));
        }
        if (!started(q)) {
            throw new Failure(400, "The quiz has not started yet");
        }
        if (entryOf(q, user.extUid, false) != null) {
            throw new Failure(409, "Quiz already played");
        }
        int correct = 0;
        for (JSONObject a : list(body.optJSONArray("answers"))) {
            for (JSONObject question : list(q.optJSONArray("questions"))) {
                if (String.valueOf(question.getInt("id")).equals(a.optString("key"))
                        && question.getString("answer").equalsIgnoreCase(a.optString("value"))) {
                    correct++;
                }
            }
        }
        int score = correct * q.optInt("points_per_answer", 1);
        int reward = correct * q.optInt("reward_per_answer", 0);
        entryOf(q, user.extUid, true).put("score", score).put("correct", correct);
        if (reward > 0) {
            credit(user, q.optString("wallet", "coins"), reward, "quiz " + id);
        }
        JSONArray rows = standings(q);
        JSONObject out = ok("You scored " + score + " and won " + reward + " " + q.optString("wallet", "coins"));
        return out.put("score", score).put("correct_answers", correct).put("total_questions", q.getJSONArray("questions").length())
                .put("reward", reward).put("rank", rowOf(rows, user.extUid).getInt("rank"));
    }

    public synchronized JSONObject quizHistory(Caller caller, int page) throws JSONException {
        User user = require(caller);
        JSONArray all = new JSONArray();
        for (JSONObject q : quizzes) {
            JSONObject mine = entryOf(q, user.extUid, false);
            if (mine != null) {
                JSONObject row = rowOf(standings(q), user.extUid);
                all.put(new JSONObject().put("id", q.getInt("id")).put("title", q.optString("name"))
                        .put("message", "Scored " + mine.optInt("score") + ", rank " + row.getInt("rank"))
                        .put("created_at", q.optString("starts_at").replace(' ', 'T') + ".000+0000")
                        .put("start_time", q.optString("starts_at").substring(11, 16)).put("end_time", q.optString("ends_at").substring(11, 16))
                        .put("live", started(q) && !ended(q)));
            }
        }
        JSONObject out = ok(all.length() == 0 ? "You haven't played any quiz yet" : "Quiz history");
        return out.put("success", all.length() > 0).put("data", page(all, page)).put("total_pages", pages(all.length()));
    }

    // bonanzas: the leaderboard history

    public synchronized JSONObject bonanzaHistoryList(Caller caller, int page) throws JSONException {
        User user = require(caller);
        JSONArray all = new JSONArray();
        for (JSONObject b : bonanzas) {
            JSONArray rows = standings(b);
            JSONObject mine = rowOf(rows, user.extUid);
            if (mine != null) {
                all.put(new JSONObject().put("id", b.getInt("id")).put("title", b.optString("title"))
                        .put("interval", b.optString("interval")).put("is_live", !ended(b))
                        .put("starts_at", b.optString("starts_at")).put("ends_at", b.optString("ends_at"))
                        .put("prize_type", b.optString("prize_type")).put("total_members", rows.length())
                        .put("user_score_data", new JSONObject().put("rank", mine.getInt("rank"))
                                .put("score", mine.getInt("score")).put("prize", String.valueOf(mine.getInt("prize")))));
            }
        }
        JSONObject out = ok(all.length() == 0 ? "You haven't Done any Activity yet!" : "Leaderboard history");
        return out.put("success", all.length() > 0).put("data", page(all, page)).put("total_pages", pages(all.length()));
    }

    public synchronized JSONObject bonanzaRankings(Caller caller, int id, int page) throws JSONException {
        User user = require(caller);
        JSONObject b = byId(bonanzas, id, "bonanza");
        JSONArray rows = standings(b);
        JSONArray leaderboard = new JSONArray();
        for (int i = 0; i < page(rows, page).length(); i++) {
            JSONObject r = page(rows, page).getJSONObject(i);
            leaderboard.put(new JSONObject().put("user_id", new ArrayList<>(users.keySet()).indexOf(r.optString("ext_uid")) + 1)
                    .put("user_name", r.optString("user_name")).put("score", r.getInt("score")).put("rank", r.getInt("rank"))
                    .put("prize", String.valueOf(r.getInt("prize"))));
        }
        JSONObject data = new JSONObject().put("id", id).put("title", b.optString("title")).put("interval", b.optString("interval"))
                .put("is_live", !ended(b)).put("prize_type", b.optString("prize_type")).put("total_members", rows.length())
                .put("leaderboard", leaderboard).put("total_pages", pages(rows.length()));
        JSONObject mine = rowOf(rows, user.extUid);
        if (mine != null) {
            data.put("user_data", new JSONObject().put("rank", mine.getInt("rank")).put("score", mine.getInt("score"))
                    .put("prize", mine.getInt("prize")).put("user_name", mine.optString("user_name")));
        }
        return ok(b.optString("title")).put("data", data);
    }

    /** The live bonanza (the first not ended) or the one asked for, with the user's score and rank. */
    public synchronized JSONObject bonanza(Caller caller, Integer id) throws JSONException {
        User user = require(caller);
        JSONObject b = null;
        for (JSONObject g : bonanzas) {
            b = b == null && (id == null ? !ended(g) : g.optInt("id") == id) ? g : b;
        }
        if (b == null) {
            return ok("No bonanza is live").put("success", false);
        }
        JSONObject mine = rowOf(standings(b), user.extUid);
        JSONArray prizes = b.optJSONArray("prizes");
        return ok(b.optString("title")).put("id", b.getInt("id")).put("title", b.optString("title"))
                .put("info", "Top " + (prizes == null ? 0 : prizes.length()) + " win " + b.optString("prize_type") + " until " + b.optString("ends_at"))
                .put("score", mine == null ? 0 : mine.getInt("score")).put("rank", mine == null ? 0 : mine.getInt("rank"));
    }

    public synchronized JSONObject bonanzaLeaderboard(Caller caller, int id, int page) throws JSONException {
        User user = require(caller);
        JSONObject b = byId(bonanzas, id, "bonanza");
        JSONArray rows = standings(b);
        JSONArray shown = page(rows, page);
        JSONObject out = ok(rows.length() == 0 ? "No Participants Yet" : b.optString("title"));
        out.put("current_page", Math.max(page, 1)).put("total_pages", pages(rows.length()))
                .put("total_players", Math.max(0, rows.length() - Math.max(page, 1) * PAGE_SIZE))
                .put("ends_at", b.optString("ends_at")).put("players", String.valueOf(rows.length()))
                .put("reward_type", b.optString("prize_type")).put("leaderboard", shown);
        JSONObject mine = rowOf(rows, user.extUid);
        if (mine != null) {
            out.put("user_data", mine);
        }
        return out;
    }

    /** The user's scored events in a bonanza on a live board (its points each), or the one past score. */
    public synchronized JSONObject bonanzaXpHistory(Caller caller, int id, int page) throws JSONException {
        User user = require(caller);
        JSONObject b = byId(bonanzas, id, "bonanza");
        Board board = boards.get(b.optString("board"));
        JSONArray all = new JSONArray();
        int n = 0;
        for (JSONObject e : board == null ? new ArrayList<JSONObject>() : user.events) {
            if (e.optString("key").equals(board.eventKey)) {
                all.put(new JSONObject().put("event_title", e.optString("key")).put("ref_num", e.optString("value", "E" + (++n)))
                        .put("score", String.valueOf(board.points)));
            }
        }
        JSONObject mine = rowOf(standings(b), user.extUid);
        JSONObject out = ok(all.length() == 0 ? "Nothing to show." : "XP history");
        return out.put("current_page", Math.max(page, 1)).put("total_pages", pages(all.length())).put("history", page(all, page))
                .put("score", String.valueOf(mine == null ? 0 : mine.getInt("score"))).put("reward_type", b.optString("prize_type"));
    }

    // tournaments (the games list) and the web app's calls

    private JSONObject tournamentFor(JSONObject t, User user) throws JSONException {
        JSONArray rows = standings(t);
        JSONObject mine = rowOf(rows, user.extUid);
        JSONObject entry = entryOf(t, user.extUid, false);
        JSONArray board = new JSONArray();
        int total = 0;
        for (int i = 0; i < rows.length(); i++) {
            JSONObject r = rows.getJSONObject(i);
            board.put(new JSONObject().put("name", r.optString("user_name")).put("rank", r.getInt("rank"))
                    .put("score", r.getInt("score")).put("prize", r.getInt("prize")).put("prize_type", t.optString("prize_type")));
        }
        for (int i = 0; t.optJSONArray("prizes") != null && i < t.getJSONArray("prizes").length(); i++) {
            total += t.getJSONArray("prizes").getInt(i);
        }
        int plays = entry == null ? 0 : entry.optInt("plays");
        JSONArray bands = new JSONArray();
        JSONArray prizes = t.optJSONArray("prizes");
        for (int i = 0; prizes != null && i < prizes.length(); i++) {
            JSONObject last = bands.length() == 0 ? null : bands.getJSONObject(bands.length() - 1);
            if (last != null && last.getInt("prize") == prizes.getInt(i)) {
                last.put("to_rank", i + 1);
            } else {
                bands.put(new JSONObject().put("from_rank", i + 1).put("to_rank", i + 1).put("prize", prizes.getInt(i))
                        .put("prize_type", t.optString("prize_type")));
            }
        }
        return new JSONObject().put("id", t.getInt("id")).put("prizes", bands).put("game_id", t.optInt("game_id")).put("title", t.optString("title"))
                .put("starts_at", t.optString("starts_at")).put("ends_at", t.optString("ends_at")).put("live", started(t) && !ended(t))
                .put("live_players", rows.length()).put("plays_left", Math.max(0, t.optInt("plays_allowed") - plays))
                .put("prize_type", t.optString("prize_type")).put("total_prize", total).put("joined", mine != null)
                .put("your_name", user.name).put("your_contact_number", user.contactNumber == null ? "" : user.contactNumber)
                .put("your_rank", mine == null ? 0 : mine.getInt("rank")).put("your_score", mine == null ? 0 : mine.getInt("score"))
                .put("your_prize", mine == null ? 0 : mine.getInt("prize")).put("your_prize_type", t.optString("prize_type"))
                .put("leaderboard_data", board);
    }

    public synchronized JSONObject tournamentList(Caller caller) throws JSONException {
        User user = require(caller);
        JSONArray list = new JSONArray();
        for (JSONObject t : tournaments) {
            if (!ended(t)) {
                list.put(tournamentFor(t, user));
            }
        }
        JSONObject out = ok(list.length() == 0 ? "No tournament is live" : "Tournaments");
        out.put("success", list.length() > 0).put("tournaments", list);
        if (list.length() > 0) {
            out.put("tournament", list.get(0));
        }
        return out;
    }

    public synchronized JSONObject tournament(Caller caller, int id) throws JSONException {
        User user = require(caller);
        return ok("Tournament").put("tournament", tournamentFor(byId(tournaments, id, "tournament"), user));
    }

    /** A play of a live tournament with plays left: counted, and the user joins its leaderboard. */
    public synchronized JSONObject playTournament(Caller caller, int id) throws JSONException {
        User user = require(caller);
        JSONObject t = byId(tournaments, id, "tournament");
        JSONObject entry = entryOf(t, user.extUid, false);
        int plays = entry == null ? 0 : entry.optInt("plays");
        if (!started(t) || ended(t)) {
            return ok(ended(t) ? "The tournament is over" : "The tournament has not started yet").put("success", false);
        }
        if (plays >= t.optInt("plays_allowed")) {
            return ok("No plays left in " + t.optString("title")).put("success", false);
        }
        entryOf(t, user.extUid, true).put("plays", plays + 1);
        long left = (time(t.optString("ends_at")) - System.currentTimeMillis()) / 1000;
        return ok("Play " + (plays + 1)).put("full_url_to_open", t.optString("game_url") + "?tr_id=" + id + "&play=" + (plays + 1)
                        + "&user=" + user.extUid)
                .put("sec_remaining", Math.min(left, t.optLong("play_seconds", left))).put("landscape", t.optBoolean("landscape"));
    }

    public synchronized JSONObject winsText(Caller caller, int id) throws JSONException {
        require(caller);
        JSONObject t = byId(tournaments, id, "tournament");
        JSONArray texts = new JSONArray();
        JSONArray rows = standings(t);
        for (int i = 0; i < rows.length() && rows.getJSONObject(i).getInt("prize") > 0; i++) {
            JSONObject r = rows.getJSONObject(i);
            texts.put(r.optString("user_name") + " won " + r.getInt("prize") + " " + t.optString("prize_type"));
        }
        return ok("Wins").put("texts", texts);
    }

    /** The user's tournaments, live and completed, of one prize type (all when none is given). */
    public synchronized JSONObject gamesHistory(Caller caller, String prizeType, int page) throws JSONException {
        User user = require(caller);
        JSONArray live = new JSONArray();
        JSONArray completed = new JSONArray();
        for (JSONObject t : tournaments) {
            if (entryOf(t, user.extUid, false) != null
                    && (blankToNull(prizeType) == null || prizeType.equalsIgnoreCase(t.optString("prize_type")))) {
                (ended(t) ? completed : live).put(tournamentFor(t, user));
            }
        }
        boolean any = live.length() + completed.length() > 0 && page <= 1;
        return ok(any ? "Games history" : "No games played").put("success", any)
                .put("live", page <= 1 ? live : new JSONArray()).put("completed", page <= 1 ? completed : new JSONArray())
                .put("share_text", "I am playing games and winning prizes");
    }

    /** Highest score first; equal scores share a rank and the next rank skips (1, 2, 2, 4). */
    static JSONArray ranked(List<JSONObject> rows) throws JSONException {
        rows.sort((a, b) -> Integer.compare(b.optInt("score"), a.optInt("score")));
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = new JSONObject(rows.get(i).toString());
            boolean tie = i > 0 && rows.get(i - 1).optInt("score") == row.optInt("score");
            row.put("rank", tie ? out.getJSONObject(i - 1).getInt("rank") : i + 1);
            out.put(row);
        }
        return out;
    }

    // ---- transfer requests (redemption to a bank account or UPI id) ----

    /**
     * Records a redemption request against the user with the payout account of the body. Nothing
     * is debited unless the body carries an amount; then that much leaves its "wallet" (cash if
     * none), which must hold it.
     */
    public synchronized JSONObject createTransferRequest(Caller caller, JSONObject body) throws JSONException {
        User user = require(caller);
        JSONObject request = payoutAccount(body);
        int amount = body.optInt("amount", 0);
        if (amount < 0) {
            throw new Failure(400, "The amount can't be negative");
        }
        if (amount > 0) {
            String wallet = body.optString("wallet", "cash");
            if (balance(user, wallet) < amount) {
                throw new Failure(400, "Insufficient balance in wallet " + wallet);
            }
            user.transactions.add(new JSONObject().put("wallet", wallet).put("type", "debit").put("amount", amount)
                    .put("note", "transfer request " + (transferSeq + 1)));
            request.put("amount", amount).put("wallet", wallet);
        }
        request.put("id", ++transferSeq).put("status", "pending");
        user.transferRequests.add(request);
        user.payoutAccount = payoutAccount(body);
        JSONObject out = new JSONObject(request.toString());
        out.put("success", true).put("message", "Redemption Request Submitted Successfully");
        return out;
    }

    /**
     * Saves the payout account of the body as the user's; a non-zero id must name one of the
     * user's transfer requests, which then goes to that account.
     */
    public synchronized JSONObject updateTransferRequest(Caller caller, int id, JSONObject body) throws JSONException {
        User user = require(caller);
        JSONObject account = payoutAccount(body);
        JSONObject out = new JSONObject(account.toString());
        if (id != 0) {
            JSONObject request = null;
            for (JSONObject r : user.transferRequests) {
                request = r.optInt("id") == id ? r : request;
            }
            if (request == null) {
                throw new Failure(404, "No transfer request " + id);
            }
            for (String k : new String[] {"ac_type", "number", "ifsc", "name", "upi_id"}) {
                request.remove(k);
                if (account.has(k)) {
                    request.put(k, account.get(k));
                }
            }
            out = new JSONObject(request.toString());
        }
        user.payoutAccount = account;
        out.put("success", true).put("message", id != 0 ? "Transfer request " + id + " updated" : "Account details updated");
        return out;
    }

    /** ac_type "bank" needs number, ifsc and name; "upi" needs an upi_id with "@". */
    private static JSONObject payoutAccount(JSONObject body) throws JSONException {
        String type = firstOf(body, "ac_type");
        JSONObject account = new JSONObject();
        if ("bank".equalsIgnoreCase(type)) {
            for (String k : new String[] {"number", "ifsc", "name"}) {
                String v = firstOf(body, k);
                if (v == null) {
                    throw new Failure(400, "No " + k + " for the bank account");
                }
                account.put(k, v);
            }
        } else if ("upi".equalsIgnoreCase(type)) {
            String upi = firstOf(body, "upi_id");
            if (upi == null || !upi.contains("@")) {
                throw new Failure(400, "No valid upi_id");
            }
            account.put("upi_id", upi);
        } else {
            throw new Failure(400, "ac_type must be bank or upi");
        }
        return account.put("ac_type", type.toLowerCase(Locale.ROOT));
    }

    private static int balance(User user, String wallet) {
        int balance = 0;
        for (JSONObject t : user.transactions) {
            if (t.optString("wallet").equalsIgnoreCase(wallet)) {
                balance += "debit".equals(t.optString("type")) ? -t.optInt("amount") : t.optInt("amount");
            }
        }
        return balance;
    }

    // ---- product codes ----

    /** A product code is applied once per product by a user, and never by its own owner. */
    public synchronized JSONObject applyProductCode(Caller caller, JSONObject body) throws JSONException {
        String code = firstOf(body, "product_code", "code", "referral_code", "product_referral_code");
        String uid = firstOf(body, "user_id", "ext_uid");
        User user = uid != null && users.containsKey(uid) ? users.get(uid) : require(caller);
        JSONObject owned = null;
        for (JSONObject c : productCodes) {
            if (code != null && c.optString("code").equalsIgnoreCase(code.trim())) {
                owned = c;
            }
        }
        if (owned == null) {
            return productAnswer(false, 404, "Invalid product code", null, user);
        }
        JSONObject product = products.get(owned.optString("product_key"));
        if (owned.optString("owner").equals(user.extUid)) {
            return productAnswer(false, 400, "You cannot use your own product code", product, user);
        }
        for (JSONObject r : productReferrals) {
            if (r.optString("referee").equals(user.extUid) && r.optString("product_key").equals(owned.optString("product_key"))) {
                return productAnswer(false, 409, "A product code was already applied for this product", product, user);
            }
        }
        productReferrals.add(new JSONObject().put("code", owned.optString("code"))
                .put("product_key", owned.optString("product_key"))
                .put("referrer", owned.optString("owner")).put("referee", user.extUid));
        return productAnswer(true, 200, "Product code applied", product, user);
    }

    public synchronized JSONObject productDetails(Caller caller, String productKey) throws JSONException {
        User user = require(caller);
        JSONObject product = products.get(productKey);
        if (product == null) {
            return productAnswer(false, 404, "No product " + productKey, null, user);
        }
        JSONObject out = productAnswer(true, 200, "Product details", product, user);
        out.put("entity", "product");
        out.put("referral_link", app.optString("share_link_base") + "p/" + productKey + "?code=" + productCodeOf(user, productKey));
        return out;
    }

    /** The user's code for a product; one is issued the first time it is asked for. */
    private String productCodeOf(User user, String productKey) throws JSONException {
        for (JSONObject c : productCodes) {
            if (c.optString("owner").equals(user.extUid) && c.optString("product_key").equals(productKey)) {
                return c.optString("code");
            }
        }
        String code = (productKey + "-" + user.referralCode).toUpperCase(Locale.ROOT);
        productCodes.add(new JSONObject().put("code", code).put("product_key", productKey).put("owner", user.extUid));
        return code;
    }

    private JSONObject productAnswer(boolean success, int code, String message, JSONObject product, User user)
            throws JSONException {
        JSONObject out = new JSONObject();
        out.put("success", success);
        out.put("response_code", code);
        out.put("message", message);
        if (product != null) {
            JSONObject p = new JSONObject(product.toString());
            p.put("share_text", p.optString("share_text").replace("{code}", productCodeOf(user, p.getString("product_key"))));
            out.put("product", p);
        }
        return out;
    }

    // ---- small helpers ----

    private static JSONObject ok(String message) throws JSONException {
        return new JSONObject().put("success", true).put("message", message);
    }

    /** A set-user value is a plain id or JSON. */
    private static JSONObject parseValue(String value) {
        if (value == null || !value.trim().startsWith("{")) {
            return null;
        }
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            return null;
        }
    }

    private static String firstOf(JSONObject o, String... names) {
        for (String n : names) {
            if (!n.isEmpty() && o.has(n) && !o.isNull(n)) {
                String s = blankToNull(o.optString(n));
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }

    private static String camel(String snake) {
        StringBuilder b = new StringBuilder();
        for (String part : snake.split("_")) {
            b.append(b.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return b.toString();
    }

    private static List<JSONObject> list(JSONArray array) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.optJSONObject(i));
        }
        return out;
    }

    static String blankToNull(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    // ---- rewards screens: wallets, transactions, scratch cards, gift cards, referral history, offer details ----

    /** One row per wallet of the app: the balance, what came in and went out, and whether cash may be redeemed. */
    public synchronized JSONObject webWallet(Caller caller) throws JSONException {
        User user = require(caller);
        JSONArray rows = new JSONArray();
        JSONArray labels = app.optJSONArray("wallets");
        for (int i = 0; labels != null && i < labels.length(); i++) {
            JSONObject w = wallet(caller, labels.getString(i)).getJSONObject("wallet");
            int balance = w.getInt("balance");
            boolean cash = "cash".equalsIgnoreCase(w.getString("label"));
            rows.put(new JSONObject().put("reward_type", w.getString("label")).put("reward_icon", "")
                    .put("balance", balance).put("total_earned", String.valueOf(w.getInt("total_credit")))
                    .put("total_redeemed", String.valueOf(w.getInt("total_debit")))
                    .put("redeemable", cash && balance > 0)
                    .put("wallet_message", !cash ? "" : balance > 0 ? "You can redeem " + balance + " cash" : "No cash to redeem yet"));
        }
        JSONObject out = ok("Wallets of " + user.extUid);
        out.put("flyy_wallet_data", rows);
        return out;
    }

    /** The user's transactions in one wallet (all wallets when prizeType is empty), newest first, ten a page. */
    public synchronized JSONObject transactions(Caller caller, int page, String prizeType) throws JSONException {
        User user = require(caller);
        List<JSONObject> rows = new ArrayList<>();
        for (int i = user.transactions.size() - 1; i >= 0; i--) {
            JSONObject t = user.transactions.get(i);
            if (prizeType == null || prizeType.isEmpty() || prizeType.equalsIgnoreCase(t.optString("wallet"))) {
                if (!t.has("created_at")) {
                    t.put("created_at", now());
                }
                JSONObject row = new JSONObject().put("id", i + 1).put("message", t.optString("note"))
                        .put("credit_type", t.optString("type")).put("prize_type", t.optString("wallet"))
                        .put("value", String.valueOf(t.optInt("amount"))).put("earned", !"debit".equals(t.optString("type")))
                        .put("created_at", t.getString("created_at")).put("reference", t.optString("reference", ""));
                if (t.has("gift_card_order")) {
                    row.put("gift_card_data", t.getJSONObject("gift_card_order"));
                }
                rows.add(row);
            }
        }
        JSONObject out = ok("Transactions");
        out.put("total_count", rows.size());
        out.put("transactions", new JSONArray(rows.subList(Math.min(rows.size(), (page - 1) * 10), Math.min(rows.size(), page * 10))));
        return out;
    }

    /** The user's scratch cards as user offers, in the order they were won, ten a page. */
    public synchronized JSONObject userOffers(Caller caller, int page) throws JSONException {
        User user = require(caller);
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * 10; i < user.cards.size() && rows.length() < 10; i++) {
            rows.put(userOffer(caller, user.cards.get(i).getString("ref")).getJSONObject("flyy_user_offer"));
        }
        JSONObject out = ok(user.cards.isEmpty() ? "No rewards yet" : "");
        out.put("user_name", user.displayName != null ? user.displayName : user.name);
        out.put("refer_code", user.referralCode);
        out.put("show_theme", 0).put("show_see_offer", true).put("per_page", 10).put("total_count", user.cards.size());
        out.put("flyy_user_offers", rows);
        return out;
    }

    /** Scratches an unscratched card once and credits its reward; a locked or scratched card is refused. */
    public synchronized JSONObject scratch(Caller caller, String ref) throws JSONException {
        User user = require(caller);
        JSONObject card = null;
        for (JSONObject c : user.cards) {
            card = c.optString("ref").equals(ref) ? c : card;
        }
        if (card == null) {
            throw new Failure(404, "No scratch card " + ref);
        }
        if (!"unscratched".equals(card.optString("state"))) {
            throw new Failure(409, "Scratch card " + ref + " is " + card.optString("state"));
        }
        card.put("state", "scratched");
        credit(user, card.optString("wallet", "coins"), card.optInt("amount"), "scratch card " + ref)
                .put("created_at", now()).put("reference", ref);
        return userOffer(caller, ref).put("message", "You won " + card.optInt("amount") + " " + card.optString("wallet", "coins"));
    }

    public synchronized JSONObject giftCards(Caller caller) throws JSONException {
        require(caller);
        JSONObject out = ok("Gift cards");
        out.put("gift_cards", screensSeed.optJSONArray("gift_cards") == null ? new JSONArray() : screensSeed.getJSONArray("gift_cards"));
        return out;
    }

    /** Orders a gift card by its sku for a name and email; its coins leave the card's wallet, which must hold them. */
    public synchronized JSONObject buyGiftCard(Caller caller, JSONObject body) throws JSONException {
        User user = require(caller);
        JSONObject card = null;
        for (JSONObject c : list(screensSeed.optJSONArray("gift_cards"))) {
            card = c.optString("sku").equals(body.optString("sku")) ? c : card;
        }
        if (card == null) {
            throw new Failure(404, "No gift card " + body.optString("sku"));
        }
        String name = firstOf(body, "name");
        String email = firstOf(body, "email");
        if (name == null || email == null || !email.contains("@")) {
            throw new Failure(400, "A name and a valid email are needed");
        }
        String wallet = card.optString("wallet", "coins");
        int cost = card.getInt("currency_req");
        if (balance(user, wallet) < cost) {
            throw new Failure(400, "Insufficient balance in wallet " + wallet);
        }
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS'000'", Locale.ENGLISH);
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        JSONObject order = new JSONObject().put("name", name).put("email", email).put("amount", card.optString("value"))
                .put("created_at", utc.format(new java.util.Date())).put("gc_currency_code", card.optString("currency_code"))
                .put("pr_image", card.optString("image_url")).put("pr_name", card.optString("name"))
                .put("ref_number", "GC-" + user.extUid + "-" + (++transferSeq)).put("tokens", String.valueOf(cost))
                .put("tokens_used", cost);
        user.transactions.add(new JSONObject().put("wallet", wallet).put("type", "debit").put("amount", cost)
                .put("note", "gift card " + card.optString("name")).put("created_at", now())
                .put("reference", order.getString("ref_number")).put("gift_card_order", order));
        JSONObject out = ok("Gift card " + card.optString("name") + " ordered for " + email);
        out.put("gift_card_order", order);
        return out;
    }

    /** The users this user referred, each with the referral events and what they earned the referrer. */
    public synchronized JSONObject referralHistory(Caller caller, int page) throws JSONException {
        User user = require(caller);
        JSONObject reward = app.optJSONObject("referral_reward");
        JSONArray rows = new JSONArray();
        int id = 0;
        for (User u : users.values()) {
            id++;
            if (!user.extUid.equals(u.referredBy) || page != 1) {
                continue;
            }
            boolean ordered = false;
            for (JSONObject e : u.events) {
                ordered |= "order_placed".equals(e.optString("key"));
            }
            int joined = reward == null ? 0 : reward.optInt("referrer");
            JSONArray events = new JSONArray()
                    .put(new JSONObject().put("event_id", 1).put("event_name", "Signed up").put("reward_value", joined).put("completed", true))
                    .put(new JSONObject().put("event_id", 2).put("event_name", "First order").put("reward_value", 0).put("completed", ordered));
            rows.put(new JSONObject().put("offer_id", 13).put("user_id", id).put("user_name", u.name)
                    .put("currency_label", reward == null ? "" : reward.optString("wallet")).put("currency_icon_url", "")
                    .put("total_amount_won", String.valueOf(joined)).put("offer_events", events).put("remind_user", !ordered));
        }
        JSONObject out = ok(rows.length() == 0 ? "No referrals yet" : "Referral history");
        out.put("referral_history", rows);
        return out;
    }

    /** One offer the user can see, with its seeded details, the user's referral text and its counts, and share options. */
    public synchronized JSONObject offerDetail(Caller caller, int offerId) throws JSONException {
        User user = require(caller);
        JSONObject offer = new JSONObject(offer(user, offerId).toString());
        JSONObject details = screensSeed.optJSONObject("offer_details");
        JSONObject extra = details == null ? null : details.optJSONObject(String.valueOf(offerId));
        for (java.util.Iterator<String> k = extra == null ? null : extra.keys(); k != null && k.hasNext(); ) {
            String key = k.next();
            offer.put(key, extra.get(key));
        }
        String link = referralLink(user, offerId);
        offer.put("referral_message", fill(offer.optString("referral_message", app.optString("referral_message")), user, link,
                offer.optInt("reward_value")));
        offer.put("total_completed_events", countReferred(user)).put("total_pending_events", 0).put("live", offer.optBoolean("is_live"));
        JSONObject out = ok("Offer " + offerId);
        out.put("offer", offer);
        out.put("button_text", offer.optString("button_text", "Invite now"));
        out.put("share_options", details == null || details.optJSONArray("share_options") == null ? new JSONArray() : details.getJSONArray("share_options"));
        return out;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(new java.util.Date());
    }
}
