/*
 * Combines a login payload and its reply: the constructor sets the external user ID, user name and
 * referral code to send, and Gson fills message and success from the response.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class LoginFlyyUser {
  @SerializedName("message")
  private String message;
  /**
   * Primitive, so a reply without success reads as false.
   */
  @SerializedName("success")
  private boolean success;

  @SerializedName("ext_uid")
  private String ext_uid;

  /**
   * No annotation and no accessors, so Gson uses these field names as the keys.
   */
  String user_name;
  String referral_code;

  public LoginFlyyUser(String ext_uid, String user_name, String referral_code) {
    this.ext_uid = ext_uid;
    this.user_name = user_name;
    this.referral_code = referral_code;
  }

  public String getExt_uid() {
    return ext_uid;
  }

  public String getMessage() {
    return message;
  }

  public boolean isSuccess() {
    return success;
  }

  public void setExt_uid(String ext_uid) {
    this.ext_uid = ext_uid;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }
}
