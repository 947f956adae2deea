package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ClassInitializerPair<T extends ViewModel> {
    @NotNull
    public final Class<T> clazz;
    @NotNull
    public final UnaryFunction<CreationExtras, T> initializer;

    @SuppressWarnings("unchecked")
    public ClassInitializerPair(
            @NotNull Class<T> t,
            @NotNull final UnaryFunction<? super CreationExtras, ? extends T> initializer
    ) {
        Intrinsics.checkNotNullParameter(t, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.clazz = t;
        this.initializer = (UnaryFunction<CreationExtras, T>) initializer;
    }

    @NotNull
    public final Class<T> getClazz() {
        return this.clazz;
    }

    @NotNull
    public final UnaryFunction<CreationExtras, T> getInitializer() {
        return this.initializer;
    }
}
