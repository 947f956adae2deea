/*
 * Solution section for the accessory labelled "stzd": it expands and installs a lazy view creator
 * only when that accessory has content, and otherwise stays collapsed. The view holder wraps the
 * accessory's UBB content in a collapsible section render whose title passes through brand-name
 * replacement.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;

public class SolutionStzdSection extends SectionItem {

    public SolutionStzdSection(Solution solution, NoteMarkFactory noteMarkFactory) {
        // The id comes from the class's hash code, so every instance of this section shares one
        // id.
        super(SolutionStzdSection.class.hashCode());
        LabelContentAccessory stzdAccessory = AccessoryUtils.findLabelContentAccessory(
                solution.getSolutionAccessories(), "stzd");
        // A missing accessory and one with empty content are handled alike: the section is
        // collapsed and no view creator is set.
        if (stzdAccessory == null || CollectionUtils.isEmpty(stzdAccessory.getContent())) {
            setExpanded(false);
        } else {
            // The lambda defers building the view holder until a parent view group is supplied.
            viewCreator = viewGroup -> createViewHolder(noteMarkFactory, solution,
                    stzdAccessory, viewGroup);
            setExpanded(true);
        }
    }

    public static RecyclerView.ViewHolder createViewHolder(NoteMarkFactory noteMarkFactory, Solution solution,
                                                   LabelContentAccessory accessory, ViewGroup viewGroup) {
        // The processor is keyed by the solution id and by that id with "_fbst" appended.
        UbbMarkProcessor processor = noteMarkFactory.createQuestionProcessor(solution.getId(), String.format("%s_fbst", solution.id));
        return ViewHolderFactory2.create(new SectionRender(
                viewGroup.getContext(), BrandNameReplacer.replaceCompanyName("示例审题"),
                new UbbSectionRender(viewGroup.getContext(), accessory.getContent(),
                        processor, viewGroup),
                new SectionRender.HeightCollapseAnimator(), true, true
        ));
    }
}
