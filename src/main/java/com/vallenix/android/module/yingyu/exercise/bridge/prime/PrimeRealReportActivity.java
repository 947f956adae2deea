/*
 * Serves the report screen for the listed routes by fetching a report from the course's API for
 * one exercise. When the request fails, it substitutes a locally built placeholder report. It
 * skips the summary section when the report carries neither questions nor elapsed time.
 */
package com.vallenix.android.module.yingyu.exercise.bridge.prime;

import android.widget.LinearLayout;

import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.essay.prime_manual.report.PrimeManualReportActivity;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualExerciseReport;
import com.vallenix.android.split.question.common.data.shenlun.report.ShenlunExerciseReport;

import java.util.List;

import io.reactivex.Observable;
import unnamed.CollectionConverter;
import unnamed.ApiFactory4;
import unnamed.RendererRegistry;

@Route(value = {
        "/{tiCourse}/prime/real/exercise/report",
        "/{tiCourse}/prime_manual/report",
        "/{tiCourse}/prime_manual/{exerciseId}/report",
        "/{tiCourse}/articleTraining/manualReport/{exerciseId}"
}, priority = 0)
public class PrimeRealReportActivity extends PrimeManualReportActivity {

    @PathVariable
    public String tiCourse;

    @Override
    public Observable<ShenlunExerciseReport> fetchReport(String tiCourse, long exerciseId) {
        // Order matters: the converter runs before onErrorReturn, so its failures are also
        // replaced by the placeholder, and map comes last so real and placeholder reports both
        // reach the caller as ShenlunExerciseReport.
        return ApiFactory4.getApi(tiCourse).getManualRuleReport(exerciseId)
                .compose(CollectionConverter.create())
                .onErrorReturn(throwable -> createFallbackReport(exerciseId, throwable))
                .map(PrimeRealReportActivity::toShenlunReport);
    }

    @Override
    public void registerSummaryRender(PrimeManualExerciseReport statisticsReport, List<Object> originCellList, RendererRegistry registry, LinearLayout review) {
        // Both values must be zero to skip; e.g. 0 questions and 0 elapsed time returns without
        // registering, while 0 questions with 90 elapsed time still goes to the base renderer.
        if (statisticsReport.getQuestionCount() == 0 && statisticsReport.getElapsedTime() == 0) {
            return;
        }

        super.registerSummaryRender(statisticsReport, originCellList, registry, review);
    }

    // The throwable is ignored; the placeholder carries only a fixed name, the current time in
    // milliseconds and the exercise id narrowed to int.
    public static PrimeManualExerciseReport createFallbackReport(final long exerciseId, Throwable throwable) throws Exception {
        PrimeManualExerciseReport fallbackReport = new PrimeManualExerciseReport();
        fallbackReport.setName("精品人工批改");
        fallbackReport.setCreatedTime(System.currentTimeMillis());
        fallbackReport.setExerciseId((int) exerciseId);

        return fallbackReport;
    }

    public static ShenlunExerciseReport toShenlunReport(PrimeManualExerciseReport primeManualExerciseReport) throws Exception {
        return primeManualExerciseReport;
    }
}
