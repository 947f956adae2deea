package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.view.UbbMarkProcessor;

/**
 * The solution's "stzd" (reading the question) section, shown only when the solution carries a
 * non-empty stzd label accessory. Main twin of the split SolutionStzdSection.
 */
public class SolutionViewState extends SectionItem {

    public SolutionViewState(Solution solution, UbbMarkProcessorFactory processorFactory) {
        // The id comes from the class, so every instance shares one view type.
        super(SolutionViewState.class.hashCode());
        LabelContentAccessory accessory = AccessoryUtils.findLabelContentAccessory(
                solution.getSolutionAccessories(), LabelContentAccessory.LABEL_STZD);
        if (accessory == null || CollectionUtils.isEmpty(accessory.getContent())) {
            setExpanded(false);
        } else {
            this.viewCreator = parent -> createViewHolder(processorFactory, solution, accessory, parent);
            setExpanded(true);
        }
    }

    public static RecyclerView.ViewHolder createViewHolder(UbbMarkProcessorFactory processorFactory,
            Solution solution, LabelContentAccessory accessory, ViewGroup parent) {
        // Marks are keyed by the solution id plus "_fbst".
        UbbMarkProcessor processor = processorFactory.create(solution.getId(),
                String.format("%s_fbst", Long.valueOf(solution.id)));
        Context context = parent.getContext();
        SectionRender sectionRender = new SectionRender(context,
                LabelContentAccessory.getLabelName(LabelContentAccessory.LABEL_STZD),
                new UbbContentRender(context, accessory.getContent(), processor, parent),
                new SectionRender.HeightCollapseStyle(), true, true);
        return ViewHolderFactory2.create(sectionRender);
    }
}
