// Reaches NavigationMenuItemView.setIconTintList, which material 1.6 keeps package-private (its
// navigation menu adapter, in this package, calls it for every item row); there is no public twin.
package com.google.android.material.internal;

import android.content.res.ColorStateList;

public final class NavigationMenuItemViewTint {
    private NavigationMenuItemViewTint() {
    }

    public static void setIconTintList(NavigationMenuItemView view, ColorStateList tintList) {
        view.setIconTintList(tintList);
    }
}
