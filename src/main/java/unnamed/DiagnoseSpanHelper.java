/*
 * Turns diagnosis results into inline image-span markup and reads that markup back.
 * collectDiagnoses gathers the usable Diagnose of each ScoreAnalysis, buildSpanText tests the list
 * for the 'pi' and 'ju' conditions and writes one span per condition through appendDiagnoseSpan,
 * and parseRefIds and getDiagnoseType recover the ids and the type from span text.
 */
package unnamed;

import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.data.shenlun.report.Diagnose;
import com.vallenix.android.question.common.data.shenlun.report.ScoreAnalysis;

import java.util.ArrayList;
import java.util.List;

public class DiagnoseSpanHelper {
    /**
     * Writes one span such as [imgspan_=extra_:type=pi&refIds=3`8]drawable:<id>[/imgspan_] for
     * refIds {3, 8}. Backticks go only between ids, and the 'pi' icon is chosen only when the type
     * equals 'pi'; every other type gets the 'ju' icon.
     */
    public static void appendDiagnoseSpan(StringBuilder sb, String type, int[] refIds) {
        sb.append("[");
        sb.append("imgspan_");
        sb.append("=");
        sb.append("extra_");
        sb.append(":");
        sb.append(String.format("type=%s&refIds=", type));
        for (int i = 0; i < refIds.length; i++) {
            sb.append(refIds[i]);
            if (i < refIds.length - 1) {
                sb.append("`");
            }
        }
        sb.append("]");
        sb.append("drawable:");
        sb.append(StringUtils5.isEqual(type, "pi") ? R.drawable.analysis_shenlun_pi : R.drawable.analysis_shenlun_ju);
        sb.append("[/");
        sb.append("imgspan_");
        sb.append("]");
    }

    /**
     * Returns "" when either input is empty. Otherwise it emits up to two spans with the same
     * refIds, with the 'pi' span first, and returns "" if neither condition holds.
     */
    public static String buildSpanText(List<Diagnose> list, int[] refIds) {
        if (CollectionUtils2.isEmpty(list) || CollectionUtils2.isEmpty(refIds)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean hasPendingDiagnose = hasPendingDiagnose(list);
        boolean hasArguments = hasArguments(list);
        if (hasPendingDiagnose) {
            appendDiagnoseSpan(sb, "pi", refIds);
        }
        if (hasArguments) {
            appendDiagnoseSpan(sb, "ju", refIds);
        }
        return sb.toString();
    }

    /**
     * Both return paths hand back a new list, so the result is never null; entries without a
     * usable diagnose are skipped and input order is kept.
     */
    public static List<Diagnose> collectDiagnoses(List<ScoreAnalysis> list) {
        List<Diagnose> diagnoses = new ArrayList<>();
        if (CollectionUtils2.isEmpty(list)) {
            return diagnoses;
        }
        for (ScoreAnalysis scoreAnalysis : list) {
            if (hasDiagnose(scoreAnalysis)) {
                diagnoses.add(scoreAnalysis.getDiagnose());
            }
        }
        return diagnoses;
    }

    /**
     * Reads everything after the first 'refIds=' (7 characters) and splits it on backticks, so
     * 'type=ju&refIds=4`9' gives [4, 9]. Any piece that is not an integer makes parseInt throw
     * NumberFormatException.
     */
    public static int[] parseRefIds(String text) {
        String[] split = text.substring(text.indexOf("refIds=") + 7).split("`");
        int[] refIds = new int[split.length];
        for (int i = 0; i < split.length; i++) {
            refIds[i] = Integer.parseInt(split[i]);
        }
        return refIds;
    }

    /**
     * True only for a non-null analysis whose diagnose is non-null and passes isEmptyDiagnose as
     * not empty.
     */
    public static boolean hasDiagnose(ScoreAnalysis scoreAnalysis) {
        if (scoreAnalysis == null || scoreAnalysis.getDiagnose() == null) {
            return false;
        }
        if (!isEmptyDiagnose(scoreAnalysis.getDiagnose())) {
            return true;
        }
        return false;
    }

    public static boolean hasValidAnalysis(List<ScoreAnalysis> list) {
        if (CollectionUtils2.isEmpty(list)) {
            return false;
        }
        for (ScoreAnalysis scoreAnalysis : list) {
            if (hasDiagnose(scoreAnalysis)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides the 'ju' span: true as soon as one diagnose has a non-blank argument.
     */
    public static boolean hasArguments(List<Diagnose> list) {
        if (CollectionUtils2.isEmpty(list)) {
            return false;
        }
        for (Diagnose diagnose : list) {
            if (!isBlankArray(diagnose.getArguments())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides the 'pi' span: a diagnose counts when its arguments array is non-empty and its
     * advantages or issues hold a non-blank string. Arguments are checked here for emptiness, not
     * blankness.
     */
    public static boolean hasPendingDiagnose(List<Diagnose> list) {
        if (CollectionUtils2.isEmpty(list)) {
            return false;
        }
        for (Diagnose diagnose : list) {
            if (!CollectionUtils2.isEmpty(diagnose.getArguments())) {
                if (!isBlankArray(diagnose.getAdvantages()) || !isBlankArray(diagnose.getIssues())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An empty array counts as blank; otherwise the loop returns false at the first non-blank
     * string.
     */
    public static boolean isBlankArray(String[] values) {
        if (CollectionUtils2.isEmpty(values)) {
            return true;
        }
        for (String value : values) {
            if (!StringUtils5.isBlank(value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Judges each array by its joined text, so the diagnose is empty only when all three joins are
     * blank.
     */
    public static boolean isEmptyDiagnose(Diagnose diagnose) {
        String join = StringUtils4.join(diagnose.getAdvantages());
        String join2 = StringUtils4.join(diagnose.getIssues());
        String join3 = StringUtils4.join(diagnose.getArguments());
        if (StringUtils5.isBlank(join) && StringUtils5.isBlank(join2) && StringUtils5.isBlank(join3)) {
            return true;
        }
        return false;
    }

    /**
     * Text containing 'type=pi' gives 'pi'; any other text, including text with no type at all,
     * gives 'ju'.
     */
    public static String getDiagnoseType(String text) {
        return text.contains(String.format("type=%s", "pi")) ? "pi" : "ju";
    }
}
