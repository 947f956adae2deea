/*
 * Defines a curve that maps a position d to values in a row, with lookups for one value, for a
 * whole row as doubles or floats, and for derivatives. The create factory picks an implementation
 * from an int type and the sample points. ConstantCurve returns the same row for every d.
 */
package unnamed;

public abstract class Curve {
    public abstract double interpolate(double d, int i);

    public abstract void interpolateRow(double d, double[] values);

    public abstract void interpolateRowFloat(double d, float[] values);

    public abstract double derivative(double d, int i);

    public abstract void derivatives(double d, double[] values);

    public abstract double[] getXs();

    public static Curve createInt(int[] modes, double[] xs, double[][] ys) {
        return new MultiModeCurve(modes, xs, ys);
    }

    /**
     * Type 0 gives a Spline, type 2 a ConstantCurve, and any other type an InterpolatedTable.
     * Example: create(0, {5.0}, {{1, 2}}) becomes type 2, so interpolate(anything, 1) returns 2.
     */
    public static Curve create(int type, double[] xs, double[][] ys) {
        // A single point always yields a constant curve
        if (xs.length == 1) {
            type = 2;
        }
        if (type != 0) {
            if (type != 2) {
                return new InterpolatedTable(xs, ys);
            }
            return new ConstantCurve(xs[0], ys[0]);
        }
        return new Spline(xs, ys);
    }

    /**
     * Holds one x position in value and the row in ys. Every method ignores d, and all derivatives
     * are zero.
     */
    public static class ConstantCurve extends Curve {
        public double value;
        public double[] ys;

        public ConstantCurve(double value, double[] ys) {
            this.value = value;
            this.ys = ys;
        }

        @Override
        public double[] getXs() {
            return new double[]{this.value};
        }

        /**
         * Narrows each double to float; values must hold at least ys.length entries.
         */
        @Override
        public void interpolateRowFloat(double d, float[] values) {
            int i = 0;
            while (true) {
                double[] ys = this.ys;
                if (i < ys.length) {
                    values[i] = (float) ys[i];
                    i++;
                } else {
                    return;
                }
            }
        }

        @Override
        public void derivatives(double d, double[] values) {
            for (int i = 0; i < this.ys.length; i++) {
                values[i] = 0.0d;
            }
        }

        @Override
        public double interpolate(double d, int i) {
            return this.ys[i];
        }

        @Override
        public void interpolateRow(double d, double[] values) {
            double[] ys = this.ys;
            // Copies the whole row, so values must be at least ys.length long.
            System.arraycopy(ys, 0, values, 0, ys.length);
        }

        @Override
        public double derivative(double d, int i) {
            return 0.0d;
        }
    }
}
