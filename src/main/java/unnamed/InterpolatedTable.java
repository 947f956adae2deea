package unnamed;

/**
 * Piecewise-linear interpolation of multi-dimensional values over ascending x positions.
 * Past the first and last x the values are either extrapolated along the end slopes or clamped.
 */
public class InterpolatedTable extends Curve {

  /** The x values of the data points */
  public double[] xs;

  /** The y values of the data points */
  public double[][] ys;

  /** Storage for derivatives */
  public double[] slopes;

  /** The length of the curve. Double.NaN unless the data has more than two dimensions, then 0. */
  public double arcLength = Double.NaN;

  /** If true, the curve extrapolates past the highest and lowest points. */
  public boolean extrapolate = true;

  /**
   * Constructs an InterpolatedTable from the given data.
   * @param xs The x-values of the data
   * @param ys The y-values of the data
   */
  public InterpolatedTable (double[] xs, double[][] ys) {
    // xs and ys are kept by reference, not copied, so later changes to the caller's arrays change
    // the curve. ys needs at least one row, and every row needs ys[0].length entries.
    int n = xs.length; // set n to number of x-values
    int dimension = ys[0].length;
    // Scratch buffer used by interpolateRow and interpolateRowFloat. Concurrent calls on one
    // instance overwrite each other's slopes.
    slopes = new double[dimension];
    this.xs = xs;
    this.ys = ys;

    if (dimension > 2) {

      double lastX = 0;
      double lastY = 0;

      for (int i = 0; i < xs.length; i++) {
        double x = ys[i][0];
        double y = ys[i][0];
        if (i > 0) {
          Math.hypot(x - lastX, y - lastY);
        }

        lastX = x;
        lastY = y;
      }

      arcLength = 0;
    }
  }

  /**
   * Returns the value of the curve at parameter <code>x</code> along the given dimension.
   * @param x The parameter to evaluate the curve at
   * @param dimension Which coordinate to use
   * @return Returns the value of the curve at parameter <code>x</code> along the given dimension.
   */
  @Override
  public double interpolate (double x, int dimension) {
    // Assumes xs is ascending. Example with xs {0,2,4} and values {10,20,40}: x=1 gives 15. x=-1
    // gives 5 when extrapolating (first-segment slope 5) and 10 when clamped. x=5 gives 50 or 40.
    int n = xs.length; // number of x-values

    if (extrapolate) {
      // At exactly xs[0] the offset is zero, so both branches return the end value. With a single
      // point the derivative is 0, so extrapolation returns that value everywhere.
      if (x <= xs[0]) return ys[0][dimension] + (x - xs[0]) * derivative(xs[0], dimension);
      else if (x >= xs[n - 1])
        return ys[n - 1][dimension] + (x - xs[n - 1]) * derivative(xs[n - 1], dimension);
    } else {
      if (x <= xs[0]) return ys[0][dimension];
      else if (x >= xs[n - 1]) return ys[n - 1][dimension];
    }

    // Only reached for x strictly inside the range. The segment found therefore has xs[i] < x <
    // xs[i+1], and its range is positive.
    for (int i = 0; i < n - 1; i++) {
      // if we happen to have just hit a data point...
      if (x == xs[i]) {
        return (ys[i][dimension]);
      }

      // if we have not yet reached the right range...
      else if (x < xs[i + 1]) {
        double range = xs[i + 1] - xs[i];
        double frac = (x - xs[i]) / range;
        return ((1 - frac) * ys[i][dimension] + frac * ys[i + 1][dimension]);
      }
    }

    // With ascending xs this is reached only when x is NaN, which fails every comparison above.
    return 0;
  }

  /**
   * Fills vals for every dimension in one pass, so vals needs at least ys[0].length entries.
   * Overwrites slopes when extrapolating.
   */
  @Override
  public void interpolateRow (double x, double[] vals) {
    int n = xs.length; // number of x-values
    int dimension = ys[0].length;

    if (extrapolate) {
      if (x <= xs[0]) {
        derivatives(xs[0], slopes);
        for (int i = 0; i < dimension; i++) vals[i] = ys[0][i] + (x - xs[0]) * slopes[i];
        return;
      } else if (x >= xs[n - 1]) {
        derivatives(xs[n - 1], slopes);
        for (int i = 0; i < dimension; i++) vals[i] = ys[n - 1][i] + (x - xs[n - 1]) * slopes[i];
        return;
      }
    } else {
      if (x <= xs[0]) {
        for (int i = 0; i < dimension; i++) vals[i] = ys[0][i];
        return;
      } else if (x >= xs[n - 1]) {
        for (int i = 0; i < dimension; i++) vals[i] = ys[n - 1][i];
        return;
      }
    }

    for (int j = 0; j < n - 1; j++) {
      // if we happen to have just hit a data point...
      if (x == xs[j]) {
        for (int i = 0; i < dimension; i++) vals[i] = ys[j][i];
      }

      // if we have not yet reached the right range...
      if (x < xs[j + 1]) {
        double range = xs[j + 1] - xs[j];
        double frac = (x - xs[j]) / range;

        for (int i = 0; i < dimension; i++) {
          vals[i] = ((1 - frac) * ys[j][i] + frac * ys[j + 1][i]);
        }
        return;
      }
    }
  }

  /**
   * Same as interpolateRow, but each result is computed in double and then narrowed to float.
   */
  @Override
  public void interpolateRowFloat (double x, float[] vals) {
    int n = xs.length; // number of x-values
    int dimension = ys[0].length;

    if (extrapolate) {
      if (x <= xs[0]) {
        derivatives(xs[0], slopes);
        for (int i = 0; i < dimension; i++) vals[i] = (float) (ys[0][i] + (x - xs[0]) * slopes[i]);
        return;
      } else if (x >= xs[n - 1]) {
        derivatives(xs[n - 1], slopes);
        for (int i = 0; i < dimension; i++)
          vals[i] = (float) (ys[n - 1][i] + (x - xs[n - 1]) * slopes[i]);
        return;
      }
    } else {
      if (x <= xs[0]) {
        for (int i = 0; i < dimension; i++) vals[i] = (float) ys[0][i];
        return;
      } else if (x >= xs[n - 1]) {
        for (int i = 0; i < dimension; i++) vals[i] = (float) ys[n - 1][i];
        return;
      }
    }

    for (int j = 0; j < n - 1; j++) {
      // if we happen to have just hit a data point...
      if (x == xs[j]) {
        for (int i = 0; i < dimension; i++) vals[i] = (float) ys[j][i];
      }

      // if we have not yet reached the right range...
      if (x < xs[j + 1]) {
        double range = xs[j + 1] - xs[j];
        double frac = (x - xs[j]) / range;

        for (int i = 0; i < dimension; i++)
          vals[i] = (float) ((1 - frac) * ys[j][i] + frac * ys[j + 1][i]);
        return;
      }
    }
  }

  /**
   * Returns the derivative of the curve at parameter <code>x</code> along the <code>dimension</code> coordinate.
   * @return The slope of the segment containing x in the given dimension.
   * @param x The value of the parameter to use
   * @param dimension The index of the coordinate to use
   */
  @Override
  public double derivative (double x, int dimension) {
    int n = xs.length; // number of x-values

    // Clamping makes extrapolation on each side use the end segment's slope. Because the test is x
    // <= xs[i+1], an x on an interior point takes the slope of the segment to its left. With xs
    // {0,2,4} and values {10,20,40}, x=2 gives 5, not 10.
    if (x < xs[0]) x = xs[0];
    else if (x >= xs[n - 1]) x = xs[n - 1];

    for (int i = 0; i < n - 1; i++) {

      // if we have not yet reached the right range...
      if (x <= xs[i + 1]) {
        double range = xs[i + 1] - xs[i];
        double frac = (xs[i] - x) / range;
        return ((ys[i + 1][dimension] - ys[i][dimension]) / range);
      }
    }

    // Reached only when xs has a single point or x is NaN, which gives a flat slope.
    return 0;
  }

  /**
   * Writes every dimension's slope into vals. With a single point the loop does not run and vals
   * keeps its old contents.
   */
  @Override
  public void derivatives (double x, double[] vals) {
    int n = xs.length; // number of x-values
    int dimension = ys[0].length;

    if (x <= xs[0]) x = xs[0];
    else if (x >= xs[n - 1]) x = xs[n - 1];

    for (int i = 0; i < n - 1; i++) {

      // if we have not yet reached the right range...
      if (x <= xs[i + 1]) {
        double range = xs[i + 1] - xs[i];
        double frac = (xs[i] - x) / range;

        for (int d = 0; d < dimension; d++) {
          vals[d] = ((ys[i + 1][d] - ys[i][d]) / range);
        }
        break;
      }
    }
  }

  @Override
  public double[] getXs () {
    return xs;
  }
}
