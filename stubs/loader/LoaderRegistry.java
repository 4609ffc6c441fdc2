// Stands in for Glide's MultiModelLoaderFactory (Glide is not on the class path yet).
package loader;

/**
 * Empty here; Glide's class builds and registers loaders.
 */
public class LoaderRegistry {
}
