/*
 * Decides in its constructor whether the section shows. With no answer, an unreviewed answer or
 * empty comments, it collapses and sets no view creator. Otherwise it stores a lambda that builds
 * the view when the list asks for it: a collapsible SectionRender with a fixed title, wrapping a
 * ShenlunManualCommentSolutionView bound to the answer, its scores and a note processor.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.render.primemanual.analysis.ui.ShenlunManualCommentSolutionView;

/**
 * Split twin of ReferenceAnswerSection: the teacher's comments on a reviewed manual answer.
 * Collapsed unless the answer is reviewed and has comments.
 */
public class ManualAnalysisItem extends SectionItem {

    public ManualAnalysisItem(@Nullable final PrimeManualUserAnswer answer, @Nullable final QuestionAnalysis analysis,
            NoteMarkFactory noteMarkFactory) {
        // The id passed to super is the class's hash code, the same for every instance of this
        // item.
        super(ManualAnalysisItem.class.hashCode());
        if (answer == null || !answer.isReview() || StringUtils5.isEmpty(answer.getAnswerComments())) {
            setExpanded(false);
            // The early return leaves viewCreator unset, so only the collapsed state is
            // configured.
            return;
        }
        // The lambda captures analysis, which may still be null here; createView handles that case
        // itself.
        this.viewCreator = parent -> createReferenceAnswerView(analysis, answer, noteMarkFactory, parent);
        setExpanded(true);
    }

    private RecyclerView.ViewHolder createReferenceAnswerView(final QuestionAnalysis analysis,
            final PrimeManualUserAnswer answer, final NoteMarkFactory noteMarkFactory, final ViewGroup root) {
        Context context = root.getContext();
        BaseItemView contentFactory = new BaseItemView() {
            @Override
            public View createView() {
                ShenlunManualCommentSolutionView commentView = new ShenlunManualCommentSolutionView(context);
                // Without an analysis both scores fall back to 0.
                double score = analysis != null ? analysis.getScore() : 0;
                double fullScore = analysis != null ? analysis.getDPresetScore() : 0;
                commentView.bindAnswer(answer, score, fullScore);
                // The annotation id is built from the question id, so each question gets its own
                // id. For example, question id 42 gives "reference_answer_annotation_42".
                String annotationId = String.format("reference_answer_annotation_%s", answer.getQuestionId());
                commentView.setUbbHandler(noteMarkFactory.createQuestionProcessor(answer.getQuestionId(), annotationId), root);
                return commentView;
            }
        };
        return ViewHolderFactory2.create(new SectionRender(context, "参考答案批注", contentFactory,
                new SectionRender.VisibilityCollapseAnimator(), true, true));
    }
}
