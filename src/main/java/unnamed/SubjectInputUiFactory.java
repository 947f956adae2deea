package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.exercise.sujective.input.InsetSubjectInputUI;
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveControlViewBinding;

import java.util.List;

/**
 * Builds an InsetSubjectInputUI from eleven providers plus two values that are known only when the
 * input panel is created.
 */
public final class SubjectInputUiFactory {
    public final Provider2<String> stringProvider;
    public final Provider2<Exercise> exerciseProvider;
    public final Provider2<BaseActivity> activityProvider;
    public final Provider2<SubjectExerciseEvents> eventsProvider;
    public final Provider2<List<Solution>> solutionsProvider;
    public final Provider2<UserAnswerState> userAnswerStateProvider;
    public final Provider2<OcrCameraLauncher> ocrCameraLauncherProvider;
    public final Provider2<ClickFilterWrapper> clickFilterWrapperProvider;
    public final Provider2<PagePositionController> pagePositionControllerProvider;
    public final Provider2<ActivityHelper3> activityHelperProvider;
    public final Provider2<ExerciseStateListener> exerciseStateListenerProvider;

    public SubjectInputUiFactory(
            Provider2<String> stringProvider,
            Provider2<Exercise> exerciseProvider,
            Provider2<BaseActivity> activityProvider,
            Provider2<SubjectExerciseEvents> eventsProvider,
            Provider2<List<Solution>> solutionsProvider,
            Provider2<UserAnswerState> userAnswerStateProvider,
            Provider2<OcrCameraLauncher> ocrCameraLauncherProvider,
            Provider2<ClickFilterWrapper> clickFilterWrapperProvider,
            Provider2<PagePositionController> pagePositionControllerProvider,
            Provider2<ActivityHelper3> activityHelperProvider,
            Provider2<ExerciseStateListener> exerciseStateListenerProvider) {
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
     * Each call reads every provider once, in field order, and builds a new UI. The binding and
     * ViewPager come from the caller and are passed last.
     */
    public InsetSubjectInputUI createInputUi(ExerciseSubjectiveControlViewBinding inputPanelView, ViewPager viewPager) {
        return newInsetSubjectInputUI(stringProvider.get(), exerciseProvider.get(), activityProvider.get(), eventsProvider.get(), solutionsProvider.get(), userAnswerStateProvider.get(), ocrCameraLauncherProvider.get(), clickFilterWrapperProvider.get(), pagePositionControllerProvider.get(), activityHelperProvider.get(), exerciseStateListenerProvider.get(), inputPanelView, viewPager);
    }

    /**
     * Static entry point equal to the constructor. The provider order must match the fields,
     * because several parameters could be swapped without a compile error if their types ever
     * matched.
     */
    public static SubjectInputUiFactory create(
            Provider2<String> stringProvider,
            Provider2<Exercise> exerciseProvider,
            Provider2<BaseActivity> activityProvider,
            Provider2<SubjectExerciseEvents> eventsProvider,
            Provider2<List<Solution>> solutionsProvider,
            Provider2<UserAnswerState> userAnswerStateProvider,
            Provider2<OcrCameraLauncher> ocrCameraLauncherProvider,
            Provider2<ClickFilterWrapper> clickFilterWrapperProvider,
            Provider2<PagePositionController> pagePositionControllerProvider,
            Provider2<ActivityHelper3> activityHelperProvider,
            Provider2<ExerciseStateListener> exerciseStateListenerProvider) {
        return new SubjectInputUiFactory(stringProvider, exerciseProvider, activityProvider, eventsProvider, solutionsProvider, userAnswerStateProvider, ocrCameraLauncherProvider, clickFilterWrapperProvider, pagePositionControllerProvider, activityHelperProvider, exerciseStateListenerProvider);
    }

    /**
     * Builds the UI directly from resolved values. The argument order must match
     * InsetSubjectInputUI's constructor exactly. The single String is positional, and the binding
     * and ViewPager must stay last.
     */
    public static InsetSubjectInputUI newInsetSubjectInputUI(
            String string,
            Exercise exercise,
            BaseActivity activity,
            SubjectExerciseEvents events,
            List<Solution> solutions,
            UserAnswerState userAnswerState,
            OcrCameraLauncher ocrCameraLauncher,
            ClickFilterWrapper clickFilterWrapper,
            PagePositionController pagePositionController,
            ActivityHelper3 activityHelper,
            ExerciseStateListener exerciseStateListener,
            ExerciseSubjectiveControlViewBinding inputPanelView,
            ViewPager viewPager) {
        return new InsetSubjectInputUI(string, exercise, activity, events, solutions, userAnswerState, ocrCameraLauncher, clickFilterWrapper, pagePositionController, activityHelper, exerciseStateListener, inputPanelView, viewPager);
    }
}
