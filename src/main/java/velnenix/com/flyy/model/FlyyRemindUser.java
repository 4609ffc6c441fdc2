/*
 * Serves both as a reminder request built from the offer, user and event ids, and as the parsed
 * response, where Gson fills message and success. A freshly built request has a null message,
 * which Gson's default serialization omits, and success false.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyRemindUser {
    @SerializedName("offer_id")
    private int offerId;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("event_id")
    private int eventId;
    @SerializedName("message")
    private String message;
    @SerializedName("success")
    private boolean success;

    public FlyyRemindUser(int offerId, int userId, int eventId) {
        this.offerId = offerId;
        this.userId = userId;
        this.eventId = eventId;
    }

    public int getOfferId() {
        return offerId;
    }

    public int getUserId() {
        return userId;
    }

    public int getEventId() {
        return eventId;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
