/*
 * Sets up the toolbar of a solution pager. bindLegacyPager inflates the bar's menu, shows or hides
 * the answer-card button based on the exercise's sheet type, and hands the favorite, download,
 * scratch and notice parts of the bar to their helpers. Scratch pads open under a group name built
 * from the exercise, the current page and the error-only flag. The more button opens a dropdown
 * menu.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.scratch.Scratch;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionMenuHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ExerciseBarController2 implements ExerciseBarPagerBinder {
    public final BaseActivity activity;
    public final SolutionAnswerCardPresenter pagerNavigator;
    public final FavoriteUI favoriteUI;
    public final NoticeUI noticeUI;
    public final ScratchController scratchController;
    public final Exercise exercise;
    public final SolutionParams solutionParams;
    public final DownloadBarHelper downloadHelper;

    public ExerciseBarController2(Exercise exercise, SolutionParams solutionParams, ScratchController scratchController, BaseActivity activity, FavoriteUI favoriteUI, SolutionAnswerCardPresenter pagerNavigator, DownloadBarHelper downloadHelper, NoticeUI noticeUI) {
        this.exercise = exercise;
        this.solutionParams = solutionParams;
        this.scratchController = scratchController;
        this.activity = activity;
        this.favoriteUI = favoriteUI;
        this.pagerNavigator = pagerNavigator;
        this.downloadHelper = downloadHelper;
        this.noticeUI = noticeUI;
    }

    @Override
    public void bindLegacyPager(ExerciseBar bar, ViewPager pager, List<Long> exerciseIds) {
        // The split solution layout's bar has no buttons of its own: these are the ones bound below.
        bar.inflateMenu(R.menu.split_solution_bar);
        // An exercise without a sheet is treated as type 0, which then goes through the same
        // isAnswerType check.
        int type = 0;
        if (exercise.getSheet() != null) {
            type = exercise.getSheet().getType();
        }
        // Answer-type sheets hide the answer-card button. Every other type shows it and opens the
        // answer card for this pager on tap.
        if (SheetTypes2.isAnswerType(type)) {
            bar.setItemVisible(R.id.question_bar_answercard, false);
        } else {
            int answerCard = R.id.question_bar_answercard;
            bar.setItemVisible(answerCard, true).setItemClickListener(answerCard, v -> {
                pagerNavigator.showAnswerCard(pager);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        favoriteUI.bindView(bar.findViewById(R.id.question_bar_favorite));
        // Whether downloading is offered comes from solutionParams.downloadEnable.
        downloadHelper.bindDownload(bar, solutionParams.downloadEnable);
        // The scratch chosen on the bar is opened against the pager bound here.
        scratchController.bindBar(bar, s -> {
            openScratchSolution(pager, s);
        });
        bar.setItemClickListener(R.id.question_bar_more, v -> {
            showMoreMenu(v);
        });
        noticeUI.bindExerciseBar(bar);
    }

    private void openScratchSolution(ViewPager pager, Scratch scratch) {
        // For example, exercise 42, page 3 and onlyError true give
        // "solution_pager_exercise_42_3_true". Each page therefore gets its own scratch group, and
        // the error-only view is kept apart from the full view.
        String groupName = String.format("solution_pager_exercise_%s_%s_%s",
                exercise.getId(), pager.getCurrentItem(), solutionParams.onlyError);
        scratch.showForPager(activity, pager, groupName);
    }

    @SensorsDataInstrumented
    private void showMoreMenu(View v) {
        QuestionMenuHelper.SolutionMenu menu = new QuestionMenuHelper.SolutionMenu();
        // The dropdown is anchored to the tapped button with no horizontal shift and 6dp of
        // vertical offset.
        menu.createSolutionMenu(activity)
                .showAsDropDown(v, 0, DensityUtils.dp2px(6.0F));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
