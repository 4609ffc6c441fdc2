// Stand-in for the image_picker_android plugin's pigeon Messages (the Flutter plugin is not served by the
// registry): the ImagePickerApi host interface and the static bodies of its setUp message handlers, which the
// optimized build named a (pickImages), c (pickVideos), d (pickMedia) and b (retrieveLostResults).
package io.flutter.plugins.imagepicker;

import android.util.Log;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.List;

public class Messages {

    /** Callback of an asynchronous host call. */
    public interface Result<T> {
        void success(T result);

        void error(Throwable error);
    }

    /** The reply list of a failed call: message, error type and stack trace. */
    public static ArrayList<Object> wrapError(Throwable exception) {
        // Every throwable is wrapped this way; pigeon's generated wrapError puts a FlutterError's
        // own code, message and details in the list instead.
        ArrayList<Object> errorList = new ArrayList<>(3);
        errorList.add(exception.toString());
        errorList.add(exception.getClass().getSimpleName());
        errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        return errorList;
    }

    public interface ImagePickerApi {
        void pickImages(ArrayList<Object> args, Result<List<String>> result);

        void pickVideos(ArrayList<Object> args, Result<List<String>> result);

        void pickMedia(ArrayList<Object> args, Result<List<String>> result);

        Object retrieveLostResults();

        static void a(ImagePickerApi api, Object message, BasicMessageChannel.Reply reply) {
            api.pickImages((ArrayList<Object>) message, replyResult(reply));
        }

        static void c(ImagePickerApi api, Object message, BasicMessageChannel.Reply reply) {
            api.pickVideos((ArrayList<Object>) message, replyResult(reply));
        }

        static void d(ImagePickerApi api, Object message, BasicMessageChannel.Reply reply) {
            api.pickMedia((ArrayList<Object>) message, replyResult(reply));
        }

        static void b(ImagePickerApi api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> wrapped = new ArrayList<>();
            try {
                wrapped.add(0, api.retrieveLostResults());
            } catch (Throwable exception) {
                wrapped = wrapError(exception);
            }
            reply.reply(wrapped);
        }

        /** Replies [result] on success and the error list on failure. */
        static Result<List<String>> replyResult(BasicMessageChannel.Reply reply) {
            return new Result<List<String>>() {
                @Override
                public void success(List<String> result) {
                    ArrayList<Object> wrapped = new ArrayList<>();
                    wrapped.add(0, result);
                    reply.reply(wrapped);
                }

                @Override
                public void error(Throwable error) {
                    reply.reply(wrapError(error));
                }
            };
        }
    }
}
