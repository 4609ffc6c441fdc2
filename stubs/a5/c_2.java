// Stand-in for flutter_image_compress call handler (e.b: call arguments; a: reply) (an optimized-build alias of a library internal).
package a5;

public class c_2 {
    public Call e = new Call();
    public Object result;

    public static class Call {
        public Object b;
    }

    /** Replies with the compressed bytes, or null. */
    public void a(Object bytes) {
        result = bytes;
    }
}
