/*
 * Stores an integer exercise mode in a SpCache preference group. Reads default to 0 when nothing
 * is stored, and only mode 1 counts as exercise mode.
 */
package unnamed;

public class ExerciseModePref {
    public static int defaultCount = 10;
    
    public static int getMode() {
        return SpCache.getValue("business.cet.common.exercise.pref", "business.cet.common.exercise.mode", 0);
    }
    
    public static boolean isExerciseMode() {
        return ExerciseModePref.getMode() == 1;
    }
    
    public static void setMode(int mode) {
        SpCache.putValue("business.cet.common.exercise.pref", "business.cet.common.exercise.mode", mode);
    }
}
