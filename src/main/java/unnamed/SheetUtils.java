package unnamed;

import com.vallenix.android.business.question.data.Sheet;

public class SheetUtils {

    // sheet types that show the timed-practice prompt before the countdown starts (as the split
    // app's ExerciseExitController lists them)
    private static final int[] TIME_LIMITED_TYPES = {
            91, 92, 122, 123, 124, 125, 126, 127, 128, 129,
            140, 141, 142, 143, 144, 145, 146, 147, 148, 149};

    public static boolean isTimeLimited(Sheet sheet) {
        for (int type : TIME_LIMITED_TYPES) {
            if (type == sheet.getType()) {
                return true;
            }
        }
        return false;
    }
}
