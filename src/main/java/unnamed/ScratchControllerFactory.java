/*
 * A Dagger factory that builds the split ScratchController from three providers: the exercise, a
 * DataService used as the course context, and a click tracking wrapper. The static create wraps
 * the constructor. get() reads each provider and passes the values straight to the
 * ScratchController constructor, with no newInstance step between.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new split ScratchController on every get(), from the current exercise, course features and
 * click tracker.
 */
public final class ScratchControllerFactory implements Factory<ScratchController> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<DataService> courseContextProvider;
    public final Provider<ClickTrackingWrapper> clickTrackingProvider;

    public ScratchControllerFactory(Provider<Exercise> exerciseProvider, Provider<DataService> courseContextProvider,
                                    Provider<ClickTrackingWrapper> clickTrackingProvider) {
        this.exerciseProvider = exerciseProvider;
        this.courseContextProvider = courseContextProvider;
        this.clickTrackingProvider = clickTrackingProvider;
    }

    public static ScratchControllerFactory create(Provider<Exercise> exerciseProvider,
                                                  Provider<DataService> courseContextProvider,
                                                  Provider<ClickTrackingWrapper> clickTrackingProvider) {
        return new ScratchControllerFactory(exerciseProvider, courseContextProvider, clickTrackingProvider);
    }

    /**
     * The values go in the constructor's order: exercise, course context, click tracking.
     */
    @Override
    public ScratchController get() {
        return new ScratchController(exerciseProvider.get(), courseContextProvider.get(), clickTrackingProvider.get());
    }
}
