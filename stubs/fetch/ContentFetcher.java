// Stands in for Glide's content-Uri fetchers (Glide is not on the class path yet); kind picks the data type.
package fetch;

import android.content.ContentResolver;
import android.net.Uri;

public class ContentFetcher implements Fetcher {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final int kind;

    public ContentFetcher(ContentResolver contentResolver, Uri uri, int kind) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.kind = kind;
    }
}
