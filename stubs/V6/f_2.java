// Stand-in for media3 DashMediaSource.XsDateTimeParser (parses the UTC time of an http-xsdate timing source) (an optimized-build alias of a library internal).
// Kind 1 stands in for profileinstaller's in-place executor (execute).
package V6;

import android.net.Uri;

import java.io.IOException;

public final class f_2 implements h2.p_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Uri uri, L1.j_2 input) throws IOException {
        // Always throws, where media3's XsDateTimeParser parses the response's date.
        throw new IOException("Unsupported UTC timing source: " + uri);
    }

    /** Runs the task on the calling thread. */
    public void execute(Runnable task) {
        task.run();
    }
}
