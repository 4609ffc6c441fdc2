/*
 * Inflates a three-item navigation bar and styles it from XML attributes. The constructor reads
 * AttrIds.textAttrIds once. It gives every item background one shared GradientDrawable and every
 * icon background another, and sets icons and labels only where the attributes supply them. One
 * text colour, size and optional font go to all three labels, and each item gets a
 * NavigationClickListener built with the context and index 0, 1 or 2.
 */
package velnenix.com.flyy.customview;

import androidx.core.content.res.ResourcesCompat;

import app.rewards.sdk.AttrIds;

import checkin.NavigationClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import velnenix.com.flyy.R;
import velnenix.com.flyy.helpers.FlyyHelper;

public class FlyyWidget extends LinearLayout {

  public final View rootView;
  public final LinearLayout topLayout;
  public final LinearLayout firstItem;
  public final LinearLayout secondItem;
  public final LinearLayout thirdItem;
  public final ImageView firstIcon;
  public final ImageView secondIcon;
  public final ImageView thirdIcon;
  public final TextView firstLabel;
  public final TextView secondLabel;
  public final TextView thirdLabel;
  /**
   * One instance serves as the background of all three items, so changing it restyles them
   * together. iconBackground is shared the same way by the three icons.
   */
  public final GradientDrawable containerBackground;
  public final GradientDrawable iconBackground;

  public FlyyWidget(Context context, @Nullable AttributeSet attrs){
    super(context, attrs);
    rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_flyy_widget,this);
    containerBackground = new GradientDrawable();
    iconBackground = new GradientDrawable();
    topLayout = rootView.findViewById(R.id.topLayout);
    firstItem = rootView.findViewById(R.id.first_item);
    secondItem = rootView.findViewById(R.id.second_item);
    thirdItem = rootView.findViewById(R.id.third_item);
    firstIcon = rootView.findViewById(R.id.first_item_icon);
    secondIcon = rootView.findViewById(R.id.second_item_icon);
    thirdIcon = rootView.findViewById(R.id.third_item_icon);
    firstLabel = rootView.findViewById(R.id.first_item_label);
    secondLabel = rootView.findViewById(R.id.second_item_label);
    thirdLabel = rootView.findViewById(R.id.third_item_label);
    firstLabel.setTypeface(FlyyHelper.secondaryTypeface);
    secondLabel.setTypeface(FlyyHelper.secondaryTypeface);
    thirdLabel.setTypeface(FlyyHelper.secondaryTypeface);

    // The numbers below are positions in AttrIds.textAttrIds. Each getColor or
    // getDimensionPixelSize default applies only when the attribute is absent.
    TypedArray arr = context.obtainStyledAttributes(attrs, AttrIds.textAttrIds,0, 0);
    int background = arr.getColor(9,Color.parseColor("#F8F7FC"));
    // A resolved value of 0 (fully transparent) leaves the layout's own background in place
    // instead of setting a transparent one.
    if(background!=0){
      topLayout.setBackgroundColor(background);
    }
    int containerColor = arr.getColor(0,Color.parseColor("#FFFFFF"));
    // These defaults are raw pixels, not dp: a 50 px radius and a 1 px border, whatever the screen
    // density.
    int cornerRadius = arr.getDimensionPixelSize(3,50);
    int border = arr.getDimensionPixelSize(2,1);
    int borderColor = arr.getColor(1,Color.parseColor("#FFFFFF"));
    containerBackground.setColor(containerColor);
    containerBackground.setCornerRadius(cornerRadius);
    containerBackground.setStroke(border,borderColor);

    firstItem.setBackground(containerBackground);
    secondItem.setBackground(containerBackground);
    thirdItem.setBackground(containerBackground);

    int iconBackgroundColor = arr.getColor(4,Color.parseColor("#654EA3"));
    int iconBackgroundCorner = arr.getDimensionPixelSize(10,100);
    int iconColor = arr.getColor(5,Color.parseColor("#FFFFFF"));
    iconBackground.setColor(iconBackgroundColor);
    iconBackground.setCornerRadius(iconBackgroundCorner);
    firstIcon.setBackground(iconBackground);
    secondIcon.setBackground(iconBackground);
    thirdIcon.setBackground(iconBackground);
    // The colour filter tints only the icon image; the shared background drawable keeps its own
    // colour.
    firstIcon.setColorFilter(iconColor);
    secondIcon.setColorFilter(iconColor);
    thirdIcon.setColorFilter(iconColor);

    Drawable firstDrawable = arr.getDrawable(13);
    Drawable secondDrawable = arr.getDrawable(11);
    Drawable thirdDrawable = arr.getDrawable(15);

    // Where no drawable or text attribute is set, the icon or label defined in the layout stays as
    // it is.
    if(firstDrawable!=null){
      firstIcon.setImageDrawable(firstDrawable);
    }
    if(secondDrawable!=null){
      secondIcon.setImageDrawable(secondDrawable);
    }
    if(thirdDrawable!=null){
      thirdIcon.setImageDrawable(thirdDrawable);
    }

    String firstText = arr.getString(14);
    String secondText = arr.getString(12);
    String thirdText = arr.getString(16);
    if(firstText!=null) {
      firstLabel.setText(firstText);
    }
    if(secondText!=null){
      secondLabel.setText(secondText);
    }
    if(thirdText!=null){
      thirdLabel.setText(thirdText);
    }

    int textColor = arr.getColor(6,Color.parseColor("#080808"));
    firstLabel.setTextColor(textColor);
    secondLabel.setTextColor(textColor);
    thirdLabel.setTextColor(textColor);

    // Defaults to 14 sp in pixels. For example, at a font scale of 1 and density 2, that is 28 px.
    // Because both paths yield pixels, the size is applied with COMPLEX_UNIT_PX.
    float textSize = arr.getDimensionPixelSize(8,
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    firstLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    secondLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    thirdLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    // A font given here replaces the secondaryTypeface set earlier, so this block has to stay
    // after those calls.
    if(arr.hasValue(7)){
      Typeface font;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        font = arr.getFont(7);
      }
      else {
        // Below API 26 TypedArray.getFont is unavailable, so the font is loaded by resource id
        // through ResourcesCompat. getResourceId gives -1 when the value is not a resource.
        font = ResourcesCompat.getFont(context, arr.getResourceId(7, -1));
      }
      firstLabel.setTypeface(font);
      secondLabel.setTypeface(font);
      thirdLabel.setTypeface(font);
    }

    firstItem.setOnClickListener(new NavigationClickListener(context,0));
    secondItem.setOnClickListener(new NavigationClickListener(context,1));
    thirdItem.setOnClickListener(new NavigationClickListener(context,2));
  }
}
