// Stand-in for CameraX TargetConfig options (N: target class, M: target name) (an optimized-build alias of a library internal).
package Q;
public final class h_2 {
    public static final K.c_2 N = new K.c_2("camerax.core.target.class");
    public static final K.c_2 M = new K.c_2("camerax.core.target.name");
}
