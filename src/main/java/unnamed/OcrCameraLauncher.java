/*
 * Starts question recognition through the camera. requestRecognition asks for the camera
 * permission, and a grant runs launchOcr, which routes to an OCR page for the question. The page's
 * result reaches the caller's consumer through handleCameraResult. A denial only shows a toast and
 * never calls the consumer; a result that the router delivers calls it with the recognized text or
 * null.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.question.common.ExerciseFeature;
import com.google.common.base.Optional;
import androidx.core.util.Consumer;

public class OcrCameraLauncher {
    public final String appPrefix;
    public final Activity activity;
    public final Exercise exercise;
    public final Optional<ExerciseFeature> feature;
    public final ResultLauncher router;

    public OcrCameraLauncher(String appPrefix, Exercise exercise, Optional<ExerciseFeature> feature, ResultLauncher router, Activity activity) {
        this.appPrefix = appPrefix;
        this.exercise = exercise;
        this.feature = feature;
        this.router = router;
        this.activity = activity;
    }

    public static void handleCameraResult(Consumer<String> consumer3, ActivityResult result) {
        int resultCode = result.getResultCode();
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, passes null.
        if (-1 != resultCode) {
            consumer3.accept(null);
        } else {
            // An OK result without data, or without the recognition_result extra, also yields
            // null.
            consumer3.accept(result.getData() != null
                    ? result.getData().getStringExtra("recognition_result")
                    : null);
        }
    }

    private void launchOcr(long questionId, Consumer<String> consumer3) {
        ApiRequest.Builder builder = new ApiRequest.Builder();
        // When no feature is present, a freshly created default is used before the business type
        // is checked.
        ExerciseFeature exerciseFeature = feature.or(ExerciseFeature.create());
        // JAM and FORCAST exercises send the exercise id as extraJamId; all others send it as
        // extraExerciseId.
        if (ExerciseFeature.BusinessType.JAM == exerciseFeature.businessType
                || ExerciseFeature.BusinessType.FORCAST == exerciseFeature.businessType) {
            builder.putParam("extraJamId", exercise.getId());
        } else {
            builder.putParam("extraExerciseId", exercise.getId());
        }

        // e.g. prefix abc and question 42 give /abc/ocr/question/42.
        ApiRequest build = builder
                .setUrl(String.format("/%s/ocr/question/%s", appPrefix, questionId))
                .build();

        router.launch(activity, build, result -> handleCameraResult(consumer3, result));
    }

    public void requestRecognition(long questionId, @NonNull Consumer<String> consumer3) {
        Runnable runnable = () -> launchOcr(questionId, consumer3);
        PermissionRequest.with(this.activity)
                .addPermissions("android.permission.CAMERA")
                .start(granted -> onPermissionResult(runnable, granted));
    }

    public static void runIfCameraGrantedOrToast(Runnable runnable, boolean granted) {
        if (granted)
            runnable.run();
        else {
            ToastUtils.showShort("请在设置中开启拍照权限");
        }
    }

    /**
     * Forwards unchanged to runIfCameraGrantedOrToast.
     */
    public static void onPermissionResult(Runnable runnable, boolean granted) {
        runIfCameraGrantedOrToast(runnable, granted);
    }
}
