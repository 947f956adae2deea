/*
 * Opens an exercise's report: openReport picks a path from the sheet type, adds query parameters
 * and hands the request to the Router, while reportAction defers that call as a RouteOpener.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;

public class ReportLauncher extends NullableLazyValue<RouteOpener> {

    public static void openReport(String tiCourse, Exercise exercise, BaseActivity activity, Context ctx) {
        String report = String.format("/%s/report", tiCourse);
        Sheet sheet = exercise.getSheet();
        if (sheet != null) {
            // With a sheet, type 25 takes a fixed path and oral types take the prime_manual path;
            // otherwise tiCourse "math" keeps "/math/report".
            if (sheet.getType() == 25) {
                report = "/shenlun/report/minimkds";
            } else if (SheetTypes2.isOralType(sheet.getType())) {
                report = String.format("/%s/prime_manual/report", tiCourse);
            }
        }
        ApiRequest.Builder builder = new ApiRequest.Builder().setUrl(report)
                .putParam("tiCourse", tiCourse)
                .putParam("exerciseId", exercise.getId());
        // Only sheet type 3 adds sheetType, keypointId and the activity intent's "from" extra.
        if (sheet != null && 3 == sheet.getType()) {
            builder.putParam("sheetType", sheet.getType())
                    .putParam("keypointId", sheet.getKeypointId())
                    .putParam("from", activity.getIntent().getStringExtra("from"));
        }

        Router.getInstance().open(activity, builder.build());
    }

    public static RouteOpener reportAction(String tiCourse, Exercise exercise, BaseActivity activity) {
        // The lambda captures the arguments and runs openReport with whatever Context it later
        // receives.
        return ctx -> openReport(tiCourse, exercise, activity, ctx);
    }

    public RouteOpener createReport(Provider4<RouteOpener> provider) {
        return getOrCompute(provider);
    }
}
