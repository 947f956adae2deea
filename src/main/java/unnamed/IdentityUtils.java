package unnamed;

/**
 * 恒等类，返回自身
 */
public final class IdentityUtils {
    /**
     * @param data 任意数据
     * @return 当前的数据
     */
    public static <T> T passThrough(T data) {
        // Returns the argument unchanged; null in gives null out.
        return data;
    }
}
