/*
 * Indexes an exercise report by question id so a solution page can look up its question's data
 * with one map read. The constructor walks the report once and chooses by runtime type: a
 * ShenlunExerciseReport fills analyses and diagnoses, or else a MixReport fills analyses. A
 * PrimeManualExerciseReport, checked apart from those, fills prime-manual answers, and any
 * non-null report fills writing analyses. Nothing in this class changes the maps after the
 * constructor, and each getter only reads one of them.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.split.question.common.data.MixReport;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualExerciseReport;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionDiagnose;
import com.vallenix.android.split.question.common.data.shenlun.report.ShenlunExerciseReport;

import java.util.HashMap;
import java.util.Map;

/**
 * The split solution page's per-question report lookups (the split twin of ReportIndex): filled
 * once from the exercise report; each getter returns null for an id the report has no entry for.
 */
public class SolutionViewModule {
    /**
     * Filled from shenlun analyses or mix-report analyses but not both, since those two checks
     * form an if/else-if.
     */
    public final Map<Long, QuestionAnalysis> analysisByQuestion = new HashMap<>();
    public final Map<Long, PrimeManualUserAnswer> answerByQuestion = new HashMap<>();
    public final Map<Long, QuestionDiagnose> diagnoseByQuestion = new HashMap<>();
    public final Map<Long, WritingAnalysis> writingByQuestion = new HashMap<>();
    @Nullable
    public final ExerciseReport report;

    /**
     * With no report every map stays empty and each getter returns null.
     */
    public SolutionViewModule() {
        this(null);
    }

    public SolutionViewModule(@Nullable ExerciseReport report) {
        this.report = report;
        if (report instanceof ShenlunExerciseReport) {
            ShenlunExerciseReport shenlunReport = (ShenlunExerciseReport) report;
            // When two entries carry the same question id, the later one stays, since put()
            // overwrites.
            if (CollectionUtils.isNotEmpty(shenlunReport.getAnalyses())) {
                for (QuestionAnalysis analysis : shenlunReport.getAnalyses()) {
                    analysisByQuestion.put(analysis.getQuestionId(), analysis);
                }
            }
            if (CollectionUtils.isNotEmpty(shenlunReport.getDiagnoses())) {
                for (QuestionDiagnose diagnose : shenlunReport.getDiagnoses()) {
                    diagnoseByQuestion.put(diagnose.getQuestionId(), diagnose);
                }
            }
        } else if (report instanceof MixReport) {
            MixReport mixReport = (MixReport) report;
            if (CollectionUtils.isNotEmpty(mixReport.getQuestionAnalyses())) {
                for (QuestionAnalysis analysis : mixReport.getQuestionAnalyses()) {
                    analysisByQuestion.put(analysis.getQuestionId(), analysis);
                }
            }
        }
        // Not an else branch: this check runs whichever type matched above.
        if (report instanceof PrimeManualExerciseReport) {
            PrimeManualExerciseReport primeReport = (PrimeManualExerciseReport) report;
            if (CollectionUtils.isNotEmpty(primeReport.getPrimeManualUserAnswers())) {
                for (PrimeManualUserAnswer answer : primeReport.getPrimeManualUserAnswers()) {
                    answerByQuestion.put(answer.getQuestionId(), answer);
                }
            }
        }
        // getAnalysis() belongs to ExerciseReport itself, so every report type is scanned, keyed
        // by the public questionId field.
        if (report != null && CollectionUtils.isNotEmpty(report.getAnalysis())) {
            for (WritingAnalysis analysis : report.getAnalysis()) {
                writingByQuestion.put(analysis.questionId, analysis);
            }
        }
    }

    @Nullable
    public ExerciseReport getReport() {
        return report;
    }

    @Nullable
    public QuestionAnalysis getQuestionAnalysis(long questionId) {
        // The long argument boxes to Long, so 42 matches a stored key 42L; an int parameter would
        // box to Integer and never match.
        return analysisByQuestion.get(questionId);
    }

    @Nullable
    public PrimeManualUserAnswer getPrimeManualUserAnswer(long questionId) {
        return answerByQuestion.get(questionId);
    }

    @Nullable
    public QuestionDiagnose getQuestionDiagnose(long questionId) {
        return diagnoseByQuestion.get(questionId);
    }

    @Nullable
    public WritingAnalysis getWritingAnalysis(long questionId) {
        return writingByQuestion.get(questionId);
    }
}
