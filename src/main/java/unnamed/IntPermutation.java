/*
 * Keeps a random ordering of the integers 0 to n-1 and lets a caller step through it forwards and
 * backwards, or derive a new ordering after a block of values is removed or added.
 * RandomPermutation stores the order in values and its inverse in positions, so each neighbour
 * lookup is one array read. deleteRange and insertRange leave the receiver's arrays untouched.
 * They build a new array and wrap it in a new instance whose Random is seeded from this one, so a
 * run repeats whenever the first seed does.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface IntPermutation {

        IntPermutation deleteRange(int i, int j);

        int previousValue(int i);

        int nextValue(int i);

        int last();

        IntPermutation newShuffled();

        int first();

        IntPermutation insertRange(int i, int j);

        int getLength();

        public class RandomPermutation implements IntPermutation {

            /**
             * values[k] is the value at index k of the ordering; it is expected to hold each of
             * 0..length-1 exactly once.
             */
            public final int[] values;

            public final Random random;

            /**
             * Inverse of values: positions[v] is the index of v, so positions[values[k]] == k for
             * every k.
             */
            public final int[] positions;


            public RandomPermutation(int length) {
                this(length, new Random());
            }

            public RandomPermutation(int length, Random random) {
                this(shuffle(length, random), random);
            }

            /**
             * Takes the array without copying and fills positions from it. An out-of-range value
             * throws, and duplicates leave positions pointing at the last copy.
             */
            public RandomPermutation(int[] values, Random random) {
                this.values = values;
                this.random = random;
                this.positions = new int[values.length];
                for (int i = 0; i < values.length; i++) {
                    positions[values[i]] = i;
                }
            }

            /**
             * Inside-out Fisher-Yates: each new value i goes to a random slot j in 0..i, and the
             * value it displaces moves to slot i. Example for size 2 with j=0 at i=1: [0] becomes
             * [1,0].
             */
            public static int[] shuffle(int size, Random random) {
                int[] values = new int[size];
                for (int i = 0; i < values.length; i++) {
                    int j = random.nextInt(i + 1);
                    values[i] = values[j];
                    values[j] = i;
                }
                return values;
            }

            @Override
            public int last() {
                // An empty ordering gives -1, as first does.
                return values.length > 0 ? values[values.length - 1] : -1;
            }

            @Override
            public IntPermutation newShuffled() {
                return new RandomPermutation(0, new Random(random.nextLong()));
            }

            @Override
            public int first() {
                return values.length > 0 ? values[0] : -1;
            }

            @Override
            public IntPermutation deleteRange(int fromIndex, int toIndex) {
                int count = toIndex - fromIndex;
                int[] newValues = new int[values.length - count];
                int removed = 0;
                for (int i = 0; i < values.length; i++) {
                    // Values inside [fromIndex, toIndex) are dropped, and removed counts how far
                    // later survivors shift left in the new array.
                    if (values[i] >= fromIndex && values[i] < toIndex) {
                        removed++;
                        continue;
                    }
                    // Survivors at or above toIndex drop by count to close the gap. Example:
                    // [3,0,4,1,2] with deleteRange(1,3) gives [1,0,2].
                    newValues[i - removed] = values[i] >= fromIndex ? values[i] - count : values[i];
                }
                return new RandomPermutation(newValues, new Random(random.nextLong()));
            }

            @Override
            public int previousValue(int value) {
                // value must be in 0..length-1; stepping past either end of the ordering yields
                // -1, here and in nextValue.
                int previousIndex = positions[value] - 1;
                return previousIndex >= 0 ? values[previousIndex] : -1;
            }

            @Override
            public int nextValue(int value) {
                int nextIndex = positions[value] + 1;
                return nextIndex < values.length ? values[nextIndex] : -1;
            }

            @Override
            public IntPermutation insertRange(int fromIndex, int length) {
                int[] at = new int[length];
                int[] valuesToInsert = new int[length];
                for (int i = 0; i < length; i++) {
                    // Each inserted value gets a random gap 0..values.length, meaning before that
                    // old element or at the end; several values can share one gap.
                    at[i] = random.nextInt(values.length + 1);
                    // Same inside-out shuffle as shuffle(), applied to the new values
                    // fromIndex..fromIndex+length-1.
                    int j = random.nextInt(i + 1);
                    valuesToInsert[i] = valuesToInsert[j];
                    valuesToInsert[j] = i + fromIndex;
                }
                // Sorting lets the merge below consume the gaps in one left-to-right pass.
                Arrays.sort(at);
                int[] newValues = new int[values.length + length];
                int atIndex = 0;
                for (int i = 0, v = 0; i < values.length + length; i++) {
                    // v is the next old element to copy. Inserted values for gap v go before it,
                    // and atIndex advances without v, so equal gaps stack.
                    if (atIndex < at.length && v == at[atIndex]) {
                        newValues[i] = valuesToInsert[atIndex];
                        atIndex++;
                    } else {
                        newValues[i] = values[v];
                        // Old values at or above fromIndex move up by length to make room.
                        // Example: [1,0] with insertRange(1,1) and gap 1 gives [2,1,0].
                        if (newValues[i] >= fromIndex) {
                            newValues[i] += length;
                        }
                        v++;
                    }
                }
                return new RandomPermutation(newValues, new Random(random.nextLong()));
            }

            @Override
            public int getLength() {
                return values.length;
            }
        }
}
