package unnamed;

import android.content.Context;
import android.view.View;

import com.vallenix.android.business.question.data.accessory.MultiStageOptionAccessory;
import com.vallenix.android.business.question.data.answer.StageAnswer;
import com.vallenix.android.question.common.view.MultiStageOptionView;

/**
 * The read-only page of a multi-stage option question: its options in solution state, so each shows
 * whether it was right.
 */
public class StageOptionViewFactory {

    public static View createSolutionView(Context context, MultiStageOptionAccessory accessory,
                                          StageAnswer answer, StageAnswer otherAnswer) {
        MultiStageOptionView optionView = new MultiStageOptionView(context);
        optionView.setAnswers(accessory, answer, otherAnswer, true);
        return optionView;
    }
}
