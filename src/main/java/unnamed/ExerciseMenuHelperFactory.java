/*
 * Supplies the download controller by handing the provided course, exercise, activity and PDF urls
 * to ExerciseFeatureBase.Companion.createPdfAction. get() reads each of the four providers once
 * per call and passes their values to the static createPdfAction. create only wraps the providers
 * in a new factory.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The exercise's PDF action (ExerciseFeatureBase.createPdfAction) as the action bar's download
 * controller, from the course, the exercise, the screen and the PDF urls.
 */
public final class ExerciseMenuHelperFactory implements Factory<DownloadController> {
    /**
     * None of these providers is read at construction; each is read only when get() runs.
     */
    public final Provider<String> tiCourseProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<List<String>> pdfUrlsProvider;

    public ExerciseMenuHelperFactory(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider,
                                     Provider<BaseActivity> activityProvider, Provider<List<String>> pdfUrlsProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.exerciseProvider = exerciseProvider;
        this.activityProvider = activityProvider;
        this.pdfUrlsProvider = pdfUrlsProvider;
    }

    public static ExerciseMenuHelperFactory create(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider,
                                                   Provider<BaseActivity> activityProvider, Provider<List<String>> pdfUrlsProvider) {
        return new ExerciseMenuHelperFactory(tiCourseProvider, exerciseProvider, activityProvider, pdfUrlsProvider);
    }

    public static DownloadController createPdfAction(String tiCourse, Exercise exercise, BaseActivity activity,
                                                     List<String> pdfUrls) {
        // Dagger's checkNotNull throws a NullPointerException if the companion returns null, so a
        // caller of get() never receives null.
        return Preconditions.checkNotNull(
                ExerciseFeatureBase.Companion.createPdfAction(tiCourse, exercise, activity, pdfUrls));
    }

    @Override
    public DownloadController get() {
        // This factory keeps no result, so every get() calls createPdfAction again with fresh
        // provider values.
        return createPdfAction(tiCourseProvider.get(), exerciseProvider.get(), activityProvider.get(),
                pdfUrlsProvider.get());
    }
}
