/*
 * Starts a PDF download for an exercise on the split solution screen. A tourist is sent to login
 * instead. A prime-manual report that is not yet reviewed stops with a toast. Otherwise the
 * sheet's paper id and the exercise's submitted flag choose a solution PDF, a paper PDF or a
 * question PDF, each titled by the sheet name or the exercise id.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualExerciseReport;
import com.vallenix.android.split.question.common.pdf.PdfDownloader;
import com.vallenix.android.split.question.common.pdf.PdfInfo;

/**
 * The split solution screen's PDF download (SolutionComponent2, ExerciseComponent2): the split twin of
 * ExercisePdfAction, reading the report from the screen's SolutionSource.
 */
public class ExerciseViewModel implements DownloadController {

    /**
     * Passed unchanged into every PdfInfo as its key prefix.
     */
    public final String keyPrefix;
    public final Exercise exercise;
    public final BaseActivity activity;
    /**
     * May be null; the review check is then skipped and the download goes ahead.
     */
    @Nullable
    public final SolutionSource exerciseState;

    public ExerciseViewModel(String keyPrefix, Exercise exercise,
                             @Nullable SolutionSource exerciseState,
                             BaseActivity activity) {
        this.keyPrefix = keyPrefix;
        this.exercise = exercise;
        this.exerciseState = exerciseState;
        this.activity = activity;
    }

    @Override
    public boolean isVisible() {
        // Visibility is left to the interface's default.
        return DownloadController.super.isVisible();
    }

    @Override
    public void download() {
        // A tourist gets the login prompt and no download.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(activity, false);
            return;
        }
        // With no exercise there is nothing to name or fetch, so the call does nothing.
        if (exercise == null) {
            return;
        }
        if (exerciseState != null && exerciseState.getExerciseReport() != null) {
            ExerciseReport report = exerciseState.getExerciseReport();
            // Only an unreviewed PrimeManualExerciseReport blocks the download; any other report
            // type, or a missing report, passes.
            if (report instanceof PrimeManualExerciseReport && !((PrimeManualExerciseReport) report).isReviewed()) {
                ToastUtils.showShort("当前暂无批改");
                return;
            }
        }

        String title = null;
        if (exercise.getSheet() != null) {
            title = exercise.getSheet().getName();
        }
        // An empty or missing sheet name falls back to the id, so exercise 42 is titled "42".
        if (StringUtils5.isEmpty(title)) {
            title = String.valueOf(exercise.getId());
        }
        // With no sheet the paper id is 0. Then a submitted exercise gets its solution PDF and an
        // unsubmitted one its question PDF.
        long paperId = exercise.getSheet() != null ? exercise.getSheet().getPaperId() : 0;
        // For example, sheet paper 500 and exercise 42: submitted gives the solution PDF of 42,
        // and unsubmitted gives the paper PDF of 500. If the paper id equals the exercise id, the
        // paper PDF is chosen even after submission.
        if (paperId != exercise.getId() && exercise.isSubmitted()) {
            PdfInfo info = PdfInfo.ExercisePdfInfo.createSolution(keyPrefix, exercise.getId(), title);
            PdfDownloader.download(activity, info);
        } else if (paperId > 0) {
            PdfInfo info = PdfInfo.PaperPdfInfo.create(keyPrefix, paperId, title);
            PdfDownloader.download(activity, info);
        } else {
            PdfInfo info = PdfInfo.ExercisePdfInfo.createQuestion(keyPrefix, exercise.getId(), title);
            PdfDownloader.download(activity, info);
        }
    }
}
