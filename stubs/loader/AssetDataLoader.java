// Stands in for Glide's AssetUriLoader (Glide is not on the class path yet): file:///android_asset/ Uris go to the factory.
package loader;

import android.content.res.AssetManager;

public class AssetDataLoader implements DataLoader {
    public final int kind;
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public AssetDataLoader(int kind, AssetManager assetManager, AssetFetcherFactory factory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
