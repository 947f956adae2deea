package unnamed;

public final class ClassInitializerPair<T extends BaseViewModel> {
    @NonNull2
    public final Class<T> clazz;
    @NonNull2
    public final UnaryFunction<ViewModelCreationExtras, T> initializer;

    @SuppressWarnings("unchecked")
    public ClassInitializerPair(
            @NonNull2 Class<T> t,
            @NonNull2 final UnaryFunction<? super ViewModelCreationExtras, ? extends T> initializer
    ) {
        Intrinsics.g(t, "clazz");
        Intrinsics.g(initializer, "initializer");
        this.clazz = t;
        this.initializer = (UnaryFunction<ViewModelCreationExtras, T>) initializer;
    }

    @NonNull2
    public final Class<T> getClazz() {
        return this.clazz;
    }

    @NonNull2
    public final UnaryFunction<ViewModelCreationExtras, T> getInitializer() {
        return this.initializer;
    }
}
