/*
 * A dependency-injection factory whose get() reads three providers and passes their values to the
 * static createPdfAction, which DownloadBarHelper also calls directly. createPdfAction builds one
 * DataService and one ExercisePdfOpener and wraps them in an anonymous DownloadController:
 * isVisible asks the DataService, and download tells the opener to open the PDF.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The split exercise bar's PDF download item: shown when the exercise's features allow downloads,
 * a tap opens the exercise's PDF through ExercisePdfOpener (the split twin of
 * ExerciseMenuHelperFactory).
 */
public final class DownloadHelperFactory implements Factory<DownloadController> {
    public final Provider<String> tiCourseProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<BaseActivity> activityProvider;

    public DownloadHelperFactory(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider, Provider<BaseActivity> activityProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.exerciseProvider = exerciseProvider;
        this.activityProvider = activityProvider;
    }

    public static DownloadHelperFactory create(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider, Provider<BaseActivity> activityProvider) {
        return new DownloadHelperFactory(tiCourseProvider, exerciseProvider, activityProvider);
    }

    public static DownloadController createPdfAction(String tiCourse, Exercise exercise, BaseActivity activity) {
        // This single DataService is shared by the opener and by isVisible, so both read the same
        // feature state.
        DataService features = new DataService(tiCourse, exercise);
        ExercisePdfOpener opener = new ExercisePdfOpener(tiCourse, exercise, features, activity);
        return new DownloadController() {
            @Override
            public boolean isVisible() {
                // Asked on each call and not cached, so visibility follows the DataService's
                // current answer.
                return features.isDownloadEnabled();
            }

            @Override
            public void download() {
                opener.openPdf();
            }
        };
    }

    @Override
    public DownloadController get() {
        // Each get() yields a new controller with its own DataService and opener.
        return createPdfAction(tiCourseProvider.get(), exerciseProvider.get(), activityProvider.get());
    }
}
