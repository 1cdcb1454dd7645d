/*
 * Builds a screen-space bounding box from points pushed through a transform, one include call per
 * point. The box array is the reference given to the constructor, so the caller sees each update
 * in its own array.
 */
package io.flutter.plugin.editing;

/**
 * Maps points through a column-major 4x4 transform and widens the box in transformOnScreen
 * (minX, maxX, minY, maxY).
 */
public class TransformedBounds {
    public final boolean isAffine;
    public final double[] transform;
    public final double[] transformOnScreen;

    public TransformedBounds(boolean isAffine, double[] transform, double[] transformOnScreen) {
        this.isAffine = isAffine;
        this.transform = transform;
        this.transformOnScreen = transformOnScreen;
    }

    public void include(double x, double y) {
        double[] m = transform;
        // Only the x, y and translation columns are used, with z taken as 0; for example, a
        // translation of 10, 5 with unit scale maps (2, 3) to (12, 8).
        double tx = m[0] * x + m[4] * y + m[12];
        double ty = m[1] * x + m[5] * y + m[13];
        // For a perspective transform, x and y are divided by the homogeneous w from the fourth
        // row.
        if (!isAffine) {
            double w = m[3] * x + m[7] * y + m[15];
            tx /= w;
            ty /= w;
        }
        // The box only grows, so it must start at the first point or at infinities pointing
        // inward, or its starting values take part in the min and max.
        transformOnScreen[0] = Math.min(transformOnScreen[0], tx);
        transformOnScreen[1] = Math.max(transformOnScreen[1], tx);
        transformOnScreen[2] = Math.min(transformOnScreen[2], ty);
        transformOnScreen[3] = Math.max(transformOnScreen[3], ty);
    }
}
