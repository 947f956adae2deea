/*
 * Univariate function defined by a parenthesized, comma-separated list of numbers and evaluated
 * through a Spline. The constructor parses the list, and buildCurve extends it past both ends
 * before building the spline. getValue and getDerivative then read position and slope in dimension
 * 0.
 */
package unnamed;

import java.util.Arrays;

public class SplineFunction extends UnivariateFunction {
   public Spline curve;

   public SplineFunction(String s) {
      this.text = s;
      // Half the string length is an upper bound on the value count, e.g. "(0.1,0.5)" has 9
      // characters, so 4 slots for its 2 values.
      double[] v = new double[s.length() / 2];
      // Parse the comma-separated values between '(' and ')'.
      int i = s.indexOf(40) + 1;
      int i2 = s.indexOf(44, i);

      int cnt = 0;
      while (i2 != -1) {
         v[cnt] = Double.parseDouble(s.substring(i, i2).trim());
         i = i2 + 1;
         i2 = s.indexOf(44, i);
         ++cnt;
      }

      v[cnt] = Double.parseDouble(s.substring(i, s.indexOf(41, i)).trim());
      this.curve = buildCurve(Arrays.copyOf(v, cnt + 1));
   }

   public static Spline buildCurve(double[] values) {
      // n values become 3n-2 points, e.g. [0, 0.5, 1] gives 7 points at x = -1, -0.5, 0, 0.5, 1,
      // 1.5, 2, each with y equal to x.
      int cnt = values.length * 3 - 2;
      int segs = values.length - 1;
      double step = (double)1.0F / (double)segs;
      double[][] y = new double[cnt][1];
      double[] x = new double[cnt];

      // The values are repeated shifted below 0 and above 1 so the curve continues past both ends.
      for(int i = 0; i < values.length; ++i) {
         y[i + segs][0] = values[i];
         x[i + segs] = (double)i * step;
         if (i > 0) {
            y[i + 2 * segs][0] = values[i] + (double)1.0F;
            x[i + 2 * segs] = (double)i * step + (double)1.0F;
            y[i - 1][0] = values[i] - (double)1.0F - step;
            x[i - 1] = (double)i * step + -1.0F - step;
         }
      }

      Spline curve = new Spline(x, y);
      // Prints the curve's values at 0 and 1 to standard output on every build.
      System.out.println(" 0 " + curve.getPosition(0.0, 0));
      System.out.println(" 1 " + curve.getPosition((double)1.0F, 0));
      return curve;
   }

   @Override
   public double getValue(double x) {
      return this.curve.getPosition(x, 0);
   }

   @Override
   public double getDerivative(double x) {
      return this.curve.getSlope(x, 0);
   }
}
