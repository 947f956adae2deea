/*
 * Loader for a shenlun exercise report, keyed by the report class name, that fetches the report
 * from the exercise API at the prefix's base URL.
 */
package unnamed;

import com.vallenix.android.split.question.common.data.shenlun.report.ShenlunExerciseReport;

public class ShenlunExerciseReportLoader extends AsyncDataLoader<ShenlunExerciseReport> {
    public ShenlunExerciseReportLoader(final String prefix, final long exerciseId) {
        super(ShenlunExerciseReport.class.getName(), () -> loadReport(prefix, exerciseId));
    }

    public static ShenlunExerciseReport loadReport(String prefix, long exerciseId) {
        // blockingFirst blocks the calling thread until the first report arrives and rethrows any
        // error.
        return ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(prefix), ExerciseApi.class)
                .getShenlunExerciseReport(exerciseId)
                .blockingFirst();
    }
}
