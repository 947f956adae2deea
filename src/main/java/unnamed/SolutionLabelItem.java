/*
 * Builds a list section for one labelled accessory of a Solution, with label.hashCode() as its id.
 * The constructors look up the accessory matching label and choose a display name. bindAccessory
 * then either installs a viewCreator that renders the accessory's content in a collapsible
 * SectionRender, or marks the item not expanded when there is nothing to show.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

public class SolutionLabelItem extends SectionItem {

    /**
     * The shorter constructors default smallTitle to false and title to null.
     */
    public SolutionLabelItem(String label, Solution solution, UbbMarkProcessorFactory markProcessorFactory) {
        this(label, solution, markProcessorFactory, false);
    }

    public SolutionLabelItem(String label, Solution solution, UbbMarkProcessorFactory markProcessorFactory,
                             boolean smallTitle) {
        this(label, solution, markProcessorFactory, smallTitle, null);
    }

    public SolutionLabelItem(String label, Solution solution, UbbMarkProcessorFactory markProcessorFactory,
                             boolean smallTitle, String title) {
        super(label.hashCode());
        LabelContentAccessory content = ListUtils.findAccessory(solution.getSolutionAccessories(), label);
        // A null or empty title falls back to the standard name for label.
        String displayName = TextUtils.isEmpty(title) ? LabelContentAccessory.getLabelName(label) : title;
        bindAccessory(solution.getId(), displayName, content, markProcessorFactory, smallTitle);
    }

    public final void bindAccessory(final long solutionId, final String label,
                               final LabelContentAccessory accessory, final UbbMarkProcessorFactory markProcessorFactory,
                               final boolean smallTitle) {
        // A missing accessory or empty content sets no viewCreator here, only setExpanded(false).
        if (accessory != null && !CollectionUtils.isEmpty(accessory.getContent())) {
            setExpanded(true);
            viewCreator = parent -> {
                Context context = parent.getContext();
                // Each call of the creator makes a fresh mark processor keyed by solution id and
                // accessory label, for example 12_x for id 12 and label x.
                UbbMarkProcessor markProcessor = markProcessorFactory.create(solutionId,
                        String.format("%s_%s", solutionId, accessory.getLabel()));
                // Content longer than 100 characters, or a small title, makes the section
                // collapsible; the third flag always equals the first two, because expandable
                // already includes smallTitle.
                boolean expandable = accessory.getContent().length() > 100 || smallTitle;
                BaseItemView itemView = new SectionRender(context, label,
                        new BaseItemView() {
                            @Override
                            public View createView() {
                                UbbView ubbView = QuestionViewUtils.createContentUbbView(context);
                                UbbRenderer.render(ubbView, accessory.getContent(), null, markProcessor);
                                ubbView.setScrollView(parent);
                                return ubbView;
                            }
                        }, new SectionRender.SimpleCollapseStyle(),
                        expandable, expandable, expandable || smallTitle);
                // RecyclerView.ViewHolder is abstract, so the rendered view is wrapped in an empty
                // anonymous subclass.
                return new RecyclerView.ViewHolder(itemView.createView()) {
                };
            };
        } else {
            setExpanded(false);
        }
    }
}
