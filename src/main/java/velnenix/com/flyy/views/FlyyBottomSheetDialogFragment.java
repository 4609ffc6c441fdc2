/*
 * Shows an offer's terms in a bottom sheet. onCreate applies the sheet theme and reads the "offer"
 * parcelable from the arguments. onCreateDialog gives the window a layered background.
 * onCreateView inflates the layout, sets typefaces, wires the close button and body to
 * BottomSheetClickListener, and puts the offer's terms text in place when it is available.
 */
package velnenix.com.flyy.views;

import app.garririx.ui2.BottomSheetClickListener;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import velnenix.com.flyy.model.FlyyOffers;

public class FlyyBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public FlyyOffers offer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, paired with the sheet theme.
        setStyle(0, R.style.BottomSheetDialogTheme);
        // The fragment must be created with an arguments bundle; getArguments() returns null
        // otherwise, and the next line throws NullPointerException.
        Bundle bundle = getArguments();
        offer = bundle.getParcelable("offer");
    }


    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
         Window window = dialog.getWindow();

        if (window != null) {

            final DisplayMetrics metrics = new DisplayMetrics();

            // The display height read here positions the second background layer.
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            GradientDrawable dimDrawable = new GradientDrawable();

            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(Color.WHITE);

            // Layer 0 is an empty GradientDrawable with no color set. Layer 1 is a white
            // rectangle.
            Drawable[] DialogFragmentDrawers = new Drawable[]{
                    dimDrawable, navigationBarDrawable
            };

            LayerDrawable windowBackground = new LayerDrawable(DialogFragmentDrawers);
            // Insets the white layer from the top by the full display height, so it covers only
            // the area below the display height. With a 2000-pixel-high display, white starts at y
            // = 2000.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels);

            window.setBackgroundDrawable(windowBackground);
        }



        return dialog;


    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

      View view=  inflater.inflate(R.layout.fr_dialog_fragment_bottomsheet_tcn,container,false);

      LinearLayout linearLayout = view.findViewById(R.id.tcn_lin_layout);

        // Each view is looked up in the inflated view, not the activity, because the fragment is
        // not attached to the hierarchy yet.
        TextView offTitle =   view.findViewById(R.id.tcn_title);
        TextView offerText =   view.findViewById(R.id.offer_text);
        TextView termsButton = view.findViewById(R.id.tcn_text);
        ImageView closeBtn =   view.findViewById(R.id.close_iv);

     offTitle.setTypeface(FlyyHelper.titleTypeface);
     offerText.setTypeface(FlyyHelper.titleTypeface);
     termsButton.setTypeface(FlyyHelper.titleTypeface);

        // Codes 0 and 1 tell BottomSheetClickListener which view was tapped.
        closeBtn.setOnClickListener(new BottomSheetClickListener(this, 0));
        linearLayout.setOnClickListener(new BottomSheetClickListener(this, 1));


        // The terms are set only when the fragment has an activity that is not finishing, the
        // offer is present and its terms are non-empty. Otherwise the layout's default text stays.
        if (getActivity() != null )
        {
            if (!getActivity().isFinishing())
            {
                if (offer != null)
                {
                    if (offer.getTcn() != null && !offer.getTcn().isEmpty())
                    {
                        termsButton.setText(offer.getTcn());
                    }
                }
            }
        }

        return  view;

    }
}
