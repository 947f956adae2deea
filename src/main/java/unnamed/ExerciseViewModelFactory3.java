/*
 * Dagger factory that builds a new AnalyticsHolder on each get call from four injected providers:
 * exercise, activity, NoteMarkFactory and ImagePreviewPresenter. The constructor and create only
 * store the providers, and nothing is resolved until get runs. get pulls one value from each
 * provider and passes them to newInstance in the holder constructor's order.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseViewModelFactory3 implements Factory<AnalyticsHolder> {
    public final Provider<BaseActivity> activityProvider;
    public final Provider<ImagePreviewPresenter> exerciseLoggerProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<NoteMarkFactory> noteMarkFactoryProvider;

    public ExerciseViewModelFactory3(Provider<Exercise> exerciseProvider, Provider<BaseActivity> activityProvider, Provider<NoteMarkFactory> noteMarkFactoryProvider, Provider<ImagePreviewPresenter> exerciseLoggerProvider) {
        this.exerciseProvider = exerciseProvider;
        this.activityProvider = activityProvider;
        this.noteMarkFactoryProvider = noteMarkFactoryProvider;
        this.exerciseLoggerProvider = exerciseLoggerProvider;
    }

    public static ExerciseViewModelFactory3 create(Provider<Exercise> exerciseProvider, Provider<BaseActivity> activityProvider, Provider<NoteMarkFactory> noteMarkFactoryProvider, Provider<ImagePreviewPresenter> exerciseLoggerProvider) {
        return new ExerciseViewModelFactory3(exerciseProvider, activityProvider, noteMarkFactoryProvider, exerciseLoggerProvider);
    }

    /**
     * Builds the holder from values that are already resolved, without touching any provider; get
     * delegates here.
     */
    public static AnalyticsHolder newInstance(Exercise exercise, BaseActivity baseActivity, NoteMarkFactory noteMarkFactory, ImagePreviewPresenter exerciseLogger) {
        return new AnalyticsHolder(exercise, baseActivity, noteMarkFactory, exerciseLogger);
    }

    @Override
    public AnalyticsHolder get() {
        // Every call asks each provider again, so whether two holders share an exercise or
        // activity depends on how those providers are scoped.
        return newInstance(this.exerciseProvider.get(), this.activityProvider.get(), this.noteMarkFactoryProvider.get(), this.exerciseLoggerProvider.get());
    }
}
