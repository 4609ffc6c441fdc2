// Stand-in for androidx.media's MediaMetadataCompat (androidx.media isn't on the build's classpath): c = its private
// METADATA_KEYS_TYPE map (key -> type: 0 long, 1 text, 2 bitmap, 3 rating).
package android.support.v4.media;

import java.util.HashMap;
import java.util.Map;

public final class MediaMetadataCompat {
    public static final Map<String, Integer> c = new HashMap<>();

    static {
        c.put("android.media.metadata.TITLE", 1);
        c.put("android.media.metadata.ARTIST", 1);
        c.put("android.media.metadata.DURATION", 0);
        c.put("android.media.metadata.ALBUM", 1);
        c.put("android.media.metadata.AUTHOR", 1);
        c.put("android.media.metadata.WRITER", 1);
        c.put("android.media.metadata.COMPOSER", 1);
        c.put("android.media.metadata.COMPILATION", 1);
        c.put("android.media.metadata.DATE", 1);
        c.put("android.media.metadata.YEAR", 0);
        c.put("android.media.metadata.GENRE", 1);
        c.put("android.media.metadata.TRACK_NUMBER", 0);
        c.put("android.media.metadata.NUM_TRACKS", 0);
        c.put("android.media.metadata.DISC_NUMBER", 0);
        c.put("android.media.metadata.ALBUM_ARTIST", 1);
        c.put("android.media.metadata.ART", 2);
        c.put("android.media.metadata.ART_URI", 1);
        c.put("android.media.metadata.ALBUM_ART", 2);
        c.put("android.media.metadata.ALBUM_ART_URI", 1);
        c.put("android.media.metadata.USER_RATING", 3);
        c.put("android.media.metadata.RATING", 3);
        c.put("android.media.metadata.DISPLAY_TITLE", 1);
        c.put("android.media.metadata.DISPLAY_SUBTITLE", 1);
        c.put("android.media.metadata.DISPLAY_DESCRIPTION", 1);
        c.put("android.media.metadata.DISPLAY_ICON", 2);
        c.put("android.media.metadata.DISPLAY_ICON_URI", 1);
        c.put("android.media.metadata.MEDIA_ID", 1);
        c.put("android.media.metadata.BT_FOLDER_TYPE", 0);
        c.put("android.media.metadata.MEDIA_URI", 1);
        c.put("android.media.metadata.ADVERTISEMENT", 0);
        c.put("android.media.metadata.DOWNLOAD_STATUS", 0);
    }

    private MediaMetadataCompat() {
    }
}
