/*
 * Shows a QR code in a bottom sheet dialog. newInstance packs the QR image URL, a title image URL,
 * a popup title and an id into the fragment arguments. onCreateDialog supplies a themed
 * BottomSheetDialog and onCreateView inflates the sheet layout. onViewCreated makes the window
 * transparent, finds the hosting activity, styles the views through FlyyHelper, and loads the
 * images and title from the arguments. The card and the content area get ReceiverEntry click
 * listeners built with this fragment and index 0 or 1.
 */
package velnenix.com.flyy.fragments;

import sheets.BottomSheetShowListener;
import sheets.ReceiverEntry;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class QrBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set in onViewCreated and null before it. FlyyHelper calls use it for the primary colour and
     * image loading.
     */
    public Activity activity;

    /**
     * An empty public constructor lets the framework recreate the fragment; the data travels in
     * the arguments rather than in fields.
     */
    public QrBottomSheet() {
    }

    public static QrBottomSheet newInstance(String qrImageUrl, String titleImageUrl, String qrPopupTitle, Integer noteId) {
        QrBottomSheet instance = new QrBottomSheet();
        Bundle arguments = new Bundle();
        // noteId is unboxed for putInt, so a null id throws NullPointerException.
        arguments.putInt("offer_id",noteId);
        arguments.putString("qr_image_url",qrImageUrl);
        arguments.putString("title_image_url",titleImageUrl);
        arguments.putString("qr_popup_title",qrPopupTitle);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // onViewCreated casts getDialog() to BottomSheetDialog, so this method must keep returning
        // that type.
        return new BottomSheetDialog(requireContext(), velnenix.com.flyy.R.style.FlyyBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.flyy_qr_bottom_sheet_view, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            // A transparent window lets the sheet layout's own shape show at its edges.
            // requireNonNull throws if the dialog has no window.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().getAttributes().windowAnimations = R.style.AppTheme_Slide;
        }
        // Unwrap the view's context until the hosting activity is reached
        Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // If the unwrapping reaches a context that is neither an Activity nor a ContextWrapper,
        // this cast throws ClassCastException.
        activity = (Activity)context;

        // requireNonNull throws if the fragment is shown without its dialog.
        Objects.requireNonNull(getDialog()).setOnShowListener(new BottomSheetShowListener());

        CardView qrCardView = view.findViewById(R.id.flyy_qrcode_container);
        LinearLayout bottomSheetContentLayout = view.findViewById(R.id.flyy_bottom_sheet_content_layout);

        ImageView titleImageView = view.findViewById(R.id.flyy_qr_title_image);
        ImageView qrImageView = view.findViewById(R.id.flyy_qr_image);
        ImageView qrIconImageView = view.findViewById(R.id.qr_icon);
        TextView flyyTitleView = view.findViewById(R.id.flyy_title_view);
        TextView qrTitleView = view.findViewById(R.id.flyy_qr_popup_title);
        TextView flyyCaptionView = view.findViewById(R.id.flyy_bottom_sheet_caption);

        FlyyHelper.applyStyle(bottomSheetContentLayout);
        // The primary colour comes as a hex string and is parsed into the icon's tint.
        qrIconImageView.setColorFilter(Color.parseColor(FlyyHelper.getPrimaryColorHex(activity)));
        FlyyHelper.applyTitleStyle(flyyTitleView);
        flyyTitleView.setTypeface(FlyyHelper.secondaryTypeface);
        qrTitleView.setTypeface(FlyyHelper.headingTypeface);
        qrTitleView.setTypeface(FlyyHelper.headingTypeface);
        flyyCaptionView.setTypeface(FlyyHelper.primaryTypeface);

        // Each value is applied only when present, so missing entries leave the layout defaults.
        if (getArguments() != null) {
            String qrImageUrl = getArguments().getString("qr_image_url");
            String titleImageUrl = getArguments().getString("title_image_url");
            String qrPopupTitle = getArguments().getString("qr_popup_title");
            if(qrImageUrl!=null){
                FlyyHelper.loadImage(activity,qrImageUrl,qrImageView);
            }
            // A null or empty title URL falls back to the bundled default icon, whereas a null QR
            // URL just leaves the QR image unset.
            if(titleImageUrl!=null&&!titleImageUrl.isEmpty()){
                FlyyHelper.loadImage(activity,titleImageUrl,titleImageView);
            }
            else{
                titleImageView.setImageResource(R.drawable.flyy_default_ad_icon);
            }
            if(qrPopupTitle!=null){
                qrTitleView.setText(qrPopupTitle);
            }
        }

        qrCardView.setOnClickListener(new ReceiverEntry(this,0));
        bottomSheetContentLayout.setOnClickListener(new ReceiverEntry(this,1));
    }
}
