/*
 * Dagger factory that builds a MaterialViewProvider from an Exercise, a BaseActivity, a
 * UbbMarkProcessorFactory and an ImagePreviewPresenter. get() asks each of the four providers for
 * a value and passes them to create, so every call constructs a new MaterialViewProvider instead
 * of reusing one. newInstance only stores the providers, while create skips providers entirely and
 * takes ready values.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExercisePresenterFactory implements Factory<MaterialViewProvider> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<BaseActivity> activityProvider;
    /**
     * sessionProvider supplies the UbbMarkProcessorFactory and answerProvider the
     * ImagePreviewPresenter.
     */
    public final Provider<UbbMarkProcessorFactory> sessionProvider;
    public final Provider<ImagePreviewPresenter> answerProvider;

    public ExercisePresenterFactory(Provider<Exercise> exerciseProvider,
                                    Provider<BaseActivity> activityProvider,
                                    Provider<UbbMarkProcessorFactory> sessionProvider,
                                    Provider<ImagePreviewPresenter> answerProvider) {
        this.exerciseProvider = exerciseProvider;
        this.activityProvider = activityProvider;
        this.sessionProvider = sessionProvider;
        this.answerProvider = answerProvider;
    }

    @Override
    public MaterialViewProvider get() {
        // Providers are read in field order, and the values must keep the positional order of
        // MaterialViewProvider's constructor parameters, since create forwards them unchanged.
        return create(
                exerciseProvider.get(),
                activityProvider.get(),
                sessionProvider.get(),
                answerProvider.get());
    }

    public static ExercisePresenterFactory newInstance(Provider<Exercise> exerciseProvider,
                                                       Provider<BaseActivity> activityProvider,
                                                       Provider<UbbMarkProcessorFactory> sessionProvider,
                                                       Provider<ImagePreviewPresenter> answerProvider) {
        return new ExercisePresenterFactory(exerciseProvider, activityProvider, sessionProvider, answerProvider);
    }

    public static MaterialViewProvider create(Exercise exercise,
                                              BaseActivity activity,
                                              UbbMarkProcessorFactory ubbMarkProcessorFactory,
                                              ImagePreviewPresenter imagePresenter) {
        return new MaterialViewProvider(exercise, activity, ubbMarkProcessorFactory, imagePresenter);
    }
}
