/*
 * Builds the option panel that shows a choice or cloze question's options together with the user's
 * and the correct answer. createView runs a chain of guards (question type, hidden panel, options
 * present, answer types) and returns null as soon as one fails. Otherwise it takes a panel from
 * the injected factory, or from OptionPanelFactory if there is none, renders the solution into it
 * and returns it. findOptions and optionsOf pull the option strings out of the accessory array. An
 * answer of the wrong class is logged through reportAnswerMismatch instead of being cast.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.split.question.data.accessory.OptionAccessory;
import com.vallenix.android.business.split.question.data.accessory.RichOptionAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.split.question.common.view.OptionPanel;

import java.util.HashMap;
import java.util.Map;

public class ChoiceAnswerViewProvider extends AbstractBaseComponent {

    public Context context;
    public int questionType;
    public Accessory[] accessories;
    public Answer userAnswer;
    public Answer correctAnswer;
    public Question question;
    /**
     * Optional: a null factory, or a factory that returns null, falls back to
     * OptionPanelFactory.create.
     */
    public androidx.arch.core.util.Function<Question, OptionPanel> panelFactory;

    public ChoiceAnswerViewProvider(Context context, Question question, int questionType, Accessory[] all,
                                    Answer userAnswer, Answer correctAnswer, androidx.arch.core.util.Function<Question, OptionPanel> panelFactory) {
        this.context = context;
        this.questionType = questionType;
        this.accessories = all;
        this.userAnswer = userAnswer;
        this.correctAnswer = correctAnswer;
        this.question = question;
        this.panelFactory = panelFactory;
    }

    @Override
    public View createView() {
        // 判断题型
        if (!QuestionTypes.isChoiceOrCloze(this.questionType)) {
            return null;
        }

        if (ChoiceUtils.hidesOptionPanel(questionType)) {
            return null;
        }

        String[] options = findOptions(accessories);
        //非动态插空题型，必须有选项
        if (!QuestionTypes.isType5(questionType) && CollectionUtils.isEmpty(options)) {
            return null;
        }

        OptionPanel panel = panelFactory == null ? null : panelFactory.apply(question);
        if (panel == null) {
            panel = OptionPanelFactory.create(context, question);
        }

        // && binds tighter than ||, so this is true when either answer is non-null and not a
        // ChoiceAnswer; null answers pass and are handed on as null.
        if (userAnswer != null && !(userAnswer instanceof ChoiceAnswer)
                || correctAnswer != null && !(correctAnswer instanceof ChoiceAnswer)) {
            //answer不是ChoiceAnswer的类型，需要打印log
            reportAnswerMismatch(this.question, this.correctAnswer, this.userAnswer);
            // Returning here keeps the casts below from throwing ClassCastException; the caller
            // just gets no view.
            return null;
        }

        // The check above guarantees both casts hold, but either answer may still be null.
        panel.renderSolution(questionType, options, (ChoiceAnswer) userAnswer, (ChoiceAnswer) correctAnswer);
        return panel;
    }

    /**
     * Serializes the question and both answers to JSON, adds the current activity's intent data
     * string, and logs them under the "kaoyan_error" marker. Any Throwable is caught and printed,
     * for example when there is no current activity, so reporting can never break view creation.
     */
    public final void reportAnswerMismatch(Question question, Answer correctAnswer, Answer userAnswer) {
        try {

            Map<String, String> contextData = new HashMap<>();
            contextData.put("question", JsonUtil2.toJsonString(question));
            contextData.put("correctAnswer", JsonUtil2.toJsonString(correctAnswer));
            contextData.put("userAnswer", JsonUtil2.toJsonString(userAnswer));
            // The "" + prefix turns a null data string into the text "null" instead of storing
            // null.
            contextData.put("page", "" + AppRuntime.getInstance().getCurrentActivity().getIntent().getDataString());
            Logs.logger.info(ExternalMarker.create("kaoyan_error", contextData), "AnswerTypeError");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Prefers the type-101 accessory and tries type 102 only when 101 is absent. For example, an
     * array holding both yields the 101 options. Returns null for a null array, when neither type
     * is present, or when the found accessory has no option strings.
     */
    public static String[] findOptions(Accessory[] all) {
        if (all == null) {
            return null;
        }

        Accessory options = AccessoryUtils.findByType(all, 101);
        if (options == null) {
            options = AccessoryUtils.findByType(all, 102);
        }
        if (options == null) {
            return null;
        }
        return optionsOf(options);
    }

    /**
     * Only OptionAccessory and RichOptionAccessory give options; any other class, or null, fails
     * both instanceof tests and yields null.
     */
    public static String[] optionsOf(Accessory options) {
        if (options instanceof OptionAccessory) {
            return ((OptionAccessory) options).getOptions();
        } else if (options instanceof RichOptionAccessory) {
            return ((RichOptionAccessory) options).getOptions();
        }
        return null;
    }
}
