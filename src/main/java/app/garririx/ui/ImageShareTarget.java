/*
 * Glide target that shares a loaded bitmap. It saves the image to the device media store, then
 * opens a share chooser aimed at the given app package, or at any app when that package is not
 * installed. FlyyHelper's loading indicator is dismissed on both success and failure.
 */
package app.garririx.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import velnenix.com.flyy.helpers.FlyyHelper;

public final class ImageShareTarget extends CustomTarget<Bitmap> {
    public final Context context;
    public final String packageName;
    public final String shareText;


    public ImageShareTarget(Context context, String packageName, String shareText) {
        super();

        this.context = context;
        this.packageName = packageName;
        this.shareText = shareText;

    }

    @Override
    public final void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition) {

        final Bitmap icon = (Bitmap) resource;

        FlyyHelper.dismissLoading(context);


        final Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        // Each share writes a new image entry into the gallery; a null result means the insert
        // failed, which leads to the toast below.
        final String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), icon, "", null);

        if (path != null) {
            final Uri screenshotUri = Uri.parse(path);
            PackageManager pm = context.getPackageManager();

            try {
                whatsappIntent.setType("image/*");
                // Throws NameNotFoundException when the package is not installed, before
                // setPackage runs, so the catch builds an unrestricted send intent with the same
                // text and image.
                pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
                whatsappIntent.setPackage(packageName);
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                whatsappIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                context.startActivity(Intent.createChooser(whatsappIntent, "Share Image.."));
            } catch (PackageManager.NameNotFoundException e) {
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                context.startActivity(Intent.createChooser(intent, "Share Image.."));
            }


        } else {
            FlyyHelper.showToast(context, "Please delete some OFFER images from your gallery");
        }
    }


    @Override
    public final void onLoadFailed(final Drawable maybeDrawable) {
        FlyyHelper.dismissLoading(context);
        FlyyHelper.showToast(context, "Something went wrong");

    }
    
    @Override
    public final void onLoadStarted(final Drawable placeHolderDrawable) {
    }

    /**
     * CustomTarget requires this callback; the bitmap is never kept in a field, so there is
     * nothing to release here.
     */
    @Override
    public final void onLoadCleared(final Drawable placeHolderDrawable) {
    }
}
