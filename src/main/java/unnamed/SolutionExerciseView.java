package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.solution.SolutionsAdapter;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.gwy.question.databinding.SolutionExerciseActivityBinding;
import com.vallenix.android.split.exercise.objective.IndexManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The browse-only solution screen (the main form of the split BrowserSolutionUI): a pager over
 * the sheet's questions under the browse bar (ExerciseDataHolder) and the question index.
 */
public class SolutionExerciseView implements ExerciseRenderer {
    public final Exercise exercise;
    public final SolutionRepository solutionStore;
    public final UserExerciseState userExerciseState;
    public final IndexManager indexManager;
    public final ExerciseDataHolder barHolder;
    public final SolutionsAdapter solutionsAdapter;
    public final SolutionPagerController membershipUI;
    public final QuickAskUI quickAskUI;
    public final ExerciseUIGroup postViewUI;
    public final BaseActivity activity;
    public final LearnTimeCollecter learnTimeCollecter;

    public SolutionExerciseView(Exercise exercise, SolutionRepository solutionStore,
            UserExerciseState userExerciseState, IndexManager indexManager, ExerciseDataHolder barHolder,
            SolutionsAdapter solutionsAdapter, SolutionPagerController membershipUI, QuickAskUI quickAskUI,
            ExerciseUIGroup postViewUI, BaseActivity activity, LearnTimeCollecter learnTimeCollecter) {
        this.exercise = exercise;
        this.solutionStore = solutionStore;
        this.userExerciseState = userExerciseState;
        this.indexManager = indexManager;
        this.barHolder = barHolder;
        this.solutionsAdapter = solutionsAdapter;
        this.membershipUI = membershipUI;
        this.quickAskUI = quickAskUI;
        this.postViewUI = postViewUI;
        this.activity = activity;
        this.learnTimeCollecter = learnTimeCollecter;
    }

    @Override
    public void onViewCreated(@NonNull ViewGroup container) {
        List<Long> questionIds = new ArrayList<>();
        for (long questionId : exercise.sheet.getQuestionIds()) {
            questionIds.add(questionId);
        }
        // Cleared first, so repeated renders do not stack layouts.
        container.removeAllViews();
        SolutionExerciseActivityBinding binding = SolutionExerciseActivityBinding.inflate(
                activity.getLayoutInflater(), container, true);

        // The pager is bound to the ids before the start page is set, so that page exists.
        solutionsAdapter.bind(binding.solutionViewPager, questionIds);
        binding.solutionViewPager.setCurrentItem(indexManager.getInitIndex(questionIds));

        new SolutionIndexHelper(exercise, questionIds, questionIds, solutionStore, userExerciseState, binding.questionIndex)
                .bindPager(binding.solutionViewPager, activity);
        // Attached after the start page is set, so the saved index is not overwritten by it.
        indexManager.attach(binding.solutionViewPager);
        barHolder.bindPager(binding.solutionBar, binding.solutionViewPager);

        activity.getDialogManager3().dismissAll();

        membershipUI.bindPager(binding.solutionViewPager, questionIds);
        quickAskUI.attachQuickAsk(container, activity);
        // Time collection starts once the pager is built.
        learnTimeCollecter.attach(1);
        StatusBarHelper.setFloatingStatusBar(activity, container);
        postViewUI.onViewCreated(container);
    }
}
