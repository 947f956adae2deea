package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.question.common.render.SectionRender;

public class SolutionFlagsItem extends SectionItem {
    public static RecyclerView.ViewHolder createSectionViewHolder(String sectionTitle, ViewGroup parent) {
        return ViewHolderFactory2.create(new SectionRender(parent.getContext(), "", new TextHeaderView(parent.getContext(), sectionTitle)));
    }

    public SolutionFlagsItem(Solution solution) {
        super(SolutionFlagsItem.class.hashCode());
        final String flagNames = QuestionTextUtils.joinNames(solution.getFlags());
        if (CollectionUtils.isEmpty(flagNames)) {
            setExpanded(false);
            return;
        }
        viewCreator = parent -> SolutionFlagsItem.createSectionViewHolder(flagNames, parent);
        setExpanded(true);
    }
}
