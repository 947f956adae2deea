/*
 * Keeps a sliding window of weighted samples and answers weighted percentile queries over it. Each
 * add sorts samples by arrival and trims weight from the oldest ones until the total is at most
 * capacity; each query sorts by value and walks the cumulative weight. The list is re-sorted only
 * when the required order differs from the current one, tracked by sortMode, and up to five
 * removed Sample objects are kept in a pool for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public class WeightedPercentile {

    private static final int MAX_POOL_SIZE = 5;

    public static final Comparator<Sample> orderComparator = (a, b) -> a.order - b.order;

    public static final Comparator<Sample> valueComparator = (a, b) ->
            Float.compare(a.value, b.value);

    public static class Sample {
        public int order;
        public int weight;
        public float value;
    }

    public final int capacity;
    /**
     * -1 means no known order, 1 means arrival order and 0 means value order.
     */
    public int sortMode;
    /**
     * Arrival counter that gives each new sample its order.
     */
    public int sequence;

    public int weightSum;

    public final ArrayList<Sample> samples;

    public final Sample[] pool;
    public int poolCount;

    public WeightedPercentile(int capacity) {
        this.capacity = capacity;
        this.pool = new Sample[MAX_POOL_SIZE];
        this.samples = new ArrayList<>();
        this.sortMode = -1;
    }

    public void add(int weight, float value) {
        // Trimming removes from index 0, so the list must be in arrival order before the new
        // sample is appended.
        sortByInsertion();

        Sample sample;
        if (poolCount > 0) {
            sample = pool[--poolCount];
        } else {
            sample = new Sample();
        }
        sample.order = sequence++;
        sample.weight = weight;
        sample.value = value;
        samples.add(sample);

        weightSum += weight;
        while (weightSum > capacity) {
            int excessWeight = weightSum - capacity;

            Sample first = samples.get(0);
            // Whole oldest samples are dropped while their weight fits within the excess,
            // otherwise the oldest is cut down by just the excess; with capacity 10 and weights 4
            // and 5, adding 6 gives 15, so the 4 is removed (11) and the 5 is cut to 4 (10).
            if (first.weight <= excessWeight) {
                weightSum -= first.weight;
                samples.remove(0);

                // Removed samples beyond the pool's five slots are simply dropped.
                if (poolCount < MAX_POOL_SIZE) {
                    pool[poolCount++] = first;
                }
            } else {
                first.weight -= excessWeight;
                weightSum -= excessWeight;
            }
        }
    }

    public final void sortByInsertion() {
        if (sortMode != 1) {
            Collections.sort(samples, orderComparator);
            sortMode = 1;
        }
    }

    public final void sortByValue() {
        if (sortMode != 0) {
            Collections.sort(samples, valueComparator);
            sortMode = 0;
        }
    }

    public float percentile(float percent) {
        sortByValue();

        int currentWeight = 0;
        // Returns the first value, in ascending order, at which cumulative weight reaches percent
        // of the total; weights 2, 3, 5 on values 1, 4, 9 with percent 0.5 give a target of 5,
        // reached at value 4.
        float targetWeight = percent * weightSum;

        for (int i = 0; i < samples.size(); i++) {
            Sample sample = samples.get(i);
            currentWeight += sample.weight;
            if (currentWeight >= targetWeight) {
                return sample.value;
            }
        }

        // Reached only when no sample meets the target, for example with percent above 1; an empty
        // window returns NaN.
        return samples.isEmpty() ? Float.NaN : samples.get(samples.size() - 1).value;
    }

    public void reset() {
        // Cleared samples are not put back into the pool, while objects already pooled stay
        // available for later adds.
        samples.clear();
        sortMode = -1;
        sequence = 0;
        weightSum = 0;
    }
}
