/*
 * Turns score analyses into image-span tag text and reads such tags back. filterValidDiagnoses and
 * hasValidAnalysis pick out the analyses whose diagnose holds some non-blank text.
 * buildDiagnoseText then tests those diagnoses for the pi and ju conditions and appends one tag
 * per type through appendDiagnoseSpan. getDiagnoseType and parseRefIds work the other way, pulling
 * the type and the backtick-separated ids out of a feedback string. All methods are static and
 * keep no state.
 */
package unnamed;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.data.shenlun.report.Diagnose;
import com.vallenix.android.split.question.common.data.shenlun.report.ScoreAnalysis;

import java.util.ArrayList;
import java.util.List;

public class ShenlunDiagnoseSpans {

    /** Appends an image span tag of the given type that refers to the given ids, separated by "`". */
    public static void appendDiagnoseSpan(StringBuilder spannable, String type, int[] tail) {
        // For type pi and ids {3,5}, the result is
        // [imgspan_=extra_:type=pi&refIds=3`5]drawable:N[/imgspan_], where N is the drawable
        // resource id.
        spannable
                .append("[")
                .append("imgspan_")
                .append("=")
                .append("extra_")
                .append(":")
                .append(String.format("type=%s&refIds=", type));
        for (int i = 0; i < tail.length; i++) {
            spannable.append(tail[i]);
            // The separator is written only between ids, so a single id gets no backtick and the
            // last id is never followed by one.
            if (i < tail.length - 1) {
                spannable.append("`");
            }
        }
        spannable
                .append("]");
        // Any type other than pi, ju included, selects the ju drawable.
        spannable.append("drawable:").append(
                StringUtils5.isEqual(type,"pi")?
                        R.drawable.analysis_shenlun_pi:
                        R.drawable.analysis_shenlun_ju);
        spannable.append("[/").append("imgspan_").append("]");
    }

    public static String buildDiagnoseText(List<Diagnose> validDiagnose, int[] refIds) {
        // Returns the empty string when there is nothing to tag, so callers always get a non-null
        // String.
        if (CollectionUtils2.isEmpty(validDiagnose) || CollectionUtils2.isEmptyArray(refIds)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        boolean hasPi = hasPiDiagnose(validDiagnose);
        boolean hasJu = hasJuDiagnose(validDiagnose);
        // The pi tag always comes before the ju tag, and both refer to the same refIds.
        if (hasPi) {
            appendDiagnoseSpan(builder, "pi", refIds);
        }
        if (hasJu) {
            appendDiagnoseSpan(builder, "ju", refIds);
        }
        return builder.toString();
    }

    public static String getDiagnoseType(String diagnoseFeedBackUrl) {
        // Only the substring type=pi is tested, so every other string yields ju, whether or not it
        // names a type.
        if(diagnoseFeedBackUrl.contains(String.format("type=%s","pi"))){
            return "pi";
        }
        else return "ju";
    }

    public static List<Diagnose> filterValidDiagnoses(List<ScoreAnalysis> scoreAnalysis) {
        List<Diagnose> validDiagnose = new ArrayList<>();
        if (CollectionUtils2.isEmpty(scoreAnalysis)) {
            return validDiagnose;
        }

        for (ScoreAnalysis scoreItem : scoreAnalysis) {
            // Drops null analyses, null diagnoses and diagnoses whose three arrays are all blank.
            if (isValidAnalysis(scoreItem)) {
                validDiagnose.add(scoreItem.getDiagnose());
            }
        }

        return validDiagnose;
    }

    public static int[] parseRefIds(String diagnoseFeedBack) {
        // The offset 7 is the length of refIds=; for type=pi&refIds=3`5 this leaves 3`5, which
        // gives {3, 5}. Every piece after that point must be a plain integer, or Integer.parseInt
        // throws NumberFormatException.
        String substr = diagnoseFeedBack.substring(diagnoseFeedBack.indexOf("refIds=")+7);

        String[] strIds = substr.split("`");
        int[] res = new int[strIds.length];
        for (int i = 0; i < strIds.length; i++) {
            res[i] = Integer.parseInt(strIds[i]);
        }
        return res;
    }

    public static boolean isValidAnalysis(ScoreAnalysis scoreAnalysis) {
        return scoreAnalysis != null
                && scoreAnalysis.getDiagnose() != null
                && !isEmptyDiagnose(scoreAnalysis.getDiagnose());
    }

    public static boolean hasValidAnalysis(List<ScoreAnalysis> scoreAnalysis) {
        if (CollectionUtils2.isEmpty(scoreAnalysis)) {
            return false;
        }
        for (ScoreAnalysis scoreItem : scoreAnalysis) {
            if (isValidAnalysis(scoreItem)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasJuDiagnose(List<Diagnose> validDiagnose) {
        if (CollectionUtils2.isEmpty(validDiagnose)) {
            return false;
        }
        for (Diagnose diagnose : validDiagnose) {
            // A ju diagnose needs at least one argument that is not blank.
            if (!isBlankArray(diagnose.getArguments())) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasPiDiagnose(List<Diagnose> validDiagnose) {
        if (CollectionUtils2.isEmpty(validDiagnose)) {
            return false;
        }
        for (Diagnose diagnose : validDiagnose) {
            // Unlike hasJuDiagnose, this only asks that arguments be non-empty, so all-blank
            // arguments still pass; the diagnose also needs a non-blank advantage or issue.
            if (CollectionUtils2.isEmptyArray(diagnose.getArguments())) {
                continue;
            }
            if (isBlankArray(diagnose.getAdvantages()) && isBlankArray(diagnose.getIssues())) {
                continue;
            }
            return true;
        }
        return false;
    }

    public static boolean isBlankArray(String[] array) {
        // An empty array counts as blank, and so does one that holds only blank strings.
        if (CollectionUtils2.isEmptyArray(array)) {
            return true;
        }
        for (String str : array) {
            if (!StringUtils5.isBlank(str)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmptyDiagnose(Diagnose diagnose) {
        String advantages = StringUtils4.join(diagnose.getAdvantages());
        String issues = StringUtils4.join(diagnose.getIssues());
        String arguments = StringUtils4.join(diagnose.getArguments());
        // A diagnose is empty when the joined advantages, issues and arguments are all blank.
        return StringUtils5.isBlank(advantages)
                && StringUtils5.isBlank(issues)
                && StringUtils5.isBlank(arguments);
    }
}
