/*
 * Gson model of the user's stamps reply: the success flag, the campaign's id and name, its own
 * rule and game-rules text, the user's stamps, the rule list, and the gifting state with its
 * recipients and shared gifts. Nested values are parsed into StampsObject, StampRulesObject,
 * SentToObject and SharedGiftsObject.
 */
package velnenix.com.flyy.model.scratch;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserStampsResponse {
    @SerializedName("success")
    private boolean success;
    /**
     * Kept as a raw JsonObject, so its keys and values are read by hand rather than mapped to a
     * model.
     */
    @SerializedName("stamps_with_count")
    private JsonObject stampsWithCount;
    /**
     * Boxed, so it stays null when the reply has no id, unlike the primitive flags, which default
     * to false.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("stamp_rule")
    private StampRulesObject singleStampRuleObject;
    /**
     * Holds a single string; a JSON array or object under game_rules makes Gson reject the reply.
     */
    @SerializedName("game_rules")
    private String gameRulesObjectArrayList;
    @SerializedName("stamps")
    private ArrayList<StampsObject> stampsObjectArrayList;
    @SerializedName("stamp_rules")
    private ArrayList<StampRulesObject> stampRulesObjectArrayList;
    @SerializedName("gifting_enabled")
    private boolean giftingEnabled;
    @SerializedName("sent_to")
    private ArrayList<SentToObject> sentToObjectArrayList;
    @SerializedName("shared_gifts")
    private ArrayList<SharedGiftsObject> sharedGiftsObjectArrayList;

    public boolean isSuccess() {
        return success;
    }

    public JsonObject getStampsWithCount() {
        return stampsWithCount;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The campaign's own rule: its logo and the "what to" / "how to" texts. */
    public StampRulesObject getSingleStampRuleObject() {
        return singleStampRuleObject;
    }

    /** The game rules, as HTML text. */
    public String getGameRulesObjectArrayList() {
        return gameRulesObjectArrayList;
    }

    public ArrayList<StampsObject> getStampsObjectArrayList() {
        return stampsObjectArrayList;
    }

    public ArrayList<StampRulesObject> getStampRulesObjectArrayList() {
        return stampRulesObjectArrayList;
    }

    public boolean isGiftingEnabled() {
        return giftingEnabled;
    }

    public ArrayList<SentToObject> getSentToObjectArrayList() {
        return sentToObjectArrayList;
    }

    public ArrayList<SharedGiftsObject> getSharedGiftsObjectArrayList() {
        return sharedGiftsObjectArrayList;
    }
}
