package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionFilter {

    /**
     * Tells whether a function matches the constraints or not.
     */
    boolean isApplicable(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.c functionDescriptor);

    /**
     * The name of this filter.
     *
     * @see #getInvalidMessage(kotlin.reflect.jvm.internal.impl.descriptors.c)
     */
    @NotNull
    String getName();

    /**
     * Returns a message for a function that doesn't match, or null if it matches.
     */
    @Nullable
    String getInvalidMessage(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.c functionDescriptor);

    /**
     * The message is just the filter's name, and null when the function is applicable. Only
     * functionDescriptor is null-checked.
     */
    final class DefaultChecks {

        /**
         * Returns getName() if the function doesn't fulfil the constraints.
         */
        @Nullable
        public static String invalidMessageFor(@NotNull FunctionFilter filter,
                                               @NotNull kotlin.reflect.jvm.internal.impl.descriptors.c functionDescriptor) {
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");

            if (!filter.isApplicable(functionDescriptor)) {
                return filter.getName();
            }
            return null;
        }
    }
}
