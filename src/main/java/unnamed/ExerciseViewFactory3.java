/*
 * Dagger factory that gets an ActivityScopedObject from ExerciseViewModule.createView, using the
 * provided exercise and activity.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExerciseViewFactory3 implements Factory<ActivityScopedObject> {
    public final Provider<Exercise> exerciseProvider;

    public final Provider<BaseActivity> activityProvider;

    public ExerciseViewFactory3(Provider<Exercise> provider, Provider<BaseActivity> provider2) {
        this.exerciseProvider = provider;
        this.activityProvider = provider2;
    }

    public static ExerciseViewFactory3 create(Provider<Exercise> provider, Provider<BaseActivity> provider2) {
        return new ExerciseViewFactory3(provider, provider2);
    }

    public static ActivityScopedObject provideView(Exercise exercise, BaseActivity baseActivity) {
        // checkNotNullFromProvides throws a NullPointerException if createView returns null, so a
        // null result fails here instead of being injected.
        return Preconditions.checkNotNullFromProvides(ExerciseViewModule.createView(exercise, baseActivity));
    }

    @Override
    public ActivityScopedObject get() {
        // Nothing is cached here; each get reads both providers and calls createView again.
        return provideView(this.exerciseProvider.get(), this.activityProvider.get());
    }
}
