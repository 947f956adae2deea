/*
 * A Dagger factory that produces a WritingInputHelper from eight injected values. Among them are a
 * String, an Exercise from the split question data package, a List<Long>, and data, answer and OCR
 * helpers. get() resolves every provider in field order and hands the values through newPresenter
 * to the WritingInputHelper constructor. Nothing is cached, so each get() builds a new helper.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.SubjectExerciseEvents;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubjectExerciseProvider implements Factory<WritingInputHelper> {
    /**
     * These fields are read only by get(), and their order matches newPresenter's parameter order.
     */
    public final Provider<String> stringProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<SubjectExerciseEvents> eventsProvider;
    public final Provider<List<Long>> listProvider;
    public final Provider<SolutionDataSource3> solutionDataSourceProvider;
    public final Provider<UserAnswerRepository2> userAnswerRepositoryProvider;
    public final Provider<QuestionOcrLauncher> ocrLauncherProvider;

    /**
     * Only stores the providers and defers resolving them to get(), so a provider that fails shows
     * up only when a helper is requested.
     */
    public SubjectExerciseProvider(
            Provider<String> stringProvider,
            Provider<Exercise> exerciseProvider,
            Provider<BaseActivity> activityProvider,
            Provider<SubjectExerciseEvents> eventsProvider,
            Provider<List<Long>> listProvider,
            Provider<SolutionDataSource3> solutionDataSourceProvider,
            Provider<UserAnswerRepository2> userAnswerRepositoryProvider,
            Provider<QuestionOcrLauncher> ocrLauncherProvider
    ) {
        this.stringProvider = stringProvider;
        this.exerciseProvider = exerciseProvider;
        this.activityProvider = activityProvider;
        this.eventsProvider = eventsProvider;
        this.listProvider = listProvider;
        this.solutionDataSourceProvider = solutionDataSourceProvider;
        this.userAnswerRepositoryProvider = userAnswerRepositoryProvider;
        this.ocrLauncherProvider = ocrLauncherProvider;
    }

    /**
     * A static entry point equivalent to the constructor; each call makes a new factory.
     */
    public static SubjectExerciseProvider of(
            Provider<String> stringProvider,
            Provider<Exercise> exerciseProvider,
            Provider<BaseActivity> activityProvider,
            Provider<SubjectExerciseEvents> eventsProvider,
            Provider<List<Long>> listProvider,
            Provider<SolutionDataSource3> solutionDataSourceProvider,
            Provider<UserAnswerRepository2> userAnswerRepositoryProvider,
            Provider<QuestionOcrLauncher> ocrLauncherProvider
    ) {
        return new SubjectExerciseProvider(
                stringProvider,
                exerciseProvider,
                activityProvider,
                eventsProvider,
                listProvider,
                solutionDataSourceProvider,
                userAnswerRepositoryProvider,
                ocrLauncherProvider
        );
    }

    /**
     * Returns a WritingInputHelper built directly from values the caller has already resolved,
     * bypassing the providers.
     */
    public static WritingInputHelper newPresenter(
            String string,
            Exercise exercise,
            BaseActivity activity,
            SubjectExerciseEvents events,
            List<Long> list,
            SolutionDataSource3 solutionDataSource,
            UserAnswerRepository2 userAnswerRepository,
            QuestionOcrLauncher ocrLauncher
    ) {
        return new WritingInputHelper(string, exercise, activity, events, list, solutionDataSource, userAnswerRepository, ocrLauncher);
    }

    /**
     * Resolves all eight providers on every call, in field order, so any provider that throws
     * stops the helper from being built.
     */
    @Override
    public WritingInputHelper get() {
        return newPresenter(
                stringProvider.get(),
                exerciseProvider.get(),
                activityProvider.get(),
                eventsProvider.get(),
                listProvider.get(),
                solutionDataSourceProvider.get(),
                userAnswerRepositoryProvider.get(),
                ocrLauncherProvider.get()
        );
    }
}
