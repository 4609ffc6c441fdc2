/*
 * Static wrappers, each around a single framework call. They create an image reader, set contrast
 * enforcement on a window's status or navigation bar, fetch the Downloads collection URI for the
 * primary external volume, and record styleable attribute data on views. Each wrapper only
 * forwards its arguments, with some constants fixed.
 */
package document.saf;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.ImageReader;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

public abstract class UiHelpers {
    // RGBA_8888 format, three images, GPU sampled image and color output usage
    public static ImageReader createImageReader(int width, int height) {
        // The reader can hold at most three acquired images, so callers must close an image before
        // acquiring a fourth.
        return ImageReader.newInstance(width, height, 1, 3, 768L);
    }

    public static void disableStatusBarContrast(Window window) {
        // Turns contrast enforcement off, so the system does not add a scrim behind the status
        // bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static Uri getDownloadsContentUri() {
        // Limits the collection to the primary external volume rather than all external volumes.
        return MediaStore.Downloads.getContentUri("external_primary");
    }

    // Uses a fixed default style resource
    public static void saveAttributeDataForStyleable(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // defStyleAttr is 0 here, so only the fixed default style resource is recorded.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, 2132018381);
    }

    public static void saveAttributeDataForStyleable(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        // Records the caller's default style attribute, with no default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static void enableNavigationBarContrast(Window window) {
        // Enforcement on lets the system add a contrast scrim behind the navigation bar.
        window.setNavigationBarContrastEnforced(true);
    }

    public static void saveAttributeDataForStyleable(ViewPager2 viewPager, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // Neither a default style attribute nor a default style resource is recorded.
        viewPager.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, 0);
    }
}
