/*
 * Holds a piecewise-linear curve of values at sorted positions, with time clamped to [0,1], and
 * uses it as a varying rate that drives a periodic wave. addPoint inserts points and replaces
 * cumulative with zeros; normalize rescales the values and rebuilds cumulative. integralAt reads
 * cumulative to turn time into wave phase, and sampleWave and velocityAt apply the shape that
 * setType chose through waveType. normalize therefore has to run after the last addPoint and
 * before any sampling.
 */
package unnamed;

import java.util.Arrays;

/**
 * 波形曲线
 */
public class WaveCurve {
    public float[] values;
    public double[] cumulative;
    public double[] positions;
    public int waveType;
    public String expression;
    public Spline parsedExpression;
    /**
     * 2π makes the sine and cosine shapes repeat once per unit of phase.
     */
    public double angularFrequency;
    public boolean normalized;

    public WaveCurve() {
        values = new float[0];
        positions = new double[0];
        angularFrequency = Math.PI * 2;
        normalized = false;
    }

    /**
     * 添加点
     *
     * @param position 位置
     * @param value 值
     */
    public void addPoint(double position, float value) {
        // new position 在 position 中的位置
        int insertPosition;

        int len = values.length + 1;
        insertPosition = Arrays.binarySearch(positions, position);
        if (insertPosition < 0) {
            // A miss gives the insertion point; a hit on an equal position inserts before it, so
            // duplicate positions are kept.
            insertPosition = -insertPosition - 1;
        }
        positions = Arrays.copyOf(positions, len);
        values = Arrays.copyOf(values, len);
        cumulative = new double[len];

        // Shifts the tail right by one after the copies grew the arrays: adding 0.5 to positions
        // [0,1] gives index 1, then [0,1,1], then [0,0.5,1].
        System.arraycopy(positions, insertPosition, positions, insertPosition + 1, len - insertPosition - 1);
        System.arraycopy(values, insertPosition, values, insertPosition + 1, len - insertPosition - 1);
        positions[insertPosition] = position;
        values[insertPosition] = value;
        normalized = false;

    }

    /**
     * 获取时间 t 处的插值
     *
     * @param t t如果小于等于 0 或者大于等于 1，将会被截断
     * @return value
     */
    public double interpolateValue(double t) {
        if (t <= 0) {
            t = 0.00001;
        } else if (t >= 1) {
            t = 0.999999;
        }
        // t 在 position 中的位置
        int p1 = Arrays.binarySearch(positions, t);
        if (p1 > 0) {
            // t 在 position 中存在，则 返回 0
            return 0;
        } else if (p1 == 0) {
            // t 等于第一个位置，则返回 0
            return 0;
        }
        int k = -p1 - 1;
        // 获取 k 处 和 k-1 处的 values 差值
        double pDiff = values[k] - values[k - 1];
        double sl = pDiff / (positions[k] - positions[k - 1]);
        // Straight-line interpolation between the two neighbours: positions [0,1] with values
        // [1,3] give slope 2 and a value of 2 at t = 0.5.
        return values[k - 1] + (-positions[k - 1] * sl) + sl * t;
    }

    /**
     * 函数曲线的积分
     *
     * @param t 时间
     * @return 积分
     */
    public double integralAt(double t) {
        // 如果 t < 0.0，则将 t = 0.0，如果 t > 1.0，则将 t=1.0
        t = t < 0 ? 0 : t > 1 ? 1 : t;
        int p1 = Arrays.binarySearch(positions, t);
        // An exact hit returns 1 past the first position and 0 on it, without reading cumulative.
        if (p1 > 0) {
            return 1;
        } else if (p1 == 0) {
            return 0;
        }
        int k = -p1 - 1;
        double pDiff = values[k] - values[k - 1];
        double s = pDiff / (positions[k] - positions[k - 1]);
        // The area up to positions[k-1] plus the area under the linear segment from there to t:
        // values [2,6] on [0,1] with cumulative [0,4] give 1.5 at t = 0.5.
        return cumulative[k - 1]
                + (values[k - 1] - positions[k - 1] * s) * (t - positions[k - 1])
                + (t * t - positions[k - 1] * positions[k - 1]) * s / 2;
    }

    /**
     * get the velocity at time t
     */
    public double velocityAt(double t, double phase, double cycle) {
        // Phase is the curve's integral plus the given phase; speed is the interpolated value plus
        // cycle.
        double offset = phase + integralAt(t);
        double v = interpolateValue(t) + cycle;
        switch (waveType) {
            case 1:
                return 0;

            case 2:
                // Will oscillate from the midpoint going up.
                return v * 4 * Math.signum((offset * 4 + 3) % 4 - 2);

            case 3:
                return v * 2; // constant velocity

            case 4:
                // Will oscillate from the midpoint going down
                return -v * 2; // constant velocity

            // Cases 5 and default return, scaled by v, the derivatives of the cosine and sine
            // shapes that sampleWave uses.
            case 5:
                return -angularFrequency * v * Math.sin(angularFrequency * offset);

            case 6:
                // Will oscillate from the midpoint going up.
                return v * 4 * (((offset * 4 + 2) % 4) - 2);

            case 7:
                return parsedExpression.slopeAt(offset % 1.0, 0);

            default:
                return angularFrequency * v * Math.cos(angularFrequency * offset);
        }

    }

    public double sampleWave(double t, double offset) {
        double x = integralAt(t) + offset;

        switch (waveType) {
            case 1:
                // Square wave: +1 in the first half of each unit of phase, -1 in the second.
                return Math.signum(0.5 - x % 1.0);
            case 2:
                // Will oscillate from the midpoint going up.
                x = Math.abs(((x * 4 + 1) % 4)-2);
                return 1 - x;
            case 3:
                // constant velocity
                x = (x * 2 + 1) % 2;
                return x - 1;
            case 4:
                // Will oscillate from the midpoint going up.
                x = (x * 2 + 1) % 2;
                return 1 - x;
            case 5:
                return Math.cos(angularFrequency * x);
            case 6:
                x = 1 - Math.abs((x*4) % 4 -2);
                return 1-(x * x);
            case 7:
                return parsedExpression.valueAt(x % 1.0, 0);
            default:
                return Math.sin(angularFrequency * x);
        }
    }

    /**
     * 按面积归一化各点的值，并计算累积积分
     */
    public void normalize() {
        double areaBefore = 0;
        // areaBefore is the plain sum of the values: values [1,3] on [0,1] sum to 4 against a
        // trapezoid area of 2, so they scale to [2,6] and cumulative becomes [0,4].
        for (int i = 0; i < values.length; i++) {
            areaBefore += values[i];
        }
        double areaAfter = 0;
        float m = 0;
        for (int i = 1; i < values.length; i++) {
            m = (values[i - 1] + values[i]) / 2;
            areaAfter += (positions[i] - positions[i - 1]) * m;
        }
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (values[i] * (areaBefore / areaAfter));
        }
        cumulative[0] = 0;
        for (int i = 1; i < values.length; i++) {
            m = (values[i - 1] + values[i]) / 2;
            cumulative[i] = cumulative[i - 1] + (positions[i] - positions[i - 1]) * m;
        }
        normalized = true;
    }

    public void setType(int subtype, String mExpression) {
        this.waveType = subtype;
        this.expression = mExpression;
        // A null expression keeps any earlier parsedExpression, which case 7 still reads.
        if (expression != null) {
            this.parsedExpression = Spline.parse(mExpression);
        }
    }

    @Override
    public String toString() {
        return "pos =" + Arrays.toString(positions) + " period=" + Arrays.toString(values);
    }

}
