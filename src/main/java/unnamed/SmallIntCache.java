/*
 * Hands out one shared IntHolder for each value from 0 to 9, built once; any other value gets a
 * new holder on each call.
 */
package unnamed;

public final class SmallIntCache {
    public static final IntHolder[] cache;

    static {
        cache =  new IntHolder[10];
        for (int i = 0; i < cache.length; i++) {
            cache[i] = new IntHolder(i);
        }
    }

    public final IntHolder get(int value) {
        if (value >= 0 && value < cache.length) {
            return cache[value];
        }
        return new IntHolder(value);
    }
}
