/*
 * Describes a collapsible section titled "问题来源" that shows a question's source text. The section
 * starts collapsed. It stays collapsed unless the exercise has a sheet of a paper or score type
 * and some source text is found, either on the solution itself or through the loader. Once text is
 * found, setSourceText installs a view creator that renders it and expands the section. Loaded
 * text arrives through an observer tied to the given lifecycle.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.split.question.common.data.PureSolution;
import com.vallenix.android.split.question.common.render.SectionRender;

public class SolutionSourceSection extends SectionItem {
    public SolutionSourceSection(Exercise exercise, Solution solution, SolutionSourceLoader
            sosApi, LifecycleHost lifecycleOwner) {
        // The id comes from the class's hashCode, so every instance of this section shares the
        // same id.
        super(SolutionSourceSection.class.hashCode());
        // The section is collapsed before any checks, so each early return leaves it hidden.
        setExpanded(false);
        Sheet sheet = exercise.getSheet();
        if (sheet == null) {
            return;
        }
        int sheetType = sheet.getType();
        // Only paper-type or score-type sheets get a source section.
        if (!SheetTypes2.isPaperType(sheetType) && !SheetTypes2.isScoreType(sheetType)) {
            return;
        }
        String localSource = solution.getSource();
        // A non-empty local source is used directly, and no load request is made.
        if (!TextUtils.isEmpty(localSource)) {
            setSourceText(localSource);
            return;
        }
        // No local source: load it and show the section once it arrives
        sosApi.load(solution.getId()).observe(lifecycleOwner, (pureSolution) -> this.onSourceLoaded(pureSolution));
    }

    public final void setSourceText(String str) {
        // The view holder is built later from the captured string.
        this.viewCreator = (viewGroup) -> {
            return SolutionSourceSection.createViewHolder(str, viewGroup);
        };
        setExpanded(true);
    }

    private void onSourceLoaded(PureSolution pureSolution) {
        // A null result, or one with an empty source, leaves the section collapsed.
        if (pureSolution == null) {
            return;
        }
        String text = pureSolution.source;
        if (!TextUtils.isEmpty(text)) {
            setSourceText(text);
        }
    }

    public static RecyclerView.ViewHolder createViewHolder(String str, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        // The source text is rendered inside a TextHeaderView under a fixed title, with a collapse
        // animator.
        return ViewHolders.wrap(new SectionRender(context, "问题来源", new TextHeaderView(viewGroup.getContext(), str), new SectionRender.VisibilityCollapseAnimator(), true, true));
    }
}
