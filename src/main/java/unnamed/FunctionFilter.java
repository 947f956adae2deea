package unnamed;

public interface FunctionFilter {

    /**
     * Tells whether a function matches the constraints or not.
     */
    boolean isApplicable(@NonNull2 kotlin.reflect.jvm.internal.impl.descriptors.c functionDescriptor);

    /**
     * The name of this filter.
     *
     * @see #getInvalidMessage(kotlin.reflect.jvm.internal.impl.descriptors.c)
     */
    @NonNull2
    String getName();

    /**
     * Returns a message for a function that doesn't match, or null if it matches.
     */
    @Nullable2
    String getInvalidMessage(@NonNull2 kotlin.reflect.jvm.internal.impl.descriptors.c functionDescriptor);

    /**
     * The message is just the filter's name, and null when the function is applicable. Only
     * functionDescriptor is null-checked.
     */
    final class DefaultChecks {

        /**
         * Returns getName() if the function doesn't fulfil the constraints.
         */
        @Nullable2
        public static String invalidMessageFor(@NonNull2 FunctionFilter filter,
                                               @NonNull2 kotlin.reflect.jvm.internal.impl.descriptors.c functionDescriptor) {
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");

            if (!filter.isApplicable(functionDescriptor)) {
                return filter.getName();
            }
            return null;
        }
    }
}
