package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.scratch.Scratch;
import com.vallenix.android.exercise.objective.solution.AnswerCardUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.pdf.PdfDownloader;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * The bar of a (non-pad) solution pager: scratch, PDF download, answer card, the more menu and the
 * notice of the shown question. The pager's pages are the questions of questionIds, in order.
 * The pager twin of ExercisePadSolutionBarBinder.
 */
public class SolutionTitleBar {
    public final String tiCourse;
    public final Exercise exercise;
    public final SolutionParams solutionParams;
    public final List<Long> questionIds;
    public final BaseActivity activity;
    public final ScratchBarHelper scratchBarHelper;
    public final AnswerCardUI answerCardUI;
    public final ExerciseBarController exerciseBarController;
    public final List<String> pdfUrls;
    public final SolutionMenuController moreMenuUI;
    public final PracticeEvents practiceEvents;

    public SolutionTitleBar(String tiCourse, Exercise exercise, SolutionParams solutionParams, List<Long> questionIds,
            BaseActivity activity, ScratchBarHelper scratchBarHelper, AnswerCardUI answerCardUI,
            ExerciseBarController exerciseBarController, List<String> pdfUrls, SolutionMenuController moreMenuUI,
            PracticeEvents practiceEvents) {
        this.tiCourse = tiCourse;
        this.exercise = exercise;
        this.solutionParams = solutionParams;
        this.questionIds = questionIds;
        this.activity = activity;
        this.scratchBarHelper = scratchBarHelper;
        this.answerCardUI = answerCardUI;
        this.exerciseBarController = exerciseBarController;
        this.pdfUrls = pdfUrls;
        this.moreMenuUI = moreMenuUI;
        this.practiceEvents = practiceEvents;
    }

    public void bindPager(ExerciseBar bar, ViewPager pager) {
        bar.inflateMenu(R.menu.exercise_question_bar);
        // A solution is not submitted.
        bar.setItemVisible(R.id.question_bar_submit, false);
        // The scratch of a question is keyed by the exercise and the shown question, as
        // ExerciseBarBinder keys it.
        scratchBarHelper.bindBar(bar, (Scratch scratch) -> scratch.showForPager(activity, pager,
                String.format("%s_question_%s_%s", tiCourse, exercise.getId(), questionIds.get(pager.getCurrentItem()))));
        bar.setItemVisible(R.id.question_bar_download, !pdfUrls.isEmpty())
                .setItemClickListener(R.id.question_bar_download, view -> onDownloadClick(view));
        bar.setItemClickListener(R.id.question_bar_answercard, view -> onAnswerCardClick(pager, view));
        // Looked up after the menu is inflated, or there is no such view.
        moreMenuUI.bindMoreView(bar.findViewById(R.id.question_bar_more));
        exerciseBarController.bindViewPager(bar, pager, questionIds::get);
    }

    @SensorsDataInstrumented
    private void onDownloadClick(View view) {
        PdfDownloader.download(activity, new ExercisePdfInfo(tiCourse, exercise, pdfUrls));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAnswerCardClick(ViewPager pager, View view) {
        // A cell picked on the card moves the pager to its index.
        answerCardUI.bindPager(pager);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
