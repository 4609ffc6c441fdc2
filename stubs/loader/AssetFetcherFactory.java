// Stands in for Glide's AssetUriLoader.AssetFetcherFactory (Glide is not on the class path yet).
package loader;

import android.content.res.AssetManager;

import fetch.Fetcher;

public interface AssetFetcherFactory {
    Fetcher buildFetcher(AssetManager assetManager, String path);
}
