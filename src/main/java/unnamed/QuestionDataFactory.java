/*
 * Dagger factory for QuestionData that stores eleven providers and resolves none of them until
 * get() is called. get() calls each provider once, in constructor-argument order, and passes the
 * values to newInstance, which simply invokes the QuestionData constructor. The factory keeps no
 * instance, so each get() builds a new QuestionData; whether the injected values are shared
 * depends on the providers' own scoping. create is the static entry point that wraps the
 * providers, and newInstance lets callers build directly from ready values.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.solution.AnswerCardUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuestionDataFactory implements Factory<QuestionData> {
    /**
     * These providers are held, not resolved: nothing is fetched from them until get() runs.
     */
    public final Provider<Exercise> exercise;
    public final Provider<SolutionParams> params;
    public final Provider<List<Long>> questionIds;
    public final Provider<ScratchBarHelper> scratchBar;
    public final Provider<BaseActivity> activity;
    public final Provider<FavoriteUI> favoriteUi;
    public final Provider<AnswerCardUI> answerCardUi;
    public final Provider<ExerciseTimer> timer;
    public final Provider<ExerciseBarController> exerciseBarController;
    public final Provider<SolutionMenuController> solutionMenuController;
    public final Provider<PracticeEvents> practiceEvents;

    public QuestionDataFactory(
            Provider<Exercise> exercise,
            Provider<SolutionParams> params,
            Provider<List<Long>> questionIds,
            Provider<ScratchBarHelper> scratchBarHelper,
            Provider<BaseActivity> activity,
            Provider<FavoriteUI> favoriteUi,
            Provider<AnswerCardUI> answerCardUi,
            Provider<ExerciseTimer> timer,
            Provider<ExerciseBarController> exerciseBarController,
            Provider<SolutionMenuController> solutionMenuController,
            Provider<PracticeEvents> practiceEvents) {
        this.exercise = exercise;
        this.params = params;
        this.questionIds = questionIds;
        // The scratchBarHelper provider is stored under the shorter name scratchBar, which get()
        // reads.
        this.scratchBar = scratchBarHelper;
        this.activity = activity;
        this.favoriteUi = favoriteUi;
        this.answerCardUi = answerCardUi;
        this.timer = timer;
        this.exerciseBarController = exerciseBarController;
        this.solutionMenuController = solutionMenuController;
        this.practiceEvents = practiceEvents;
    }

    /**
     * Behaves the same as the constructor and adds no checks, so a null provider only shows up as
     * a NullPointerException when get() calls it.
     */
    public static QuestionDataFactory create(
            Provider<Exercise> exercise,
            Provider<SolutionParams> params,
            Provider<List<Long>> questionIds,
            Provider<ScratchBarHelper> scratchBarHelper,
            Provider<BaseActivity> activity,
            Provider<FavoriteUI> favoriteUi,
            Provider<AnswerCardUI> answerCardUi,
            Provider<ExerciseTimer> timer,
            Provider<ExerciseBarController> exerciseBarController,
            Provider<SolutionMenuController> solutionMenuController,
            Provider<PracticeEvents> practiceEvents
    ) {
        return new QuestionDataFactory(
                exercise,
                params,
                questionIds,
                scratchBarHelper,
                activity,
                favoriteUi,
                answerCardUi,
                timer,
                exerciseBarController,
                solutionMenuController,
                practiceEvents);
    }

    public static QuestionData newInstance(
            Exercise exercise,
            SolutionParams params,
            List<Long> questionIds,
            ScratchBarHelper scratchBarHelper,
            BaseActivity activity,
            FavoriteUI favoriteUi,
            AnswerCardUI answerCardUi,
            ExerciseTimer timer,
            ExerciseBarController exerciseBarController,
            SolutionMenuController solutionMenuController,
            PracticeEvents practiceEvents
    ) {
        // Arguments pass straight through in the same order, so this order must match the
        // QuestionData constructor's parameters.
        return new QuestionData(
                exercise,
                params,
                questionIds,
                scratchBarHelper,
                activity,
                favoriteUi,
                answerCardUi,
                timer,
                exerciseBarController,
                solutionMenuController,
                practiceEvents);
    }

    @Override
    public QuestionData get() {
        // Providers are called in field order; if one throws, the later ones are not called and no
        // QuestionData is built.
        return newInstance(
                exercise.get(),
                params.get(),
                questionIds.get(),
                scratchBar.get(),
                activity.get(),
                favoriteUi.get(),
                answerCardUi.get(),
                timer.get(),
                exerciseBarController.get(),
                solutionMenuController.get(),
                practiceEvents.get());
    }
}
