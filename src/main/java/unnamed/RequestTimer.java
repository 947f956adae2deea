package unnamed;

/**
 * Times one HTTP call for the log: started when made, elapsed() in milliseconds.
 */
public class RequestTimer {

    public final long start = System.nanoTime();

    public long elapsed() {
        return (System.nanoTime() - start) / 1_000_000L;
    }
}
