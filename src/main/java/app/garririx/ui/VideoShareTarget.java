/*
 * Glide target that shares a downloaded video file. It copies the file into a videos folder under
 * the public Movies directory, then offers the copy through a send chooser as a content URI from
 * the app's file provider. The shared file is therefore separate from the file Glide hands in.
 */
package app.garririx.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.core.content.FileProvider;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import velnenix.com.flyy.helpers.FlyyHelper;

public final class VideoShareTarget extends CustomTarget<File> {

    public final String shareText;
    public final Context context;

    public VideoShareTarget(Context context,String shareText) {
        super();
        this.shareText = shareText;
        this.context = context;


    }

    @Override
    public final void onLoadCleared(Drawable maybeDrawable) {
        maybeDrawable.toString();


    }

    @Override
    public final void onResourceReady(final File resource, final Transition<? super File> transition) {
        final File file  = (File) resource;
        FlyyHelper.showLoading();
        File dir = new File(
                android.os.Environment.getExternalStoragePublicDirectory(
                        android.os.Environment.DIRECTORY_MOVIES), "videos");


        if (!dir.exists()) {
            // mkdir creates only the videos folder, not missing parents; if it fails, opening the
            // output stream below throws IOException, which the catch absorbs.
            dir.mkdir();
        }
         // Named VID_ plus the current time in milliseconds, so each share gets a new file.
         File close_video = new File(dir.getPath(), File.separator + "VID_" + System.currentTimeMillis() + ".mp4");


        InputStream in = null;
        try {
            in = new FileInputStream(file);
            OutputStream out = new FileOutputStream(close_video);

            // Copy the bits from instream to outstream
            byte[] buf = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns -1 at end of file.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }

            out.flush();

            in.close();
            out.close();
        } catch (IOException e) {
            // A copy error is swallowed; the share below still runs whenever the output file was
            // created.
            e.toString();
        }

        // getUriForFile throws IllegalArgumentException unless the provider's configured paths
        // include this Movies/videos folder.
        if (close_video.exists()) {

            // A content URI of the app's file provider, readable by the app that takes the share.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".flyy.provider", close_video);
            final Intent intent = new Intent(Intent.ACTION_SEND);
            // Without this grant the receiving app could not open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            intent.setType("video/*");
            Intent shareIntent = Intent.createChooser(intent, "Share Video..");


            context.startActivity(shareIntent);

        }
    }
}
