package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.scratch.Scratch;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.solution.DirectoryUI;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;

import java.util.List;

/**
 * The bar of a browse-only solution screen (SolutionExerciseView), the main form of the split
 * browser solution's bar holder: the directory (or the question seek when there is none) on the
 * progress item, scratch, favourite, the notice of the shown question and the more menu. The
 * pager's pages are the questions of questionIds, in order.
 */
public class ExerciseDataHolder {
    public final String tiCourse;
    public final Exercise exercise;
    public final List<Long> questionIds;
    public final ScratchBarHelper scratchBarHelper;
    public final ExerciseBarController exerciseBarController;
    public final FavoriteUI favoriteUI;
    public final DirectoryUI directoryUI;
    public final DataService dataService;
    public final SolutionMenuController moreMenuUI;
    public final BaseActivity activity;

    public ExerciseDataHolder(String tiCourse, Exercise exercise, List<Long> questionIds,
            ScratchBarHelper scratchBarHelper, ExerciseBarController exerciseBarController, FavoriteUI favoriteUI,
            DirectoryUI directoryUI, DataService dataService, SolutionMenuController moreMenuUI,
            BaseActivity activity) {
        this.tiCourse = tiCourse;
        this.exercise = exercise;
        this.questionIds = questionIds;
        this.scratchBarHelper = scratchBarHelper;
        this.exerciseBarController = exerciseBarController;
        this.favoriteUI = favoriteUI;
        this.directoryUI = directoryUI;
        this.dataService = dataService;
        this.moreMenuUI = moreMenuUI;
        this.activity = activity;
    }

    public void bindPager(ExerciseBar bar, ViewPager pager) {
        bar.inflateMenu(R.menu.question_favorite_practice_bar);
        // The scratch of a question is keyed by the exercise and the shown question.
        scratchBarHelper.bindBar(bar, (Scratch scratch) -> scratch.showForPager(activity, pager,
                String.format("%s_browse_%s_%s", tiCourse, exercise.getId(), questionIds.get(pager.getCurrentItem()))));
        // The adapter binds the shown question's id; the bar gives the view.
        View favoriteView = bar.findViewById(R.id.question_bar_favorite);
        if (favoriteView != null) {
            favoriteUI.bindFavoriteView((android.widget.ImageView) favoriteView, activity);
        }
        View moreView = bar.findViewById(R.id.question_bar_more);
        if (moreView != null) {
            moreMenuUI.bindMoreView(moreView);
        }
        exerciseBarController.bindViewPager(bar, pager, questionIds::get);
        // An exercise without a directory gets the question seek on the progress item instead.
        directoryUI.attach(bar, pager, questionIds, noDirectory -> {
            if (noDirectory) {
                new QuestionSeekBarHelper().bindSeekBar(bar, pager, questionIds.size());
            }
        });
    }
}
