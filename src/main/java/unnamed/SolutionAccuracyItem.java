/*
 * Section item that shows accuracy statistics for one solution once its question metadata is
 * known. For solutions whose type passes ArgumentAnalysisView.isType83 or
 * PickArgumentSolutionDelegate.isPickArgumentType, it starts collapsed and sets up nothing else.
 * Otherwise it stores a callback in removeListener that, when run, observes the metadata for the
 * solution's id. Each metadata value either collapses the item, or installs a view creator that
 * builds a SolutionStatisticsRender view and then expands the item.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.QuestionMeta;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

public class SolutionAccuracyItem extends SectionItem {

    public SolutionAccuracyItem(String frogPageName, Solution solution,
                                @Nullable UserAnswer userAnswer,
                                DataMap<Long, QuestionMeta> questionMetaMap,
                                AccuracyViewFactory accuracyViewFactory,
                                LifecycleOwner outerLifecycleProvider) {
        // Passes the class's hash code to SectionItem, so every instance of this item passes the
        // same value.
        super(SolutionAccuracyItem.class.hashCode());
        if (ArgumentAnalysisView.isType83(solution.getType()) || PickArgumentSolutionDelegate.isPickArgumentType(solution.getType())) {
            setExpanded(false);
            // Returning here means this constructor sets no removeListener, so no metadata is
            // observed for these types.
            return;
        }
        Observer<QuestionMeta> metaObserver = questionMeta -> refreshVisibility(solution, userAnswer, accuracyViewFactory, frogPageName, questionMeta);
        // Observation starts only when this callback runs, not when the item is built.
        removeListener = solutionItem -> loadAccuracy(questionMetaMap, solution, outerLifecycleProvider, metaObserver, solutionItem);
    }

    public static void loadAccuracy(DataMap<Long, QuestionMeta> questionMetaMap,
                                    Solution solution,
                                    LifecycleOwner outerLifecycleProvider,
                                    Observer<QuestionMeta> observer,
                                    SectionItem solutionItem) {
        // Looks up the observable for the solution's id and registers the observer against
        // outerLifecycleProvider.
        questionMetaMap.observe(solution.getId()).observe(outerLifecycleProvider, observer);
    }

    private void refreshVisibility(Solution solution,
                                   @Nullable UserAnswer userAnswer,
                                   AccuracyViewFactory accuracyViewFactory,
                                   String frogPageName,
                                   QuestionMeta questionMeta) {
        // Visibility is decided again for each metadata value, so the item can collapse again if a
        // later value fails the check.
        if (!SolutionStatisticsRender.shouldShowStatistics(solution, questionMeta, userAnswer)) {
            setExpanded(false);
            return;
        }
        // The creator captures this metadata value, and a later value replaces it. It is set
        // before expanding, so the expanded item already has a creator for the current data.
        viewCreator = parent -> createViewHolder(accuracyViewFactory, frogPageName, solution, userAnswer, questionMeta, parent);
        setExpanded(true);
    }

    public static RecyclerView.ViewHolder createViewHolder(AccuracyViewFactory accuracyViewFactory,
                                                   String frogPageName,
                                                   Solution solution,
                                                   @Nullable UserAnswer userAnswer,
                                                   QuestionMeta questionMeta,
                                                   ViewGroup parent) {
        // Wraps the factory's view in a holder from ViewHolderFactory2, building the view with the
        // parent's context.
        return ViewHolderFactory2.create(
                accuracyViewFactory.createView(parent.getContext(), frogPageName, solution, userAnswer, questionMeta)
        );
    }

    /**
     * Builds the statistics view under a title. The no-argument constructor uses a fixed default
     * title, and subclasses can override createView to supply another view.
     */
    public static class AccuracyViewFactory {
        public final String title;

        public AccuracyViewFactory() {
            this("全站正确率");
        }

        public AccuracyViewFactory(String title) {
            this.title = title;
        }

        public View createView(Context context,
                               String frogPageName,
                               Question question,
                               @Nullable UserAnswer userAnswer,
                               QuestionMeta questionMeta) {
            // The solution is passed as the Question, together with the title, to
            // SolutionStatisticsRender.
            return new SolutionStatisticsRender(context, frogPageName, question, userAnswer, title, questionMeta).createView();
        }
    }
}
