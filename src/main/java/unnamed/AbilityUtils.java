/*
 * Static yes-or-no answers that the exercise and solution screens ask before they show a feature.
 * Every method that takes a course returns isEnabled of that course. The methods that take only a
 * sheet or a sheet type answer true themselves, so nothing here ever returns false.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Sheet;

/**
 * Per-course (and per-sheet) switches of the exercise and solution screens. The tree holds no rule
 * saying which course or sheet type turns a feature off, so every switch is on for every course.
 */
public class AbilityUtils {

    /**
     * Every switch that takes a course passes through here; the argument is not read, so a null or
     * unknown course also answers true.
     */
    public static boolean isEnabled(String tiCourse) {
        return true;
    }

    public static boolean get(String tiCourse) {
        return isEnabled(tiCourse);
    }

    public static boolean getScratchAbility(String tiCourse) {
        return isEnabled(tiCourse);
    }

    public static boolean isScratchEnabled(String tiCourse) {
        return isEnabled(tiCourse);
    }

    public static boolean isReportEnabled(String tiCourse) {
        return isEnabled(tiCourse);
    }

    /**
     * Takes no course and so does not go through isEnabled; it answers true for any sheet, null
     * included.
     */
    public static boolean isReportSheet(Sheet sheet) {
        return true;
    }

    /**
     * sheetType is not read; only the course reaches isEnabled.
     */
    public static boolean isDownloadEnabled(String tiCourse, int sheetType) {
        return isEnabled(tiCourse);
    }

    public static boolean canDownloadPdf(String tiCourse, int sheetType) {
        return isEnabled(tiCourse);
    }

    public static boolean isDownloadable(String tiCourse) {
        return isEnabled(tiCourse);
    }

    public static boolean canCollapse(String tiCourse, Sheet sheet) {
        return isEnabled(tiCourse);
    }

    public static boolean isCollapsible(String tiCourse, Sheet sheet) {
        return isEnabled(tiCourse);
    }

    public static boolean matchesCourse(String tiCourse, Sheet sheet) {
        return isEnabled(tiCourse);
    }

    public static boolean isMaterialIndexGlobal(String tiCourse, Sheet sheet) {
        return isEnabled(tiCourse);
    }

    public static boolean isFavoritable(String tiCourse) {
        return isEnabled(tiCourse);
    }

    /**
     * Like isReportSheet, it answers true for every sheet type without asking isEnabled.
     */
    public static boolean isFavoritableSheet(int sheetType) {
        return true;
    }

    public static boolean isTiCourseSupported(String tiCourse) {
        return isEnabled(tiCourse);
    }

    public static boolean isAbilityCourse(String tiCourse) {
        return isEnabled(tiCourse);
    }

    public static boolean isAbilitySheetType(int sheetType) {
        return true;
    }

    public static boolean isKeypointEnabled(String tiCourse) {
        return isEnabled(tiCourse);
    }

    public static boolean isNoteEnable(String tiCourse) {
        return isEnabled(tiCourse);
    }
}
