/*
 * Keeps a QuestionIndexView in step with a ViewPager. On each page callback from ViewPagerBinder,
 * showPageTitle shows the exercise sheet's name if it has one. Otherwise it observes the solution
 * LiveData for that page's question and shows the solution's source once it arrives. updateIndex
 * turns a page index into a view position and an answer mode and passes them, with the number of
 * solutions, to the view. Only one solution LiveData is observed at a time, and each page change
 * detaches the previous observer.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.split.question.common.view.QuestionIndexView;

import java.util.List;
import java.util.Objects;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class QuestionIndexBinder {
    public final Exercise exercise;
    public final List<Long> questionIds;
    public final List<Long> solutionIds;
    public final SolutionDataSource3 solutionLoader;
    public final SolutionSource answerStatus;
    public final QuestionIndexView indexView;
    /**
     * The LiveData currently observed and its observer, kept so the next page change can detach it
     * before observing another.
     */
    private LiveData<Solution> observedSolution;
    private Observer<Solution> solutionObserver;

    public QuestionIndexBinder(Exercise exerciseData, List<Long> questionIds, List<Long> solutionIds,
                               SolutionDataSource3 solutionLoader, SolutionSource answerStatus, QuestionIndexView parentView) {
        this.exercise = exerciseData;
        this.questionIds = questionIds;
        this.solutionIds = solutionIds;
        this.solutionLoader = solutionLoader;
        this.answerStatus = answerStatus;
        this.indexView = parentView;
    }

    private void showSolutionSource(int index, ViewPager viewPager, Solution solution) {
        // A solution that arrives after the user has moved to another page is ignored, so a slow
        // load cannot overwrite the current page's title.
        if (index != viewPager.getCurrentItem()) {
            return;
        }
        if (solution != null) {
            updateIndex(index, solution.getSource());
        } else {
            // A missing solution still updates the index view, with an empty title.
            updateIndex(index, "");
        }
    }

    /**
     * The fourth argument, the ViewPagerBinder state, is not used.
     */
    private void showPageTitle(LifecycleOwner lifecycleProvider, ViewPager viewPager, int index, int unused) {
        // 越界
        if (index >= this.questionIds.size()) {
            return;
        }
        String sheetTitle = null;
        if (this.exercise.getSheet() != null && CollectionUtils.isNotEmpty(this.exercise.getSheet().getName())) {
            sheetTitle = this.exercise.getSheet().getName();
        }
        if (!TextUtils.isEmpty(sheetTitle)) {
            updateIndex(index, sheetTitle);
        } else {
            Long questionId = this.questionIds.get(index);
            // Removing the old observer first stops an earlier page's solution from firing after
            // the switch.
            if (this.observedSolution != null) {
                this.observedSolution.removeObserver(this.solutionObserver);
            }
            this.observedSolution = this.solutionLoader.getSolution(questionId);
            this.solutionObserver = solution -> showSolutionSource(index, viewPager, solution);
            // Observing with the lifecycle owner lets LiveData drop the observer when that owner
            // is destroyed.
            this.observedSolution.observe(lifecycleProvider, this.solutionObserver);
        }
    }

    public void bindPager(final ViewPager viewPager, final LifecycleOwner lifecycleProvider) {
        new ViewPagerBinder((index, state) ->
                showPageTitle(lifecycleProvider, viewPager, index, state)
        ).bindViewPager(viewPager, true);
    }

    /**
     * An index past the questions maps to questionIds.size(); equal list sizes map an index to
     * itself; otherwise the question id is looked up in solutionIds. For example, questionIds [7,
     * 8, 9], solutionIds [8, 9] and index 1 give id 8 at position 0; an id not found keeps the
     * index.
     */
    public final int toViewIndex(Integer index) {
        if (index >= this.questionIds.size()) {
            return this.questionIds.size();
        }
        if (this.solutionIds.size() == this.questionIds.size()) {
            return index;
        }
        for (int i = 0; i < this.solutionIds.size(); i++) {
            if (Objects.equals(this.questionIds.get(index), this.solutionIds.get(i))) {
                return i;
            }
        }
        return index;
    }

    @NonNull
    public final QuestionIndexView.Mode getItemMode(Integer index) {
        if (index >= this.questionIds.size()) {
            return QuestionIndexView.Mode.SOLUTION_NO_ANSWER;
        }
        // The status comes from the answer source for this question id: correct maps to
        // SOLUTION_RIGHT, incorrect or partially correct to SOLUTION_WRONG, and anything else to
        // SOLUTION_NO_ANSWER.
        int status = this.answerStatus.getDefaultIndex(this.questionIds.get(index));
        if (AnswerStateUtils.isCorrect(status)) {
            return QuestionIndexView.Mode.SOLUTION_RIGHT;
        } else if (AnswerStateUtils.isIncorrect(status) || AnswerStateUtils.isPartiallyCorrect(status)) {
            return QuestionIndexView.Mode.SOLUTION_WRONG;
        }
        return QuestionIndexView.Mode.SOLUTION_NO_ANSWER;
    }

    public final void updateIndex(int index, String sheetTitle) {
        int size = this.solutionIds.size();
        // The bound is the number of solutions, not questions, so with 3 questions and 2
        // solutions, index 2 is ignored.
        if (index < 0 || index >= size) {
            return;
        }
        Integer viewIndex = this.toViewIndex(index);
        this.indexView.showIndex(sheetTitle, size, viewIndex, this.getItemMode(index));
    }
}
