package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Opens the course's photo recognition page ("/{tiCourse}/camera/input") for a result. The page
 * returns the recognized text under "key.recognition.result" with the given request code.
 */
public class RecognitionLauncher {

    public static boolean launch(Activity activity, String tiCourse, long questionId, int requestCode) {
        return Router.getInstance().open(activity, request(tiCourse, questionId, requestCode));
    }

    public static boolean launch(Fragment fragment, String tiCourse, long questionId, int requestCode) {
        return Router.getInstance().open(fragment, request(tiCourse, questionId, requestCode));
    }

    private static ApiRequest request(String tiCourse, long questionId, int requestCode) {
        return new ApiRequest.Builder()
                .setUrl(String.format("/%s/camera/input", tiCourse))
                .putParam("questionId", questionId)
                .setRequestCode(requestCode)
                .build();
    }
}
