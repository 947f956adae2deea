/*
 * Renders a link-up question's solution as two CetLinkUpViews: the user's answer and the correct
 * answer. createView inflates the layout, finds the LinkUpAccessory under type 112 among the
 * solution's accessories, and styles each view with applyColors. Each view is then bound by its
 * own CetLinkUpController through bindCompare against the correct answer.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.business.split.question.data.accessory.LinkUpAccessory;
import com.vallenix.android.business.split.question.data.answer.AnswerSet;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.view.CetLinkUpController;
import com.vallenix.android.cet.exercise.view.CetLinkUpView;
import com.vallenix.android.split.question.common.data.Solution;

public class LinkUpAnswerRender extends BaseItemView {
    public final Context context;
    public final Solution solution;
    public final AnswerSet answerSet;

    public LinkUpAnswerRender(Context context, Solution solution, AnswerSet answerSet) {
        this.context = context;
        this.solution = solution;
        this.answerSet = answerSet;
    }

    @Override
    public View createView() {
        View view = LayoutInflater.from(context).inflate(R.layout.cet_exercise_solution_linkup_answer_view, null, false);
        // The result is cast straight to LinkUpAccessory, and the same accessory instance drives
        // both controllers.
        LinkUpAccessory linkUpAccessory = (LinkUpAccessory) AccessoryUtils.findAccessory(solution.getAccessories(), 112);

        Resources res = context.getResources();
        AnswerSet correctAnswer = ((AnswerSet)solution.getCorrectAnswer());
        CetLinkUpView userLinkUpView = view.findViewById(R.id.userAnswer);
        applyColors(userLinkUpView, res);
        // The user's answer set is compared with the solution's correct answer.
        new CetLinkUpController(userLinkUpView, linkUpAccessory).bindCompare(answerSet, correctAnswer);

        CetLinkUpView correctLinkUpView = view.findViewById(R.id.correctAnswer);
        applyColors(correctLinkUpView, res);
        // The correct answer is bound against itself, so this view shows the answer key in the
        // same comparison form.
        new CetLinkUpController(correctLinkUpView, linkUpAccessory).bindCompare(correctAnswer, correctAnswer);

        return view;
    }

    /**
     * Skipped when the layout lacks the view. Lines and borders share the unfocus border colour.
     */
    public final void applyColors(CetLinkUpView view, Resources res) {
        if (view == null) {
            return;
        }
        view.setUnfocusLineColor(res.getColor(R.color.cet_exercise_linkup_unfocus_border));
        view.setUnfocusBorderColor(res.getColor(R.color.cet_exercise_linkup_unfocus_border));
        view.setNormalTextColor(res.getColor(R.color.cet_exercise_question));
    }
}
