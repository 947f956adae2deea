/*
 * Builds ApiRequest routes from path templates and parameters and opens them through the Router
 * singleton. Before most opens, a tracker from TrackerRegistry is checked; if one is registered,
 * the tracker is called instead of opening any route. openJamExercise is the main branch point.
 * Status 10 goes to openResitReport, which uses the secondary tracker, the resit report URL or
 * openReport. Other statuses use the primary tracker, the resit question page or openExercise. The
 * two build methods only return requests, and the last three openers never consult a tracker.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLessonDetail;
import com.vallenix.android.gwy.mkjxk.data.JamReportExtra;

public class JamRouter {
    /**
     * Returns the request without opening it; the prefix fills the first path segment, e.g. "abc"
     * gives "/abc/jam_analysis/subjective_manual_report".
     */
    public static ApiRequest buildSubjectiveReport(String keypointPrefix, boolean isSjExercise, int jamAnalysisId, long exerciseId) {
        return new ApiRequest.Builder()
                .setUrl(String.format("/%s/jam_analysis/subjective_manual_report", keypointPrefix))
                .putParam("isExercise", isSjExercise)
                .putParam("jamId", jamAnalysisId)
                .putParam("exerciseId", exerciseId)
                .build();
    }

    /**
     * %d takes the int id, so jamId 7 gives "/jam_analysis/objective_manual_report/7"; the extra
     * object goes in as a parameter.
     */
    public static ApiRequest buildObjectiveReport(int jamId, JamReportExtra jamReportExtra) {
        return new ApiRequest.Builder()
                .setUrl(String.format("/jam_analysis/objective_manual_report/%d", jamId))
                .putParam("jamReportExtra", jamReportExtra)
                .build();
    }

    /**
     * With a secondary tracker registered, only the tracker is called and no report route opens.
     */
    public static void openReport(Context context, String tikuPrefix, long exerciseId) {
        TrackerRegistry.SecondaryTracker tracker = TrackerRegistry.getInstance().getSecondaryTracker();
        if (tracker != null) {
            tracker.track(context, tikuPrefix, exerciseId);
        } else {
             ApiRequest urlBuilder = new ApiRequest.Builder()
                    .setUrl(String.format("/%s/report", tikuPrefix))
                    .putParam("exerciseId", exerciseId)
                    .build();
            Router.getInstance().open(context, urlBuilder);
        }
    }

    /**
     * The "shenlun" prefix gets a fixed path with the id as a parameter; any other prefix puts the
     * id in the path, e.g. prefix "p" and id 42 give "/p/exercise/42". ocrAnswers is true only
     * when jamInfo is non-null and its teachChannel is -1.
     */
    public static void openExercise(Context context, JamAnalysisLessonDetail.JamExercise jamExercise, JamAnalysisLessonDetail.JamInfo jamInfo) {
        String prefix = jamExercise.tikuPrefix;
        long exerciseId = jamExercise.tikuExerciseId;
        TrackerRegistry.PrimaryTracker tracker = TrackerRegistry.getInstance().getPrimaryTracker();
        if (tracker != null) {
            tracker.track(context, prefix, exerciseId);
        } else {
            if (prefix.equals("shenlun")) {
                ApiRequest urlBuilder = new ApiRequest.Builder()
                        .setUrl("/shenlun/exercise")
                        .putParam("exerciseId", exerciseId)
                        .build();
                Router.getInstance().open(context, urlBuilder);
            } else {
                ApiRequest urlBuilder = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/exercise/%s", prefix, exerciseId))
                        .putParam("ocrAnswers", jamInfo != null && jamInfo.teachChannel == -1)
                        .build();
                Router.getInstance().open(context, urlBuilder);
            }
        }
    }

    /**
     * info is read on the first line, so it must be non-null here, unlike in openExercise. Status
     * 10 returns before any tracker lookup, so the primary tracker is never asked for those
     * exercises.
     */
    public static void openJamExercise(Context context, JamAnalysisLessonDetail.JamInfo info,
                                       JamAnalysisLessonDetail.JamExercise jamExercise) {
        long jamAnalysisId = info.jamAnalysisId;
        String prefix = jamExercise.tikuPrefix;
        if (jamExercise.status == 10) {
            openResitReport(context, jamAnalysisId, jamExercise);
            return;
        }
        TrackerRegistry.PrimaryTracker tracker = TrackerRegistry.getInstance().getPrimaryTracker();
        if (tracker != null) {
            tracker.track(context, prefix, jamExercise.tikuExerciseId);
        } else {
            // In-progress types open the resit question page built from the prefix, the analysis
            // id and the exercise id. All other types fall through to openExercise with the same
            // info.
            if (JamAnalysisLessonDetail.ReportStatus.isInProgress(jamExercise.exerciseType)) {
                String url = String.format("/%s/mkjx/%s/resit/%s/question", prefix, jamAnalysisId, jamExercise.tikuExerciseId);
                Router.getInstance().open(context, new ApiRequest.Builder().setUrl(url)
                        .putParam("ocrAnswers", info.teachChannel == -1)
                        .build());
            } else {
                openExercise(context, jamExercise, info);
            }
        }

    }

    /**
     * Report-side twin of openJamExercise. Non-in-progress types go to openReport, which looks up
     * the secondary tracker again; that lookup only happens here after the first one returned
     * null.
     */
    public static void openResitReport(Context context, long jamAnalysisId,
                                       JamAnalysisLessonDetail.JamExercise jamExercise) {
        String prefix = jamExercise.tikuPrefix;
        TrackerRegistry.SecondaryTracker tracker = TrackerRegistry.getInstance().getSecondaryTracker();
        if (tracker != null) {
            tracker.track(context, prefix, jamExercise.tikuExerciseId);
        } else {
            if (JamAnalysisLessonDetail.ReportStatus.isInProgress(jamExercise.exerciseType)) {
                // Opens a plain URL string, not a built request, so no query parameters are
                // attached.
                Router.getInstance().openUrl(context, String.format("/%s/mkjx/%s/resit/%s/report",
                        prefix, jamAnalysisId, jamExercise.tikuExerciseId));
            } else {
                openReport(context, prefix, jamExercise.tikuExerciseId);
            }
        }
    }

    /**
     * No tracker is checked; the route always opens directly.
     */
    public static void openJamAnalysis(Activity activity, String tikuPrefix, int jamAnalysisId) {
        Router.getInstance().open(activity, new ApiRequest.Builder()
                .setUrl(String.format("/%s/mkds/jamAnalysis", tikuPrefix))
                .putParam("jamAnalysisId", jamAnalysisId)
                .build());
    }

    /**
     * 打开模考报告
     */
    public static void openMkdsReport(Context context, String tikuPrefix, int mkdsId) {
        // The second path segment is the literal text "exerciseId2Key", not a value from the
        // arguments.
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl(String.format("/mkds/report/%s/%s", tikuPrefix, "exerciseId2Key"))
                .putParam("mkdsId", mkdsId)
                .build();
        Router.getInstance().open(context, urlBuilder);

    }

    /**
     * 打开选择区域页面
     */
    public static void openSelectArea(Context context, JamAnalysisLessonDetail.JamInfo info, int jamExerciseType) {
        int jamAnalysisId = info.jamAnalysisId;
        // The id goes into the path, and the whole info object is also passed as a parameter.
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl(String.format("/mkds/jamAnalysis/resit_personal/select_area/%s", jamAnalysisId))
                .putParam("jamExerciseType", jamExerciseType)
                .putParam("jamInfo", info)
                .build();
        Router.getInstance().open(context, urlBuilder);
    }
}
