// Stand-in for the Flutter engine's TextureRegistry (the engine can't be had here): a surface producer is a
// Surface over a SurfaceTexture that the engine would draw as a Flutter texture.
package io.flutter.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public interface TextureRegistry {
    SurfaceProducer createSurfaceProducer();

    interface SurfaceProducer {
        long id();

        Surface getSurface();

        /** False: this producer leaves cropping and rotation to the player. */
        boolean handlesCropAndRotation();

        void release();
    }

    /** The producers of one engine, numbered from 1. */
    final class Textures implements TextureRegistry {
        private long nextId = 1;

        @Override
        public SurfaceProducer createSurfaceProducer() {
            long id = nextId++;
            // The id serves as the GL texture name, and no engine ever draws these frames, unlike
            // the engine's producers.
            SurfaceTexture texture = new SurfaceTexture((int) id);
            Surface surface = new Surface(texture);
            return new SurfaceProducer() {
                @Override
                public long id() {
                    return id;
                }

                @Override
                public Surface getSurface() {
                    return surface;
                }

                @Override
                public boolean handlesCropAndRotation() {
                    return false;
                }

                @Override
                public void release() {
                    surface.release();
                    texture.release();
                }
            };
        }
    }
}
