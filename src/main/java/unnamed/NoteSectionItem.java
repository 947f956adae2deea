/*
 * Section item that shows a solution's flags. The flag names are joined into one string; when that
 * string is empty, the item stays collapsed with no view creator. Otherwise the item is expanded,
 * and its creator builds a SectionRender titled "说明" with a TextHeaderView holding the joined
 * flags. Every instance uses the class's hashCode as its id.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.split.question.common.render.SectionRender;

public class NoteSectionItem extends SectionItem {

    public NoteSectionItem(Solution solution) {
        super(NoteSectionItem.class.hashCode());
        String flags = QuestionTypeUtils.joinNames(solution.getFlags());
        if (CollectionUtils.isEmpty(flags)) {
            setExpanded(false);
            return;
        }
        viewCreator = parent -> createSectionHolder(flags, parent);
        setExpanded(true);
    }

    public static RecyclerView.ViewHolder createSectionHolder(String title, ViewGroup parent) {
        return ViewHolderFactory2.create(new SectionRender(parent.getContext(), "说明", new TextHeaderView(parent.getContext(), title)));
    }

}
