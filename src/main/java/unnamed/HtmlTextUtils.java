/*
 * Cleans and tests text that uses [p] paragraph tags and no-break spaces. normalizeSpaces runs
 * each rule in replaceRules over a string. The other helpers strip or rewrite paragraph tags, test
 * for blank or single-word text, or normalize a Question's content in place.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.Question;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlTextUtils {

    public static final String[][] replaceRules = new String[][]{
            // turn a no-break space after a word or punctuation mark into a plain space
            {"\\b[,.!?:\"]{0,1}\u00A0", "\u00A0", " "},
    };

    public static String stripParagraphTags(String str) {
        if (CollectionUtils.isEmpty(str)) {
            return str;
        }

        return str.replaceAll("\\[p\\]", "")
                .replaceAll("\\[/p\\]", "")
                .trim();
    }

    public static boolean isBlankText(String str) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }

        // Only strings under 20 characters are examined; a longer string returns false even if it
        // holds nothing but tags and spaces.
        if (str.length() < 20) {
            str = normalizeSpaces(str);
            if (TextUtils.isEmpty(
                    str.replaceAll("\\[p\\]", "")
                            .replaceAll("\\[/p\\]", "")
                            .replaceAll("\u00A0", " ")
                            .trim()
            )) {
                return true;
            }
        }

        return false;
    }

    public static boolean isEnglishWord(String str) {
        if (TextUtils.isEmpty(str) || str.length() > 50) {
            return false;
        }

        str = normalizeSpaces(str)
                .replaceAll("\\[p\\]", "")
                .replaceAll("\\[/p\\]", "")
                .trim();
        // After the tags are stripped, only letters and apostrophes may remain: "don't" matches,
        // "two words" does not.
        Matcher matcher = Pattern.compile("^[a-zA-Z']+$").matcher(str);
        return matcher.matches();
    }

    public static String centerParagraphs(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // The replacement unescapes to "[p=align:center]"; closing [/p] tags are left unchanged.
        return str.replaceAll("\\[p\\]", "\\[p=align:center\\]");
    }

    @NonNull
    public static String normalizeSpaces(String str) {
        if (CollectionUtils.isEmpty(str)) {
            return "";
        }
        for (String[] rule : replaceRules) {
            // Rules with fewer than three entries are skipped rather than causing a failure.
            if (rule == null || rule.length < 3) {
                continue;
            }
            StringBuffer sb = new StringBuffer();
            Matcher m = Pattern.compile(rule[0]).matcher(str);
            while (m.find()) {
                m.appendReplacement(sb, m.group().replaceAll(rule[1], rule[2]));
            }
            m.appendTail(sb);
            str = sb.toString();
        }
        return str;
    }

    public static void normalizeQuestionContent(Question question) {
        if (question == null) {
            return;
        }
        if (question.getMaterial() != null) {
            question.getMaterial().setContent(normalizeSpaces(question.getMaterial().getContent()));
        }
        question.setContent(normalizeSpaces(question.getContent()));
    }
}
