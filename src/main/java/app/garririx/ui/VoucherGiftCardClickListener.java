/*
 * Submit handler for the voucher gift card form that openForm builds. When the name is filled in
 * and the email matches Android's email pattern, it disables the submit view and sends a
 * FlyyVoucherGiftCardOrder through buyVoucherGiftCards. Otherwise it shows a toast. The reply goes
 * to a MultiTypeCallback that receives this listener itself, so it can reach the public fields:
 * the form dialog, the offer, the list, the adapter and the submit view.
 */
package app.garririx.ui;

import android.app.Dialog;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import app.callbacks2.MultiTypeCallback;
import retrofit2.Call;
import retrofit2.Callback;
import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyEditTextBackEvent;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUserOffer;
import velnenix.com.flyy.model.FlyyVoucherGiftCardOrder;

public final class VoucherGiftCardClickListener extends DebouncedClickListener {
  public final List offers;

  public final String value;

  public final Dialog dialog;

  public final FlyyUserOffer offer;

  /**
   * Together with value, this receives whatever openForm passes in those positions, which are the
   * voucher's redemption URL and the offer's ref; both go unchanged into the order.
   */
  public final String sku;

  /**
   * The submit view; it is disabled on a valid tap and is not enabled again in this class.
   */
  public final TextView view;

  public final AppCompatActivity activity;

  public final FlyyEditTextBackEvent emailField;

  public final FlyyEditTextBackEvent nameField;

  public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;

  public VoucherGiftCardClickListener(
      FlyyEditTextBackEvent nameField,
      FlyyEditTextBackEvent emailField,
      AppCompatActivity activity,
      TextView view,
      String sku,
      String value,
      FlyyUserOffer offer,
      androidx.recyclerview.widget.RecyclerView.Adapter adapter,
      List offers,
      Dialog dialog) {
    this.nameField = nameField;
    this.emailField = emailField;
    this.activity = activity;
    this.view = view;
    this.sku = sku;
    this.value = value;
    this.offer = offer;
    this.adapter = adapter;
    this.offers = offers;
    this.dialog = dialog;
  }

  /**
   * Opens the form of a voucher opened "with giftCardView": the name and email the gift card goes
   * to, ordered with the voucher's redemption address and the offer's ref. The order's callback
   * closes the form and the reward dialog.
   */
  public static void openForm(AppCompatActivity activity, String redemptionUrl, String ref, FlyyUserOffer offer,
      List offers, androidx.recyclerview.widget.RecyclerView.Adapter adapter, Dialog rewardDialog) {
    View form = LayoutInflater.from(activity).inflate(R.layout.flyy_voucher_gift_card_form, null);
    TextView submit = form.findViewById(R.id.voucher_gift_card_submit);
    AlertDialog formDialog = new AlertDialog.Builder(activity).setView(form).create();
    // The new listener keeps the form dialog, not the reward dialog passed in, as its dialog
    // field.
    submit.setOnClickListener(new VoucherGiftCardClickListener(form.findViewById(R.id.voucher_gift_card_name),
        form.findViewById(R.id.voucher_gift_card_email), activity, submit, redemptionUrl, ref, offer, adapter, offers, formDialog));
    formDialog.show();
  }

  @Override
  public final void onSafeClick(View clicked) {
    String message = "Initiating";
    // The name is only checked for being empty, so a name of spaces passes. The email is checked
    // untrimmed, so a trailing space fails the pattern.
    if (!this.nameField.getText().toString().isEmpty()) {
      if (!this.emailField.getText().toString().isEmpty()
          && Patterns.EMAIL_ADDRESS.matcher(this.emailField.getText()).matches()) {
        FlyyHelper.showLoader(this.activity, message);
        // Making the submit view unclickable and half transparent stops further taps from sending
        // a second order while the first is in flight.
        this.view.setClickable(false);
        this.view.setAlpha(0.5F);
        FlyyVoucherGiftCardOrder order =
            new FlyyVoucherGiftCardOrder(
                this.nameField.getText().toString(),
                this.emailField.getText().toString(),
                this.sku,
                this.value);
        Call call =
            ApiClient.createRetrofit(this.activity, null, null, false)
                .create(FlyyApi.class)
                .buyVoucherGiftCards(order);
        // The callback gets this listener itself, with the fixed value 17 that MultiTypeCallback
        // takes.
        Callback callback = new MultiTypeCallback(this, 17);
        call.enqueue(callback);
      } else {
        // A missing or badly formed email gets the same message as a missing name.
        message = "Please Enter Valid Input's";
        FlyyHelper.hideLoader();
        FlyyHelper.showToast(this.activity, message);
      }
    } else {
      message = "Please Enter Valid Input's";
      FlyyHelper.hideLoader();
      FlyyHelper.showToast(this.activity, message);
    }
  }
}
