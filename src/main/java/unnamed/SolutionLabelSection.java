package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;

/**
 * Split twin of SolutionLabelItem: one labelled solution accessory (e.g. "expand", "thought") as a
 * section titled with the label's display name; collapsed when the solution has no such accessory
 * or its content is empty. Its id is the label's hash.
 */
public class SolutionLabelSection extends SectionItem {

    public SolutionLabelSection(String label, Solution solution, NoteMarkFactory noteMarkFactory) {
        super(label.hashCode());
        LabelContentAccessory accessory = AccessoryUtils.findLabelContentAccessory(solution.getSolutionAccessories(), label);
        if (accessory == null || CollectionUtils.isEmpty(accessory.getContent())) {
            setExpanded(false);
            return;
        }
        String title = LabelContentAccessory.getLabelName(label);
        // Content over 100 characters is collapsible.
        boolean expandable = accessory.getContent().length() > 100;
        viewCreator = parent -> {
            // Key joins solution id and accessory label: id 12 and label "a" give "12_a".
            UbbMarkProcessor processor = noteMarkFactory.createQuestionProcessor(solution.getId(),
                    String.format("%s_%s", solution.getId(), label));
            RecyclerView.ViewHolder holder = ViewHolderFactory2.create(new SectionRender(parent.getContext(), title,
                    new UbbSectionRender(parent.getContext(), accessory.getContent(), processor, parent),
                    new SectionRender.VisibilityCollapseAnimator(), expandable, expandable));
            return holder;
        };
        setExpanded(true);
    }
}
