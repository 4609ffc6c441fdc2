// Checks the referral rules of the rewards server stand-in (the real REST server can't be had).
package rewardsserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ReferralRulesTest {
    private RewardsServer server;

    @Before
    public void setUp() throws Exception {
        server = RewardsServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JSONObject call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-User-Token", token);
        c.setRequestProperty("X-Android-Id", "device-" + token);
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private int referralCount(String token) throws Exception {
        return call("GET", "get_referral_count", token, null).getInt("referral_count");
    }

    @Test
    public void aCodeCountsOnceForItsOwnerAndUnknownOrOwnCodesFail() throws Exception {
        assertFalse(call("GET", "verify_referral_code?refer_code=NO-SUCH", "token-bob", null).getBoolean("success"));
        assertFalse(call("GET", "verify_referral_code?refer_code=alice100", "token-alice", null).getBoolean("success"));
        int before = referralCount("token-alice");
        // The client sends set_new_user with Gson's form of a JSONObject, which nests the map.
        String value = "{\\\"nameValuePairs\\\":{\\\"ext_uid\\\":\\\"dev\\\",\\\"referral_code\\\":\\\"alice100\\\"}}";
        JSONObject set = call("POST", "v1/track_flyy_event", "token-dev",
                "{\"key\":\"set_new_user\",\"value\":\"" + value + "\"}");
        assertTrue(set.getBoolean("referral_applied"));
        assertEquals(before + 1, referralCount("token-alice"));
        // A second code for the same user changes nobody's count.
        String again = "{\\\"ext_uid\\\":\\\"dev\\\",\\\"referral_code\\\":\\\"BOB200\\\"}";
        call("POST", "v1/track_flyy_event", "token-dev", "{\"key\":\"set_new_user\",\"value\":\"" + again + "\"}");
        assertEquals(before + 1, referralCount("token-alice"));
        assertEquals(0, referralCount("token-bob"));
        assertEquals("alice", call("GET", "referrer_details", "token-dev", null)
                .getJSONObject("referrer").getString("ext_uid"));
    }
}
