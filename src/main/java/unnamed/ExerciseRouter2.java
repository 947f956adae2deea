/*
 * Opens exercise and solution pages through the Router by building an ApiRequest whose path holds
 * a caller-supplied prefix and whose flags travel as request parameters, with the same empty
 * animation for entering and leaving. Both open methods first pass the exercise through
 * checkOldExercise, which only logs and returns false. As a result, openExercise returns false
 * without routing, and openSolution routes only when from is 22.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.kaoyan.english.exercise.R;

import java.util.HashMap;

public class ExerciseRouter2 {

    public static boolean openExercise(Context activity, String prefix, Exercise exercise,
                                       int forceCountDown,
                                       boolean supportAnn,
                                       boolean downloadEnable,
                                       boolean forbiddenQuit) {
        // A null exercise also ends here, before getId is called, so the caller gets false rather
        // than an exception.
        if (!checkOldExercise(exercise)) {
            return false;
        }

        // For prefix "abc" and exercise id 42 the path becomes "/abc/exercise/42/kaoyan"; the four
        // flags go as parameters, not in the path.
        ApiRequest request = new ApiRequest.Builder()
                .setUrl(String.format("/%s/exercise/%s/kaoyan", prefix, exercise.getId()))

                .putParam("forceCountDown", forceCountDown)
                .putParam("supportAnn", supportAnn)
                .putParam("downloadEnable", downloadEnable)
                .putParam("forbiddenQuit", forbiddenQuit)

                .setTransitionAnimation(R.anim.pay_anim_empty, R.anim.pay_anim_empty)
                .build();
        Router.getInstance().open(activity, request);
        // True only means the request was handed to the Router; what the Router does with it is
        // not checked here.
        return true;
    }

    // Only logs the sheet type of the exercise; it is never reported as old.
    @Deprecated
    public static boolean checkOldExercise(Exercise exercise) {
        // A null exercise or a null sheet skips logging; the result is false either way.
        if (exercise != null) {
            if (exercise.getSheet() != null) {
                HashMap<String, String> map = new HashMap<>();
                // Appending "" turns the current activity and the id into text, giving "null" for
                // a null value instead of failing.
                map.put("page", AppRuntime.getInstance().getCurrentActivity() + "");
                map.put("exerciseId", exercise.getId() + "");
                // The event is filed under the "EnglishExercise" marker, with the sheet type
                // appended to the message, e.g. checkOldExercise_sheetType_3 for type 3.
                Logs.logger.info(ExternalMarker.create("EnglishExercise", map),
                        "checkOldExercise_sheetType_" + exercise.getSheet().getType());
            }
        }
        return false;
    }

    public static boolean openSolution(Activity activity, String prefix,
                                       Exercise exercise,
                                       long solutionId,
                                       boolean onlyError, int index,
                                       int from, String token,
                                       boolean supportTxyVideo,
                                       boolean hideSolution) {
        // Only from equal to 22 skips the check; any other value goes through checkOldExercise,
        // gets false and returns without routing. The exercise is not read after this point, so
        // with from 22 it may be null.
        if (from != 22 && !checkOldExercise(exercise)) {
            return false;
        }

        // The path carries solutionId, not the exercise id: prefix "abc" and solutionId 7 give
        // "/abc/exercise/7/solution/kaoyan".
        ApiRequest request = new ApiRequest.Builder()
                .setUrl(String.format("/%s/exercise/%s/solution/kaoyan", prefix, solutionId))

                .putParam("onlyError", onlyError)
                .putParam("index", index)
                .putParam("token", token)
                .putParam("from", from)
                .putParam("supportTxyVideo", supportTxyVideo)
                .putParam("hideSolution", hideSolution)

                .setTransitionAnimation(R.anim.pay_anim_empty, R.anim.pay_anim_empty)
                .build();
        Router.getInstance().open(activity, request);
        return true;
    }
}
