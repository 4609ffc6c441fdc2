// Stand-in for media3 DashMediaSource.Iso8601Parser (parses the UTC time of an http-iso timing source) (an optimized-build alias of a library internal).
package Q1;

import android.net.Uri;

import java.io.IOException;

public final class f_2 implements h2.p_2 {
    @Override
    public Object h(Uri uri, L1.j_2 input) throws IOException {
        // Always throws; media3 parses an ISO 8601 time from the input.
        throw new IOException("Unsupported UTC timing source: " + uri);
    }
}
