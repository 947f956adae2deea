/*
 * Builds a collapsible section for a list of analysed paragraphs. When there are paragraphs, it
 * installs a view creator that wraps a CompositionAnalysisView in a SectionRender titled by the
 * tag, and the section starts expanded. When there are none, it only marks itself collapsed and
 * sets no creator.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.business.question.data.ExerciseAnalysis;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.view.solution.CompositionAnalysisView;

import java.util.List;

/**
 * A composition analysis section (score analysis or suggestions) listing the analysed paragraphs,
 * titled by tag. Collapsed when there are no paragraphs. Main twin of the split
 * CompositionAnalysisItem.
 */
public class ParagraphAnalysisItem extends SectionItem {

    public ParagraphAnalysisItem(@NonNull String tag, List<ExerciseAnalysis.ParagraphDetail> paragraphs) {
        // The id is the tag's hash, so two sections with equal tags get the same id.
        super(tag.hashCode());
        if (CollectionUtils.isEmpty(paragraphs)) {
            setExpanded(false);
        } else {
            // The view is built only when a parent is supplied, and the captured paragraphs are
            // rendered at that point.
            this.viewCreator = parent -> {
                Context context = parent.getContext();
                return ViewHolderFactory2.create(new SectionRender(context, tag, new BaseItemView() {
                    @Override
                    public View createView() {
                        CompositionAnalysisView analysisView = new CompositionAnalysisView(context);
                        analysisView.showParagraphs(paragraphs);
                        return analysisView;
                    }
                }, new SectionRender.SimpleCollapseStyle(), true, false));
            };
            setExpanded(true);
        }
    }
}
