package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.scratch.Scratch;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionMenuHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * The exercise bar of the browse-solution pages (BrowserSolutionUI): the browse twin of
 * ExerciseBarController2 with no answer card (a browse list has no answer sheet): favourite,
 * scratch paper of the current question, the more menu and the notice.
 */
public class SolutionHelper implements ExerciseBarPagerBinder {
    public final String tiCourse;
    public final Exercise exercise;
    public final List<Long> questionIds;
    public final ScratchController scratchController;
    public final NoticeUI noticeUI;
    public final FavoriteUI favoriteUI;
    public final BaseActivity activity;

    public SolutionHelper(String tiCourse, Exercise exercise, List<Long> questionIds, ScratchController scratchController,
            NoticeUI noticeUI, FavoriteUI favoriteUI, BaseActivity activity) {
        this.tiCourse = tiCourse;
        this.exercise = exercise;
        this.questionIds = questionIds;
        this.scratchController = scratchController;
        this.noticeUI = noticeUI;
        this.favoriteUI = favoriteUI;
        this.activity = activity;
    }

    @Override
    public void bindLegacyPager(ExerciseBar bar, ViewPager pager, List<Long> exerciseIds) {
        bar.setItemVisible(R.id.question_bar_answercard, false);
        favoriteUI.bindView(bar.findViewById(R.id.question_bar_favorite));
        scratchController.bindBar(bar, scratch -> openScratch(pager, scratch));
        bar.setItemClickListener(R.id.question_bar_more, this::showMoreMenu);
        noticeUI.bindExerciseBar(bar);
    }

    private void openScratch(ViewPager pager, Scratch scratch) {
        // Each browsed question keeps its own scratch: course "c", question 34 gives
        // "browse_solution_c_34".
        int index = pager.getCurrentItem();
        Object questionId = index < questionIds.size() ? questionIds.get(index) : index;
        scratch.showForPager(activity, pager, String.format("browse_solution_%s_%s", tiCourse, questionId));
    }

    @SensorsDataInstrumented
    private void showMoreMenu(View v) {
        new QuestionMenuHelper.SolutionMenu().createSolutionMenu(activity)
                .showAsDropDown(v, 0, DensityUtils.dp2px(6.0F));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
