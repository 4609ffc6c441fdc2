// Stand-in for InputContentInfoCompat's private pre-API-25 implementation (renamed CompatContentInfo).
package inputcompat;

import android.content.ClipDescription;
import android.net.Uri;

public class CompatContentInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public CompatContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
