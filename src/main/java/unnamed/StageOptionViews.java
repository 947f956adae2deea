package unnamed;

import android.content.Context;
import android.view.View;

import com.vallenix.android.business.split.question.data.accessory.MultiStageOptionAccessory;
import com.vallenix.android.business.split.question.data.answer.StageAnswer;
import com.vallenix.android.split.question.common.view.MultiStageOptionView;

/**
 * The read-only page of a split multi-stage option question: its options in solution state (the
 * split twin of StageOptionViewFactory).
 */
public class StageOptionViews {

    public static View createSolutionView(Context context, MultiStageOptionAccessory accessory,
                                          StageAnswer answer, StageAnswer otherAnswer) {
        MultiStageOptionView optionView = new MultiStageOptionView(context);
        optionView.bindAnswers(accessory, answer, otherAnswer, true);
        return optionView;
    }
}
