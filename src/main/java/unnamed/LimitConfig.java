package unnamed;

/**
 * Defaults are 100000 entries and a 3000 ms (3 s) timeout. The fields are public and mutable, so
 * the getters return whatever was last assigned.
 */
public final class LimitConfig {
    public int getMaxCount() {
        return maxCount;
    }

    /**
     * 条数
     */
    public int maxCount = 100000;

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * 超时时间
     */
    public int timeoutMillis = 3000;

}
