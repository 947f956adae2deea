/*
 * Loads an exercise along with its running status and report, blocking on each network call. get()
 * must run first: it loads the running status, switches it to the forecast values if asked, loads
 * the exercise (whose sheet request reads the status's data version), and then fetches the report.
 * The exercise comes from zipping a sheet request with the user's answers, which toAnswerMap keys
 * by question id. getReport and getRunningStatus return what get() stored and are null before it
 * runs.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.split.gwy.mkds.Api;
import com.vallenix.android.split.gwy.mkds.data.MkdsReport;
import com.vallenix.android.split.gwy.mkds.data.RunningStatus;
import com.vallenix.android.split.gwy.mkds.report.normal.ReportActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import okhttp3.CacheControl;
import androidx.lifecycle.ViewModelStore;

public class ExerciseLoader3 implements ArgumentResolver<Exercise> {

    public final String keyPrefix;
    public final long exerciseId;
    public final long paperId;
    public final String labelTag;
    public final boolean forecast;

    /**
     * Both are set by get(). fetchExercise and fetchReport read runningStatus, so they depend on
     * get() having loaded it.
     */
    public RunningStatus runningStatus;
    public ExerciseReport report;

    public ExerciseLoader3(String keyPrefix, long exerciseId, long paperId, String labelTag, boolean forecast) {
        this.keyPrefix = keyPrefix;
        this.exerciseId = exerciseId;
        this.paperId = paperId;
        this.labelTag = labelTag;
        this.forecast = forecast;
    }

    private Exercise fetchExercise() {
        Api reportApi = ServiceProvider.getDefault().getService(
                ReportApi.getBaseUrl(keyPrefix),
                Api.class
        );
        // zip waits for one sheet and one answer map and combines them with buildExercise;
        // blockingFirst holds the calling thread until that result arrives or rethrows the error.
        return Observable.zip(
                ServiceProvider.getDefault().getService(
                                ApiServiceFactory4.buildApiUrl(keyPrefix),
                                JamApi3.class
                        )
                        .getSheets(
                                exerciseId,
                                paperId,
                                runningStatus.getDataVersion()
                        ),
                reportApi.getUserAnswersByToken(exerciseId, labelTag)
                        .map(ExerciseLoader3::toAnswerMap).toObservable(),
                this::buildExercise
        ).blockingFirst();
    }

    @Override
    public Exercise get(ViewModelStore viewModelStore) {
        runningStatus = new AsyncDataLoader<>(RunningStatus.class, this::fetchRunningStatus).get(viewModelStore);
        // Forecast mode overwrites running and dataVersion on the loaded object itself, so the
        // later sheet request and getRunningStatus see the forecast values.
        if (forecast) {
            runningStatus.running = runningStatus.forecastRunning;
            runningStatus.dataVersion = runningStatus.forecastDataVersion;
        }
        // For exercise id 42 the loader is given the key "exercise_42".
        Exercise exercise = new AsyncDataLoader<>(
                String.format("exercise_%s", exerciseId),
                this::fetchExercise
        ).get(viewModelStore);
        report = fetchReport();
        return exercise;
    }

    private Exercise buildExercise(
            Sheet sheet,
            Map<Long, UserAnswer> answerMap
    ) throws Exception {
        Exercise exercise = new Exercise();
        exercise.setId(exerciseId);
        exercise.sheet = sheet;
        // Answers are copied into a new HashMap only when the map passes the non-empty check;
        // otherwise the new exercise keeps its default user answers.
        if (CollectionUtils.isNotEmptyMap(answerMap)) {
            exercise.setUserAnswers(new HashMap(answerMap));
        }
        return exercise;
    }

    public static Map<Long, UserAnswer> toAnswerMap(List<UserAnswer> answers) throws Exception {
        Map<Long, UserAnswer> result = new HashMap<>();
        // A later answer with the same questionId replaces an earlier one; an empty list gives an
        // empty map.
        for (UserAnswer answer : answers) {
            result.put(answer.questionId, answer);
        }
        return result;
    }

    private RunningStatus fetchRunningStatus() {
        return ServiceProvider.getDefault().getService(
                ReportApi.getBaseUrl(keyPrefix),
                Api.class
        )
                .getJamList(exerciseId + "")
                .blockingGet();
    }

    public final MkdsReport fetchReport() {
        // After get() with forecast, running already equals forecastRunning, so both branches pass
        // the same value. A jam not in that list allows a one-day stale cache; otherwise the
        // request goes to the network.
        boolean useCache = ReportActivity.isJamNotInList(
                forecast ? runningStatus.forecastRunning : runningStatus.running,
                exerciseId
        );
        // Errors become an empty MkdsReport instead of failing the call. This includes a null data
        // field, because RxJava's map turns a null result into an error.
        return ServiceProvider.getDefault().getService(
                        ApiUrls.getBaseUrlWithPort(),
                        MkdsReportApi.class
                )
                .getMkdsReport(
                        keyPrefix,
                        exerciseId,
                        labelTag,
                        UserDataUtils.buildUserKey(runningStatus.labelVersion),
                        useCache
                                ? new CacheControl.Builder().maxStale(1, TimeUnit.DAYS).build().toString()
                                : CacheControl.FORCE_NETWORK.toString()
                )
                .map(BaseRsp::getData)
                .onErrorReturnItem(new MkdsReport())
                .blockingFirst();
    }

    public ExerciseReport getReport() {
        return report;
    }

    public RunningStatus getRunningStatus() {
        return runningStatus;
    }
}
