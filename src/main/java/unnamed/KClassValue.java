package unnamed;

/**
 * The type is taken from the wrapped value. module is only checked for null.
 */
public final class KClassValue extends ObjectWrapper2<Checkable2> {
    public KClassValue(@NonNull2 Checkable2 value) {
        super(value);
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    @NonNull2
    public TypeBase getType(@NonNull2 ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        return getValue().getType();
    }
}
