// Stand-in for media3's package-private WebvttCueParser.WebvttCueInfoBuilder (cue settings and text) that the code names under this alias.
package webvtt;

import androidx.media3.common.text.Cue;

public class CueInfoBuilder {
    public String settings = "";
    public CharSequence text;

    /** A Cue.Builder holding the position and alignment that the settings give, with the text if set. */
    public Cue.Builder toBuilder() {
        Cue.Builder builder = WebvttDecoder.parseCue(settings, "").buildUpon();
        if (text != null) {
            builder.setText(text);
        }
        return builder;
    }
}
