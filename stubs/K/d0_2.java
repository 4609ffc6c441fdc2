// Stand-in for CameraX observer key notified of a new value (an optimized-build alias of a library internal).
package K;

public interface d0_2 {
    void a(a0.c_2 value);
}
