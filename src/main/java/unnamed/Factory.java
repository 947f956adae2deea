/*
 * Declares item and content comparisons for TypeBase values and a nested matcher for CallableType
 * pairs; the shared factory constant comes from FactoryImpls.
 */
package unnamed;

public interface Factory {
    boolean areItemsTheSame(@NonNullValue TypeBase first, @NonNullValue TypeBase second);

    boolean areContentsTheSame(@NonNullValue TypeBase first, @NonNullValue TypeBase second);

    interface Matcher2 {
        boolean matches(@NonNullValue CallableType first, @NonNullValue CallableType second);
    }

    Factory factory = FactoryImpls.INSTANCE.createFactory();
}
