/*
 * Property-delegate getters: each passes the getter and property descriptor to br7.g with their
 * parameter names, then returns what the getter's invoke produces. The receiver argument obj is
 * never read.
 */
package unnamed;

public final class DelegatesKt {
    @n8b
    public static final <T> T getValue(@n8b PropertyGetter<? extends T> propertyGetter, @peb Object obj, @n8b wb8<?> propertyInfo) {
        br7.g(propertyGetter, "<this>");
        br7.g(propertyInfo, "p");
        return propertyGetter.invoke();
    }

    @peb
    public static final <T> T getValueOrNull(@n8b NullablePropertyGetter<? extends T> nullablePropertyGetter, @peb Object obj, @n8b wb8<?> propertyInfo) {
        br7.g(nullablePropertyGetter, "<this>");
        br7.g(propertyInfo, "p");
        return nullablePropertyGetter.invoke();
    }
}
