/*
 * Collects (position, value) points in two growable parallel arrays. buildCurve then sorts the
 * points by position, drops repeated positions, scales positions by 0.01 and builds a Curve, which
 * evaluate and evaluateDerivative read. Call buildCurve after adding points and before evaluating,
 * because curve stays null until then.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * Holds float curve keys values/
 */
public abstract class FloatCurve {
    public int pointCount;  // the number of points in in the curve.
    public int[] keys = new int[10]; // The array of key postions.
    public float[] values = new float[10]; // The array of key values.
    public Curve curve;
    public String name;

    public void addPoint(int position, float value) {
        // Doubles both arrays together when they are full, so they always share one length and
        // keys[i] stays paired with values[i].
        if (keys.length < pointCount + 1) {
            keys = Arrays.copyOf(keys, keys.length * 2);
            values = Arrays.copyOf(values, values.length * 2);
        }
        keys[pointCount] = position;
        values[pointCount] = value;
        pointCount++;
    }

    public void buildCurve(int type) {
        if (pointCount == 0) {
            return;
        }
        // Sorts only the filled prefix, and each value moves with its key.
        PairSorter.sort(keys, values, 0, pointCount - 1);

        // Counts distinct keys in the sorted run; for keys 5, 5, 10 the count is 2.
        int distinct = 1;
        for (int i = 1; i < pointCount; i++) {
            if (keys[i - 1] != keys[i]) {
                distinct++;
            }
        }
        double[] time = new double[distinct];
        double[][] values = new double[distinct][1];
        int k = 0;
        for (int i = 0; i < pointCount; i++) {
            // Only the first point at each position is kept after sorting. The quicksort is not
            // stable, so the survivor is not guaranteed to be the first point added.
            if (i > 0 && keys[i] == keys[i - 1]) {
                continue;
            }
            // Positions are read as hundredths, so key 50 becomes time 0.5.
            time[k] = keys[i] * .01;
            values[k][0] = this.values[i];
            k++;
        }
        // The type argument is passed through to Curve.create unchanged.
        curve = Curve.create(type, time, values);
    }

    /**
     * Lists the points in their current array order, with values formatted to at most two
     * decimals; the string starts with "null" if no name was set.
     */
    public String toString() {
        String str = name;
        DecimalFormat df = new DecimalFormat("##.##");
        for (int i = 0; i < pointCount; i++) {
            str += "[" + keys[i] + " , " + df.format(values[i]) + "] ";
        }
        return str;
    }

    public float evaluate(float v) {
        // Reads the curve's single dimension at v, where v is on the same 0.01-scaled time axis
        // built above.
        return (float) curve.getValue(v, 0);
    }

    public float evaluateDerivative(float v) {
        return (float) curve.getSlope(v, 0);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sorts two arrays in place keys will be sorted and values changed according to the order change of keys* array.
     *
     * @param keys       the array of keys
     * @param values     the array of values
     * @param startIndex the first lowest included index
     * @param endIndex   the last highest included index.
     */
    public static class PairSorter {
        /**
         * Iterative quicksort over the inclusive range startIndex..endIndex. Instead of recursing,
         * it keeps an explicit stack of right/left bounds and pushes both sub-ranges after each
         * partition.
         */
        public static void sort(int[] keys, float[] values, int startIndex, int endIndex) {
            int[] stack = new int[keys.length + 10];
            int pointer = 0;
            stack[pointer++] = endIndex;
            stack[pointer++] = startIndex;
            while (pointer > 0) {
                int left = stack[--pointer];
                int right = stack[--pointer];
                if (left < right) {
                    int partitionIndex = partition(keys, values, left, right);
                    stack[pointer++] = partitionIndex - 1;
                    stack[pointer++] = left;
                    stack[pointer++] = right;
                    stack[pointer++] = partitionIndex + 1;
                }
            }
        }

        /**
         * Uses the last key as the pivot, moves keys less than or equal to it to the front, and
         * places the pivot at the returned index; for example, keys 3, 1, 2 become 1, 2, 3 and the
         * method returns 1.
         */
        public static int partition(int[] keys, float[] values, int start, int end) {
            int pivot = keys[end]; // right
            int smallerWallIndex = start;
            for (int i = start; i < end; i++) {
                if (keys[i] <= pivot) {
                    swap(keys, values, smallerWallIndex, i);
                    smallerWallIndex++;
                }
            }
            swap(keys, values, smallerWallIndex, end);
            return smallerWallIndex;
        }

        /**
         * Swaps the same two slots in both arrays, so each value stays with its key.
         */
        public static void swap(int[] keys, float[] values, int smallerWallIndex, int i) {
            int temp = keys[smallerWallIndex];
            keys[smallerWallIndex] = keys[i];
            keys[i] = temp;
            float tempValue = values[smallerWallIndex];
            values[smallerWallIndex] = values[i];
            values[i] = tempValue;
        }
    }
}
