/*
 * Sets up the exercise toolbar of a screen with a material pager and a question pager: it hides
 * submit, links the scratch tool, opens the more menu, shows download only if the
 * DownloadController allows it, and sets up the notice UI. Scratch pads are keyed by the visible
 * pager and its current page, so each material and each question keeps its own scratch. Both click
 * handlers report the tap to Sensors Data tracking after their action.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.scratch.Scratch;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionMenuHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class QuestionBarController {
    public final String logPrefix;
    public final Exercise exercise;
    public final List<Material> materials;
    public final DownloadController downloader;
    public final ScratchController scratchBinder;
    public final BaseActivity activity;
    /**
     * Indexed by question pager position; used to name question scratch entries and, through
     * questionIds::get, to map positions for NoticeUI.
     */
    public final List<Long> questionIds;
    public final NoticeUI noticeUI;

    public QuestionBarController(String logPrefix, Exercise exercise, List<Material> materials, ScratchController scratchBinder, NoticeUI noticeUI, DownloadController downloader, BaseActivity activity, List<Long> questionIds) {
        this.logPrefix = logPrefix;
        this.exercise = exercise;
        this.scratchBinder = scratchBinder;
        this.activity = activity;
        this.materials = materials;
        this.downloader = downloader;
        this.noticeUI = noticeUI;
        this.questionIds = questionIds;
    }

    public void bindBar(ExerciseBar bar, ViewPager materialViewPager, ViewPager questionViewPager) {
        bar.setItemVisible(R.id.question_bar_submit, false);
        // The scratch callback reads the pagers when it fires, not when bindBar runs.
        scratchBinder.bindBar(bar, scratch -> recordScratch(materialViewPager, questionViewPager, scratch));

        bar.setItemClickListener(R.id.question_bar_more, this::showMorePopup);

        // Visibility is read once here; later changes in downloader.isVisible do not update the
        // bar.
        bar.setItemVisible(R.id.question_bar_download, downloader.isVisible())
                .setItemClickListener(R.id.question_bar_download, this::onDownloadClick);

        noticeUI.setup(bar, questionViewPager, questionIds::get);
    }

    private void recordScratch(ViewPager materialViewPager, ViewPager questionViewPager, Scratch scratch) {
        // The material pager wins when both are shown; if neither is shown, no scratch is opened.
        if (materialViewPager.isShown()) {
            int index = materialViewPager.getCurrentItem();
            Material material = materials.get(index);
            // The key uses the material's String.valueOf text, not its index; for questions,
            // prefix p, exercise 5 and question 42 give p_question_5_42.
            scratch.showForPager(activity, materialViewPager,
                    String.format("%s_material_%s_%s", logPrefix, exercise.getId(), material));
        } else if (questionViewPager.isShown()) {
            int index = questionViewPager.getCurrentItem();
            long questionId = questionIds.get(index);
            scratch.showForPager(activity, questionViewPager,
                    String.format("%s_question_%s_%s", logPrefix, exercise.getId(), questionId));
        }
    }

    @SensorsDataInstrumented
    private void showMorePopup(View v) {
        QuestionMenuHelper.SolutionMenu solutionMenu = new QuestionMenuHelper.SolutionMenu();
        // The menu drops 6 dp below the tapped button.
        solutionMenu.createSolutionMenu(activity).showAsDropDown(v, 0, DensityUtils.dpToPx(6.0F));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDownloadClick(View v) {
        downloader.download();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
