// Stand-in for media3's package-private WebvttCueParser helpers (cue settings, cue text), done through its public parseCue.
package webvtt;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class WebvttDecoder {
    public static final Pattern CUE_PATTERN = WebvttCueParser.CUE_HEADER_PATTERN;

    public static void parseSettings(String settings, CueInfoBuilder builder) {
        builder.settings = settings;
    }

    /**
     * Ignores id and styles, unlike media3's parseCueText, which applies the matching CSS styles
     * to the text.
     */
    public static CharSequence parseText(String id, String text, List styles) {
        CharSequence parsed = parseCue("", text).text;
        return parsed == null ? "" : parsed;
    }

    /** Parses one cue block "timing settings / text" with media3's public WebVTT cue parser. */
    static Cue parseCue(String settings, String text) {
        String block = "00:00.000 --> 00:00.000 " + settings + "\n" + text + "\n\n";
        WebvttCueInfo info = WebvttCueParser.parseCue(new ParsableByteArray(block.getBytes(StandardCharsets.UTF_8)), Collections.emptyList());
        return info == null ? new Cue.Builder().setText("").build() : info.cue;
    }
}
