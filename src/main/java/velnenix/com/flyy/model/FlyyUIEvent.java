/*
 * Records one UI action as an event stamped with the current user ID and the time it was built,
 * and turns it into JSON in two shapes. Each constructor fills a different subset of the campaign,
 * wallet, offer or screen fields and leaves the rest null. getUiEventData builds snake_case JSON
 * and returns it as a string. sendCallback builds camelCase JSON with N/A placeholders and pushes
 * it through the eventSink of the FlyyFlutterPlugin that RewardsManager.eventQueue targets.
 */
package velnenix.com.flyy.model;

import app.rewards.sdk.RewardsManager;

import app.dispatch3.CallbackDispatcher;

import android.content.Context;
import android.util.Log;

import java.util.Calendar;

import app.referral.FlyyFlutterPlugin;

import org.json.JSONException;
import org.json.JSONObject;

public class FlyyUIEvent {
  String campaignName;
  Integer campaignID;
  String userID;
  String walletLabel;
  Integer walletType;
  String actionEventName;
  /**
   * Milliseconds since the epoch, read from Calendar when the event is constructed.
   */
  long createdAt;
  String refNumber;
  Integer offerValue;
  String activityName;



  /**
   * Builds an offer-related event; refNumber and offerValue go only into the sendCallback JSON,
   * because getUiEventData does not write them.
   */
  public FlyyUIEvent(String refNumber, String actionEventName,Integer offerValue){
    this.refNumber = refNumber;
    this.offerValue = offerValue;
    // RewardsManager.userId is read once here, so a later change to it does not alter this event.
    this.userID = RewardsManager.userId;
    this.actionEventName = actionEventName;
    this.createdAt = Calendar.getInstance().getTimeInMillis();
  }

  public FlyyUIEvent (String walletLabel, String actionEventName){
    this.userID = RewardsManager.userId;
    this.actionEventName = actionEventName;
    this.walletLabel = walletLabel;
    this.createdAt = Calendar.getInstance().getTimeInMillis();

  }
  
  public FlyyUIEvent(Integer campaignID, String campaignName, String actionEventName){
    this.campaignID = campaignID;
    this.campaignName = campaignName;
    this.userID = RewardsManager.userId;
    this.actionEventName = actionEventName;
    this.createdAt = Calendar.getInstance().getTimeInMillis();
  }
  public FlyyUIEvent(Integer campaignID, String actionEventName){
    this.campaignID = campaignID;
    this.userID = RewardsManager.userId;
    this.actionEventName = actionEventName;
    this.createdAt = Calendar.getInstance().getTimeInMillis();
  }
  public FlyyUIEvent(String actionEventName){
    this.userID = RewardsManager.userId;
    this.actionEventName = actionEventName;
    this.createdAt = Calendar.getInstance().getTimeInMillis();
  }
  public FlyyUIEvent(Context context, String actionEventName){
    this.userID = RewardsManager.userId;
    this.actionEventName = actionEventName;
    this.createdAt = Calendar.getInstance().getTimeInMillis();
    // Stores the simple class name of the context, for example MainActivity, so context must not
    // be null. Neither JSON form writes activityName.
    this.activityName = context.getClass().getSimpleName();
  }

  public String getActionEventName() {
    return actionEventName;
  }

  public String getActivityName() {
    return activityName;
  }

  public Integer getCampaignID() {
    return campaignID;
  }

  public String getCampaignName() {
    return campaignName;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public Integer getOfferValue() {
    return offerValue;
  }

  public String getRefNumber() {
    return refNumber;
  }

  /**
   * Calls org.json put for each field, and put with a null value removes the key, so null fields
   * are left out. For example, an event built from an action name alone, with userId set, yields
   * only user_id, action_event_name and created_at.
   */
  public String getUiEventData() {
    JSONObject eventData = null;

    try{
      eventData = new JSONObject();
      eventData.put("user_id",userID);
      eventData.put("campaign_name",campaignName);
      eventData.put("action_event_name",actionEventName);
      eventData.put("wallet_label",walletLabel);
      eventData.put("campaign_id",campaignID);
      eventData.put("wallet_type",walletType);
      eventData.put("created_at",createdAt);

    } catch (Exception e){
      // The error is only printed, and whatever was put before it is still returned.
      e.printStackTrace();
    }
    return eventData.toString();
  }

  public String getUserID() {
    return userID;
  }

  public String getWalletLabel() {
    return walletLabel;
  }

  public Integer getWalletType() {
    return walletType;
  }

  public void printData(){
    // Logs the fields at debug level under the tag data123, joined by colons in a fixed order.
    Log.d("data123","printData: " + actionEventName + ":" + campaignID + ":" + campaignName + ":" + userID + ":" + walletLabel + ":" + walletType + ":" + createdAt );
  }

  // Passes this event as JSON to the registered callback, if there is one
  public void sendCallback() {
    // Sends only when the app info asked for UI event callbacks (isSdkReady holds its
    // send_ui_events_callback) and an event queue exists; otherwise the call does nothing.
    if(RewardsManager.isSdkReady){
      // eventQueue is read once into a local, so the null check and the later use see the same
      // reference.
      CallbackDispatcher callbackDispatcher = RewardsManager.eventQueue;
      if (callbackDispatcher != null) {
        // The finished string goes to the dispatcher's target, which is cast to FlyyFlutterPlugin,
        // through its eventSink.success.
        JSONObject json = new JSONObject();
        try {
          // Null fields become the string N/A so that their keys are still present; for example,
          // an event with no campaign sends campaignID as N/A.
          json.put("campaignID", getCampaignID() != null ? getCampaignID() : "N/A");
          json.put("campaignName", getCampaignName() != null ? getCampaignName() : "N/A");
          json.put("walletType", getWalletType() != null ? getWalletType() : "N/A");
          json.put("walletLabel", getWalletLabel() != null ? getWalletLabel() : "N/A");
          json.put("userID", getUserID() != null ? getUserID() : "N/A");
          json.put("actionEventName", getActionEventName() != null ? getActionEventName() : "N/A");
          json.put("createdAt", getCreatedAt());
          json.put("ref_number", getRefNumber() != null ? getRefNumber() : "N/A");
          // offer_value has no N/A fallback, so org.json drops the key when offerValue is null.
          json.put("offer_value", getOfferValue());
        } catch (JSONException e) {
          e.printStackTrace();
        }
        ((FlyyFlutterPlugin) callbackDispatcher.target).eventSink.success(json.toString());
      }
    }
  }
}
