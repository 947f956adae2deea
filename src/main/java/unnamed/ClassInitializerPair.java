package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;

public final class ClassInitializerPair<T extends ViewModel> {
    @NonNull2
    public final Class<T> clazz;
    @NonNull2
    public final UnaryFunction<CreationExtras, T> initializer;

    @SuppressWarnings("unchecked")
    public ClassInitializerPair(
            @NonNull2 Class<T> t,
            @NonNull2 final UnaryFunction<? super CreationExtras, ? extends T> initializer
    ) {
        Intrinsics.g(t, "clazz");
        Intrinsics.g(initializer, "initializer");
        this.clazz = t;
        this.initializer = (UnaryFunction<CreationExtras, T>) initializer;
    }

    @NonNull2
    public final Class<T> getClazz() {
        return this.clazz;
    }

    @NonNull2
    public final UnaryFunction<CreationExtras, T> getInitializer() {
        return this.initializer;
    }
}
