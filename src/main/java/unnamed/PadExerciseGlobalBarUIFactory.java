/*
 * Dagger factory that builds a new PadExerciseGlobalBarUI on every get from twelve providers. The
 * same fixed argument order runs through the constructor, create, newInstance and the
 * PadExerciseGlobalBarUI constructor. All twelve types differ, so putting arguments in the wrong
 * place fails to compile instead of wiring the wrong object. Several field names do not match
 * their types, so match fields to parameters by type and position.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI;
import com.vallenix.android.exercise.objective.exercise.padmode.PadExerciseGlobalBarUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PadExerciseGlobalBarUIFactory implements Factory<PadExerciseGlobalBarUI> {
    /**
     * The string is passed through as the provider supplies it; this factory does not read it.
     */
    public final Provider<String> stringProvider;

    public final Provider<Exercise> exerciseProvider;

    /**
     * dataProvider supplies the ChapterQuestionSuite2, eventProvider the ExerciseDownloadBar and
     * resourceProvider the ExerciseStateListener.
     */
    public final Provider<ChapterQuestionSuite2> dataProvider;

    public final Provider<SolutionGroupList> solutionGroupListProvider;

    public final Provider<DialogManager> dialogManagerProvider;

    public final Provider<AnswerCardUI> answerCardProvider;

    public final Provider<PagePositionController> pagePositionControllerProvider;

    public final Provider<ExerciseTimerController> exerciseTimerControllerProvider;

    public final Provider<ExerciseDownloadBar> eventProvider;

    public final Provider<ExerciseStateListener> resourceProvider;

    public final Provider<BaseActivity> activityProvider;

    public final Provider<MoreMenuHelper> moreMenuHelperProvider;

    /**
     * Provider parameters map to fields by position: provider9 becomes eventProvider and
     * provider10 becomes resourceProvider.
     */
    public PadExerciseGlobalBarUIFactory(Provider<String> provider, Provider<Exercise> provider2, Provider<ChapterQuestionSuite2> provider3, Provider<SolutionGroupList> provider4, Provider<DialogManager> provider5, Provider<AnswerCardUI> provider6, Provider<PagePositionController> provider7, Provider<ExerciseTimerController> provider8, Provider<ExerciseDownloadBar> provider9, Provider<ExerciseStateListener> provider10, Provider<BaseActivity> provider11, Provider<MoreMenuHelper> provider12) {
        this.stringProvider = provider;
        this.exerciseProvider = provider2;
        this.dataProvider = provider3;
        this.solutionGroupListProvider = provider4;
        this.dialogManagerProvider = provider5;
        this.answerCardProvider = provider6;
        this.pagePositionControllerProvider = provider7;
        this.exerciseTimerControllerProvider = provider8;
        this.eventProvider = provider9;
        this.resourceProvider = provider10;
        this.activityProvider = provider11;
        this.moreMenuHelperProvider = provider12;
    }

    /**
     * Forwards to the constructor with the arguments unchanged.
     */
    public static PadExerciseGlobalBarUIFactory create(Provider<String> provider, Provider<Exercise> provider2, Provider<ChapterQuestionSuite2> provider3, Provider<SolutionGroupList> provider4, Provider<DialogManager> provider5, Provider<AnswerCardUI> provider6, Provider<PagePositionController> provider7, Provider<ExerciseTimerController> provider8, Provider<ExerciseDownloadBar> provider9, Provider<ExerciseStateListener> provider10, Provider<BaseActivity> provider11, Provider<MoreMenuHelper> provider12) {
        return new PadExerciseGlobalBarUIFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Lets callers that already hold all twelve values build the bar without providers, in
     * constructor order.
     */
    public static PadExerciseGlobalBarUI newInstance(String str, Exercise exercise, ChapterQuestionSuite2 chapterQuestionSuite2, SolutionGroupList solutionGroupList, DialogManager dialogManager, AnswerCardUI answerCardUI, PagePositionController pagePositionController, ExerciseTimerController exerciseTimerController, ExerciseDownloadBar exerciseDownloadBar, ExerciseStateListener exerciseStateListener, BaseActivity baseActivity, MoreMenuHelper moreMenuHelper) {
        return new PadExerciseGlobalBarUI(str, exercise, chapterQuestionSuite2, solutionGroupList, dialogManager, answerCardUI, pagePositionController, exerciseTimerController, exerciseDownloadBar, exerciseStateListener, baseActivity, moreMenuHelper);
    }

    @Override
    public PadExerciseGlobalBarUI get() {
        // Every call reads all twelve providers again, left to right, and builds a new bar;
        // whether the parts are shared between bars depends on each provider's scope.
        return newInstance(this.stringProvider.get(), this.exerciseProvider.get(), this.dataProvider.get(), this.solutionGroupListProvider.get(), this.dialogManagerProvider.get(), this.answerCardProvider.get(), this.pagePositionControllerProvider.get(), this.exerciseTimerControllerProvider.get(), this.eventProvider.get(), this.resourceProvider.get(), this.activityProvider.get(), this.moreMenuHelperProvider.get());
    }
}
