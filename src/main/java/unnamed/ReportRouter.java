package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.gwy.question.exercise.ExerciseHelper;

/**
 * Opens the report of a finished split exercise on the path its sheet picks
 * (ExerciseHelper.buildReportPath). The "from" extra the exercise was launched with is passed on
 * to the report, as ExerciseReportOpener2 does.
 */
public class ReportRouter {

    private final Bundle extras;

    private ReportRouter(Bundle extras) {
        this.extras = extras;
    }

    public static ReportRouter from(Bundle extras) {
        return new ReportRouter(extras);
    }

    public boolean open(Context context, String tiCourse, Exercise exercise) {
        ApiRequest.Builder builder = new ApiRequest.Builder()
                .setUrl(ExerciseHelper.buildReportPath(tiCourse, exercise.getId(), exercise.sheet));
        if (extras != null && extras.get("from") != null) {
            builder.putParam("from", extras.get("from"));
        }
        return Router.getInstance().open(context, builder.build());
    }
}
