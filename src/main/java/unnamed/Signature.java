/*
 * Describes a signature: its parameters, a return type, an optional default value and an inline
 * flag, together with the members of BaseItem and TypeParametersOwner.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Signature extends BaseItem, TypeParametersOwner {
    @NotNull
    List<Item> getParameters();

    @NotNull
    ModuleFragmentProvider getReturnType();

    @Nullable
    NamedElement getDefaultValue();

    boolean isInline();

    final class DefaultImpls {
        /**
         * True exactly when getDefaultValue returns non-null.
         */
        public static boolean hasDefaultValue(@NotNull Signature signature) {
            return signature.getDefaultValue() != null;
        }
    }
}
