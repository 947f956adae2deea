/*
 * Sets up an exercise bar for a solution page. It shows the answer card item, hides favorite,
 * gates download, wires scratch and the more menu, then hands the bar to noticeUi. Each click
 * handler performs its action first and then reports the click to SensorsDataAutoTrackHelper. The
 * constructor only stores the collaborators these handlers use later.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.scratch.Scratch;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.gwy.mkds.data.RunningStatus;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.pdf.PdfDownloader;
import com.vallenix.android.split.question.common.pdf.PdfInfo;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.vallenix.android.split.question.common.view.QuestionMenuHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SolutionBarBinder implements ExerciseBarPagerBinder {
    public final String pdfKey;
    public final Exercise exercise;
    public final SolutionParams solutionParams;
    public final long solutionId;
    public final RunningStatus runningStatus;
    public final BaseActivity activity;
    public final NoticeUI noticeUi;
    public final ScratchController scratchBinder;
    public final SolutionAnswerCardPresenter pagerHelper;

    public SolutionBarBinder(String pdfKey,
                      Exercise exercise,
                      SolutionParams solutionParams,
                      long solutionId,
                      RunningStatus runningStatus,
                      BaseActivity activity,
                      ScratchController scratchBinder,
                      SolutionAnswerCardPresenter pagerHelper,
                      NoticeUI noticeUi) {
        this.pdfKey = pdfKey;
        this.exercise = exercise;
        this.solutionParams = solutionParams;
        this.solutionId = solutionId;
        this.runningStatus = runningStatus;
        this.activity = activity;
        this.scratchBinder = scratchBinder;
        this.pagerHelper = pagerHelper;
        this.noticeUi = noticeUi;
    }

    @Override
    public void bindLegacyPager(ExerciseBar bar, ViewPager pager, List<Long> list) {
        // Each answer card click opens the card on the pager passed in here.
        bar.setItemVisible(R.id.question_bar_answercard, true)
            .setItemClickListener(R.id.question_bar_answercard, v -> openAnswerCard(pager, v));

        // Favorite is never shown on a solution page.
        bar.setItemVisible(R.id.question_bar_favorite, false);

        // The download item shows only when AbilityUtils lets pdfKey download; its listener is set
        // either way.
        bar.setItemVisible(R.id.question_bar_download, AbilityUtils.isDownloadable(pdfKey))
            .setItemClickListener(R.id.question_bar_download, this::downloadPdf);

        // scratchBinder receives a callback rather than the pager, so the scratch key is built at
        // the moment scratch opens.
        scratchBinder.bindBar(bar, scratch -> scratchPager(pager, scratch));

        // Only a listener is set for more; its visibility is left as the bar has it.
        bar.setItemClickListener(R.id.question_bar_more, this::showMoreMenu);

        // noticeUi gets the bar after all the item setup above.
        noticeUi.bindExerciseBar(bar);
    }

    @SensorsDataInstrumented
    private void openAnswerCard(ViewPager pager, View v) {
        pagerHelper.showAnswerCard(pager);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void showMoreMenu(View v) {
        // The menu drops below the tapped view with no horizontal offset and 6 dp, converted to
        // pixels, vertically.
        new QuestionMenuHelper.SolutionMenu().createSolutionMenu(activity)
            .showAsDropDown(v, 0, DensityUtils.dpToPx(6.0F));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void downloadPdf(View v) {
        // The download info is built from pdfKey, the exercise id, solutionId, the running data
        // version and the sheet name, using the context of the tapped view.
        PdfDownloader.download(v.getContext(),
            PdfInfo.MkdsPdfInfo.createSolution(pdfKey, exercise.getId(), solutionId, runningStatus.dataVersion, exercise.sheet.name));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The key includes the page current when scratch opens, so each page keeps its own scratch;
     * for example, exercise 42 on page 3 gives solution_pager_exercise_42_3_ followed by
     * onlyError.
     */
    private void scratchPager(ViewPager pager, Scratch scratch) {
        scratch.showForPager(activity, pager,
            String.format("solution_pager_exercise_%s_%s_%s", exercise.getId(),
                pager.getCurrentItem(), solutionParams.onlyError));
    }

    @Override
    public void bindPager(ExerciseBar bar, ViewPager2 pager) {
        // The ViewPager2 path goes through the interface's default, not the setup above.
        ExerciseBarPagerBinder.super.bindPager(bar, pager);
    }
}
