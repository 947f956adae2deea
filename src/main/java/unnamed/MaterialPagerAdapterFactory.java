/*
 * Supplies MaterialPagerAdapter2 instances to a Dagger graph. An exercise, its list of materials,
 * a UBB image processor and a mark processor factory are held as providers, resolved on each get()
 * and passed through newInstance to the adapter's constructor. Because every get() makes a new
 * adapter, two pagers share one adapter only if the caller keeps and reuses the result.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.ubb.UbbView;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MaterialPagerAdapter2 on every get() from the current values of its providers.
 */
public final class MaterialPagerAdapterFactory implements Factory<MaterialPagerAdapter2> {
    public final Provider<Exercise> exerciseProvider;
    /**
     * The materials list is fetched from this provider again on each get(); whether two adapters
     * receive the same list object depends on what the provider returns.
     */
    public final Provider<List<Material>> materialsProvider;
    public final Provider<UbbView.ImageProcessor2> ubbListenerProvider;
    public final Provider<UbbMarkProcessorFactory> processorFactoryProvider;

    public MaterialPagerAdapterFactory(Provider<Exercise> exerciseProvider,
                                       Provider<List<Material>> materialsProvider,
                                       Provider<UbbView.ImageProcessor2> ubbListenerProvider,
                                       Provider<UbbMarkProcessorFactory> processorFactoryProvider) {
        this.exerciseProvider = exerciseProvider;
        this.materialsProvider = materialsProvider;
        this.ubbListenerProvider = ubbListenerProvider;
        this.processorFactoryProvider = processorFactoryProvider;
    }

    @Override
    public MaterialPagerAdapter2 get() {
        // Resolves the four providers in constructor order and builds the adapter; an exception
        // from a provider propagates and no adapter is made.
        return newInstance(exerciseProvider.get(), materialsProvider.get(), ubbListenerProvider.get(),
                processorFactoryProvider.get());
    }

    public static MaterialPagerAdapterFactory create(Provider<Exercise> exerciseProvider,
                                                     Provider<List<Material>> materialsProvider,
                                                     Provider<UbbView.ImageProcessor2> ubbListenerProvider,
                                                     Provider<UbbMarkProcessorFactory> processorFactoryProvider) {
        return new MaterialPagerAdapterFactory(exerciseProvider, materialsProvider, ubbListenerProvider,
                processorFactoryProvider);
    }

    /**
     * Static route for code that already holds the values; the argument order must match the
     * MaterialPagerAdapter2 constructor.
     */
    public static MaterialPagerAdapter2 newInstance(Exercise exercise, List<Material> materials,
                                                    UbbView.ImageProcessor2 ubbListener,
                                                    UbbMarkProcessorFactory processorFactory) {
        return new MaterialPagerAdapter2(exercise, materials, ubbListener, processorFactory);
    }
}
