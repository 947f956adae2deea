/*
 * Chooses and hands out option panels for a question. createPanel maps the option type and
 * question type to one panel kind. Each panel is obtained through ViewCacheHelper, which is given
 * the panel class, a count and a factory that builds a fresh panel. The single-option and
 * word-group panels then receive the question.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.cet.question.view.option.CetMultiOptionNormalPanel;
import com.vallenix.android.cet.question.view.option.CetSingleOptionNoContentPanel;
import com.vallenix.android.cet.question.view.option.CetSingleOptionNormalPanel;
import com.vallenix.android.cet.question.view.option.CetWordGroupChPanel;
import com.vallenix.android.cet.question.view.option.CetWordGroupEnPanel;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.yingyu.util.viewcache.ViewCacheHelper;

public class OptionPanelFactory2 {

    public static OptionPanel createPanel(Context context, int optionType, int questionType, String[] options,
            CetQuestion cetQuestion) {
        // Option type is checked before question type, so a multi-choice question with option type
        // 3, 2 or 7 still gets a single-option or word-group panel.
        if (optionType == 3) {
            return getSingleOptionNoContentPanel(context).setQuestion(cetQuestion);
        } else if (optionType == 2 || optionType == 7) {
            return getWordGroupEnPanel(context).withQuestion(cetQuestion);
        } else if (QuestionTypeUtils.isMultiChoice(questionType)) {
            // The multi-option panel is returned without the question attached.
            return getMultiOptionPanel(context);
        } else {
            // Fallback for any other option type when the question is not multi-choice.
            return getSingleOptionPanel(context).setQuestion(cetQuestion);
        }
    }

    public static OptionPanel createPanelForQuestion(Context context, CetQuestion cetQuestion) {
        // The option type comes from the question's category and the question type from its type.
        return OptionPanelFactory2
                .createPanel(context, QuestionHelper.getQuestionCategory(cetQuestion), cetQuestion.getType(),
                        QuestionUtils.getOptions(cetQuestion), cetQuestion);
    }

    public static OptionPanel createPanelForType(Context context, int optionType, int questionType,
            String[] options) {
        // No question is available, so null is handed to setQuestion or withQuestion.
        return createPanel(context, optionType, questionType, options, null);
    }

    public static CetMultiOptionNormalPanel getMultiOptionPanel(Context context) {
        // Each get method passes its matching new method as the factory. When adding a panel kind,
        // keep the class and the factory in step.
        return ViewCacheHelper
                .obtainView(context, CetMultiOptionNormalPanel.class, 3, () -> newMultiOptionPanel(context));
    }

    public static CetSingleOptionNoContentPanel getSingleOptionNoContentPanel(Context context) {
        return ViewCacheHelper
                .obtainView(context, CetSingleOptionNoContentPanel.class, 3, () -> newSingleOptionNoContentPanel(context));
    }

    public static CetSingleOptionNormalPanel getSingleOptionPanel(Context context) {
        return ViewCacheHelper
                .obtainView(context, CetSingleOptionNormalPanel.class, 3, () -> newSingleOptionPanel(context));
    }

    public static CetWordGroupChPanel getWordGroupChPanel(Context context) {
        return ViewCacheHelper
                .obtainView(context, CetWordGroupChPanel.class, 3, () -> newWordGroupChPanel(context));
    }

    public static CetWordGroupEnPanel getWordGroupEnPanel(Context context) {
        return ViewCacheHelper
                .obtainView(context, CetWordGroupEnPanel.class, 3, () -> newWordGroupEnPanel(context));
    }

    /**
     * Builds a panel without the cache; the get methods use these as their factories.
     */
    public static CetMultiOptionNormalPanel newMultiOptionPanel(Context context) {
        return new CetMultiOptionNormalPanel(context);
    }

    public static CetSingleOptionNoContentPanel newSingleOptionNoContentPanel(Context context) {
        return new CetSingleOptionNoContentPanel(context);
    }

    public static CetSingleOptionNormalPanel newSingleOptionPanel(Context context) {
        return new CetSingleOptionNormalPanel(context);
    }

    public static CetWordGroupChPanel newWordGroupChPanel(Context context) {
        return new CetWordGroupChPanel(context);
    }

    public static CetWordGroupEnPanel newWordGroupEnPanel(Context context) {
        return new CetWordGroupEnPanel(context);
    }
}
