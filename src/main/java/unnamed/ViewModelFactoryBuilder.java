/*
 * Collects ViewModel initializers keyed by class and turns them into a ViewModelProvider.Factory.
 * build passes a copied array, so initializers added afterwards do not reach a factory that was
 * already built.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;

public final class ViewModelFactoryBuilder {
    @NonNull2
    public final List<ClassInitializerPair<?>> initializers = new ArrayList<>();

    @NonNull2
    public final ViewModelProvider.Factory build() {
        ClassInitializerPair[] pairs;
        return new InitializerFactory(Arrays.copyOf(pairs = initializers.toArray(new ClassInitializerPair[0]), pairs.length));
    }

    public final <T extends ViewModel> void addInitializer(@NonNull2 Selectable<T> clazz, @NonNull2 UnaryFunction<? super CreationExtras, ? extends T> initializer) {
        br7.g(clazz, "clazz");
        br7.g(initializer, "initializer");
        // Each call appends a new pair and does not filter duplicates for the same class.
        this.initializers.add(new ClassInitializerPair(ClassMappings.getJavaClass(clazz), initializer));
    }
}
