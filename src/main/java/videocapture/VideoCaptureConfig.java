/*
 * Wraps a camera config store as the configuration for video capture. It declares two options,
 * typed to VideoOutput and VideoEncoderInfoFinder, and reports the private image format as its
 * output.
 */
package videocapture;

import cameraconfig.ConfigOption;
import cameraconfig.ConfigReader;
import cameraconfig.ConfigStore;
import cameraconfig.SupportedFormatProvider;
import cameraconfig.VideoConfigSource;

import cameraoptions.Flags;

import videooutput.VideoOutput;

import videoencoder.VideoEncoderInfoFinder;

public final class VideoCaptureConfig implements VideoConfigSource, SupportedFormatProvider, Flags {
    public static final ConfigOption VIDEO_OUTPUT_OPTION = new ConfigOption("camerax.video.VideoCapture.videoOutput", VideoOutput.class, null);
    public static final ConfigOption VIDEO_ENCODER_INFO_FINDER = new ConfigOption("camerax.video.VideoCapture.videoEncoderInfoFinder", VideoEncoderInfoFinder.class, null);
    /**
     * The store is kept as given and returned by getConfig, so readers see the same object that
     * was passed in.
     */
    public final ConfigStore config;

    public VideoCaptureConfig(ConfigStore config) {
        this.config = config;
    }

    @Override
    public final ConfigReader getConfig() {
        return this.config;
    }

    // ImageFormat.PRIVATE
    @Override
    public final int getSupportedFormat() {
        return 34;
    }
}
