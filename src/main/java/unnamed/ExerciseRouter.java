/*
 * Static helpers that open exercise, report and mini-jam pages through the shared Router. Each
 * builds a "/<prefix>/..." path with String.format and adds exercise parameters. Some take the
 * prefix from the caller, and some look it up from the course id through CourseManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Locale;

public class ExerciseRouter {
    public static void openMiniJamReportByCourse(Activity activity, int courseId, long exerciseId) {
        // Returns before the prefix lookup and routing when the activity is already destroyed, so
        // no page is opened from a dead activity.
        if (ActivityUtil2.isDestroyed(activity)) {
            return;
        }

        // The prefix comes from the course id here, unlike openMiniJamReport, which takes it from
        // the caller.
        String prefix = CourseManager.getInstance().getCoursePrefixById(courseId);

        Router.getInstance().open(activity,
                new ApiRequest.Builder().setUrl(String.format(Locale.getDefault(), "/%s/miniJam/report", prefix))
                        .putParam("exerciseId", exerciseId).build());
    }

    public static void openExerciseQuestions(Activity activity, String prefix, int courseId, long exerciseId, int from) {
        // An empty prefix falls back to the course's prefix, so callers can pass null or "" when
        // they only know courseId.
        String realPrefix = CollectionUtils.isEmpty(prefix) ? CourseManager.getInstance().getCoursePrefixById(courseId) : prefix;
        ApiRequest urlBuilder = new ApiRequest.Builder().setUrl(String.format("/%s/exercise/questions", realPrefix))
                .putParam("courseId", courseId)
                .putParam("disableLrcTicks", Boolean.TRUE)
                .putParam("exerciseId", exerciseId)
                .putParam("from", from)
                .build();
        Router.getInstance().open(activity, urlBuilder);
    }
    public static void openExerciseReport(Activity activity, String prefix, int courseId, long exerciseId, int from,boolean forR) {
        // Same prefix fallback as openExerciseQuestions; the report request carries courseId,
        // exerciseId and from.
        String realPrefix = CollectionUtils.isEmpty(prefix) ? CourseManager.getInstance().getCoursePrefixById(courseId) : prefix;
        ApiRequest urlBuilder = new ApiRequest.Builder().setUrl(String.format("/%s/report", realPrefix))
                .putParam("courseId", courseId)
                .putParam("exerciseId", exerciseId)
                .putParam("from", from)
                .build();
        Router.getInstance().open(activity, urlBuilder);
    }
    public static void openMiniJamQuestions(Context context, String prefix, long exerciseId, long sheetId) {
        // The prefix is used as given, with no fallback; type is always 25 for this page.
        Router.getInstance().open(context,
                new ApiRequest.Builder().setUrl(String.format("/%s/miniJam/questions", prefix))
                        .putParam("exerciseId", exerciseId)
                        .putParam("sheetId", sheetId)
                        .putParam("type", 25)
                        .build());
    }

    public static void openMiniJamReport(Context context, String prefix, long exerciseId) {
        // Same path as openMiniJamReportByCourse but with no destroyed-activity check, since it
        // accepts any Context.
        Router.getInstance().open(context,
                new ApiRequest.Builder().setUrl(String.format("/%s/miniJam/report", prefix))
                        .putParam("exerciseId", exerciseId)
                        .build());
    }

    /** Opens the writing solution page of the exercise: "/p/new/write/solution". */
    public static void openSolution(Activity activity, String prefix, long exerciseId) {
        Router.getInstance().open(activity,
                new ApiRequest.Builder().setUrl(String.format("/%s/new/write/solution", prefix))
                        .putParam("exerciseId", exerciseId)
                        .build());
    }
}
