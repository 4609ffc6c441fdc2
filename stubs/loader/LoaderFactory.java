// Stands in for Glide's ModelLoaderFactory (Glide is not on the class path yet).
package loader;

/**
 * Has no teardown here, unlike Glide's factory.
 */
public interface LoaderFactory {
    DataLoader build(LoaderRegistry registry);
}
