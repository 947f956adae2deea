package unnamed;

import android.content.Context;

/**
 * Opens a listening material of a paper from the scanned listening list. Both versions open the
 * scanned listening screen: the exam version (考场版) as the paper's own material, the simple
 * version (精简版) as a single material.
 */
public final class AudioPaperRouter {

    private AudioPaperRouter() {
    }

    public static void openExamVersion(Context context, String tiCourse, long paperId, long materialId,
                                       boolean showExercise) {
        ListeningRouter.openScanListening(context, tiCourse, paperId, materialId, "", showExercise, false,
                true, false, "");
    }

    public static void openSimpleVersion(Context context, String tiCourse, long paperId, long materialId,
                                         boolean showExercise) {
        ListeningRouter.openScanListening(context, tiCourse, paperId, materialId, "", showExercise, false,
                false, false, "");
    }
}
