/*
 * Styles each choice-input marker in a question stem by replacing it with the same marker plus
 * colour, badge and underline settings. Categories 7 and 8 get showUnderline 0 and all others get
 * 1; a null or empty stem comes back unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.business.split.question.data.Question;

public class ChoiceInputStyler {

    public static String applyChoiceStyle(Question question, String stem, int textColor, int numColor, int bgColor, int strokeColor) {
        if (TextUtils.isEmpty(stem)) {
            return stem;
        }
        int cat = QuestionLabels.getQuestionCategory(question);
        int showUnderline = cat == 7 || cat == 8 ? 0 : 1;
        // toHexString writes the colour as ARGB with no prefix, so 0xFF3C7CFC becomes "ff3c7cfc"
        // after the #.
        String param = String.format(
                "input=type:choice,numSize:12,numRadius:10,color:#%s,numColor:#%s,numBgColor:#%s," +
                        "numBorderColor:#%s,showUnderline:%d",
                Integer.toHexString(textColor), Integer.toHexString(numColor),
                Integer.toHexString(bgColor), Integer.toHexString(strokeColor), showUnderline);
        return stem.replaceAll("input=type:choice", param);
    }
}
