/*
 * Section item whose view creator builds the solution view for one question. The constructor only
 * captures its inputs in a lambda, and createViewHolder runs when a parent group is supplied.
 * Solutions of type 92 reuse the number relationship item's own creator. Every other type gets a
 * vertical FbLinearLayout filled with the renders built by SolutionRenderUtils, and the last of
 * those renders is enabled.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.gwy.question.common.SolutionRenderUtils;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.render.ViewRenderUtils;

import java.util.List;

public class SolutionItemFactory extends SectionItem {

    public SolutionItemFactory(final Solution solution,
                               @Nullable final UserAnswer userAnswer,
                               @Nullable final QuestionAnalysis analysis,
                               @Nullable final PrimeManualUserAnswer exerciseAnswer,
                               @Nullable final WritingAnalysis writingAnalysis,
                               @Nullable View navigatorBarContainer,
                               NoteMarkFactory noteMarkFactory,
                               FragmentActivity activity,
                               NumberRelationshipSolutionItem numberRelationshipSolutionItem) {
        // Every instance passes the same id to the superclass, the hash code of this class object.
        super(SolutionItemFactory.class.hashCode());
        setExpanded(true);
        // Nothing is built here. The lambda defers all view creation until a group is given.
        viewCreator = group -> createViewHolder(solution, numberRelationshipSolutionItem,
                 exerciseAnswer, analysis, writingAnalysis,
                 activity, navigatorBarContainer, userAnswer, noteMarkFactory, group);
    }

    public static RecyclerView.ViewHolder createViewHolder(Solution solution,
                                             NumberRelationshipSolutionItem numberRelationshipSolutionItem,
                                             PrimeManualUserAnswer exerciseAnswer,
                                             QuestionAnalysis analysis,
                                             WritingAnalysis writingAnalysis,
                                             FragmentActivity activity,
                                             View navigatorBarContainer,
                                             UserAnswer userAnswer,
                                             NoteMarkFactory noteMarkFactory,
                                             ViewGroup parent) {
        // Type 92 is rendered by the number relationship item.
        if (solution.getType() == 92) {
            return numberRelationshipSolutionItem.viewCreator.apply(parent);
        }
        LinearLayout layout = new FbLinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);

        // The answer argument falls back in order: exerciseAnswer if non-null, else analysis if
        // non-null, else writingAnalysis, which may itself be null. Analysis is also passed
        // separately as its own argument.
        List<BaseItemView> renders = SolutionRenderUtils.buildQuestionRenders(activity,
                solution,
                navigatorBarContainer,
                userAnswer,
                exerciseAnswer != null ? exerciseAnswer :
                        (analysis != null ? analysis : writingAnalysis),
                analysis,
                parent,
                noteMarkFactory);

        // The last render is enabled only when renders exist. On an empty list, size()-1 would be
        // -1.
        if (CollectionUtils.isNotEmpty(renders)) {
            BaseItemView lastRender = renders.get(renders.size() - 1);
            lastRender.setEnabled(true);
        }
        ViewRenderUtils.renderAll(layout, renders);
        // The filled layout is wrapped in a holder for the RecyclerView.
        return ViewHolderFactory2.create(layout);
    }
}
