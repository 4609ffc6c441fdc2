// Stand-in for androidx.core ContentInfoCompat.Compat (a private interface) that the code names under this alias.
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    int getFlags2();

    ClipData getClip2();

    int getSource2();

    ContentInfo getContentInfo();
}
