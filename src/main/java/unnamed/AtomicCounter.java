/*
 * A BaseCounter whose count lives in an AtomicInteger starting at zero, so it can be updated
 * atomically from several threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicCounter
    extends BaseCounter
{
    /**
     * Counter that encapsulates state information.
     */
    public final AtomicInteger counter;

    public AtomicCounter() { counter = new AtomicInteger(); }
}
