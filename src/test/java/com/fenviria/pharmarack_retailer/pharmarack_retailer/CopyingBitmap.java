/*
 * Replaces Robolectric's Bitmap.createBitmap so that a mutable source cut whole and untransformed
 * gets a fresh mutable copy, while every other request goes to ShadowLegacyBitmap unchanged.
 */
package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;

/**
 * The device's bitmaps for the host (robolectric.properties names it): Robolectric answers a whole,
 * untransformed bitmap made from a bitmap with that same bitmap, where a device does so only for an
 * immutable one and copies a mutable one; code that draws on its copy (the scratch card's coverage)
 * would draw on the original.
 */
@Implements(Bitmap.class)
public class CopyingBitmap extends ShadowLegacyBitmap {

    @Implementation
    protected static Bitmap createBitmap(Bitmap source, int x, int y, int width, int height, Matrix matrix, boolean filter) {
        // All six conditions must hold. A mutable 100x50 source asked for (0, 0, 100, 50) with a
        // null or identity matrix is copied. Asking for (0, 0, 99, 50), or passing an immutable
        // source, falls through to the legacy answer.
        if (source.isMutable() && x == 0 && y == 0 && width == source.getWidth() && height == source.getHeight()
                && (matrix == null || matrix.isIdentity())) {
            return source.copy(source.getConfig(), true);
        }
        return ShadowLegacyBitmap.createBitmap(source, x, y, width, height, matrix, filter);
    }
}
