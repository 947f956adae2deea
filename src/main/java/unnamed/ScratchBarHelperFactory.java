/*
 * A Dagger factory that holds three providers. On each get() it pulls an Exercise, a DataService
 * and a ClickTrackingWrapper from them and hands them to newInstance, which builds the
 * ScratchBarHelper. The static create is the entry that builds the factory itself. newInstance
 * lets a caller that already has the three values skip the providers. The factory caches nothing,
 * so every get() asks each provider again.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The question bar's scratch button helper of the current exercise; a new one on every get().
 */
public final class ScratchBarHelperFactory implements Factory<ScratchBarHelper> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<DataService> exerciseFeaturesProvider;
    public final Provider<ClickTrackingWrapper> clickTrackingWrapperProvider;

    public ScratchBarHelperFactory(Provider<Exercise> exerciseProvider, Provider<DataService> exerciseFeaturesProvider,
                                   Provider<ClickTrackingWrapper> clickTrackingWrapperProvider) {
        this.exerciseProvider = exerciseProvider;
        this.exerciseFeaturesProvider = exerciseFeaturesProvider;
        this.clickTrackingWrapperProvider = clickTrackingWrapperProvider;
    }

    public static ScratchBarHelperFactory create(Provider<Exercise> exerciseProvider,
                                                 Provider<DataService> exerciseFeaturesProvider,
                                                 Provider<ClickTrackingWrapper> clickTrackingWrapperProvider) {
        return new ScratchBarHelperFactory(exerciseProvider, exerciseFeaturesProvider, clickTrackingWrapperProvider);
    }

    public static ScratchBarHelper newInstance(Exercise exercise, DataService exerciseFeatures,
                                               ClickTrackingWrapper clickTrackingWrapper) {
        return new ScratchBarHelper(exercise, exerciseFeatures, clickTrackingWrapper);
    }

    /**
     * The providers are read in the constructor's argument order: exercise, features, then click
     * tracking. Whether the same exercise comes back each time depends on that provider's scope,
     * not on this factory.
     */
    @Override
    public ScratchBarHelper get() {
        return newInstance(exerciseProvider.get(), exerciseFeaturesProvider.get(), clickTrackingWrapperProvider.get());
    }
}
