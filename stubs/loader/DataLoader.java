// Stands in for Glide's ModelLoader (Glide is not on the class path yet).
package loader;

/**
 * Empty here; Glide's ModelLoader declares handles and buildLoadData.
 */
public interface DataLoader {
}
