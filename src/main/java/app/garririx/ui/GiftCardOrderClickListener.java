/*
 * Handles the two taps of the gift card purchase flow, telling them apart by the mode set in each
 * constructor. The first tap checks the name and email fields, builds a FlyyGiftCardOrder and
 * shows a confirmation dialog. That dialog's confirm button gets a second listener of this class
 * holding the order. The second tap hides the confirmation and sends the order through the
 * buyGiftCard API call. The outer dialog, refreshCallback and refreshTarget are not used here;
 * each step only passes them on to the callback that handles the server's reply.
 */
package app.garririx.ui;

import app.callbacks.ViewWrapper;
import app.garririx.listeners.ViewActionListener;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import retrofit2.Call;

import velnenix.com.flyy.helpers.FlyyEditTextBackEvent;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyGiftCardData;
import velnenix.com.flyy.model.FlyyGiftCardOrder;
import velnenix.com.flyy.views.FlyyBaseActivity;

/**
 * The fields target and data hold different types in each mode, so each branch of onClick casts
 * them back to what its constructor stored.
 */
public final class GiftCardOrderClickListener implements View.OnClickListener {
   /**
    * Set to 0 by the form constructor and 1 by the confirm constructor; onClick sends every value
    * other than 0 to the ordering branch.
    */
   public final int mode;
   /**
    * Holds the email field in mode 0 and the finished FlyyGiftCardOrder in mode 1.
    */
   public final Object data;
   public final ApiCallback refreshCallback;
   public final GiftCardOrderListener refreshTarget;
   public final Dialog dialog;
   /**
    * Holds the name field in mode 0 and the confirmation AlertDialog in mode 1; both types
    * implement KeyEvent.Callback, which lets one field hold either.
    */
   public final KeyEvent.Callback target;
   public final FlyyGiftCardData giftCard;
   public final FlyyBaseActivity activity;

   /**
    * Used for the form's submit button; mode 0 validates the fields before any network work is
    * done.
    */
   public GiftCardOrderClickListener(FlyyEditTextBackEvent nameField, FlyyEditTextBackEvent emailField, FlyyGiftCardData giftCard, FlyyBaseActivity activity, Dialog dialog, ApiCallback refreshCallback, GiftCardOrderListener refreshTarget) {
      this.mode = 0;
      this.target = nameField;
      this.data = emailField;
      this.giftCard = giftCard;
      this.activity = activity;
      this.dialog = dialog;
      this.refreshCallback = refreshCallback;
      this.refreshTarget = refreshTarget;
   }

   /**
    * Built only by the mode 0 branch once the confirmation dialog is showing, so the order passed
    * here has already passed validation.
    */
   public GiftCardOrderClickListener(AlertDialog confirmDialog, FlyyBaseActivity activity, FlyyGiftCardOrder order, FlyyGiftCardData giftCard, Dialog dialog, ApiCallback refreshCallback, GiftCardOrderListener refreshTarget) {
      this.mode = 1;
      this.target = confirmDialog;
      this.activity = activity;
      this.data = order;
      this.giftCard = giftCard;
      this.dialog = dialog;
      this.refreshCallback = refreshCallback;
      this.refreshTarget = refreshTarget;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
      case 0: {
         // Validate the input, then ask the user to confirm the order
         SpannableString requiredError = new SpannableString("Required");
         // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so older
         // devices show the error in the default font.
         if (Build.VERSION.SDK_INT >= 28) {
            requiredError.setSpan(new TypefaceSpan(FlyyHelper.typeface), 0, requiredError.length(), 33);
         }
         FlyyEditTextBackEvent nameField = (FlyyEditTextBackEvent) this.target;
         // The name is checked before the email, so only the first empty field gets an error on a
         // given tap.
         if (nameField.getText() != null && nameField.getText().length() != 0) {
            FlyyEditTextBackEvent emailField = (FlyyEditTextBackEvent) this.data;
            if (emailField.getText() != null && emailField.getText().length() != 0) {
               String email = emailField.getText().toString().trim();
               FlyyGiftCardData giftCard = this.giftCard;
               if (!giftCard.isShowContactNumber() && !email.matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
                  emailField.setError("Invalid Email");
               } else {
                  // The name is used as typed, while the recipient is the trimmed email.
                  String name = nameField.getText().toString();
                  String recipient = email;
                  String sku = giftCard.getSku();
                  // The card value is stored as text; "500" becomes 500.0, and text that is not a
                  // number makes parseDouble throw.
                  Double amount = Double.parseDouble(giftCard.getValue());
                  FlyyGiftCardOrder order = new FlyyGiftCardOrder(name, recipient, sku, amount);
                  FlyyBaseActivity activity = this.activity;
                  AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                  View content = LayoutInflater.from(activity).inflate(2131558529, null, false);
                  TextView headerText = (TextView) content.findViewById(2131362095);
                  TextView messageText = (TextView) content.findViewById(2131362094);
                  TextView confirmButton = (TextView) content.findViewById(2131362093);
                  TextView cancelButton = (TextView) content.findViewById(2131362092);
                  // The message shows the untrimmed field text, not the trimmed address that goes
                  // into the order.
                  messageText.setText(String.format("Please confirm your email \n %s", emailField.getText()));
                  LinearLayout rootLayout = (LinearLayout) content.findViewById(2131362397);
                  // In dark theme, colours are applied from named keys; otherwise both buttons get
                  // the shared button style.
                  if (FlyyHelper.isDarkTheme(activity)) {
                     FlyyHelper.applyBackgroundColor(headerText, "_flyy_sp_current_dark_theme_button_bg_color");
                     FlyyHelper.applyBackgroundColor(rootLayout, "_flyy_sp_current_dark_theme_offers_card_bg_color");
                     FlyyHelper.applyTextColor(messageText, "_flyy_sp_current_dark_theme_heading_text_color");
                     FlyyHelper.applyTextColor(headerText, "_flyy_sp_current_dark_theme_heading_text_color");
                     FlyyHelper.applyBackgroundColor(confirmButton, "_flyy_sp_current_dark_theme_button_bg_color");
                     FlyyHelper.applyBackgroundColor(cancelButton, "_flyy_sp_current_dark_theme_button_bg_color");
                     FlyyHelper.applyTextColor(confirmButton, "_flyy_sp_current_dark_theme_heading_text_color");
                     FlyyHelper.applyTextColor(cancelButton, "_flyy_sp_current_dark_theme_heading_text_color");
                  } else {
                     FlyyHelper.applyButtonStyle(confirmButton);
                     FlyyHelper.applyButtonStyle(cancelButton);
                  }
                  builder.setView(content);
                  AlertDialog confirmDialog = builder.create();
                  confirmDialog.show();
                  // The order and the three pass-through references go into a mode 1 listener, so
                  // confirming uses the values checked on this tap even if the fields change
                  // later.
                  confirmButton.setOnClickListener(new GiftCardOrderClickListener(confirmDialog, activity, order, giftCard, this.dialog, this.refreshCallback, this.refreshTarget));
                  cancelButton.setOnClickListener(new ViewActionListener(confirmDialog, 11));
               }
            } else {
               emailField.setError(requiredError);
            }
         } else {
            nameField.setError(requiredError);
         }
         return;
      }
      default: {
         // Order confirmed: place the gift card order
         ((AlertDialog) this.target).hide();
         Context context = this.activity;
         // A progress indicator stays up while the call runs; it is not removed in this listener.
         FlyyHelper.showProgress(context, context.getString(2131951918));
         Call call = ApiClient.createRetrofit(context, null, null, false).create(FlyyApi.class).buyGiftCard((FlyyGiftCardOrder) this.data);
         call.enqueue(new ViewWrapper(context, this.giftCard, this.dialog, this.refreshCallback, this.refreshTarget, 10));
         return;
      }
      }
   }
}
