// Stand-in for the image_picker_android plugin's main class ImagePickerPlugin (the Flutter plugin is not
// served by the registry): it sets up the pigeon ImagePickerApi channels with the project's
// ImagePickerApiHandler and answers each pick through ImagePickerDelegate and the host's picker or camera.
package io.flutter.plugins.imagepicker;

import android.content.Intent;
import android.provider.MediaStore;

import app.imagepicker.ImagePickerApiHandler;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImagePickerPlugin implements FlutterPlugin, ActivityAware, Messages.ImagePickerApi {
    private static final String PREFIX = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.";
    /** The handler kinds of ImagePickerApiHandler: pickImages, pickVideos, pickMedia, retrieveLostResults. */
    private static final String[] METHODS = {"pickImages", "pickVideos", "pickMedia", "retrieveLostResults"};

    private ActivityPluginBinding activityBinding;
    private ImagePickerDelegate delegate;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        setUp(binding.getBinaryMessenger(), this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        setUp(binding.getBinaryMessenger(), null);
    }

    private static void setUp(BinaryMessenger messenger, Messages.ImagePickerApi api) {
        for (int kind = 0; kind < METHODS.length; kind++) {
            new BasicMessageChannel<>(messenger, PREFIX + METHODS[kind], StandardMessageCodec.INSTANCE)
                    .setMessageHandler(api == null ? null : new ImagePickerApiHandler(api, kind));
        }
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activityBinding = binding;
        delegate = new ImagePickerDelegate(binding.getActivity());
        binding.addActivityResultListener(delegate);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        if (activityBinding != null) {
            activityBinding.removeActivityResultListener(delegate);
        }
        activityBinding = null;
        delegate = null;
    }

    /** Arguments: source specification {type: camera|gallery}, selection options, general options {allowMultiple}. */
    @Override
    public void pickImages(ArrayList<Object> args, Messages.Result<List<String>> result) {
        if (isCamera(args)) {
            pick(MediaStore.ACTION_IMAGE_CAPTURE, "image/*", true, ImagePickerDelegate.REQUEST_CODE_TAKE_IMAGE_WITH_CAMERA, result);
        } else {
            pick(Intent.ACTION_GET_CONTENT, "image/*", false, allowMultiple(args)
                    ? ImagePickerDelegate.REQUEST_CODE_CHOOSE_MULTI_IMAGE_FROM_GALLERY
                    : ImagePickerDelegate.REQUEST_CODE_CHOOSE_IMAGE_FROM_GALLERY, result);
        }
    }

    @Override
    public void pickVideos(ArrayList<Object> args, Messages.Result<List<String>> result) {
        if (isCamera(args)) {
            pick(MediaStore.ACTION_VIDEO_CAPTURE, "video/*", true, ImagePickerDelegate.REQUEST_CODE_TAKE_VIDEO_WITH_CAMERA, result);
        } else {
            pick(Intent.ACTION_GET_CONTENT, "video/*", false, allowMultiple(args)
                    ? ImagePickerDelegate.REQUEST_CODE_CHOOSE_MULTI_VIDEO_FROM_GALLERY
                    : ImagePickerDelegate.REQUEST_CODE_CHOOSE_VIDEO_FROM_GALLERY, result);
        }
    }

    /** Arguments: media selection options, general options. */
    @Override
    public void pickMedia(ArrayList<Object> args, Messages.Result<List<String>> result) {
        // Always a single pick of any type; the plugin also limits the types to images and videos
        // and honours allowMultiple from the general options.
        pick(Intent.ACTION_GET_CONTENT, "*/*", false, ImagePickerDelegate.REQUEST_CODE_CHOOSE_MEDIA_FROM_GALLERY, result);
    }

    /** Nothing is kept across a restart of the activity here, so there is never a lost result. */
    @Override
    public Object retrieveLostResults() {
        // The plugin instead returns a result it cached before the activity was recreated.
        return null;
    }

    private void pick(String action, String type, boolean camera, int requestCode, Messages.Result<List<String>> result) {
        if (delegate == null) {
            // The plugin reports this as a FlutterError coded no_activity; here the code is only
            // part of the exception text.
            result.error(new IllegalStateException("no_activity: image_picker plugin requires a foreground activity."));
            return;
        }
        delegate.pick(action, type, camera, requestCode, result);
    }

    /**
     * Reads the source as a map with a type string; the plugin's codec decodes it into a
     * SourceSpecification whose type is an enum.
     */
    private static boolean isCamera(ArrayList<Object> args) {
        Object source = args == null || args.isEmpty() ? null : args.get(0);
        return source instanceof Map && "camera".equals(((Map<?, ?>) source).get("type"));
    }

    private static boolean allowMultiple(ArrayList<Object> args) {
        Object general = args == null || args.size() < 3 ? null : args.get(2);
        return general instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) general).get("allowMultiple"));
    }
}
