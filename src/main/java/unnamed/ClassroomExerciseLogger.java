/*
 * Records classroom exercise and statistics results as debug log entries: each method serializes
 * its argument to JSON with JsonUtil2 and attaches it, under its own key, to an ExternalMarker
 * named classroom_exercise.
 */
package unnamed;

import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.ClassroomExercise;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.Statistics;

import java.util.HashMap;
import java.util.Map;

public final class ClassroomExerciseLogger {
    public static void logExercise(ClassroomExercise exercise) {
        // A new single-entry map is made on each call, so log entries never share parameter maps.
        Map<String, String> params = new HashMap<>();
        params.put("exercise", JsonUtil2.toJsonString(exercise));
        Logs.logger.debug(ExternalMarker.create("classroom_exercise", params), "GetExerciseResult Success");
    }

    public static void logStatistics(Statistics statistics) {
        Map<String, String> params = new HashMap<>();
        params.put("statistics", JsonUtil2.toJsonString(statistics));
        Logs.logger.debug(ExternalMarker.create("classroom_exercise", params), "GetStatisticsResult Success");
    }
}
