// Stand-in for flutter_image_compress format handler (an optimized-build alias of a library internal).
package e5;

public interface a_2 {
    void a(android.content.Context context, byte[] bytes, java.io.OutputStream out, int width, int height,
           int quality, int rotation, boolean keepExif, int inSampleSize);
}
