/*
 * A Dagger factory that builds an ExerciseActionBarUIImpl from seventeen providers. get reads each
 * provider once, left to right, and passes the values to newInstance, which calls the constructor
 * in the same order. Nothing is cached here, so each get makes a new action bar. Whether a
 * dependency is shared between those instances depends only on how its own provider is scoped.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI;
import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUIImpl;
import com.vallenix.android.exercise.objective.exercise.MarkUI;
import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the ExerciseActionBarUIImpl the exercise components wire; a new one on every get().
 */
public final class ExerciseActionBarUIFactory implements Factory<ExerciseActionBarUIImpl> {
    /**
     * The provider fields are set once in the constructor and read only in get, where each is
     * called once per built instance.
     */
    public final Provider<String> tiCourseProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;
    public final Provider<PagePositionController> positionStateProvider;
    /**
     * Several names do not match their types: timerUI is an ExerciseTimerController, noticeUI an
     * ExerciseBarController, titleBarMoreMenuUI a MoreMenuHelper and submitter an
     * ExerciseStateListener. Values are wired by position, so the order must stay the same in the
     * constructor, create, newInstance and get.
     */
    public final Provider<ExerciseTimerController> timerUIProvider;
    public final Provider<ScratchBarHelper> scratchUIProvider;
    public final Provider<ExerciseDownloadBar> downloadUIProvider;
    public final Provider<DialogManager> dialogManagerProvider;
    public final Provider<AnswerCardUI> answerCardUIProvider;
    public final Provider<ExerciseStateListener> submitterProvider;
    public final Provider<BaseActivity> baseActivityProvider;
    public final Provider<UserAnswerState> userAnswerStateProvider;
    /**
     * The whole question list arrives as one List<Question> value from a single provider, not as
     * one provider per question.
     */
    public final Provider<List<Question>> questionsProvider;
    public final Provider<ExerciseBarController> noticeUIProvider;
    public final Provider<MarkUI> markUIProvider;
    public final Provider<MoreMenuHelper> titleBarMoreMenuUIProvider;
    public final Provider<PracticeEvents> practiceEventsProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is created until get. A
     * null provider is not checked here and fails only when get dereferences it.
     */
    public ExerciseActionBarUIFactory(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<PagePositionController> positionStateProvider, Provider<ExerciseTimerController> timerUIProvider, Provider<ScratchBarHelper> scratchUIProvider, Provider<ExerciseDownloadBar> downloadUIProvider, Provider<DialogManager> dialogManagerProvider, Provider<AnswerCardUI> answerCardUIProvider, Provider<ExerciseStateListener> submitterProvider, Provider<BaseActivity> baseActivityProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<List<Question>> questionsProvider, Provider<ExerciseBarController> noticeUIProvider, Provider<MarkUI> markUIProvider, Provider<MoreMenuHelper> titleBarMoreMenuUIProvider, Provider<PracticeEvents> practiceEventsProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.exerciseProvider = exerciseProvider;
        this.chapterQuestionSuiteProvider = chapterQuestionSuiteProvider;
        this.positionStateProvider = positionStateProvider;
        this.timerUIProvider = timerUIProvider;
        this.scratchUIProvider = scratchUIProvider;
        this.downloadUIProvider = downloadUIProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.answerCardUIProvider = answerCardUIProvider;
        this.submitterProvider = submitterProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.questionsProvider = questionsProvider;
        this.noticeUIProvider = noticeUIProvider;
        this.markUIProvider = markUIProvider;
        this.titleBarMoreMenuUIProvider = titleBarMoreMenuUIProvider;
        this.practiceEventsProvider = practiceEventsProvider;
    }

    /**
     * A static entry point that forwards to the constructor; its argument order must match the
     * constructor's.
     */
    public static ExerciseActionBarUIFactory create(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<PagePositionController> positionStateProvider, Provider<ExerciseTimerController> timerUIProvider, Provider<ScratchBarHelper> scratchUIProvider, Provider<ExerciseDownloadBar> downloadUIProvider, Provider<DialogManager> dialogManagerProvider, Provider<AnswerCardUI> answerCardUIProvider, Provider<ExerciseStateListener> submitterProvider, Provider<BaseActivity> baseActivityProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<List<Question>> questionsProvider, Provider<ExerciseBarController> noticeUIProvider, Provider<MarkUI> markUIProvider, Provider<MoreMenuHelper> titleBarMoreMenuUIProvider, Provider<PracticeEvents> practiceEventsProvider) {
        return new ExerciseActionBarUIFactory(tiCourseProvider, exerciseProvider, chapterQuestionSuiteProvider, positionStateProvider, timerUIProvider, scratchUIProvider, downloadUIProvider, dialogManagerProvider, answerCardUIProvider, submitterProvider, baseActivityProvider, userAnswerStateProvider, questionsProvider, noticeUIProvider, markUIProvider, titleBarMoreMenuUIProvider, practiceEventsProvider);
    }

    /**
     * Lets a caller that already holds every value build an action bar without providers. The
     * arguments follow the ExerciseActionBarUIImpl constructor's order, so a new dependency must
     * be added in that same slot here and in get.
     */
    public static ExerciseActionBarUIImpl newInstance(String tiCourse, Exercise exercise, ChapterQuestionSuite2 chapterQuestionSuite, PagePositionController positionState, ExerciseTimerController timerUI, ScratchBarHelper scratchUI, ExerciseDownloadBar downloadUI, DialogManager dialogManager, AnswerCardUI answerCardUI, ExerciseStateListener submitter, BaseActivity baseActivity, UserAnswerState userAnswerState, List<Question> questions, ExerciseBarController noticeUI, MarkUI markUI, MoreMenuHelper titleBarMoreMenuUI, PracticeEvents practiceEvents) {
        return new ExerciseActionBarUIImpl(tiCourse, exercise, chapterQuestionSuite, positionState, timerUI, scratchUI, downloadUI, dialogManager, answerCardUI, submitter, baseActivity, userAnswerState, questions, noticeUI, markUI, titleBarMoreMenuUI, practiceEvents);
    }

    @Override
    public ExerciseActionBarUIImpl get() {
        // Java evaluates arguments left to right, so tiCourse is fetched first and practiceEvents
        // last. A provider whose creation has side effects on a later one sees them in this order.
        return newInstance(tiCourseProvider.get(), exerciseProvider.get(), chapterQuestionSuiteProvider.get(), positionStateProvider.get(), timerUIProvider.get(), scratchUIProvider.get(), downloadUIProvider.get(), dialogManagerProvider.get(), answerCardUIProvider.get(), submitterProvider.get(), baseActivityProvider.get(), userAnswerStateProvider.get(), questionsProvider.get(), noticeUIProvider.get(), markUIProvider.get(), titleBarMoreMenuUIProvider.get(), practiceEventsProvider.get());
    }
}
