// Stand-in for video_player_android's RotationDegrees (an optimized-build alias of a plugin internal): the
// codes 1-4 of a rotation of 0, 90, 180 or 270 degrees.
package Y;

public final class A_2 {
    private A_2() {
    }

    /** The code of a rotation; any other number of degrees is refused. */
    public static int a(int degrees) {
        switch (degrees) {
            case 0:
                return 1;
            case 90:
                return 2;
            case 180:
                return 3;
            case 270:
                return 4;
            default:
                throw new IllegalArgumentException("Invalid rotation degrees specified: " + degrees);
        }
    }

    /** The degrees of a rotation code. */
    public static int d(int code) {
        return (code - 1) * 90;
    }
}
