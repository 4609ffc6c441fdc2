/*
 * Carries a push notification's fields as Gson parses them through the no-argument constructor.
 * The two-argument constructor sets only the two ids and leaves title, message, image and deeplink
 * null, and Gson's default serialization omits null fields, so that object sends just the ids.
 * Getters return the fields unchanged, and nothing sets them after construction.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyNotificationData {
    @SerializedName("notification_id")
    private int notification_id;
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("big_image")
    private String bigImage;
    @SerializedName("deeplink")
    private String deeplink;
    @SerializedName("campaign_id")
    private int campaign_id;

    public FlyyNotificationData() {
    }

    /** The body that reports a notification received or clicked: its id and its offer's id. */
    public FlyyNotificationData(int notificationId, int campaignId) {
        this.notification_id = notificationId;
        this.campaign_id = campaignId;
    }

    public int getNotification_id() {
        return notification_id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getBigImage() {
        return bigImage;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public int getCampaign_id() {
        return campaign_id;
    }
}
