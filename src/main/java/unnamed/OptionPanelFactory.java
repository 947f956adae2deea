package unnamed;

import android.content.Context;

import com.vallenix.android.business.split.question.data.Question;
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
}
