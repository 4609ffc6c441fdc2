// Stand-in for the image_picker_android plugin's ImagePickerDelegate (the Flutter plugin is not served by the
// registry): the activity-result handlers and the static bodies of the runnables that onActivityResult posts,
// which the optimized build named g/b (capture image/video: result code) and h/f/e/c/d (choose image,
// multi image, media, video, multi video: result code and data).
package io.flutter.plugins.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerDelegate {
    /** The result of the pick call that waits for an activity result. */
    public Messages.Result<List<String>> pendingResult;
    /** Where the camera was asked to write its picture or video. */
    public String pendingCameraMediaPath;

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
