package unnamed;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.smartpen.data.PageAreaInfo;
import com.vallenix.android.split.exercise.sujective.templateitems.PrimeManualImageAnswerItem;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.render.PrimeManualAnswerRender;

import java.util.List;

/**
 * Section item for a manually reviewed answer. The constructor picks one of three setups:
 * collapsed when there is no answer, hand-off to the image-answer item for exercises flagged for
 * image answers, or a lazily built text render. createViewHolder builds the render with a note
 * processor tied to the question.
 */
public class PrimeManualAnswerItem extends SectionItem {

    public PrimeManualAnswerItem(String answerTitle,
                                 Exercise exercise,
                                 @Nullable PrimeManualUserAnswer answer,
                                 @Nullable UserAnswer userAnswer,
                                 @Nullable QuestionAnalysis analysis,
                                 @Nullable List<PageAreaInfo> pageAreaInfos,
                                 NoteMarkFactory noteMarkFactory,
                                 BaseActivity baseActivity) {
        // The id comes from the class hash, so every instance of this item shares it.
        super(PrimeManualAnswerItem.class.hashCode());
        // No answer means no view creator is set and the section stays collapsed.
        if (answer == null) {
            setExpanded(false);
            return;
        }
        if (exercise.features != null && exercise.features.isManualReviewAndAnswerWithImage()) {
            // The image item receives this section and is left to configure it; neither a view
            // creator nor expansion is set here.
            new PrimeManualImageAnswerItem(answer, userAnswer, analysis, baseActivity, this);
            return;
        }
        // The view is built only when the list asks for it, using the parent's context.
        viewCreator = parent -> createViewHolder(answer, analysis, answerTitle, pageAreaInfos, noteMarkFactory,
                parent);
        setExpanded(true);

    }

    public static RecyclerView.ViewHolder createViewHolder(PrimeManualUserAnswer answer, QuestionAnalysis analysis,
                                                           String answerTitle, List pageAreaInfos,
                                                           NoteMarkFactory noteMarkFactory,
                                                           ViewGroup parent) {
        // Example: question 42 gets the processor key "prime_manual_answer_42".
        long questionId = answer.getQuestionId();
        return ViewHolderFactory2.create(new PrimeManualAnswerRender(parent.getContext(),
                answer, analysis, parent, answerTitle, pageAreaInfos,
                noteMarkFactory.createQuestionProcessor(questionId,
                        String.format("prime_manual_answer_%s", questionId))));
    }

}
