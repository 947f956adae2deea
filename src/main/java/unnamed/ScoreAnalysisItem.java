/*
 * A section item that shows a question's score analysis only when one exists and is marked to
 * show, rendering it as a collapsible section.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.gwy.question.exercise.report.ScoreAnalysisRender;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.render.SectionRender;

public class ScoreAnalysisItem extends SectionItem {
    public ScoreAnalysisItem(@Nullable QuestionAnalysis questionAnalysis) {
        // Every instance passes the same value, the class object's hash code, to SectionItem.
        super(ScoreAnalysisItem.class.hashCode());
        // A missing analysis, a missing score analysis, or isShow being false leaves the item
        // collapsed with viewCreator untouched.
        if (questionAnalysis == null || questionAnalysis.getScoreAnalysis() == null
                || !questionAnalysis.getScoreAnalysis().isShow()) {
            setExpanded(false);
            return;
        }
        viewCreator = parent -> createScoreAnalysisHolder(questionAnalysis, parent);
        setExpanded(true);
    }

    public static RecyclerView.ViewHolder createScoreAnalysisHolder(QuestionAnalysis questionAnalysis,
                                                                    ViewGroup parent) {
        Context context = parent.getContext();
        SectionRender sectionRender = new SectionRender(context, "得分分析",
                new ScoreAnalysisRender(context, questionAnalysis),
                new SectionRender.SimpleCollapseStyle(), true, true);
        return ViewHolderFactory2.create(sectionRender);
    }
}
