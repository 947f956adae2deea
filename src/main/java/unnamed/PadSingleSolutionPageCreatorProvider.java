package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI;
import com.vallenix.android.exercise.objective.exercise.padmode.PadSingleSolutionPageCreator;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PadSingleSolutionPageCreatorProvider implements Factory<PadSingleSolutionPageCreator> {

    /**
     * Supplies the first creator argument, the exercise id string.
     */
    public final Provider<String> exerciseIdProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<Solution> solutionProvider;
    /**
     * Supplies the fourth argument, a ChapterQuestionSuite2.
     */
    public final Provider<ChapterQuestionSuite2> userDataProvider;
    /**
     * Supplies the fifth argument, a DataService.
     */
    public final Provider<DataService> sessionProvider;
    /**
     * Supplies the sixth argument, a FavoriteStateController.
     */
    public final Provider<FavoriteStateController> answerProvider;
    public final Provider<UserExerciseState> userExerciseStateProvider;
    /**
     * Supplies the eighth argument, a ScratchBarHelper.
     */
    public final Provider<ScratchBarHelper> rewardProvider;
    /**
     * Supplies the ninth argument, an ItemVisibilityList.
     */
    public final Provider<ItemVisibilityList> analyticsProvider;
    /**
     * Supplies the tenth argument, a UserRepository.
     */
    public final Provider<UserRepository> configProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<DataMap<Long, QuestionCard>> questionCardProvider;
    public final Provider<DialogManager> dialogManagerProvider;
    /**
     * Provides a Provider4<Integer>. get() resolves only this outer provider, so the creator
     * receives the Provider4 itself rather than an Integer.
     */
    public final Provider<Provider4<Integer>> indexProvider;
    public final Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiTeacherEntryProvider;
    /**
     * Supplies the sixteenth argument, a PracticeEvents.
     */
    public final Provider<PracticeEvents> pageStateProvider;
    /**
     * Supplies the last argument, an ActivityHelper3.
     */
    public final Provider<ActivityHelper3> logProvider;

    public PadSingleSolutionPageCreatorProvider(Provider<String> exerciseIdProvider,
            Provider<Exercise> exerciseProvider,
            Provider<Solution> solutionProvider,
            Provider<ChapterQuestionSuite2> userDataProvider,
            Provider<DataService> sessionProvider,
            Provider<FavoriteStateController> answerProvider,
            Provider<UserExerciseState> userExerciseStateProvider,
            Provider<ScratchBarHelper> rewardProvider,
            Provider<ItemVisibilityList> analyticsProvider,
            Provider<UserRepository> configProvider,
            Provider<BaseActivity> activityProvider,
            Provider<DataMap<Long, QuestionCard>> questionCardProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<Provider4<Integer>> indexProvider,
            Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiTeacherEntryProvider,
            Provider<PracticeEvents> pageStateProvider,
            Provider<ActivityHelper3> logProvider) {
        // The providers are only stored here. None is called until get().
        this.exerciseIdProvider = exerciseIdProvider;
        this.exerciseProvider = exerciseProvider;
        this.solutionProvider = solutionProvider;
        this.userDataProvider = userDataProvider;
        this.sessionProvider = sessionProvider;
        this.answerProvider = answerProvider;
        this.userExerciseStateProvider = userExerciseStateProvider;
        this.rewardProvider = rewardProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.activityProvider = activityProvider;
        this.questionCardProvider = questionCardProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.indexProvider = indexProvider;
        this.aiTeacherEntryProvider = aiTeacherEntryProvider;
        this.pageStateProvider = pageStateProvider;
        this.logProvider = logProvider;
    }

    @Override
    public PadSingleSolutionPageCreator get() {
        // Every parameter type of createPageCreator is distinct, so an argument out of order fails
        // to compile instead of being wired to the wrong slot.
        return createPageCreator(
                exerciseIdProvider.get(),
                exerciseProvider.get(),
                solutionProvider.get(),
                userDataProvider.get(),
                sessionProvider.get(),
                answerProvider.get(),
                userExerciseStateProvider.get(),
                rewardProvider.get(),
                analyticsProvider.get(),
                configProvider.get(),
                activityProvider.get(),
                questionCardProvider.get(),
                dialogManagerProvider.get(),
                indexProvider.get(),
                aiTeacherEntryProvider.get(),
                pageStateProvider.get(),
                logProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same seventeen providers in the same order.
     */
    public static PadSingleSolutionPageCreatorProvider create(Provider<String> exerciseIdProvider,
            Provider<Exercise> exerciseProvider,
            Provider<Solution> solutionProvider,
            Provider<ChapterQuestionSuite2> userDataProvider,
            Provider<DataService> sessionProvider,
            Provider<FavoriteStateController> answerProvider,
            Provider<UserExerciseState> userExerciseStateProvider,
            Provider<ScratchBarHelper> rewardProvider,
            Provider<ItemVisibilityList> analyticsProvider,
            Provider<UserRepository> configProvider,
            Provider<BaseActivity> activityProvider,
            Provider<DataMap<Long, QuestionCard>> questionCardProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<Provider4<Integer>> indexProvider,
            Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiTeacherEntryProvider,
            Provider<PracticeEvents> pageStateProvider,
            Provider<ActivityHelper3> logProvider) {
        return new PadSingleSolutionPageCreatorProvider(exerciseIdProvider, exerciseProvider, solutionProvider, userDataProvider, sessionProvider, answerProvider, userExerciseStateProvider, rewardProvider, analyticsProvider, configProvider, activityProvider, questionCardProvider, dialogManagerProvider, indexProvider, aiTeacherEntryProvider, pageStateProvider, logProvider);
    }

    public static PadSingleSolutionPageCreator createPageCreator(String exerciseId,
            Exercise exercise,
            Solution solution,
            ChapterQuestionSuite2 userData,
            DataService session,
            FavoriteStateController answer,
            UserExerciseState userExerciseState,
            ScratchBarHelper reward,
            ItemVisibilityList analytics,
            UserRepository config,
            BaseActivity activity,
            DataMap<Long, QuestionCard> questionCard,
            DialogManager dialogManager,
            Provider4<Integer> index,
            AiTeacherEntryUI.AiSolutionEntryInfo aiTeacherEntry,
            PracticeEvents pageState,
            ActivityHelper3 log) {
        // A plain constructor call with no checks; null values are passed straight through to
        // PadSingleSolutionPageCreator.
        return new PadSingleSolutionPageCreator(exerciseId, exercise, solution, userData, session, answer, userExerciseState, reward, analytics, config, activity, questionCard, dialogManager, index, aiTeacherEntry, pageState, log);
    }
}
