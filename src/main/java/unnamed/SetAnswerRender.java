package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.LinkUpAccessory;
import com.vallenix.android.business.split.question.data.answer.AnswerSet;
import com.vallenix.android.split.question.common.databinding.SplitSolutionLinkupAnswerViewBinding;
import com.vallenix.android.split.question.common.view.linkup.LinkUpPresenter;

import java.util.Arrays;

/**
 * The split solution of a link-up question (types 84 and 91): the split twin of LinkUpAnswerRender2.
 * The user's links are reviewed against the correct ones, and the correct links against
 * themselves.
 */
public class SetAnswerRender extends BaseItemView {
    public final Context context;
    public final Question question;
    public final AnswerSet answerSet;

    public SetAnswerRender(Context context, Question question, AnswerSet answerSet) {
        this.context = context;
        this.question = question;
        this.answerSet = answerSet;
    }

    public static boolean isSetType(int type) {
        return type == 84 || type == 91;
    }

    @Override
    public View createView() {
        // The accessory is looked up by types 116 and 112; the same one backs both views.
        LinkUpAccessory accessory = (LinkUpAccessory) AccessoryUtils.findByTypes(question.getAccessories(),
                Arrays.asList(116, 112));
        AnswerSet correctAnswer = question.getCorrectAnswer() instanceof AnswerSet
                ? (AnswerSet) question.getCorrectAnswer() : null;
        SplitSolutionLinkupAnswerViewBinding binding =
                SplitSolutionLinkupAnswerViewBinding.inflate(LayoutInflater.from(context));
        new LinkUpPresenter(binding.userAnswerView, accessory).bindCompare(answerSet, correctAnswer);
        new LinkUpPresenter(binding.correctAnswerView, accessory).bindCompare(correctAnswer, correctAnswer);
        return binding.getRoot();
    }
}
