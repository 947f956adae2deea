/*
 * A Dagger factory that builds an ExerciseBarController from three providers: the course string,
 * the activity and an ActivityHelper3. get reads each provider once per call, in that order, and
 * hands the values to newInstance, so every call makes a new controller and any sharing comes only
 * from the providers themselves.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The question bar's guide controller; a new one on every get().
 */
public final class ExerciseBarControllerFactory implements Factory<ExerciseBarController> {
    public final Provider<String> tiCourseProvider;
    public final Provider<BaseActivity> activityProvider;
    /**
     * Named guideManager but typed ActivityHelper3; it fills the controller constructor's third
     * argument.
     */
    public final Provider<ActivityHelper3> guideManagerProvider;

    /**
     * Only stores the providers; nothing is fetched until get.
     */
    public ExerciseBarControllerFactory(Provider<String> tiCourseProvider, Provider<BaseActivity> activityProvider, Provider<ActivityHelper3> guideManagerProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.activityProvider = activityProvider;
        this.guideManagerProvider = guideManagerProvider;
    }

    public static ExerciseBarControllerFactory create(Provider<String> tiCourseProvider, Provider<BaseActivity> activityProvider, Provider<ActivityHelper3> guideManagerProvider) {
        return new ExerciseBarControllerFactory(tiCourseProvider, activityProvider, guideManagerProvider);
    }

    /**
     * Builds from ready values in the controller constructor's order: course, activity, then the
     * helper.
     */
    public static ExerciseBarController newInstance(String tiCourse, BaseActivity activity, ActivityHelper3 guideManager) {
        return new ExerciseBarController(tiCourse, activity, guideManager);
    }

    @Override
    public ExerciseBarController get() {
        return newInstance(tiCourseProvider.get(), activityProvider.get(), guideManagerProvider.get());
    }
}
