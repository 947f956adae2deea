/*
 * Indexes an exercise report by question id so that per-question analysis, diagnosis, user answer
 * and writing analysis can each be looked up directly. The constructor fills the maps once,
 * according to the report's runtime type, and nothing in this class changes them afterwards. Each
 * getter returns null when the report lacked that kind of data or the id is absent, and a null
 * report leaves all four maps empty.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.business.question.data.report.ExerciseReport;
import com.vallenix.android.question.common.data.MixReport;
import com.vallenix.android.question.common.data.primemanual.PrimeManualExerciseReport;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.data.shenlun.report.QuestionDiagnose;
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;

import java.util.HashMap;
import java.util.Map;

public class ReportIndex {
    public final Map<Long, QuestionAnalysis> analysisByQuestion = new HashMap();
    public final Map<Long, PrimeManualUserAnswer> answerByQuestion = new HashMap();
    public final Map<Long, QuestionDiagnose> diagnoseByQuestion = new HashMap();
    public final ExerciseReport report;
    public final Map<Long, WritingAnalysis> writingByQuestion = new HashMap();

    /**
     * Creates an index whose getters all return null, except getReport, which also returns null.
     */
    public ReportIndex() {
        this(null);
    }

    public ReportIndex(@Nullable ExerciseReport report) {
        this.report = report;
        // Shenlun and Mix reports are checked with else-if, so a report that is both is indexed
        // only as Shenlun and its Mix analyses are ignored.
        if (report instanceof ShenlunExerciseReport) {
            ShenlunExerciseReport shenlunReport = (ShenlunExerciseReport) report;
            if (CollectionUtils.isNotEmpty(shenlunReport.getAnalyses())) {
                for (QuestionAnalysis analysis : shenlunReport.getAnalyses()) {
                    // When question ids repeat, the last entry wins, because put overwrites.
                    this.analysisByQuestion.put(Long.valueOf(analysis.getQuestionId()), analysis);
                }
            }
            if (CollectionUtils.isNotEmpty(shenlunReport.getDiagnoses())) {
                for (QuestionDiagnose diagnose : shenlunReport.getDiagnoses()) {
                    this.diagnoseByQuestion.put(Long.valueOf(diagnose.getQuestionId()), diagnose);
                }
            }
        } else if (report instanceof MixReport) {
            MixReport mixReport = (MixReport) report;
            if (CollectionUtils.isNotEmpty(mixReport.getQuestionAnalyses())) {
                for (QuestionAnalysis analysis : mixReport.getQuestionAnalyses()) {
                    this.analysisByQuestion.put(Long.valueOf(analysis.getQuestionId()), analysis);
                }
            }
        }
        // This check is independent of the branch above, so a prime-manual report that is also
        // Shenlun or Mix gets both kinds of entries.
        if (report instanceof PrimeManualExerciseReport) {
            PrimeManualExerciseReport primeReport = (PrimeManualExerciseReport) report;
            if (CollectionUtils.isNotEmpty(primeReport.getPrimeManualUserAnswers())) {
                for (PrimeManualUserAnswer answer : primeReport.getPrimeManualUserAnswers()) {
                    this.answerByQuestion.put(Long.valueOf(answer.getQuestionId()), answer);
                }
            }
        }
        // Writing analyses come from the base ExerciseReport, so every non-null report contributes
        // them; the null check also covers the no-argument constructor.
        if (report != null && CollectionUtils.isNotEmpty(report.getAnalysis())) {
            for (WritingAnalysis analysis2 : report.getAnalysis()) {
                this.writingByQuestion.put(Long.valueOf(analysis2.questionId), analysis2);
            }
        }
    }

    @Nullable
    public ExerciseReport getReport() {
        return this.report;
    }

    @Nullable
    public PrimeManualUserAnswer getPrimeManualAnswer(long qid) {
        return this.answerByQuestion.get(Long.valueOf(qid));
    }

    @Nullable
    public QuestionAnalysis getQuestionAnalysis(long qid) {
        return this.analysisByQuestion.get(Long.valueOf(qid));
    }

    @Nullable
    public QuestionDiagnose getQuestionDiagnose(long qid) {
        return this.diagnoseByQuestion.get(Long.valueOf(qid));
    }

    @Nullable
    public WritingAnalysis getWritingAnalysis(long qid) {
        return this.writingByQuestion.get(Long.valueOf(qid));
    }
}
