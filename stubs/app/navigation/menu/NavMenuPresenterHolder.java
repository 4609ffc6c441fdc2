// Stands in for material's NavigationMenuPresenter as the navigation menu adapter reads it: its
// menu, inflater, click listener, header and the item styling it hands to each row (all private or
// package-private in the served jar).
package app.navigation.menu;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;

public class NavMenuPresenterHolder {
    /** The menu whose visible items become the rows. */
    public MenuBuilder menu;
    /** The adapter of the rows. */
    public MultiViewAdapter adapter;
    public LayoutInflater layoutInflater;
    /** Set on every plain item row. */
    public View.OnClickListener clickListener;
    /** The header row's view. */
    public LinearLayout headerLayout;

    public int separatorPadding;
    public int separatorPaddingLeft;
    public int separatorPaddingRight;

    public int subheaderTextAppearance;
    public int subheaderPaddingLeft;
    public int subheaderPaddingRight;
    public ColorStateList subheaderTextColor;

    public ColorStateList iconTintList;
    public int itemTextAppearance;
    public ColorStateList itemTextColor;
    public Drawable itemBackground;
    public RippleDrawable itemForeground;
    public int itemHorizontalPadding;
    public int itemVerticalPadding;
    public int itemIconPadding;
    public boolean hasItemIconSize;
    public int itemIconSize;
    public int itemMaxLines;
}
