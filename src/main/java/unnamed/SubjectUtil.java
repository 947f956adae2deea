/*
 * Classifies exam subjects and sheet types by matching course codes against fixed arrays and
 * excluded sheet-type numbers. Most checks reduce to `contains` or `isSupportedType`. Sheet checks
 * combine a features flag or a type test with those lookups.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.business.question.data.Sheet;

public class SubjectUtil {

    /**
     * Matching is case-insensitive, so "ShenLun" counts as an essay subject.
     */
    public static String[] essaySubjects = new String[]{"shenlun", "zhyynl", "zlsn"};
    public static String[] essayBasicSubjects = new String[]{"shenlun", "zhyynl"};
    public static String[] aptitudeSubjects = new String[]{"xingce", "syzc", "sydw"};

    public static String[] essayCoreSubjects = new String[]{"shenlun", "zhyynl"};
    public static String[] essaySecondarySubjects = new String[]{"shenlun", "zhyynl"};
    public static String[] essayExtraSubjects = new String[]{"shenlun", "zhyynl"};


    /**
     * Compares each array element with `equalsIgnoreCase`. A null subject never matches, while a
     * null array throws NullPointerException.
     */
    public static boolean contains(String[] array, String subject) {
        for (String s : array) {
            if (s.equalsIgnoreCase(subject)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isAptitudeSubject(String subject) {
        return contains(aptitudeSubjects, subject);
    }


    public static boolean isBasicEssaySubject(String subject) {
        // Uses the core array, whose contents equal the basic essay array.
        return contains(essayCoreSubjects, subject);
    }

    public static boolean isNotEssaySecondarySubject(String subject) {
        return !contains(essaySecondarySubjects, subject);
    }


    public static boolean isSupportedSheet(Sheet sheet) {
        // Examine-exercise sheets are rejected before the type is checked. Null features skip this
        // rejection.
        if (sheet.features != null && sheet.features.isExamineExercise()) {
            return false;
        }
        return isSupportedType(sheet.getType());
    }

    /**
     * Whether the exercise's course and sheet allow the whole-exercise features of the question
     * pages (collapsible stems, materials numbered across the exercise); on like the split pages'
     * AbilityUtils switches.
     */
    public static boolean isAllowedForSheet(String tiCourse, Sheet sheet) {
        return AbilityUtils.isEnabled(tiCourse);
    }

    public static boolean isSupportedExtraSheet(String subject, Sheet sheet) {
        // A null sheet skips the type-202 check, so the answer then rests on the subject alone.
        if (sheet != null &&
                (sheet.getType() == 202)) {
            return false;
        }
        return contains(essayExtraSubjects, subject);
    }

    public static boolean isSupportedSubject(String subject, int sheetType) {
        // True if any one test passes. A core essay subject is accepted whatever the sheet type.
        boolean supported = contains(essayCoreSubjects, subject) ||
                SheetTypes2.isSubjectiveType(sheetType) ||
                SheetTypes2.isEssayMockType(sheetType) ||
                SheetTypes2.isEssayExamType(sheetType) ||
                SheetTypes2.isEssayPracticeType(sheetType);
        return supported;
    }


    @Deprecated
    public static boolean isSupportedType(int type) {
        // Returns false for six listed types and true for any other value.
        return type != 139 &&
                type != 170 &&
                type != 231 &&
                type != 234 &&
                type != 232 &&
                type != 233;
    }

    public static boolean isSupportedTypeExtended(int type) {
        // Excludes the same six types as `isSupportedType`, plus 172 and 176.
        return type != 139 &&
                type != 170 &&
                type != 172 &&
                type != 176 &&
                type != 231 &&
                type != 234 &&
                type != 232 &&
                type != 233;
    }

    public static boolean isNotEssay(String tiCourse) {
        return isNotEssaySubject(tiCourse);
    }

    public static boolean isNotEssaySubject(String tiCourse) {
        return !contains(essaySubjects, tiCourse);
    }

    public static boolean isNotZlsnSubject(String tiCourse) {
        // `TextUtils.equals` accepts null, so a null course counts as not zlsn.
        return !TextUtils.equals(tiCourse, "zlsn");
    }

    public static boolean isBasicSubject(String tiCourse) {
        return SubjectUtil.isBasicEssaySubject(tiCourse);
    }
}
