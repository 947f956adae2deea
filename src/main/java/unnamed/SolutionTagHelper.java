package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;

/**
 * Split twin of SolutionSectionItem: the "解析" section of the solution's UBB text. Collapsed
 * when the solution text is empty.
 */
public class SolutionTagHelper extends SectionItem {

    public SolutionTagHelper(Solution solution, NoteMarkFactory noteMarkFactory) {
        // The id comes from the class hash, so every instance carries the same id.
        super(SolutionTagHelper.class.hashCode());
        if (com.vallenix.android.split.question.common.data.Solution.isEmptyUbb(solution.getSolution())) {
            setExpanded(false);
            return;
        }
        setExpanded(true);
        this.viewCreator = parent -> createSolutionHolder(noteMarkFactory, solution, parent);
    }

    public static RecyclerView.ViewHolder createSolutionHolder(NoteMarkFactory noteMarkFactory, Solution solution,
            ViewGroup parent) {
        Context context = parent.getContext();
        // The mark key is the solution id plus "_solution", for example id 42 gives "42_solution".
        UbbMarkProcessor markProcessor = noteMarkFactory.createQuestionProcessor(solution.getId(),
                String.format("%s_solution", solution.id));
        SectionRender render = new SectionRender(context, "解析",
                new UbbSectionRender(context, solution.getSolution(), markProcessor, parent),
                new SectionRender.VisibilityCollapseAnimator(), true, false);
        return ViewHolderFactory2.create(render);
    }
}
