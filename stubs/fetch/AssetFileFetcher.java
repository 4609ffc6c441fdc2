// Stands in for Glide's asset-path fetchers (Glide is not on the class path yet); kind picks the data type.
package fetch;

import android.content.res.AssetManager;

public class AssetFileFetcher implements Fetcher {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;

    public AssetFileFetcher(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }
}
