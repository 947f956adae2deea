/*
 * A dependency-injection factory that holds three providers and, on each get(), pulls a course
 * string, an Exercise and a BaseActivity from them and passes them to the DirectoryUI constructor.
 * Nothing is cached, so each call yields a separate instance built from whatever the providers
 * return at that moment. create() is a static equivalent of the constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.solution.DirectoryUI;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A new DirectoryUI (the question directory of a browse-only solution bar) on every get().
 */
public final class DirectoryUIFactory implements Factory<DirectoryUI> {
    public final Provider<String> tiCourseProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<BaseActivity> activityProvider;

    public DirectoryUIFactory(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider,
            Provider<BaseActivity> activityProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.exerciseProvider = exerciseProvider;
        this.activityProvider = activityProvider;
    }

    public static DirectoryUIFactory create(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider,
            Provider<BaseActivity> activityProvider) {
        return new DirectoryUIFactory(tiCourseProvider, exerciseProvider, activityProvider);
    }

    @Override
    public DirectoryUI get() {
        // The providers are read in constructor-argument order: course, exercise, activity.
        return new DirectoryUI(tiCourseProvider.get(), exerciseProvider.get(), activityProvider.get());
    }
}
