/*
 * Builds a section item that shows a solution's answer statistics once the question meta is known.
 * For special argument types the item is collapsed and nothing is loaded. Otherwise
 * removeListener, when run with a section, observes the meta for the solution id. Each delivered
 * meta either collapses the item or installs a view creator bound to that meta and expands it.
 * ViewCreator turns the captured data into a SolutionAnswerRenderer view, flagging whether the
 * user's status for the question counts as correct.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public class SolutionItem extends SectionItem {

    public SolutionItem(String s, Solution solution, @Nullable UserAnswer userAnswer, DataMap<Long, QuestionMeta> dataMap, ViewCreator viewCreator, LifecycleOwner provider) {
        // Every instance passes the same value, the hash code of the class object.
        super(SolutionItem.class.hashCode());
        // Returns before removeListener is set, so these types set up no meta observer here.
        if (ArgumentAnalysisRenderer.isSpecialCode(solution.getType()) || PickArgumentSolutionView.isPickArgumentType(solution.getType())) {
            setExpanded(false);
            return;
        }
        final Observer<QuestionMeta> metaObserver = meta -> bindMeta(solution, userAnswer, viewCreator, s, meta);
        // Observing starts only when removeListener is run, and it is tied to the lifecycle owner
        // given here.
        removeListener = section -> loadSolutionMeta(dataMap, solution, provider, metaObserver, section);
    }

    public static RecyclerView.ViewHolder createView(ViewCreator viewCreator, String s, Solution solution, UserAnswer userAnswer, QuestionMeta questionMeta, ViewGroup parent) {
        return ViewHolderFactory2.create(viewCreator.createView(parent.getContext(), s, solution, userAnswer, questionMeta));
    }

    private void bindMeta(Solution solution, UserAnswer userAnswer, ViewCreator viewCreator, String s, QuestionMeta questionMeta) {
        // Each delivered meta decides afresh, so a later meta can collapse an item that an earlier
        // one expanded.
        if (!SolutionAnswerRenderer.shouldShowStatistics(solution, questionMeta, userAnswer)) {
            setExpanded(false);
            return;
        }
        // Captures this meta; views made later use it until another meta replaces the creator.
        this.viewCreator = parent -> createView(viewCreator, s, solution, userAnswer, questionMeta, parent);
        setExpanded(true);
    }

    public static void loadSolutionMeta(DataMap<Long, QuestionMeta> dataMap, Solution solution, LifecycleOwner owner, Observer<QuestionMeta> observer, SectionItem sectionItem) {
        dataMap.observe(solution.getId()).observe(owner, observer);
    }

    public static class ViewCreator {
        public final String accuracyLabel;
        public final UserExerciseState userExerciseState;

        public ViewCreator(UserExerciseState userExerciseState) {
            // Uses the default accuracy label.
            this(userExerciseState, "全站正确率");
        }

        public ViewCreator(UserExerciseState userExerciseState, String accuracyLabel) {
            this.
                    userExerciseState = userExerciseState;
            this.accuracyLabel = accuracyLabel;
        }

        public View createView(Context context, String s, Question question, UserAnswer userAnswer, QuestionMeta questionMeta) {
            // finished is true only when AnswerStatusUtils counts the user's status for this
            // question id as correct.
            boolean finished = AnswerStatusUtils.isCorrect(userExerciseState.getStatus(question.getId()));
            return new SolutionAnswerRenderer(context, s, question, userAnswer, accuracyLabel, questionMeta, finished).createView();
        }
    }

}
