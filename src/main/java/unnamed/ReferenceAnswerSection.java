/*
 * Builds a collapsible "参考答案批注" section for a reviewed manual answer that has comments. If there
 * is no answer, the answer is not reviewed, or the comments are empty, the section stays collapsed
 * and gets no view creator. Otherwise the view creator builds a comment view bound to the answer,
 * with a score range taken from the analysis. That view is wired to a UBB mark processor keyed by
 * the question id.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.render.primemanual.analysis.ui.ShenlunManualCommentSolutionView;

public class ReferenceAnswerSection extends SectionItem {
    public ReferenceAnswerSection(@Nullable final PrimeManualUserAnswer answer, @Nullable final QuestionAnalysis analysis, UbbMarkProcessorFactory ubbMarkProcessorFactory) {
        // The class hash code is used as the item id, so every instance shares the same id.
        super(ReferenceAnswerSection.class.hashCode());
        if (answer == null || !answer.isReview() || StringUtils5.isEmpty(answer.getAnswerComments())) {
            setExpanded(false);
            return;
        }
        // The lambda captures the arguments, so the view is only built once a parent is supplied.
        this.viewCreator = parent -> createReferenceAnswerView(analysis, answer, ubbMarkProcessorFactory, parent);
        setExpanded(true);
    }

    private RecyclerView.ViewHolder createReferenceAnswerView(
            final QuestionAnalysis analysis,
            final PrimeManualUserAnswer answer,
            final UbbMarkProcessorFactory ubbMarkProcessorFactory,
            final ViewGroup root
    ) {
        Context context = root.getContext();
        BaseItemView contentFactory = new BaseItemView() {
            @Override
            public View createView() {
                ShenlunManualCommentSolutionView videoCommentView = new ShenlunManualCommentSolutionView(context);
                // If analysis is missing, both score bounds are 0.
                double minScore = analysis != null ? analysis.getScore() : 0;
                double maxScore = analysis != null ? analysis.getDPresetScore() : 0;
                videoCommentView.bindAnswer(answer, minScore, maxScore);
                // The first placeholder receives null, so for question id 7 the id is
                // "null_reference_answer_annotation_7".
                String annotationId = String.format("%s_reference_answer_annotation_%s", null, answer.getQuestionId());
                videoCommentView.setUbbHandler(ubbMarkProcessorFactory.create(answer.getQuestionId(), annotationId), root);
                return videoCommentView;
            }
        };
        SectionRender sectionRender = new SectionRender(
                context,
                "参考答案批注",
                contentFactory,
                new SectionRender.SimpleCollapseStyle(),
                true,
                true,
                true);
        return ViewHolderFactory2.create(sectionRender);
    }
}
