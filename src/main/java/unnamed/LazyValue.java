/*
 * Holds a value fixed at construction. getOrCompute returns it, or, when it is null, the
 * provider's result, which is not stored, so the provider runs again on each such call.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * 赖加载值
 *
 * @param <T> the value type
 */
public class LazyValue<T>
{
    /**
     * 值
     */
    @Nullable
    public final T value;

    public LazyValue()
    {
        this(null);
    }

    public LazyValue(@Nullable T initialValue)
    {
        value = initialValue;
    }

    /**
     * 获取赖加载值
     */
    public T getOrCompute(Provider4<T> valueProvider)
    {
        T value = this.value;

        if (value != null)
        {
            return value;
        }
        else
        {
            return valueProvider.get();
        }
    }
}
