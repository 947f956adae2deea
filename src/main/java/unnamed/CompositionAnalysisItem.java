/*
 * Section item, identified by the hash of its tag, that shows a composition's paragraph analysis
 * in a collapsible section.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.ExerciseAnalysis;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.view.solution.CompositionAnalysisView;

import java.util.List;

public class CompositionAnalysisItem extends SectionItem {
    public CompositionAnalysisItem(@NonNull String tag, List<ExerciseAnalysis.ParagraphDetail> paragraphs) {
        super(tag.hashCode());
        // With no paragraphs no viewCreator is assigned and the section starts collapsed.
        if (CollectionUtils.isEmpty(paragraphs)) {
            setExpanded(false);
        } else {
            // Otherwise the view holder is built per parent when needed. It is a SectionRender
            // titled by the tag, wrapping a component that lists the paragraphs and using a
            // visibility-collapse animator. The section starts expanded.
            this.viewCreator = parent -> {
                Context context = parent.getContext();
                return ViewHolderFactory2.create(new SectionRender(context, tag, new AbstractBaseComponent() {

                    @Override
                    public View createView() {
                        CompositionAnalysisView analysisView = new CompositionAnalysisView(context);
                        analysisView.showParagraphs(paragraphs);
                        return analysisView;
                    }

                }, new SectionRender.VisibilityCollapseAnimator(), true, false));
            };
            setExpanded(true);
        }
    }
}
