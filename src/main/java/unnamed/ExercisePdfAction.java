/*
 * Starts a PDF download for one exercise. A tourist user is sent to login, and a manually graded
 * report that is not yet reviewed stops with a toast. Otherwise one of three PDFs is chosen from
 * the sheet's paper id and whether the exercise was submitted. The title comes from the sheet
 * name, falling back to the exercise id.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.report.ExerciseReport;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.question.common.data.primemanual.PrimeManualExerciseReport;
import com.vallenix.android.question.common.pdf.PdfDownloader;
import com.vallenix.android.question.common.pdf.PdfInfo;

/**
 * PDF 下载操作
 */
public class ExercisePdfAction implements DownloadController {

    /**
     * Passed unchanged to every PdfInfo built below.
     */
    public final String keyPrefix;
    public final Exercise exercise;
    public final BaseActivity activity;
    /**
     * May be null; the review check is then skipped.
     */
    @Nullable
    public final UserExerciseState exerciseState;

    public ExercisePdfAction(String keyPrefix, Exercise exercise,
                             @Nullable UserExerciseState exerciseState,
                             BaseActivity activity) {
        this.keyPrefix = keyPrefix;
        this.exercise = exercise;
        this.exerciseState = exerciseState;
        this.activity = activity;
    }

    /**
     * Uses the interface's default visibility unchanged.
     */
    @Override
    public boolean isVisible() {
        return DownloadController.super.isVisible();
    }

    @Override
    public void download() {
        // Tourists see a cancellable login prompt and nothing is downloaded.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(activity, false);
            return;
        }
        // This check comes after the tourist check, so a tourist with a null exercise still sees
        // the login prompt.
        if (exercise == null) {
            return;
        }
        if (exerciseState != null && exerciseState.getExerciseReport() != null) {
            ExerciseReport report = exerciseState.getExerciseReport();
            // Only a PrimeManualExerciseReport that is not yet reviewed blocks the download; any
            // other report type passes.
            if (report instanceof PrimeManualExerciseReport && !((PrimeManualExerciseReport) report).isReviewed()) {
                ToastUtils.showShort("当前暂无批改");
                return;
            }
        }

        String title = null;
        if (exercise.getSheet() != null) {
            title = exercise.getSheet().getName();
        }
        // For example, with no sheet or an empty sheet name, exercise id 42 gives the title "42".
        if (StringUtils5.isEmpty(title)) {
            title = String.valueOf(exercise.getId());
        }
        // Without a sheet, paperId is 0.
        long paperId = exercise.getSheet() != null ? exercise.getSheet().getPaperId() : 0;
        // For example, id 42 submitted with paperId 0 gets the solution PDF. Not submitted with
        // paperId 7 gets paper 7. Submitted with paperId 42, equal to the id, also gets paper 42.
        if (paperId != exercise.getId() && exercise.isSubmitted()) {
            PdfInfo info = PdfInfo.ExercisePdfInfo.createSolutionInfo(keyPrefix, exercise.getId(), title);
            PdfDownloader.download(activity, info);
        } else if (paperId > 0) {
            PdfInfo info = PdfInfo.PaperPdfInfo.createPaperInfo(keyPrefix, paperId, title);
            PdfDownloader.download(activity, info);
        } else {
            PdfInfo info = PdfInfo.ExercisePdfInfo.createQuestionInfo(keyPrefix, exercise.getId(), title);
            PdfDownloader.download(activity, info);
        }
    }
}
