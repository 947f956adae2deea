/*
 * Static helpers over question data. They join IdName names into one string, pull an option name
 * from a question's accessories, and sort integer question-type codes into groups and display
 * labels. Each classifier is a membership test over a fixed set of codes, and isKnownType is the
 * union of four of them.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.accessory.Accessory;
import com.vallenix.android.business.split.question.data.accessory.OptionSubAccessory;

import java.util.List;

//  问题类型工具
public class QuestionTypeUtils {

    /**
     * Lists that CollectionUtils.isEmpty rejects give an empty result. Any other list is copied to
     * an array and joined by joinNameArray.
     */
    public static String joinNames(List<IdName> names) {
        if (CollectionUtils.isEmpty(names)) {
            return "";
        } else {
            return joinNameArray(names.toArray(new IdName[0]));
        }
    }

    public static String joinNameArray(IdName[] names) {
        if (ArrayUtils.isEmpty(names)) {
            return "";
        } else {
            // Names are separated by a full-width semicolon, with none before the first or after
            // the last. For names A, B and C the result is A；B；C.
            StringBuilder sb = new StringBuilder();
            sb.append(names[0].getName());
            for (int i = 1; i < names.length; i++) {
                sb.append("；");
                sb.append(names[i].getName());
            }
            return sb.toString();
        }
    }

    /**
     * Returns null when the question or its accessory list is missing or empty, or when the
     * accessory found for type 103 is not an OptionSubAccessory.
     */
    public static String getOptionName(Question question) {
        if (question == null || CollectionUtils.isNullOrEmpty(question.getAccessories())) {
            return null;
        }
        Accessory accessory = AccessoryUtils.findByType(question.getAccessories(),
                103);
        if (accessory instanceof OptionSubAccessory) {
            return ((OptionSubAccessory) accessory).getName();
        }
        return null;
    }

    /**
     * For example, type 5 is known through isJudge and 101 through isComposition, while a code in
     * none of the four sets gives false.
     */
    public static boolean isKnownType(int questionType) {
        return isObjectiveType(questionType) || isJudge(questionType) || isFillType(questionType)
                || isComposition(questionType);
    }

    /**
     * Returns true as soon as one entry is not blank. An empty array gives false.
     */
    public static boolean containsAny(String[] answerStrArray) {
        if (CollectionUtils2.isEmpty(answerStrArray)) {
            return false;
        } else {
            for (String answerStr : answerStrArray) {
                if (StringUtils4.isNotBlank(answerStr)) {
                   return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike containsAny, every entry must be non-blank, and an empty array still gives false. An
     * array with one blank entry and one filled entry is true for containsAny but false here.
     */
    public static boolean allValid(String[] answerStrArray) {
        if (CollectionUtils2.isEmpty(answerStrArray)) {
            return false;
        } else {
            for (String answerStr : answerStrArray) {
                if (StringUtils4.isBlank(answerStr)) {
                    return false;
                }
            }
        }
        return true;
    }

    //  获取问题类型名字
    public static String getTypeName(int singleQuestionType) {
        // Several codes share one label. 1 and 71 both give the single-choice label, 2 and 73 the
        // multiple-choice label, and 1042, 72, 61 and 81 the fill-in label. Codes not listed
        // return an empty string.
        switch (singleQuestionType) {
            case 1:
            case 71:
                return "单选题";
            case 2:
            case 73:
                return "多选题";
            case 3:
                return "不定项";
            case 4:
                return "完形填空";
            case 5:
                return "判断题";
            case 6:
                return "阅读理解7选5";
            case 11:
                return "证明题";
            case 12:
                return "论述题";
            case 13:
                return "计算题";
            case 14:
                return "阅读理解";
            case 15:
                return "分析题";
            case 16:
                return "改错题";
            case 1042:
            case 72:
            case 61:
            case 81:
                return "填空题";
            case 103:
            case 102:
                return "写作题";
            case 84:
            case 91:
                return "连线题";
            case 90:
                return "问题";
            case 101:
                return "翻译";
            case 2053:
                return "匹配题";
            case 2054:
                return "选词填空";
            case 2055:
                return "排序题";
            default:
                if (singleQuestionType == 102 || singleQuestionType == 103) {
                    return "作文";
                }
                return "";
        }
    }

    public static boolean isFillType(int questionType) {
        return questionType == 61
                || questionType == 72
                || questionType == 74
                || questionType == 89;
    }

    /**
     * Every objective code falls in exactly one of isMultiChoice (2, 3, 73, 76) and isSingleAnswer
     * (1, 4, 71, 6).
     */
    public static boolean isObjectiveType(int questionType) {
        return questionType == 1
                || questionType == 2
                || questionType == 3
                || questionType == 4
                || questionType == 71
                || questionType == 73
                || questionType == 76
                || questionType == 6;
    }

    public static boolean isMultiChoice(int questionType) {
        return questionType == 2
                || questionType == 3
                || questionType == 73
                || questionType == 76;
    }

    public static boolean isSingleAnswer(int type) {
        return type == 1
                || type == 4
                || type == 71
                || type == 6;
    }

    public static boolean isJudge(int questionType) {
        return questionType == 5;
    }

    /**
     * True only when both the UserAnswer and its answer value are non-null. The answer's content
     * is not inspected.
     */
    public static boolean hasAnswer(UserAnswer answer) {
        return answer != null && answer.getAnswer() != null;
    }

    /**
     * Covers 101 to 104 plus 21 to 25.
     */
    public static boolean isComposition(int questionType) {
        return 101 == questionType
                || 102 == questionType
                || 103 == questionType
                || 104 == questionType
                || 22 == questionType
                || 24 == questionType
                || 21 == questionType
                || 23 == questionType
                || 25 == questionType;
    }
}
