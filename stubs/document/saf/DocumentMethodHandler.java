// Stand-in for the media_store_plus plugin's main class (the Flutter plugin is not served by the registry),
// under the name the project's files give it: channel "media_store_plus". It saves a file into a shared
// directory (answered with the project's SaveInfo), lets the user pick a directory tree through the
// device's picker (answered with the project's DocumentTreeInfo), and finds a file's content Uri through
// the media scanner (answered by the project's FilePathUriCallback).
package document.saf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import callbacks.TaggedCallbackHandler;

import com.google.gson.Gson;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

public class DocumentMethodHandler implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler,
        PluginRegistry.ActivityResultListener {
    static final int REQUEST_DOCUMENT_TREE = 990;

    /** The answer of the call that waits for the media scanner or the picker. */
    public Ge.j_2 result;
    private MethodChannel.Result pendingTree;
    private MethodChannel channel;
    private Context context;
    private Activity activity;
    private ActivityPluginBinding activityBinding;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "media_store_plus");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result answer) {
        switch (call.method) {
            case "getPlatformSDKInt":
                answer.success(Build.VERSION.SDK_INT);
                return;
            case "saveFile":
                saveFile(call, answer);
                return;
            case "requestForAccess":
                if (activity == null || pendingTree != null) {
                    answer.error("busy", "No activity to pick a directory, or a pick is already waiting", null);
                    return;
                }
                pendingTree = answer;
                activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_DOCUMENT_TREE);
                return;
            case "getUriFromFilePath":
                result = answer::success;
                MediaScannerConnection.scanFile(context, new String[]{call.argument("filePath")}, null, new FilePathUriCallback(this));
                return;
            default:
                answer.notImplemented();
        }
    }

    /**
     * Copies the temporary file into the shared directory {@code dirName} (under appFolder and
     * relativePath) and answers what that did; a temporary file that doesn't exist is an error.
     */
    private void saveFile(MethodCall call, MethodChannel.Result answer) {
        File source = new File(call.<String>argument("tempFilePath"));
        if (!source.isFile()) {
            answer.error("not_found", "No file at tempFilePath " + source, null);
            return;
        }
        String fileName = call.argument("fileName");
        File directory = Environment.getExternalStoragePublicDirectory(call.<String>argument("dirName"));
        for (String part : new String[]{call.argument("appFolder"), call.argument("relativePath")}) {
            if (part != null && !part.isEmpty()) {
                directory = new File(directory, part);
            }
        }
        File target = new File(directory, fileName);
        // This stub never reports DUPLICATED, although the plugin's SaveStatus has that value; a
        // file that is already there is overwritten and reported as REPLACED.
        SaveStatus status = target.exists() ? SaveStatus.REPLACED : SaveStatus.CREATED;
        try {
            Files.createDirectories(directory.toPath());
            // Unlike media_store_plus, which saves through MediaStore and answers with that
            // store's content Uri, this stub copies the file on the file system into the public
            // directory and answers with a file Uri.
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            answer.error("io_error", e.getMessage(), null);
            return;
        }
        answer.success(new Gson().toJson(new SaveInfo(fileName, Uri.fromFile(target).toString(), status)));
    }

    /** The picked directory tree, with the documents it holds (none when the user cancelled). */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_DOCUMENT_TREE || pendingTree == null) {
            return false;
        }
        MethodChannel.Result answer = pendingTree;
        pendingTree = null;
        Uri tree = data == null ? null : data.getData();
        if (resultCode != Activity.RESULT_OK || tree == null) {
            answer.success(null);
            return true;
        }
        ArrayList<DocumentInfo> children = new ArrayList<>();
        for (TaggedCallbackHandler child : TaggedCallbackHandler.fromDocumentUri(context, tree).listChildren()) {
            Uri uri = (Uri) child.secondary;
            children.add(new DocumentInfo(uri.getLastPathSegment(), uri.toString(), child.isVirtual(), false, null, 0L, 0L, null, null));
        }
        answer.success(new Gson().toJson(new DocumentTreeInfo(tree.toString(), children)));
        return true;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activityBinding = binding;
        activity = binding.getActivity();
        binding.addActivityResultListener(this);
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
            activityBinding.removeActivityResultListener(this);
        }
        activityBinding = null;
        activity = null;
    }
}
