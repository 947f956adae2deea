/*
 * Section item for a question's solution. When the solution text is an empty UBB value, the item
 * stays collapsed with no view creator; otherwise it is expanded and builds a holder that renders
 * the text under the section title "解析".
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.view.UbbMarkProcessor;

public class SolutionSectionItem extends SectionItem {
    public SolutionSectionItem(Solution solution,
                               UbbMarkProcessorFactory ubbMarkProcessorFactory) {
        // The id comes from the class hash, so every solution section shares one id.
        super(SolutionSectionItem.class.hashCode());
        if (com.vallenix.android.question.common.data.Solution.isEmptyUbb(solution.getSolution())) {
            setExpanded(false);
            // Returns before viewCreator is set, so an empty solution has nothing to render.
            return;
        }
        setExpanded(true);
        this.viewCreator = parent -> createSolutionHolder(ubbMarkProcessorFactory, solution, parent);

    }

    public static RecyclerView.ViewHolder createSolutionHolder(UbbMarkProcessorFactory ubbMarkProcessorFactory,
                                                               Solution solution,
                                                               ViewGroup parent) {
        Context context = parent.getContext();
        // Marks are keyed by the solution id and a tag such as 42_solution for id 42.
        UbbMarkProcessor markProcessor = ubbMarkProcessorFactory.create(solution.getId(), String.format("%s_solution", solution.id));
        SectionRender render = new SectionRender(context, "解析",
                new UbbContentRender(context, solution.getSolution(), markProcessor, parent),
                new SectionRender.SimpleCollapseStyle(),
                true,
                false);
        return ViewHolderFactory2.create(render);
    }

}
