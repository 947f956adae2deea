package unnamed;

/**
 * Accepts single log strings and answers collection requests; collecting may block and be
 * interrupted.
 */
public interface LogCollector {
    boolean logCollect(String logStr);

    CollectResult collect(CollectRequest querySpec) throws InterruptedException;
}
