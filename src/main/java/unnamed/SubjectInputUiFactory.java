/*
 * Creates InsetSubjectInputUI objects by combining eleven injected providers with two views
 * supplied per call. createInputUi asks every provider for a value each time it runs, then passes
 * those values, followed by the input panel binding and the ViewPager, to newInsetSubjectInputUI,
 * which calls the constructor directly. Each call therefore yields a new input UI, while whether
 * the dependencies are shared depends on how the providers are scoped. create builds the factory
 * from the same providers the constructor takes.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.exercise.sujective.input.InsetSubjectInputUI;
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveControlViewBinding;

import java.util.List;
import javax.inject.Provider;

public final class SubjectInputUiFactory implements SubjectInputUiCreator {
    /**
     * Providers are kept unresolved, so each createInputUi call reads values at that moment
     * instead of values fixed when the factory was built.
     */
    public final Provider<String> stringProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<SubjectExerciseEvents> eventsProvider;
    public final Provider<List<Solution>> solutionsProvider;
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<OcrCameraLauncher> ocrCameraLauncherProvider;
    public final Provider<ClickTrackingWrapper> clickFilterWrapperProvider;
    public final Provider<PagePositionController> pagePositionControllerProvider;
    public final Provider<ActivityHelper3> activityHelperProvider;
    public final Provider<ExerciseStateListener> exerciseStateListenerProvider;

    /**
     * Only stores the providers; no provider is called here.
     */
    public SubjectInputUiFactory(
            Provider<String> stringProvider,
            Provider<Exercise> exerciseProvider,
            Provider<BaseActivity> activityProvider,
            Provider<SubjectExerciseEvents> eventsProvider,
            Provider<List<Solution>> solutionsProvider,
            Provider<UserAnswerState> userAnswerStateProvider,
            Provider<OcrCameraLauncher> ocrCameraLauncherProvider,
            Provider<ClickTrackingWrapper> clickFilterWrapperProvider,
            Provider<PagePositionController> pagePositionControllerProvider,
            Provider<ActivityHelper3> activityHelperProvider,
            Provider<ExerciseStateListener> exerciseStateListenerProvider) {
        this.stringProvider = stringProvider;
        this.exerciseProvider = exerciseProvider;
        this.activityProvider = activityProvider;
        this.eventsProvider = eventsProvider;
        this.solutionsProvider = solutionsProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.ocrCameraLauncherProvider = ocrCameraLauncherProvider;
        this.clickFilterWrapperProvider = clickFilterWrapperProvider;
        this.pagePositionControllerProvider = pagePositionControllerProvider;
        this.activityHelperProvider = activityHelperProvider;
        this.exerciseStateListenerProvider = exerciseStateListenerProvider;
    }
    
    /**
     * The two view arguments do not come from injection; they are appended after the eleven
     * provider values, in the order newInsetSubjectInputUI expects.
     */
    public InsetSubjectInputUI createInputUi(ExerciseSubjectiveControlViewBinding inputPanelView, ViewPager viewPager) {
        return newInsetSubjectInputUI(stringProvider.get(), exerciseProvider.get(), activityProvider.get(), eventsProvider.get(), solutionsProvider.get(), userAnswerStateProvider.get(), ocrCameraLauncherProvider.get(), clickFilterWrapperProvider.get(), pagePositionControllerProvider.get(), activityHelperProvider.get(), exerciseStateListenerProvider.get(), inputPanelView, viewPager);
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static SubjectInputUiFactory create(
            Provider<String> stringProvider,
            Provider<Exercise> exerciseProvider,
            Provider<BaseActivity> activityProvider,
            Provider<SubjectExerciseEvents> eventsProvider,
            Provider<List<Solution>> solutionsProvider,
            Provider<UserAnswerState> userAnswerStateProvider,
            Provider<OcrCameraLauncher> ocrCameraLauncherProvider,
            Provider<ClickTrackingWrapper> clickFilterWrapperProvider,
            Provider<PagePositionController> pagePositionControllerProvider,
            Provider<ActivityHelper3> activityHelperProvider,
            Provider<ExerciseStateListener> exerciseStateListenerProvider) {
        return new SubjectInputUiFactory(stringProvider, exerciseProvider, activityProvider, eventsProvider, solutionsProvider, userAnswerStateProvider, ocrCameraLauncherProvider, clickFilterWrapperProvider, pagePositionControllerProvider, activityHelperProvider, exerciseStateListenerProvider);
    }

    /**
     * Thirteen arguments pass straight to the InsetSubjectInputUI constructor in the same order:
     * the eleven provider values, then the panel binding and the ViewPager. Any change to that
     * constructor's parameters must be made here and in createInputUi as well.
     */
    public static InsetSubjectInputUI newInsetSubjectInputUI(
            String string,
            Exercise exercise,
            BaseActivity activity,
            SubjectExerciseEvents events,
            List<Solution> solutions,
            UserAnswerState userAnswerState,
            OcrCameraLauncher ocrCameraLauncher,
            ClickTrackingWrapper clickFilterWrapper,
            PagePositionController pagePositionController,
            ActivityHelper3 activityHelper,
            ExerciseStateListener exerciseStateListener,
            ExerciseSubjectiveControlViewBinding inputPanelView,
            ViewPager viewPager) {
        return new InsetSubjectInputUI(string, exercise, activity, events, solutions, userAnswerState, ocrCameraLauncher, clickFilterWrapper, pagePositionController, activityHelper, exerciseStateListener, inputPanelView, viewPager);
    }
}
