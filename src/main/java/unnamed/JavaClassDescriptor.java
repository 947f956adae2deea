package unnamed;

public final class JavaClassDescriptor extends NamedValue implements TypedHolder2 {
    @NonNull2
    public final Class<?> javaClass;
    /**
     * The first argument goes to the superclass with null as its second. A null javaClass is
     * passed to br7.g as "klass".
     */
    public JavaClassDescriptor(@Nullable2 Name moduleFragmentProvider, @NonNull2 Class<?> javaClass) {
        super(moduleFragmentProvider, null);
        br7.g(javaClass, "klass");
        this.javaClass = javaClass;
    }

    @NonNull2
    @Override
    public ModuleFragmentProvider getRoot() {
        // Creates a new root from javaClass on every call.
        return ReflectType.Companion.create(javaClass);
    }
}
