/*
 * Records up to ten timed points, each with a value, a period and a third parameter, sorts them by
 * time, and passes one entry per distinct time to Curve.create. Call addPoint before build: build
 * reads only the first pointCount entries and returns early if there are none. waveform turns a
 * phase into a shape chosen by waveType, which holds the largest shape code passed to addPoint.
 */
package unnamed;

import java.text.DecimalFormat;

public abstract class AbstractWaveform {
    public static float TWO_PI = (float) (2 * Math.PI);

    /**
     * The phase x is in cycles, so x=1 is one full period. Code 1 is a square wave, 2 a triangle,
     * 3 a rising sawtooth, 4 a falling sawtooth, 5 a cosine, 6 a squared-triangle shape, and any
     * other code a sine. For code 2, x=0 gives 1, x=0.25 gives 0 and x=0.5 gives -1. Code 6 gives
     * 1 at x=0.25 and 0.75, and 0 at whole and half cycles.
     */
    public float waveform(float x) {
        switch (waveType) {
            case 1:
                return (float) Math.signum(Math.sin(x * TWO_PI));
            case 2:
                return 1 - Math.abs((4 * Math.abs(x) + 2) % 4 - 2);
            case 3:
                return ((2 * x + 1) % 2) - 1;
            case 4:
                return 1 - ((2 * x + 1) % 2);
            case 5:
                return (float) Math.cos(TWO_PI * x);
            case 6:
                float x2 = 1 - Math.abs((4 * x) % 4 - 2);
                return 1 - x2 * x2;
            default:
                return (float) Math.sin(TWO_PI * x);
        }
    }

    public int waveType = 0;
    public boolean enabled = false;
    public Curve spline;
    public int pointCount;
    public String name;
    public int[] times = new int[10];
    public float[][] values = new float[10][3];
    public float[] scratch = new float[3];
    public long duration;
    public float lastValue = Float.NaN;

    /**
     * The arrays hold ten points, so an eleventh call throws ArrayIndexOutOfBoundsException.
     * waveType can only grow: adding shape 2 and then shape 1 leaves it at 2.
     */
    public void addPoint(int offset, float value, float period, int waveShape, float pvalue) {
        times[pointCount] = offset;
        values[pointCount][0] = value;
        values[pointCount][1] = period;
        values[pointCount][2] = pvalue;
        waveType = Math.max(waveType, waveShape);
        pointCount++;
    }

    public void build(int type) {
        if (pointCount == 0) {
            System.err.println("Error no points added to " + name);
            return;
        }
        PointSorter.quickSort(times, values, 0, pointCount - 1);
        int unique = 1;
        for (int i = 1; i < pointCount; i++) {
            if (times[i] != times[i - 1]) {
                unique++;
            }
        }
        if (unique == 0) {
            unique = 1;
        }
        double[] t = new double[unique];
        double[][] y = new double[unique][3];
        int k = 0;
        // Keeps the first entry of each run of equal times. The quicksort is not stable, so which
        // duplicate survives is not fixed. Times are scaled by 0.01, so an offset of 150 becomes
        // 1.5.
        for (int i = 0; i < pointCount; i++) {
            if (i > 0 && times[i] == times[i - 1]) {
                continue;
            }
            t[k] = times[i] * .01;
            y[k][0] = values[i][0];
            y[k][1] = values[i][1];
            y[k][2] = values[i][2];
            k++;
        }
        spline = Curve.create(type, t, y);
    }

    @Override
    public String toString() {
        // For example, name "a" with one point at time 10 and value 1.234 gives "a[10 , 1.23] ".
        String str = name;
        DecimalFormat df = new DecimalFormat("##.##");
        for (int i = 0; i < pointCount; i++) {
            str += "[" + times[i] + " , " + df.format(values[i][0]) + "] ";
        }
        return str;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class PointSorter {

        /**
         * Iterative quicksort over arr[low..high], both bounds included, using an explicit stack
         * of bounds. Each range is pushed high first and then low, so low pops first. Ranges where
         * l >= h are dropped.
         */
        public static void quickSort(int[] arr, float[][] yarr, int low, int high) {
            int[] stack = new int[arr.length + 10];
            int p = -1;
            int h, l;

            stack[++p] = high;
            stack[++p] = low;

            while (p >= 0) {
                l = stack[p--];
                h = stack[p--];

                if (l < h) {
                    int i = partition(arr, yarr, l, h);

                    stack[++p] = i - 1;
                    stack[++p] = l;
                    stack[++p] = h;
                    stack[++p] = i + 1;
                }
            }
        }

        /**
         * Lomuto partition. arr[h] is the pivot, entries not above it move to the left, and the
         * pivot's final index i is returned.
         */
        public static int partition(int[] arr, float[][] yarr, int l, int h) {
            int x = arr[h];
            int i = l;
            for (int j = l; j < h; j++) {
                if (arr[j] <= x) {
                    swap(arr, yarr, i, j);
                    i++;
                }
            }
            swap(arr, yarr, i, h);
            return i;
        }

        public static void swap(int[] arr, float[][] yarr, int i, int j) {
            int temp = arr[i];
            arr[i] = arr[j];
            arr[j] = temp;
            float[] ftemp = yarr[i];
            yarr[i] = yarr[j];
            yarr[j] = ftemp;

        }
    }
}
