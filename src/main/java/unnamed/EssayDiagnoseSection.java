/*
 * Builds a list section showing an essay answer's diagnosis, its advantages and issues, under a
 * collapsible titled header. The constructor checks for content first. Only when there is some
 * does it install a creator that builds the holder from a render wrapping an
 * EssayAnalysisDiagnoseView, and expand the section.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.question.common.data.shenlun.report.QuestionDiagnose;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.view.solution.EssayAnalysisDiagnoseView;

public class EssayDiagnoseSection extends SectionItem {
    public EssayDiagnoseSection(@Nullable final QuestionDiagnose questionDiagnose) {
        super(EssayDiagnoseSection.class.hashCode());
        // With no content the section keeps SectionItem's default creator, an empty view, and
        // stays collapsed.
        if (!hasDiagnoseContent(questionDiagnose)) {
            return;
        }
        this.viewCreator = viewGroup -> createDiagnoseHolder(questionDiagnose, viewGroup);
        // No changeListener is set yet inside the constructor, so this only flips the flag and
        // notifies nobody.
        setExpanded(true);
    }

    public static boolean hasDiagnoseContent(QuestionDiagnose questionDiagnose) {
        if (questionDiagnose == null) {
            return false;
        }
        // False when both lists are empty, and also when both join to blank text, so lists holding
        // only whitespace entries count as no content.
        if (ArrayUtils.isEmpty(questionDiagnose.getAdvantages()) && ArrayUtils.isEmpty(questionDiagnose.getIssues())) {
            return false;
        }
        String join = StringUtils4.join(questionDiagnose.getAdvantages());
        String join2 = StringUtils4.join(questionDiagnose.getIssues());
        return (StringUtils.isBlank(join) && StringUtils.isBlank(join2)) ? false : true;
    }

    public static RecyclerView.ViewHolder createDiagnoseHolder(QuestionDiagnose questionDiagnose, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        return ViewHolderFactory2.create(createDiagnoseRender(context, questionDiagnose));
    }

    public static BaseItemView createDiagnoseRender(Context context, final QuestionDiagnose questionDiagnose) {
        // The content view is built inside createView, so each call produces a fresh
        // EssayAnalysisDiagnoseView bound to the same diagnose object.
        return new SectionRender(context, "答卷诊断", new ContentFactory() {
            @Override
            public View createView() {
                EssayAnalysisDiagnoseView essayAnalysisDiagnoseView = new EssayAnalysisDiagnoseView(context);
                essayAnalysisDiagnoseView.bindAnalysis(questionDiagnose.getAdvantages(), questionDiagnose.getIssues());
                return essayAnalysisDiagnoseView;
            }
        }, new SectionRender.SimpleCollapseStyle(), true, true, true);
    }
}
