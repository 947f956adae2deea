/*
 * Dagger factory for PracticeExerciseLayout. It holds one javax.inject.Provider for each of the
 * thirteen constructor arguments. get() asks every provider for a value and passes the results to
 * newInstance, which calls the constructor directly, so each get() builds a new layout. Whether
 * the arguments themselves are shared between layouts depends only on what each provider returns.
 * create() wraps the same thirteen providers in a new factory, and newInstance() lets callers that
 * already hold the arguments skip the providers entirely.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeExtraPageProvider;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeIndexManager;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeQuestionsAdapter;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeTimer;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PracticeActivityProvider implements Factory<PracticeExerciseLayout> {
    /**
     * These thirteen fields are in the same order as the PracticeExerciseLayout constructor
     * parameters. Each is read only inside get(), so no dependency is resolved when the factory is
     * built.
     */
    public final Provider<ViewPagerSync> exerciseLoaderProvider;

    public final Provider<ChapterQuestionSuite> sessionManagerProvider;

    public final Provider<QuestionIndexUI> questionIndexUiProvider;

    public final Provider<PracticeQuestionsAdapter> questionsAdapterProvider;

    public final Provider<DialogManager> dialogManagerProvider;

    public final Provider<BaseActivity> activityProvider;

    public final Provider<ExerciseBarPagerBinder> navigatorProvider;

    public final Provider<QuickAskUI> quickAskUiProvider;

    public final Provider<PracticeIndexManager> indexManagerProvider;

    public final Provider<PracticeExtraPageProvider> extraPageProvider;

    public final Provider<PracticeTimer> timerProvider;

    public final Provider<SolutionSource> eventSenderProvider;

    public final Provider<LearnTimeCollecter> learnTimeCollecterProvider;

    /**
     * Only stores the providers; none is called here. A provider that fails or returns null
     * therefore shows up only when get() runs.
     */
    public PracticeActivityProvider(Provider<ViewPagerSync> exerciseLoaderProvider, Provider<ChapterQuestionSuite> sessionManagerProvider, Provider<QuestionIndexUI> questionIndexUiProvider, Provider<PracticeQuestionsAdapter> questionsAdapterProvider, Provider<DialogManager> dialogManagerProvider, Provider<BaseActivity> activityProvider, Provider<ExerciseBarPagerBinder> navigatorProvider, Provider<QuickAskUI> quickAskUiProvider, Provider<PracticeIndexManager> indexManagerProvider, Provider<PracticeExtraPageProvider> extraPageProvider, Provider<PracticeTimer> timerProvider, Provider<SolutionSource> eventSenderProvider, Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        this.exerciseLoaderProvider = exerciseLoaderProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.questionIndexUiProvider = questionIndexUiProvider;
        this.questionsAdapterProvider = questionsAdapterProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.activityProvider = activityProvider;
        this.navigatorProvider = navigatorProvider;
        this.quickAskUiProvider = quickAskUiProvider;
        this.indexManagerProvider = indexManagerProvider;
        this.extraPageProvider = extraPageProvider;
        this.timerProvider = timerProvider;
        this.eventSenderProvider = eventSenderProvider;
        this.learnTimeCollecterProvider = learnTimeCollecterProvider;
    }

    @Override
    public PracticeExerciseLayout get() {
        return newInstance(exerciseLoaderProvider.get(), sessionManagerProvider.get(), questionIndexUiProvider.get(), questionsAdapterProvider.get(), dialogManagerProvider.get(), activityProvider.get(), navigatorProvider.get(), quickAskUiProvider.get(), indexManagerProvider.get(), extraPageProvider.get(), timerProvider.get(), eventSenderProvider.get(), learnTimeCollecterProvider.get());
    }

    /**
     * Static entry point that returns a new factory over the given providers and does nothing
     * else. The parameter order matches the constructor and get().
     */
    public static PracticeActivityProvider create(Provider<ViewPagerSync> exerciseLoaderProvider, Provider<ChapterQuestionSuite> sessionManagerProvider, Provider<QuestionIndexUI> questionIndexUiProvider, Provider<PracticeQuestionsAdapter> questionsAdapterProvider, Provider<DialogManager> dialogManagerProvider, Provider<BaseActivity> activityProvider, Provider<ExerciseBarPagerBinder> navigatorProvider, Provider<QuickAskUI> quickAskUiProvider, Provider<PracticeIndexManager> indexManagerProvider, Provider<PracticeExtraPageProvider> extraPageProvider, Provider<PracticeTimer> timerProvider, Provider<SolutionSource> eventSenderProvider, Provider<LearnTimeCollecter> learnTimeCollecterProvider) {
        return new PracticeActivityProvider(exerciseLoaderProvider, sessionManagerProvider, questionIndexUiProvider, questionsAdapterProvider, dialogManagerProvider, activityProvider, navigatorProvider, quickAskUiProvider, indexManagerProvider, extraPageProvider, timerProvider, eventSenderProvider, learnTimeCollecterProvider);
    }

    /**
     * Builds the layout from ready values with no provider involved. The thirteen parameter types
     * are all distinct, so swapping two arguments fails to compile instead of wiring a wrong
     * dependency.
     */
    public static PracticeExerciseLayout newInstance(ViewPagerSync exerciseLoader, ChapterQuestionSuite sessionManager, QuestionIndexUI questionIndexUi, PracticeQuestionsAdapter questionsAdapter, DialogManager dialogManager, BaseActivity activity, ExerciseBarPagerBinder navigator, QuickAskUI quickAskUi, PracticeIndexManager indexManager, PracticeExtraPageProvider extraPageProvider, PracticeTimer timer, SolutionSource eventSender, LearnTimeCollecter learnTimeCollecter) {
        return new PracticeExerciseLayout(exerciseLoader, sessionManager, questionIndexUi, questionsAdapter, dialogManager, activity, navigator, quickAskUi, indexManager, extraPageProvider, timer, eventSender, learnTimeCollecter);
    }
}
