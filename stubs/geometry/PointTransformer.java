// Stand-in for the Flutter engine TextInputPlugin MinMax lambda: transforms a point by a 4x4 matrix and widens the bounds [minX, maxX, minY, maxY].
package geometry;

public class PointTransformer {
    public final boolean isAffine;
    public final double[] matrix;
    public final double[] minMax;

    public PointTransformer(boolean isAffine, double[] matrix, double[] minMax) {
        this.isAffine = isAffine;
        this.matrix = matrix;
        this.minMax = minMax;
    }

    public void transformPoint(double x, double y) {
        double w = isAffine ? 1.0D : 1.0D / (matrix[3] * x + matrix[7] * y + matrix[15]);
        double tx = (matrix[0] * x + matrix[4] * y + matrix[12]) * w;
        double ty = (matrix[1] * x + matrix[5] * y + matrix[13]) * w;
        if (tx < minMax[0]) {
            minMax[0] = tx;
        } else if (tx > minMax[1]) {
            minMax[1] = tx;
        }
        if (ty < minMax[2]) {
            minMax[2] = ty;
        } else if (ty > minMax[3]) {
            minMax[3] = ty;
        }
    }
}
