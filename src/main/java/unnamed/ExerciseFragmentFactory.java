/*
 * Builds WritingAnswerHandler objects for Dagger. The factory keeps one Provider for each of the
 * handler's seven constructor arguments. Each get() call reads every provider and passes the
 * results, in order, to the handler constructor. The static create method wraps a set of providers
 * into a factory. The static newInstance method builds a handler straight from values that are
 * already resolved.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseFragmentFactory implements Factory<WritingAnswerHandler> {
    /**
     * Providers are held rather than values, so each get() call asks every provider again. Field
     * order mirrors the handler's argument order.
     */
    public final Provider<String> stringProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<BaseActivity> baseActivityProvider;
    public final Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
    public final Provider<SolutionRepository> solutionRepositoryProvider;
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<OcrCameraLauncher> ocrCameraLauncherProvider;

    public ExerciseFragmentFactory(Provider<String> stringProvider, Provider<Exercise> exerciseProvider, Provider<BaseActivity> baseActivityProvider, Provider<SubjectExerciseEvents> subjectExerciseEventsProvider, Provider<SolutionRepository> solutionRepositoryProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<OcrCameraLauncher> ocrCameraLauncherProvider) {
        this.stringProvider = stringProvider;
        this.exerciseProvider = exerciseProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.subjectExerciseEventsProvider = subjectExerciseEventsProvider;
        this.solutionRepositoryProvider = solutionRepositoryProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.ocrCameraLauncherProvider = ocrCameraLauncherProvider;
    }

    /**
     * Equivalent to calling the constructor with the same seven providers in the same order.
     */
    public static ExerciseFragmentFactory create(Provider<String> stringProvider, Provider<Exercise> exerciseProvider, Provider<BaseActivity> baseActivityProvider, Provider<SubjectExerciseEvents> subjectExerciseEventsProvider, Provider<SolutionRepository> solutionRepositoryProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<OcrCameraLauncher> ocrCameraLauncherProvider) {
        return new ExerciseFragmentFactory(stringProvider, exerciseProvider, baseActivityProvider, subjectExerciseEventsProvider, solutionRepositoryProvider, userAnswerStateProvider, ocrCameraLauncherProvider);
    }

    /**
     * Takes resolved values and passes them unchanged to the WritingAnswerHandler constructor, so
     * a caller that already has the dependencies needs no Provider wrappers.
     */
    public static WritingAnswerHandler newInstance(String str, Exercise exercise, BaseActivity baseActivity, SubjectExerciseEvents subjectExerciseEvents, SolutionRepository solutionRepository, UserAnswerState userAnswerState, OcrCameraLauncher ocrCameraLauncher) {
        return new WritingAnswerHandler(str, exercise, baseActivity, subjectExerciseEvents, solutionRepository, userAnswerState, ocrCameraLauncher);
    }

    @Override
    public WritingAnswerHandler get() {
        // Providers are read left to right in argument order, and if any provider throws, no
        // handler is created. Nothing is cached, so two calls give two separate handler objects.
        return newInstance(this.stringProvider.get(), this.exerciseProvider.get(), this.baseActivityProvider.get(), this.subjectExerciseEventsProvider.get(), this.solutionRepositoryProvider.get(), this.userAnswerStateProvider.get(), this.ocrCameraLauncherProvider.get());
    }
}
