/*
 * Static helpers over exam question data: they build a type label view, read keyword and content
 * accessories from a question's material, clean text in place, and sort a question into a numbered
 * category. getMaterial is the shared lookup for the material helpers, and getQuestionCategory
 * feeds both getQuestionTypeName and isReadingSection.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.business.split.question.data.accessory.OptionAccessory;
import com.vallenix.android.business.split.question.data.accessory.cet.QuestionTypeAccessory;
import com.vallenix.android.business.split.question.data.accessory.kaoyan.KeywordAccessory;
import com.vallenix.android.business.split.question.data.accessory.kaoyan.ModuleAccessory;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.ui.RoundCornerButton;

public class QuestionLabels {

    /**
     * 创建题型标签
     */
    public static View createTypeLabel(Context context, Question question) {
        // The option name is preferred; when it is empty the label falls back to the name of the
        // question's type.
        String optionName = QuestionTypeUtils.getOptionName(question);
        if (!CollectionUtils.isNotEmpty(optionName)) {
            optionName = QuestionTypeUtils.getTypeName(question.getType());
        }

        // The button is wrapped in a LinearLayout so that it can take horizontal and top margins
        // inside it.
        LinearLayout linear = new LinearLayout(context);
        RoundCornerButton rcButton = new RoundCornerButton(context);
        rcButton.setTextSize(12f);
        rcButton.setRadius(DensityUtils.dpToPx(4));
        rcButton.setFillColor(context.getResources().getColor(R.color.question_type_bg));
        rcButton.setTextColor(context.getResources().getColor(R.color.fb_blue));
        rcButton.setPadding(DensityUtils.dpToPx(8),
                DensityUtils.dpToPx(4),
                DensityUtils.dpToPx(8),
                DensityUtils.dpToPx(4));
        rcButton.setText(optionName);
        ViewUtils5.addChild(linear, rcButton);
        ViewUtils5.setMargins(rcButton,
                DensityUtils.dpToPx(15),
                DensityUtils.dpToPx(10),
                DensityUtils.dpToPx(15),
                0);
        return linear;
    }

    /**
     * 获取自动打点的labels
     */
    public static KeywordAccessory.KeyWord[] getKeyWords2(Question question) {
        // Reads the keyword list from the material's accessory of type 1005; it returns null when
        // there is no material or when that accessory is not a KeywordAccessory.
        Material material = getMaterial(question);
        if (material == null) {
            return null;
        }
        Accessory accessory = AccessoryUtils.findByType(
                material.getAccessories(), 1005);
        if (accessory instanceof KeywordAccessory) {
            return ((KeywordAccessory) accessory).getKeyWords();
        }

        return null;
    }

    /**
     * 获取Content类型的附件
     */
    public static String getMaterialAccessoryContent(Question question, String accessoryId) {
        Material material = getMaterial(question);
        if (material == null) {
            return null;
        }
        return getAccessoryContent(material.getAccessories(), accessoryId);
    }

    /**
     * Returns null when no label-content accessory has the given id.
     */
    public static String getAccessoryContent(Accessory[] accessories, String id) {
        LabelContentAccessory accessory = AccessoryUtils.findLabelContent(accessories, id);
        return accessory == null
                ? null
                : accessory.getContent();
    }

    /**
     * The single material field wins; otherwise the first entry of the materials list is used, and
     * null if both are absent.
     */
    public static Material getMaterial(Question question) {
        if (question == null) {
            return null;
        }
        if (CollectionUtils.notNull(question.getMaterial())) {
            return question.getMaterial();
        }
        if (CollectionUtils.hasItems(question.getMaterials())) {
            return question.getMaterials().get(0);
        }
        return null;
    }


    /**
     * The module value of a type 1006 accessory is returned as is. Without it, category 1 is
     * inferred, and 0 is the fallback. The question must not be null.
     */
    public static int getQuestionCategory(Question question) {
        Accessory accessory =
                AccessoryUtils.findByType(question.getAccessories(), 1006);
        if (accessory instanceof ModuleAccessory) {
            return ((ModuleAccessory) accessory).getModule();
        }

        // 无模块附件时 按题型附件和题型推断类别
        Accessory typeAccessory =
                AccessoryUtils.findByType(question.getAccessories(), 186);
        // A type 186 accessory whose own category is 2 also maps to category 1.
        if (typeAccessory instanceof QuestionTypeAccessory
                && ((QuestionTypeAccessory) typeAccessory).getCategory() == 2) {
            return 1;
        }

        if (question.getType() == 4) {
            return 1;
        }

        // Example: an EnglishQuestion of type 6 with order 30 gives 1, while order 35 falls
        // outside the range of 25 to 34 and gives 0 unless an earlier rule matched.
        if (question.getType() == 6
                && question instanceof EnglishQuestion
                && ((EnglishQuestion) question).getQuestionOrder() >= 25
                && ((EnglishQuestion) question).getQuestionOrder() < 35) {
            return 1;
        }

        return 0;
    }

    /**
     * Maps category numbers to section names; any other number, including 0, yields the unknown
     * label with the number appended.
     */
    public static String getQuestionTypeName(Question question) {
        switch (getQuestionCategory(question)) {

            case 1:
                return "英语知识运用";
            case 2:
                return "阅读理解A";
            case 3:
            case 4:
            case 5:
            case 6:
                return "阅读理解B";
            case 7:
            case 8:
                return "翻译";
            case 9:
            case 11:
                return "写作A";
            case 10:
            case 12:
                return "写作B";
            default:
                return "未知类型"+getQuestionCategory(question);
        }
    }

    /**
     * Cleans the text in place: first the material content, then the question content, then each
     * entry of the type 101 option array, written back into the same array.
     */
    public static void decodeQuestion(Question question) {
        if (question == null) {
            return;
        }

        Material material = getMaterial(question);
        if (material != null) {
            material.setContent(TextCleaner.clean(material.getContent()));
        }
        question.setContent(TextCleaner.clean(question.getContent()));

        Accessory accessory = AccessoryUtils.findByType(question.getAccessories(),
                101);
        if (accessory instanceof OptionAccessory) {
            String[] options = ((OptionAccessory) accessory).getOptions();
            if (CollectionUtils.notNull(options)) {
                for (int j = 0; j < options.length; j++) {
                    options[j] = TextCleaner.clean(options[j]);
                }
            }
        }
    }

    /**
     * Both a null question and an empty short source give an empty string, never null.
     */
    public static String getShortSourceOrEmpty(Question question) {
        return question == null
                ? ""
                : CollectionUtils.isNotEmpty(question.getShortSource())
                        ? question.getShortSource()
                        : "";
    }

    public static boolean isReadingSection(Question question) {
        // Categories 1 to 8 are the ones getQuestionTypeName names as knowledge use, reading or
        // translation; a null question counts as 0.
        int category = question == null ? 0 : getQuestionCategory(question);
        return category >= 1
                && category <= 8;
    }
}
