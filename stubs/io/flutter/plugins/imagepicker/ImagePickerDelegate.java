// Stand-in for the image_picker_android plugin's ImagePickerDelegate (the Flutter plugin is not served by the
// registry): the activity-result handlers and the static bodies of the runnables that onActivityResult posts,
// which the optimized build named g/b (capture image/video: result code) and h/f/e/c/d (choose image,
// multi image, media, video, multi video: result code and data).
package io.flutter.plugins.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import android.provider.MediaStore;

import app.imagepicker.DelegateCodeTask;
import app.imagepicker.DelegateIntentTask;

import io.flutter.plugin.common.PluginRegistry;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImagePickerDelegate implements PluginRegistry.ActivityResultListener {
    static final int REQUEST_CODE_CHOOSE_IMAGE_FROM_GALLERY = 2342;
    static final int REQUEST_CODE_TAKE_IMAGE_WITH_CAMERA = 2343;
    static final int REQUEST_CODE_CHOOSE_MULTI_IMAGE_FROM_GALLERY = 2346;
    static final int REQUEST_CODE_CHOOSE_MEDIA_FROM_GALLERY = 2347;
    static final int REQUEST_CODE_CHOOSE_VIDEO_FROM_GALLERY = 2352;
    static final int REQUEST_CODE_TAKE_VIDEO_WITH_CAMERA = 2353;
    static final int REQUEST_CODE_CHOOSE_MULTI_VIDEO_FROM_GALLERY = 2356;

    /** The activity that starts the pickers and receives their results. */
    public final Activity activity;
    /** Results are handled off the main thread, one at a time. */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ImagePickerDelegate(Activity activity) {
        this.activity = activity;
    }

    /** The result of the pick call that waits for an activity result. */
    public Messages.Result<List<String>> pendingResult;
    /** Where the camera was asked to write its picture or video. */
    public String pendingCameraMediaPath;

    /**
     * Starts the host's picker (or camera) for one pick. A pick while another waits for its
     * result is answered with an error, as is a camera pick whose output file can't be made.
     */
    public void pick(String action, String type, boolean camera, int requestCode, Messages.Result<List<String>> result) {
        if (pendingResult != null) {
            // The plugin answers this case with a FlutterError coded already_active; here it is an
            // IllegalStateException whose text joins that code and the message.
            result.error(new IllegalStateException("already_active: Image picker is already active"));
            return;
        }
        Intent intent = new Intent(action);
        if (camera) {
            try {
                File output = File.createTempFile("image_picker", type.startsWith("video") ? ".mp4" : ".jpg", activity.getCacheDir());
                pendingCameraMediaPath = output.getAbsolutePath();
                // A file URI is handed to the camera; the plugin passes a FileProvider content
                // URI, since on Android 7 and later a file URI sent to another app throws.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
            } catch (IOException e) {
                result.error(e);
                return;
            }
        } else {
            intent.setType(type);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, requestCode == REQUEST_CODE_CHOOSE_MULTI_IMAGE_FROM_GALLERY
                    || requestCode == REQUEST_CODE_CHOOSE_MULTI_VIDEO_FROM_GALLERY);
        }
        pendingResult = result;
        activity.startActivityForResult(intent, requestCode);
    }

    /** Hands the result of one of this delegate's requests to its handler, on the delegate's thread. */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Runnable handler;
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_IMAGE_FROM_GALLERY:
                handler = new DelegateIntentTask(this, resultCode, data, 0);
                break;
            case REQUEST_CODE_CHOOSE_MULTI_IMAGE_FROM_GALLERY:
                handler = new DelegateIntentTask(this, resultCode, data, 1);
                break;
            case REQUEST_CODE_CHOOSE_MEDIA_FROM_GALLERY:
                handler = new DelegateIntentTask(this, resultCode, data, 2);
                break;
            case REQUEST_CODE_CHOOSE_VIDEO_FROM_GALLERY:
                handler = new DelegateIntentTask(this, resultCode, data, 3);
                break;
            case REQUEST_CODE_CHOOSE_MULTI_VIDEO_FROM_GALLERY:
                handler = new DelegateIntentTask(this, resultCode, data, 4);
                break;
            case REQUEST_CODE_TAKE_IMAGE_WITH_CAMERA:
                handler = new DelegateCodeTask(this, resultCode, 0);
                break;
            case REQUEST_CODE_TAKE_VIDEO_WITH_CAMERA:
                handler = new DelegateCodeTask(this, resultCode, 1);
                break;
            default:
                return false;
        }
        executor.execute(handler);
        return true;
    }

    public static void g(ImagePickerDelegate delegate, int resultCode) {
        delegate.handleCaptureImageResult(resultCode);
    }

    public static void b(ImagePickerDelegate delegate, int resultCode) {
        delegate.handleCaptureVideoResult(resultCode);
    }

    public static void h(ImagePickerDelegate delegate, int resultCode, Intent data) {
        delegate.handleChooseImageResult(resultCode, data);
    }

    public static void f(ImagePickerDelegate delegate, int resultCode, Intent data) {
        delegate.handleChooseMultiImageResult(resultCode, data);
    }

    public static void e(ImagePickerDelegate delegate, int resultCode, Intent data) {
        delegate.handleChooseMediaResult(resultCode, data);
    }

    public static void c(ImagePickerDelegate delegate, int resultCode, Intent data) {
        delegate.handleChooseVideoResult(resultCode, data);
    }

    public static void d(ImagePickerDelegate delegate, int resultCode, Intent data) {
        delegate.handleChooseMultiVideoResult(resultCode, data);
    }

    public void handleCaptureImageResult(int resultCode) {
        handleCaptureResult(resultCode);
    }

    public void handleCaptureVideoResult(int resultCode) {
        handleCaptureResult(resultCode);
    }

    public void handleChooseImageResult(int resultCode, Intent data) {
        handleChooseResult(resultCode, data);
    }

    public void handleChooseMultiImageResult(int resultCode, Intent data) {
        handleChooseResult(resultCode, data);
    }

    public void handleChooseMediaResult(int resultCode, Intent data) {
        handleChooseResult(resultCode, data);
    }

    public void handleChooseVideoResult(int resultCode, Intent data) {
        handleChooseResult(resultCode, data);
    }

    public void handleChooseMultiVideoResult(int resultCode, Intent data) {
        handleChooseResult(resultCode, data);
    }

    /** A successful capture answers the camera's path; a cancelled one answers no paths. */
    private void handleCaptureResult(int resultCode) {
        List<String> paths = new ArrayList<>();
        // Unlike the plugin, no media scan is run and no resizing or quality setting is applied
        // before the path is answered.
        if (resultCode == Activity.RESULT_OK && pendingCameraMediaPath != null) {
            paths.add(pendingCameraMediaPath);
        }
        pendingCameraMediaPath = null;
        finishWithPaths(paths);
    }

    /** A successful pick answers the chosen items' paths (data, then clip data); a cancelled one none. */
    private void handleChooseResult(int resultCode, Intent data) {
        List<String> paths = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri single = data.getData();
            if (single != null) {
                // The URI's own path is answered; the plugin instead copies the picked content
                // into a cache file and answers that file's path.
                paths.add(single.getPath());
            }
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null && !uri.equals(single)) {
                        paths.add(uri.getPath());
                    }
                }
            }
        }
        finishWithPaths(paths);
    }

    private void finishWithPaths(List<String> paths) {
        Messages.Result<List<String>> result = pendingResult;
        pendingResult = null;
        if (result != null) {
            result.success(paths);
        }
    }
}
