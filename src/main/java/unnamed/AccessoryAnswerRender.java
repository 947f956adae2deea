package unnamed;

import android.content.Context;
import android.view.View;

import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.split.question.common.view.OptionPanel;

/**
 * The options of a choice, cloze or judge question on a cet solution page (BaseSolutionFragment,
 * CheckSolutionFragment): with a correct choice answer they show the solution against the user's
 * choice; without one they stay answerable and report changes to the listener. No view for a type
 * OptionPanel has no panel for.
 */
public class AccessoryAnswerRender extends BaseItemView {
    public final Context context;
    public final int questionType;
    public final int viewType;
    public final Accessory[] accessories;
    public final Answer answer;
    public final Answer correctAnswer;
    public OptionPanel.ChoiceChangeListener listener;
    public OptionPanel panel;

    public AccessoryAnswerRender(Context context, int questionType, int viewType, Accessory[] accessories,
                                 Answer answer, Answer correctAnswer) {
        this.context = context;
        this.questionType = questionType;
        this.viewType = viewType;
        this.accessories = accessories;
        this.answer = answer;
        this.correctAnswer = correctAnswer;
    }

    public void setListener(OptionPanel.ChoiceChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView() {
        panel = OptionPanel.createPanel(context, questionType);
        if (panel == null) {
            return null;
        }
        String[] options = OptionPanelPresenter.getOptionsFrom(accessories);
        if (correctAnswer instanceof ChoiceAnswer) {
            panel.renderSolution(questionType, options,
                    answer instanceof ChoiceAnswer ? (ChoiceAnswer) answer : null, (ChoiceAnswer) correctAnswer);
        } else {
            panel.renderOptions(questionType, options, null);
            panel.setChoiceChangedListener(listener);
        }
        return panel;
    }
}
