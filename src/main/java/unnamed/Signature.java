package unnamed;

import java.util.List;

public interface Signature extends BaseItem, TypeParametersOwner {
    @NonNull2
    List<Item> getParameters();

    @NonNull2
    ModuleFragmentProvider getReturnType();

    @Nullable2
    NamedElement getDefaultValue();

    boolean isInline();

    final class DefaultImpls {
        /**
         * True exactly when getDefaultValue is non-null; nothing else about the signature is
         * checked.
         */
        public static boolean hasDefaultValue(@NonNull2 Signature signature) {
            return signature.getDefaultValue() != null;
        }
    }
}
