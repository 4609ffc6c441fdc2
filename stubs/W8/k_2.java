// Stand-in for Firebase Sessions session-data serializer (an optimized-build alias of a library internal).
package W8;

public final class k_2 {
    public static final k_2 a = new k_2();
}
