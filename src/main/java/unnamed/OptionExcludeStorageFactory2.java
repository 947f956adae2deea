/*
 * A Dagger factory for the main app's OptionExcludeStorage, built from providers of the exercise,
 * the exclusion sentry and the activity. get() reads each provider once per call and hands the
 * values to newInstance, which calls the storage's constructor. The storage shares a sentry with
 * other objects only when sentryProvider returns the same instance to each of them.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The main app's option exclusions of the exercise, saved on each stop (OptionExcludeStorageFactory makes the split app's); a new one on every get().
 */
public final class OptionExcludeStorageFactory2 implements Factory<OptionExcludeStorage> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<OptionExcludeSentry> sentryProvider;
    public final Provider<BaseActivity> activityProvider;

    /**
     * Only the providers are stored here, and nothing is resolved until get().
     */
    public OptionExcludeStorageFactory2(Provider<Exercise> exerciseProvider, Provider<OptionExcludeSentry> sentryProvider, Provider<BaseActivity> activityProvider) {
        this.exerciseProvider = exerciseProvider;
        this.sentryProvider = sentryProvider;
        this.activityProvider = activityProvider;
    }

    public static OptionExcludeStorageFactory2 create(Provider<Exercise> exerciseProvider, Provider<OptionExcludeSentry> sentryProvider, Provider<BaseActivity> activityProvider) {
        return new OptionExcludeStorageFactory2(exerciseProvider, sentryProvider, activityProvider);
    }

    public static OptionExcludeStorage newInstance(Exercise exercise, OptionExcludeSentry sentry, BaseActivity activity) {
        return new OptionExcludeStorage(exercise, sentry, activity);
    }

    @Override
    public OptionExcludeStorage get() {
        // The three providers are read in constructor order: exercise, sentry, activity.
        return newInstance(exerciseProvider.get(), sentryProvider.get(), activityProvider.get());
    }
}
