/*
 * Mutable holder pairing a value with a ready flag that callers set themselves; setValue leaves
 * ready unchanged, and ready starts false.
 */
package unnamed;

/**
 * 持有一个值及其就绪状态, 是否就绪需要手动设置
 *
 * @param <T> the type of value
 */
public class ValueHolder3<T> {
    public T value;
    public boolean ready = false;
    /**
     * Starts true; no method here reads or changes it.
     */
    public boolean enabled = true;

    public T getValue() {
        return value;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
