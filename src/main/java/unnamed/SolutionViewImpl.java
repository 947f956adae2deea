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

import java.util.List;

/**
 * The solution screen: a pager over pageIds (the question ids the caller kept) under the solution
 * bar and the question index. The main twin of the split SolutionUI; the ids come filtered from
 * the caller, so nothing is filtered here.
 */
public class SolutionViewImpl implements ExerciseRenderer {
    public final Exercise exercise;
    public final SolutionRepository solutionStore;
    public final UserExerciseState userExerciseState;
    public final List<Long> questionIds;
    public final List<Long> pageIds;
    public final IndexManager indexManager;
    public final SolutionTitleBar titleBar;
    public final SolutionsAdapter solutionsAdapter;
    public final QuickAskUI quickAskUI;
    public final SolutionPagerController membershipUI;
    public final ExerciseUIGroup postViewUI;
    public final BaseActivity activity;
    public final LearnTimeCollecter learnTimeCollecter;

    public SolutionViewImpl(Exercise exercise, SolutionRepository solutionStore, UserExerciseState userExerciseState,
            List<Long> questionIds, List<Long> pageIds, IndexManager indexManager, SolutionTitleBar titleBar,
            SolutionsAdapter solutionsAdapter, QuickAskUI quickAskUI, SolutionPagerController membershipUI,
            ExerciseUIGroup postViewUI, BaseActivity activity, LearnTimeCollecter learnTimeCollecter) {
        this.exercise = exercise;
        this.solutionStore = solutionStore;
        this.userExerciseState = userExerciseState;
        this.questionIds = questionIds;
        this.pageIds = pageIds;
        this.indexManager = indexManager;
        this.titleBar = titleBar;
        this.solutionsAdapter = solutionsAdapter;
        this.quickAskUI = quickAskUI;
        this.membershipUI = membershipUI;
        this.postViewUI = postViewUI;
        this.activity = activity;
        this.learnTimeCollecter = learnTimeCollecter;
    }

    @Override
    public void onViewCreated(@NonNull ViewGroup container) {
        // Cleared first, so repeated renders do not stack layouts; attachToRoot puts the layout
        // straight into the container.
        container.removeAllViews();
        SolutionExerciseActivityBinding binding = SolutionExerciseActivityBinding.inflate(
                activity.getLayoutInflater(), container, true);

        // The pager is bound to the ids before the start page is set, so that page exists.
        solutionsAdapter.bind(binding.solutionViewPager, pageIds);
        binding.solutionViewPager.setCurrentItem(indexManager.getInitIndex(pageIds));

        titleBar.bindPager(binding.solutionBar, binding.solutionViewPager);
        // Saves each selected page as the index to reopen on.
        indexManager.attach(binding.solutionViewPager);

        // Gets both the shown ids and the exercise's full question ids.
        new SolutionIndexHelper(exercise, pageIds, questionIds, solutionStore, userExerciseState, binding.questionIndex)
                .bindPager(binding.solutionViewPager, activity);
        quickAskUI.attachQuickAsk(container, activity);
        membershipUI.bindPager(binding.solutionViewPager, pageIds);
        // Starts the study-time count.
        learnTimeCollecter.attach(1);
        // Dismisses whatever dialog is current once the pages are in place.
        activity.getDialogManager3().dismissCurrent();

        StatusBarHelper.setFloatingStatusBar(activity, container);
        postViewUI.onViewCreated(container);
    }
}
