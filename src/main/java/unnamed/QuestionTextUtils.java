/*
 * Static helpers for question data: they group integer question-type codes into categories and map
 * codes to display names. They also join IdName names, read an optional sub-name accessory and
 * check answer string arrays. The category checks overlap, and isObjectiveType is the union of
 * four of them.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.business.question.data.accessory.OptionSubAccessory;

import java.util.List;

public class QuestionTextUtils {
    public static String joinNames(List<IdName> list) {
        // Empty lists short-circuit to "" before the copy into an array.
        return CollectionUtils.isEmpty(list) ? "" : joinNameArray(list.toArray(new IdName[0]));
    }

    public static String joinNameArray(IdName[] idNameArr) {
        if (ArrayUtils.isEmpty(idNameArr)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Example: names A, B, C give "A；B；C", joined with the full-width semicolon and with no
        // separator at either end.
        stringBuilder.append(idNameArr[0].getName());
        for (int i = 1; i < idNameArr.length; i++) {
            stringBuilder.append("；");
            stringBuilder.append(idNameArr[i].getName());
        }
        return stringBuilder.toString();
    }

    public static String getOptionSubName(Question question) {
        if (question == null || CollectionUtils.isNullOrEmpty(question.getAccessories())) {
            return null;
        }
        // Looks for accessory type 103, and returns a name only if the match is an
        // OptionSubAccessory; any other type yields null.
        Accessory accessory = ListUtils.findByType(question.getAccessories(), 103);
        if (accessory instanceof OptionSubAccessory) {
            return ((OptionSubAccessory) accessory).getName();
        }
        return null;
    }

    public static boolean isObjectiveType(int i) {
        // True if the code is in any of the choice, judge, fill or extended sets.
        return isChoiceType(i) || isJudgeType(i) || isFillType(i) || isExtendedType(i);
    }

    /**
     * True when at least one entry is not blank. For {" "}, the whitespace entry does not count,
     * so the result is false.
     */
    public static boolean anyValid(String[] strArr) {
        if (CollectionUtils2.isEmpty(strArr)) {
            return false;
        }
        for (String value : strArr) {
            if (StringUtils4.isNotBlank(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses isNotEmpty instead of isNotBlank, so {" "} also returns false here. An empty array
     * gives false as well, not true.
     */
    public static boolean allInvalid(String[] strArr) {
        if (CollectionUtils2.isEmpty(strArr)) {
            return false;
        }
        for (String value : strArr) {
            if (StringUtils4.isNotEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    public static String getTypeName(int i) {
        // The checks run top to bottom and the first match returns. Any code not listed, for
        // example 7, gives "".
        if (i == 1 || i == 71) {
            return "单选题";
        }
        if (i == 2 || i == 73) {
            return "多选题";
        }
        if (i == 3) {
            return "不定项";
        }
        if (i == 4) {
            return "完形填空";
        }
        if (i == 5) {
            return "判断题";
        }
        if (i == 6) {
            return "阅读理解7选5";
        }
        if (i == 11) {
            return "证明题";
        }
        if (i == 12) {
            return "论述题";
        }
        if (i == 13) {
            return "计算题";
        }
        if (i == 14) {
            return "阅读理解";
        }
        if (i == 15) {
            return "分析题";
        }
        if (i == 16) {
            return "改错题";
        }
        if (i == 1042 || i == 72 || i == 61 || i == 81) {
            return "填空题";
        }
        if (i == 103 || i == 102) {
            return "写作题";
        }
        if (i == 84 || i == 91) {
            return "连线题";
        }
        if (i == 90) {
            return "问题";
        }
        if (i == 101) {
            return "翻译";
        }
        if (i == 102 || i == 103) {
            return "作文";
        }
        if (i == 2053) {
            return "匹配题";
        }
        if (i == 2054) {
            return "选词填空";
        }
        if (i != 2055) {
            return "";
        }
        return "排序题";
    }

    public static boolean isExtendedType(int i) {
        return 101 == i || 102 == i || 103 == i || 104 == i || 22 == i || 24 == i || 21 == i || 23 == i || 25 == i;
    }

    public static boolean isSpecialType(int i) {
        // Every code here is also in isExtendedType.
        return i == 21 || i == 22 || i == 24 || i == 104;
    }

    public static boolean isOpenEndedType(int i) {
        // Every code here is also accepted by isChoiceType.
        return i == 2 || i == 3 || i == 73 || i == 76;
    }

    public static boolean isChoiceType(int i) {
        return i == 1 || i == 2 || i == 3 || i == 4 || i == 71 || i == 73 || i == 76 || i == 6;
    }

    public static boolean isOneOfBasicTypes(int i) {
        // A subset of the isChoiceType codes.
        return i == 1 || i == 4 || i == 71 || i == 6;
    }

    public static boolean isJudgeType(int i) {
        return i == 5;
    }

    public static boolean isFillType(int i) {
        return i == 61 || i == 72 || i == 74 || i == 89;
    }

    public static boolean hasAnswer(UserAnswer userAnswer) {
        // False when either the UserAnswer or its answer is null.
        return userAnswer != null && userAnswer.getAnswer() != null;
    }
}
