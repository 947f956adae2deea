/*
 * Supplies SolutionTitleBar objects to the Dagger object graph by keeping a javax.inject Provider
 * for each of the eleven constructor arguments and resolving them only when get() runs. create()
 * and the constructor just store the providers, and get() asks each one for its value and passes
 * the results to newInstance(), which calls the SolutionTitleBar constructor. The argument order
 * is the same in the fields, the constructor, create(), newInstance() and get(), and it has to
 * match the SolutionTitleBar constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.solution.AnswerCardUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new solution bar on every get(), from fresh provider values.
 */
public final class SolutionTitleBarFactory implements Factory<SolutionTitleBar> {
    /**
     * Each provider is read once per get(); whether it hands back a new object or a shared one
     * depends on how its binding is scoped, not on this class.
     */
    public final Provider<String> tiCourseProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<SolutionParams> solutionParamsProvider;
    /**
     * The bar reads this list at pager.getCurrentItem() to key the scratch, so it needs one id per
     * pager page, in page order.
     */
    public final Provider<List<Long>> questionIdsProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<ScratchBarHelper> scratchBarHelperProvider;
    public final Provider<AnswerCardUI> answerCardUIProvider;
    public final Provider<ExerciseBarController> exerciseBarControllerProvider;
    /**
     * bindPager calls isEmpty() on this list to decide whether the download item shows, so the
     * provider must give a list, possibly empty, and not null.
     */
    public final Provider<List<String>> pdfUrlsProvider;
    public final Provider<SolutionMenuController> moreMenuUIProvider;
    public final Provider<PracticeEvents> practiceEventsProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory resolves no
     * dependency.
     */
    public SolutionTitleBarFactory(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider, Provider<SolutionParams> solutionParamsProvider, Provider<List<Long>> questionIdsProvider, Provider<BaseActivity> activityProvider, Provider<ScratchBarHelper> scratchBarHelperProvider, Provider<AnswerCardUI> answerCardUIProvider, Provider<ExerciseBarController> exerciseBarControllerProvider, Provider<List<String>> pdfUrlsProvider, Provider<SolutionMenuController> moreMenuUIProvider, Provider<PracticeEvents> practiceEventsProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.exerciseProvider = exerciseProvider;
        this.solutionParamsProvider = solutionParamsProvider;
        this.questionIdsProvider = questionIdsProvider;
        this.activityProvider = activityProvider;
        this.scratchBarHelperProvider = scratchBarHelperProvider;
        this.answerCardUIProvider = answerCardUIProvider;
        this.exerciseBarControllerProvider = exerciseBarControllerProvider;
        this.pdfUrlsProvider = pdfUrlsProvider;
        this.moreMenuUIProvider = moreMenuUIProvider;
        this.practiceEventsProvider = practiceEventsProvider;
    }

    public static SolutionTitleBarFactory create(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider, Provider<SolutionParams> solutionParamsProvider, Provider<List<Long>> questionIdsProvider, Provider<BaseActivity> activityProvider, Provider<ScratchBarHelper> scratchBarHelperProvider, Provider<AnswerCardUI> answerCardUIProvider, Provider<ExerciseBarController> exerciseBarControllerProvider, Provider<List<String>> pdfUrlsProvider, Provider<SolutionMenuController> moreMenuUIProvider, Provider<PracticeEvents> practiceEventsProvider) {
        return new SolutionTitleBarFactory(tiCourseProvider, exerciseProvider, solutionParamsProvider, questionIdsProvider, activityProvider, scratchBarHelperProvider, answerCardUIProvider, exerciseBarControllerProvider, pdfUrlsProvider, moreMenuUIProvider, practiceEventsProvider);
    }

    /**
     * Builds the bar from values already in hand, with no provider involved.
     */
    public static SolutionTitleBar newInstance(String tiCourse, Exercise exercise, SolutionParams solutionParams, List<Long> questionIds, BaseActivity activity, ScratchBarHelper scratchBarHelper, AnswerCardUI answerCardUI, ExerciseBarController exerciseBarController, List<String> pdfUrls, SolutionMenuController moreMenuUI, PracticeEvents practiceEvents) {
        return new SolutionTitleBar(tiCourse, exercise, solutionParams, questionIds, activity, scratchBarHelper, answerCardUI, exerciseBarController, pdfUrls, moreMenuUI, practiceEvents);
    }

    @Override
    public SolutionTitleBar get() {
        // Arguments are evaluated left to right, so the providers run in field order, tiCourse
        // first and practiceEvents last; if one throws, the later ones are not called and no bar
        // is built.
        return newInstance(tiCourseProvider.get(), exerciseProvider.get(), solutionParamsProvider.get(), questionIdsProvider.get(), activityProvider.get(), scratchBarHelperProvider.get(), answerCardUIProvider.get(), exerciseBarControllerProvider.get(), pdfUrlsProvider.get(), moreMenuUIProvider.get(), practiceEventsProvider.get());
    }
}
