/*
 * Builds a section item that shows an essay answer's diagnosis, its advantages and issues, inside
 * a collapsible section titled "答卷诊断". The constructor checks for content first and only then
 * installs a view creator that renders the section and marks the item expanded, so a diagnosis
 * with nothing to show yields an item without a view creator.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.question.common.data.shenlun.report.QuestionDiagnose;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.view.solution.EssayAnalysisDiagnoseView;

public class EssayDiagnoseItem extends SectionItem {

    public EssayDiagnoseItem(@Nullable QuestionDiagnose questionDiagnose) {
        // The id comes from the class object, so every instance shares it.
        super(EssayDiagnoseItem.class.hashCode());
        if (!hasDiagnoseContent(questionDiagnose)) {
            return;
        }
        viewCreator = group -> createViewHolder(questionDiagnose, group);
        setExpanded(true);
    }


    /**
     * Null, or both lists empty, means no content; otherwise each list is joined and content
     * exists if either joined text is non-empty, so lists holding only empty strings also count as
     * empty.
     */
    public static boolean hasDiagnoseContent(QuestionDiagnose diagnose) {
        if (diagnose == null) {
            return false;
        }
        if (ArrayUtils.isEmpty(diagnose.getAdvantages())
                && ArrayUtils.isEmpty(diagnose.getIssues())) {
            return false;
        }
        String advantages = StringUtils4.join(diagnose.getAdvantages());
        String issues = StringUtils4.join(diagnose.getIssues());
        return !StringUtils5.isEmpty(advantages)
                || !StringUtils5.isEmpty(issues);
    }

    public static RecyclerView.ViewHolder createViewHolder(QuestionDiagnose diagnose, ViewGroup group) {
        return ViewHolderFactory2.create(createSectionRender(group.getContext(), diagnose));
    }

    public static BaseItemView createSectionRender(Context context, QuestionDiagnose diagnose) {
        return new SectionRender(context,
                "答卷诊断",
                new AbstractBaseComponent() {
                    @Override
                    public View createView() {
                        // The diagnosis view is built only when the section asks for its view.
                        EssayAnalysisDiagnoseView diagnoseView = new EssayAnalysisDiagnoseView(context);
                        diagnoseView.bindDiagnose(diagnose.getAdvantages(), diagnose.getIssues());
                        return diagnoseView;
                    }
                },
                new SectionRender.VisibilityCollapseAnimator(),
                true, true, true);
    }
}
