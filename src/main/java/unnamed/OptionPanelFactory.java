package unnamed;

import android.content.Context;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.cet.question.view.option.CetSingleOptionNormalPanel;
import com.vallenix.android.module.kaoyan.english.exercise.base.option.EnglishOptionNoContentPanel;
import com.vallenix.android.module.kaoyan.english.exercise.base.option.EnglishSingleOptionNormalPanel;
import com.vallenix.android.split.question.common.view.OptionPanel;

/**
 * The option panel of an English question. As in OptionPanelFactory2, a question of category 3
 * (its QuestionTypeAccessory) gets the panel of bare option letters, any other the panel with each
 * option's text.
 */
public class OptionPanelFactory {

    public static OptionPanel create(Context context, Question question) {
        if (QuestionHelper.getQuestionCategory(question) == 3) {
            return new EnglishOptionNoContentPanel(context);
        }
        return new EnglishSingleOptionNormalPanel(context, question);
    }

    /**
     * The cet English option panel, chosen as OptionPanelFactory2 does by category and type; with
     * showTrans the single-choice panel shows each option's translation below it.
     */
    public static OptionPanel create(Context context, Question question, boolean showTrans) {
        int category = QuestionHelper.getQuestionCategory(question);
        if (category == 3) {
            return OptionPanelFactory2.newSingleOptionNoContentPanel(context).setQuestion(question);
        } else if (category == 2 || category == 7) {
            return OptionPanelFactory2.newWordGroupEnPanel(context)
                    .withQuestion(question instanceof CetQuestion ? (CetQuestion) question : null);
        } else if (QuestionTypeUtils.isMultiChoice(question.getType())) {
            return OptionPanelFactory2.newMultiOptionPanel(context);
        }
        CetSingleOptionNormalPanel panel = OptionPanelFactory2.newSingleOptionPanel(context)
                .setExtraTexts(showTrans ? ChoiceTranslationUtils.getOptionTranslations(question) : null);
        panel.setQuestion(question);
        return panel;
    }
}
