/*
 * Keeps one StatCounter per key in a static Hashtable and creates it on the first getInstance call
 * for that key, so equal keys share one set of counts; a null key throws.
 */
package unnamed;

import java.util.Hashtable;

/** Shared counters, one per key. */
public class StatCounter {
    public static Hashtable instances = new Hashtable();

    public static StatCounter getInstance(String page) {
        StatCounter counter = (StatCounter) instances
                .get(page);
        if (counter == null) {
            counter = new StatCounter();
            instances.put(page, counter);
        }
        return counter;
    }

    public int hits = 0;

    public int misses = 0;

    public int errors = 0;

}
