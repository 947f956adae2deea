/*
 * Makes the click listener for a manual-mark component. On each click it turns the mark data into
 * a list of score analyses, using list positions as ids, and opens the score analysis popup at the
 * clicked entry for the given teacher.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualSmartpenUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.ScoreAnalysis;
import com.vallenix.android.split.question.common.render.primemanual.analysis.smartpen.ManualMarkComponent;

import java.util.ArrayList;
import java.util.List;

public final class MarkCommentListeners {

    public static ManualMarkComponent.MarkClickListener create(Context context,
                                                                    List<PrimeManualSmartpenUserAnswer.MarkData> markData,
                                                                    Teacher teacher) {
        // The list is rebuilt on every click, so changes to markData after create are shown.
        return (index, data) -> {
            List<ScoreAnalysis> result = new ArrayList<>();
            for (int i = 0; i < markData.size(); i++) {
                PrimeManualSmartpenUserAnswer.MarkData mark = markData.get(i);
                ScoreAnalysis scoreAnalysis = new ScoreAnalysis();
                // The id is the mark's position, so an entry's id equals its index in the result
                // list.
                scoreAnalysis.id = i;
                scoreAnalysis.score = mark.score;
                scoreAnalysis.fullMark = mark.fullScore;
                scoreAnalysis.comment = mark.comment;
                result.add(scoreAnalysis);
            }
            // Any index outside the list, such as -1 or markData.size(), falls back to "0", the
            // first entry's id; with empty markData it is still "0" though no entry exists.
            String jumpId = "0";
            if (index >= 0 && index < result.size()) {
                jumpId = String.valueOf(result.get(index).id);
            }
            ScoreAnalysisPopup.show(context, result, jumpId, teacher, null);
        };
    }
}
