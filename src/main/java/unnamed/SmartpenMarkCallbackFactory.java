/*
 * Creates a click listener that turns smartpen mark data into score analyses and opens the
 * analysis view at the clicked mark, together with the teacher.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.question.common.data.primemanual.PrimeManualSmartpenUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.ScoreAnalysis;
import com.vallenix.android.question.common.render.primemanual.analysis.smartpen.ManualMarkComponent;

import java.util.ArrayList;
import java.util.List;

public final class SmartpenMarkCallbackFactory {

    public static ManualMarkComponent.MarkClickListener create(
            Context context,
            List<PrimeManualSmartpenUserAnswer.MarkData> markData,
            Teacher teacher) {
        return (index, data) -> {
            // The list is rebuilt from markData on every click, so changes to markData made after
            // create are seen. Each analysis id is its position, so the third mark gets id 2 and
            // the id passed to show is the clicked index.
            List<ScoreAnalysis> analysisList = new ArrayList<>();
            for (int i = 0; i < markData.size(); i++) {
                PrimeManualSmartpenUserAnswer.MarkData item = markData.get(i);
                ScoreAnalysis analysis = new ScoreAnalysis();
                analysis.id = i;
                analysis.score = item.score;
                analysis.fullMark = item.fullScore;
                analysis.comment = item.comment;
                analysisList.add(analysis);
            }
            // Opens the analysis at the clicked mark, or at the first one when the index is out of range
            AnalysisNavigator.show(context, analysisList, index >= 0 && index < analysisList.size() ? String.valueOf(analysisList.get(index).id) : "0", teacher, null);
        };
    }
}
