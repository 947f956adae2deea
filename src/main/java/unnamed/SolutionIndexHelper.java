/*
 * Keeps a QuestionIndexView in step with a ViewPager of solution pages. bindPager registers a page
 * listener through ViewPagerSyncHelper. On each page change, loadSolutionAt shows the exercise
 * sheet's name if it has one, and otherwise observes that question's Solution and shows its
 * source. updateIndexView maps the pager position to the user's question numbering and picks a
 * right, wrong or no-answer mode from the user's exercise state. At most one Solution observer is
 * attached at a time.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.question.common.view.QuestionIndexView;

import java.util.List;
import java.util.Objects;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class SolutionIndexHelper {
    public final Exercise exercise;
    public final List<Long> questionIds;
    public final List<Long> userQuestionIds;
    public final SolutionRepository solutionRepository;
    public final UserExerciseState userExerciseState;
    public final QuestionIndexView indexView;
    /**
     * Hold the LiveData and observer for the last page loaded, so they can be detached when the
     * page changes.
     */
    private LiveData<Solution> currentSolution;
    private Observer<Solution> currentObserver;

    public SolutionIndexHelper(Exercise exercise, List<Long> questionIds,
                               List<Long> userQuestionIds,
                               SolutionRepository solutionRepository,
                               UserExerciseState userExerciseState,
                               QuestionIndexView indexView) {
        this.exercise = exercise;
        this.questionIds = questionIds;
        this.userQuestionIds = userQuestionIds;
        this.solutionRepository = solutionRepository;
        this.userExerciseState = userExerciseState;
        this.indexView = indexView;
    }

    private void onSolutionLoaded(int index, ViewPager pager, Solution solution) {
        // A solution can arrive after the user has paged on, so results for a page that is no
        // longer current are dropped rather than overwriting the view.
        if (index != pager.getCurrentItem()) return;
        if (solution != null) {
            updateIndexView(index, solution.getSource());
        } else {
            // A missing solution still updates the count and mode, with an empty source.
            updateIndexView(index, "");
        }
    }

    private void loadSolutionAt(LifecycleOwner lifecycleOwner, ViewPager pager,
                                int position, int prev) {
        // Positions past the question list leave the index view unchanged.
        if (position >= questionIds.size()) return;
        String name = null;
        if (exercise.getSheet() != null && CollectionUtils.isNotEmpty(exercise.getSheet().getName())) {
            name = exercise.getSheet().getName();
        }
        // The sheet name takes priority over per-question sources, and in that case no Solution is
        // observed.
        if (!TextUtils.isEmpty(name)) {
            updateIndexView(position, name);
        } else {
            // Detaching the previous observer first stops an earlier page's LiveData from calling
            // back with a stale position.
            if (currentSolution != null) currentSolution.removeObserver(currentObserver);
            Long questionId = questionIds.get(position);
            currentSolution = solutionRepository.observeSolution(questionId);
            // The lambda captures position, so onSolutionLoaded can compare it with the pager's
            // current item.
            currentObserver = it -> {
                onSolutionLoaded(position, pager, it);
            };
            currentSolution.observe(lifecycleOwner, currentObserver);
        }
    }

    public void bindPager(final ViewPager pager, LifecycleOwner lifecycleOwner) {
        // Each position reported by the helper triggers loadSolutionAt for that page.
        new ViewPagerSyncHelper((position, previous) -> {
            loadSolutionAt(lifecycleOwner, pager, position, previous);
        }).attachViewPager(pager, true);
    }

    // Maps a pager position to its index within userQuestionIds
    public final int toQuestionIndex(Integer position) {
        // A position past the end maps to questionIds.size(). Lists of equal size are taken as
        // matching one to one. Otherwise the id is searched for: with questionIds [11,12,13] and
        // userQuestionIds [12,13], position 2 (id 13) returns 1. An id that is not found falls
        // back to the position itself.
        if (position >= questionIds.size()) return questionIds.size();
        if (userQuestionIds.size() == questionIds.size()) return position;
        for (int i = 0; i < userQuestionIds.size(); i++) {
            if (Objects.equals(questionIds.get(position), userQuestionIds.get(i))) {
                return i;
            }
        }
        return position;
    }

    @NonNull
    public final QuestionIndexView.Mode getAnswerMode(Integer integer) {
        if (integer >= questionIds.size()) return QuestionIndexView.Mode.SOLUTION_NO_ANSWER;
        // Correct is checked first; incorrect and partially correct both show as wrong, and any
        // other status shows as no answer.
        int state = userExerciseState.getStatus(questionIds.get(integer));
        if (AnswerStateUtils.isCorrect(state)) return QuestionIndexView.Mode.SOLUTION_RIGHT;
        if (AnswerStateUtils.isIncorrect(state) || AnswerStateUtils.isPartiallyCorrect(state))
            return QuestionIndexView.Mode.SOLUTION_WRONG;
        return QuestionIndexView.Mode.SOLUTION_NO_ANSWER;
    }

    public final void updateIndexView(int index, String source) {
        int questionSize = userQuestionIds.size();
        // The bound is the user's question count, so with 3 pages and 2 user questions, page 2
        // leaves the view unchanged.
        if (index >= 0 && index < questionSize) {
            Integer questionIndex = toQuestionIndex(index);
            // The total shown is the user's question count, and the mode is looked up by pager
            // position, not by the mapped index.
            indexView.setContent(source, questionSize, questionIndex, getAnswerMode(index));
        }
    }
}
