// Stand-in for datatransport Priority (an optimized-build alias of a library internal).
package k5;

public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
