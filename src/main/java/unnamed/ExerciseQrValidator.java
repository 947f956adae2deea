/*
 * Accepts an ExerciseQR only when courseId, version, userId and exerciseId are all positive.
 */
package unnamed;

import com.vallenix.android.module.scan.route.ExerciseQR;

public class ExerciseQrValidator {
    public static boolean isValidExerciseQr(ExerciseQR exerciseQR){
        return exerciseQR.courseId > 0 && exerciseQR.version > 0 && exerciseQR.userId > 0 && exerciseQR.exerciseId > 0;
    }
}
