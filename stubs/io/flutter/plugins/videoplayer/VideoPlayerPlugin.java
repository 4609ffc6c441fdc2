// Stand-in for video_player_android's main class (the Flutter plugin is not served by the registry): its
// pigeon AndroidVideoPlayerApi creates a texture player (the project's TextureVideoListener over media3) for a
// media URI and disposes of it; each player's events go out on "flutter.io/videoPlayer/videoEvents<id>".
package io.flutter.plugins.videoplayer;

import android.content.Context;

import androidx.media3.common.MediaItem;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.view.TextureRegistry;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import video.player.TextureVideoListener;

public class VideoPlayerPlugin implements FlutterPlugin {
    private static final String PREFIX = "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.";

    private final TextureRegistry textures = new TextureRegistry.Textures();
    private final Map<Long, TextureVideoListener> players = new HashMap<>();
    private final H7.b_2 options = new H7.b_2();
    private Context context;
    private BinaryMessenger messenger;

    interface HostCall {
        Object answer(List<?> args);
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        messenger = binding.getBinaryMessenger();
        handle("initialize", args -> {
            for (TextureVideoListener player : players.values()) {
                player.e();
            }
            players.clear();
            return null;
        });
        handle("create", args -> create((Map<?, ?>) args.get(0)));
        handle("dispose", args -> {
            TextureVideoListener player = players.remove(((Number) args.get(0)).longValue());
            if (player == null) {
                throw new IllegalArgumentException("No player with texture id " + args.get(0));
            }
            player.e();
            return null;
        });
    }

    /**
     * Does nothing here; the plugin also removes its API handlers and disposes of every player
     * when it is detached.
     */
    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }

    /** CreateMessage: {uri, formatHint, httpHeaders}; answers the texture id. */
    private Object create(Map<?, ?> message) {
        // Only uri is read; formatHint, httpHeaders and asset arguments are ignored, though the
        // plugin uses them to choose the data source and media type.
        Object uri = message.get("uri");
        if (uri == null) {
            throw new IllegalArgumentException("A video needs a uri");
        }
        TextureRegistry.SurfaceProducer producer = textures.createSurfaceProducer();
        P0.g_2 callbacks = new P0.g_2(0);
        new EventChannel(messenger, "flutter.io/videoPlayer/videoEvents" + producer.id())
                .setStreamHandler(new EventChannel.StreamHandler() {
                    @Override
                    public void onListen(Object arguments, EventChannel.EventSink events) {
                        callbacks.listen(events);
                    }

                    @Override
                    public void onCancel(Object arguments) {
                    }
                });
        players.put(producer.id(), new TextureVideoListener(callbacks, MediaItem.fromUri((String) uri), options, producer,
                new bf.e_2(context)));
        return producer.id();
    }

    /** Answers [result], or [code, message, details] when the call fails. */
    private void handle(String name, HostCall call) {
        new BasicMessageChannel<Object>(messenger, PREFIX + name, StandardMessageCodec.INSTANCE)
                .setMessageHandler((message, reply) -> {
                    try {
                        reply.reply(Collections.singletonList(call.answer((List<?>) message)));
                    } catch (RuntimeException e) {
                        // Pigeon's generated handlers reply with the exception's text, class name
                        // and a cause-and-stack-trace string; this reply is class name, message
                        // and null.
                        reply.reply(Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null));
                    }
                });
    }
}
