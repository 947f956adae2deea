package unnamed;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.split.question.data.accessory.TranslationAccessory;
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory;
import com.vallenix.android.business.split.question.data.accessory.cet.QuestionTypeAccessory;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads what a question shows from its accessories and material.
 */
public class QuestionUtils {

    /**
     * The lyric lines of the question's material (its lrc accessory, type 1003) that have text to
     * show. Empty when there is no material, no lrc accessory or no such line.
     */
    public static List<LrcAccessory.LrcMeta> getPlayableLrcs(Question question) {
        List<LrcAccessory.LrcMeta> lrcs = new ArrayList<>();
        Material material = question == null ? null : question.material;
        if (material == null) {
            return lrcs;
        }
        Accessory accessory = AccessoryUtils.findAccessory(material.accessories, 1003);
        if (!(accessory instanceof LrcAccessory) || ((LrcAccessory) accessory).getLrcMetas() == null) {
            return lrcs;
        }
        for (LrcAccessory.LrcMeta lrcMeta : ((LrcAccessory) accessory).getLrcMetas()) {
            if (lrcMeta != null && !CollectionUtils.isEmptyString(lrcMeta.getLrcLine())) {
                lrcs.add(lrcMeta);
            }
        }
        return lrcs;
    }

    /** True when the question stands on a material (an article or a recording it shares). */
    public static boolean isMaterialQuestion(Question question) {
        return question != null && question.getMaterial() != null;
    }

    /** The module name of the question's type accessory (186); "" without one. */
    public static String getChapterName(Question question) {
        QuestionTypeAccessory accessory = question == null ? null
                : (QuestionTypeAccessory) AccessoryUtils.findAccessory(question.accessories, 186);
        return accessory == null || accessory.getModule() == null ? "" : accessory.getModule();
    }

    /**
     * Translation and writing (categories 5 and 6) have no questions below their material, so no
     * divider is drawn under it.
     */
    public static boolean isWithoutDivider(Question question) {
        int category = QuestionHelper.getQuestionCategory(question);
        return category == QuestionTypeAccessory.CATEGORY_TRANSLATE
                || category == QuestionTypeAccessory.CATEGORY_WRITE;
    }

    /** The material's content; "" without a material. */
    public static String extractContent(Material material) {
        return material == null || material.getContent() == null ? "" : material.getContent();
    }

    /** The question's option texts (its option accessory, 101 before 102); empty without one. */
    public static String[] getOptions(Question question) {
        String[] options = question == null ? null : OptionPanelPresenter.getOptionsFrom(question.accessories);
        return options == null ? new String[0] : options;
    }

    /**
     * The question's stem, or with translated its translation (the translation accessory, 151);
     * null when there is none, which hides the view it goes to.
     */
    public static String getUbbText(Question question, boolean translated) {
        if (question == null) {
            return null;
        }
        if (!translated) {
            return question.getContent();
        }
        Accessory accessory = AccessoryUtils.findAccessory(question.accessories, 151);
        return accessory instanceof TranslationAccessory ? ((TranslationAccessory) accessory).getTranslation() : null;
    }

    /** The name of the question's type (as QuestionTypeUtils names it); null for a null question. */
    public static String getQuestionName(Question question) {
        return question == null ? null : QuestionTypeUtils.getTypeName(question.getType());
    }

    /**
     * A cet question's number: its index in the paper, or else its order in the exercise; null
     * for any other question or without a number.
     */
    public static String getQuestionLabel(boolean paperIndex, Question question) {
        if (!(question instanceof CetQuestion)) {
            return null;
        }
        CetQuestion cetQuestion = (CetQuestion) question;
        int number = paperIndex ? cetQuestion.getPaperQuestionIndex() : cetQuestion.getQuestionOrder();
        return number <= 0 ? null : String.valueOf(number);
    }

    /**
     * The options' translations (choice translation accessory 1001) as one paragraph per option,
     * "[p]A. apple n 苹果[/p]"; null without any, which hides the panel it goes to.
     */
    public static String getOptionTranslation(Question question) {
        if (question == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (ChoiceTranslationUtils.ChoiceTranslationItem item
                : ChoiceTranslationUtils.buildChoiceTranslations(question, true, false)) {
            text.append("[p]").append(ChoiceUtils.getOptionLabel(item.getIndex())).append(". ")
                    .append(item.getText()).append("[/p]");
        }
        return text.length() == 0 ? null : text.toString();
    }

    /** Whether the question has a stem to show (blank markup counts as none). */
    public static boolean hasContent(Question question) {
        return question != null && !HtmlTextUtils.isBlankText(question.getContent());
    }

    /**
     * Whether the page offers its assist (option translations, lit phrases) for the question:
     * only when the question has option translations to show.
     */
    public static boolean isAssistEnabled(com.vallenix.android.business.split.question.data.Exercise exercise,
            Question question) {
        return question != null
                && !ChoiceTranslationUtils.buildChoiceTranslations(question, true, false).isEmpty();
    }

    /** The material's translation (its translation accessory, 151); null without one. */
    public static String getMaterialAnalysis(Material material) {
        if (material == null) {
            return null;
        }
        Accessory accessory = AccessoryUtils.findAccessory(material.getAccessories(), 151);
        return accessory instanceof TranslationAccessory ? ((TranslationAccessory) accessory).getTranslation() : null;
    }

    /**
     * True when the question's material carries audio (accessory 185), the one case where the
     * material panel holds an audio view and shows the source in its header.
     */
    public static boolean hasSource(Question question) {
        Material material = question == null ? null : question.getMaterial();
        return material != null && AccessoryUtils.findAccessory(material.getAccessories(), 185) != null;
    }

    /**
     * Whether the solution page shows the user's written answer (and its marking) for this type:
     * the writing and translation types.
     */
    public static boolean isAnswerRenderType(int questionType) {
        return QuestionTypeUtils.isComposition(questionType);
    }

    /** Whether the page may show the question's source line apart from the material header. */
    public static boolean isSourceSupported(Question question) {
        return question != null;
    }

    /** Whether the material panel offers its favourite star: any question with an id. */
    public static boolean isFavoritable(Question question) {
        return question != null && question.getId() > 0;
    }
    /**
     * Whether a page of the question must be drawn again when it is shown: the word-group panels
     * (categories 2 and 7) mark which questions of the suite picked each option, which other pages
     * may have changed.
     */
    public static boolean isRedrawRequired(Question question) {
        int category = QuestionHelper.getQuestionCategory(question);
        return category == 2 || category == 7;
    }

    /**
     * How many translations the page can show for the question: its material's, its stem's and
     * its options'.
     */
    public static int getTransCount(Question question) {
        if (question == null) {
            return 0;
        }
        int count = 0;
        if (getMaterialAnalysis(question.getMaterial()) != null) {
            count++;
        }
        if (getUbbText(question, true) != null) {
            count++;
        }
        String[] optionTranslations = ChoiceTranslationUtils.getOptionTranslations(question);
        if (optionTranslations != null) {
            for (String text : optionTranslations) {
                if (!HtmlTextUtils.isBlankText(text)) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Whether the question's page shows its stem above the options (a stem to show). */
    public static boolean isEditable(Question question) {
        return hasContent(question);
    }

    /** The options sit further below a stem than at the top of the page. */
    public static boolean needsWideOptionMargin(Question question) {
        return hasContent(question);
    }

    /**
     * The number a solution carries itself: a cet question's index in the paper; 0 for any other,
     * which the solution page then numbers by the question's order.
     */
    public static int getSolutionOrder(Question question) {
        return question instanceof CetQuestion ? ((CetQuestion) question).getPaperQuestionIndex() : 0;
    }

    /**
     * Options drawn as bare letters (category 3, no option texts), which sit a wider gap below the
     * stem on the solution page.
     */
    public static boolean hasCompactOptions(Question question) {
        return QuestionHelper.getQuestionCategory(question) == 3;
    }

    /**
     * Whether the practice page answers the question through an answer renderer (the link-up or
     * the simple single-question one), as the exercise's suite views pick the link-up and the
     * ability suite: a link-up type, or a question of no cet category.
     */
    public static boolean usesAnswerRenderer(Question question) {
        return LinkUpAnswerRender2.isLinkUpType(question.getType())
                || QuestionHelper.getQuestionCategory(question) == 0;
    }
}
