/*
 * A collapsible list section that shows a user's answer together with its analysis. The
 * constructor collapses the section, with no view creator, when the answer is the shared
 * UserExerciseState.DEFAULT_ANSWER. Otherwise it installs a creator that builds a MyAnswerRender
 * and wraps it in a view holder. Mark processors for that render are made per suffix through the
 * supplied factory, keyed by the question id and the exercise id.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.render.MyAnswerRender;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.view.UbbMarkProcessor;

public class SolutionAnalysisItem
        extends SectionItem {

    public SolutionAnalysisItem(String suffix, Exercise exercise,
                                @Nullable UserAnswer userAnswer, @Nullable QuestionAnalysis questionAnalysis,
                                UbbMarkProcessorFactory factory) {
        // The superclass receives the class's hash code, which is the same value for every
        // instance.
        super(SolutionAnalysisItem.class.hashCode());
        // Identity comparison: only that exact shared instance collapses the item, while an equal
        // but distinct answer object still expands it.
        if (UserExerciseState.DEFAULT_ANSWER == userAnswer) {
            setExpanded(false);
        } else {
            // The lambda captures the arguments, so the view holder is built only when the creator
            // is called with a parent.
            viewCreator = (parent) -> createSolutionViewHolder(suffix, exercise, userAnswer, questionAnalysis, factory, parent);
            setExpanded(true);
        }
    }

    public static RecyclerView.ViewHolder createSolutionViewHolder(String suffix, Exercise exercise,
                                                                   UserAnswer userAnswer, QuestionAnalysis questionAnalysis,
                                                                   UbbMarkProcessorFactory factory, ViewGroup parent) {

        // A null user answer passes null as the answer text. The three flags are fixed at true,
        // true and false.
        MyAnswerRender render = new MyAnswerRender(suffix, exercise, parent.getContext(),
                new SectionRender.SimpleCollapseStyle(),
                true, true, false,
                userAnswer != null ? userAnswer.getAnswer() : null,
                questionAnalysis, parent,
                suffix1 -> createSolutionMarkProcessor(userAnswer, factory, exercise, suffix1));
        return ViewHolderFactory2.create(render);
    }

    public static UbbMarkProcessor createSolutionMarkProcessor(UserAnswer userAnswer,
                                                               UbbMarkProcessorFactory factory, Exercise exercise,
                                                               String suffix) {
        // Without an answer the question id falls back to 0. The key for exercise id 42 with
        // suffix "a" is "solution_42__a".
        return factory.create(userAnswer != null ? userAnswer.getQuestionId() : 0L, String.format("solution_%s__%s", exercise.getId(), suffix));
    }
}
