package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.business.split.question.data.accessory.LinkUpAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.AnswerSet;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.view.CetLinkUpController;
import com.vallenix.android.cet.exercise.view.CetLinkUpView;
import com.vallenix.android.split.question.common.data.Solution;
import androidx.core.util.Consumer;

public class CetLinkUpSolutionRender extends BaseItemView {
    public final Context context;
    public final Solution solution;
    public Consumer<Answer> answerCallback;
    public TextView correctLabel;
    public CetLinkUpView correctAnswerView;
    public View dividerLine;

    public CetLinkUpSolutionRender(Context context, Solution solution, Consumer<Answer> answerCallback) {
        this.context = context;
        this.solution = solution;
        this.answerCallback = answerCallback;
    }

    @Override
    public View createView() {
        View v = LayoutInflater.from(this.context).inflate(R.layout.cet_exercise_solution_linkup_check_view, null, false);
        LinkUpAccessory accessory = (LinkUpAccessory) AccessoryUtils.findAccessory(this.solution.getAccessories(), 112);
        Resources resources = this.context.getResources();
        AnswerSet answerSet = (AnswerSet) this.solution.getCorrectAnswer();
        CetLinkUpView userView = v.findViewById(R.id.userAnswer);
        this.correctAnswerView = v.findViewById(R.id.correctAnswer);
        this.correctLabel = v.findViewById(R.id.correctLabel);
        this.dividerLine = v.findViewById(R.id.line);
        applyLinkUpColors(userView, resources);
        new CetLinkUpController(userView, accessory).bindEditable(null, this.answerCallback);
        setAnswerVisible(false);
        applyLinkUpColors(this.correctAnswerView, resources);
        new CetLinkUpController(this.correctAnswerView, accessory).bindCompare(answerSet, answerSet);
        return v;
    }

    public final void applyLinkUpColors(CetLinkUpView linkView, Resources resources) {
        if (linkView == null) {
            return;
        }
        linkView.setUnfocusLineColor(resources.getColor(R.color.cet_exercise_linkup_unfocus_border));
        linkView.setUnfocusBorderColor(resources.getColor(R.color.cet_exercise_linkup_unfocus_border));
        linkView.setNormalTextColor(resources.getColor(R.color.cet_exercise_question));
    }

    public void setAnswerVisible(boolean visible) {
        ViewUtils3.setVisibleOrGone(this.correctLabel, visible);
        ViewUtils3.setVisibleOrGone(this.correctAnswerView, visible);
        ViewUtils3.setVisibleOrGone(this.dividerLine, visible);
    }
}
