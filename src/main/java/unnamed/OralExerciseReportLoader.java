package unnamed;

import com.vallenix.android.question.common.data.primemanual.PrimeManualExerciseReport;

/**
 * The report of an oral (prime_manual) exercise, kept like ExerciseReportLoader's: the manual-rule
 * report the prime_manual report screens read.
 */
public class OralExerciseReportLoader extends CachedValueProvider<PrimeManualExerciseReport> {

    public OralExerciseReportLoader(final String namePrefix, final long reportId) {
        super(PrimeManualExerciseReport.class.getName(),
                () -> fetchReport(namePrefix, reportId));
    }

    public static PrimeManualExerciseReport fetchReport(String namePrefix, long reportId) {
        ExerciseApi4 api = ServiceProvider.getDefault().getService(ApiPaths.buildAndroidPath(namePrefix), ExerciseApi4.class);
        return api.getPrimeManualExerciseReport(reportId).blockingFirst();
    }
}
