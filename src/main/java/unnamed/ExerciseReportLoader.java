/*
 * Supplies an essay exercise report through CachedValueProvider, keyed by the report class name,
 * using a loader that queries the exercise API.
 */
package unnamed;

import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;

public class ExerciseReportLoader extends CachedValueProvider<ShenlunExerciseReport> {

    public ExerciseReportLoader(final String namePrefix, final long reportId) {
        super(ShenlunExerciseReport.class.getName(),
                () -> fetchReport(namePrefix, reportId));
    }

    public static ShenlunExerciseReport fetchReport(String namePrefix, long reportId) {
        ExerciseApi4 api = ServiceProvider.getDefault().getService(ApiPaths.buildAndroidPath(namePrefix), ExerciseApi4.class);
        // blockingFirst blocks the calling thread until the first item arrives, and rethrows if
        // the stream errors.
        return api.getShenlunExerciseReport(reportId).blockingFirst();
    }
}
