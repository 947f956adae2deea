/*
 * Launches question OCR after a camera permission check. requestCameraForOcr asks for the camera
 * permission, and a grant runs startOcr, which builds a route and launches it through the
 * ResultLauncher. onOcrResult then passes the recognized text, or null, to the caller's consumer.
 * A denial only shows a toast, and the consumer is never called.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.google.common.base.Optional;
import androidx.core.util.Consumer;

public class QuestionOcrLauncher {
    public final Activity activity;
    public final Exercise exercise;
    public final Optional<ExerciseFeature> feature;
    public final String moduleName;
    public final ResultLauncher navigator;

    public QuestionOcrLauncher(String moduleName, Exercise exercise, Optional<ExerciseFeature> feature, ResultLauncher navigator, Activity activity) {
        this.moduleName = moduleName;
        this.exercise = exercise;
        this.feature = feature;
        this.navigator = navigator;
        this.activity = activity;
    }

    public static void onOcrResult(Consumer<String> consumer, ActivityResult result) {
        // -1 is Activity.RESULT_OK; a cancelled or failed result, or an OK result without data,
        // delivers null.
        if (-1 != result.getResultCode()) {
            consumer.accept(null);
        } else {
            consumer.accept((result.getData() != null ? result.getData().getStringExtra("recognition_result") : null));
        }
    }

    private void startOcr(long questionId, Consumer<String> consumer) {
        ApiRequest.Builder builder = new ApiRequest.Builder();
        // With no feature present, the default ExerciseFeature.create() decides the business type;
        // JAM and FORCAST exercises pass the id as extraJamId, and every other type passes it as
        // extraExerciseId.
        ExerciseFeature.BusinessType businessType = this.feature.or(ExerciseFeature.create()).businessType;
        if (ExerciseFeature.BusinessType.JAM == businessType || ExerciseFeature.BusinessType.FORCAST == businessType) {
            builder.putParam("extraJamId", this.exercise.getId());
        } else {
            builder.putParam("extraExerciseId", this.exercise.getId());
        }
        // With moduleName m and questionId 42, the route is /m/ocr/question/42.
        this.navigator.launch(this.activity, builder.setUrl(String.format("/%s/ocr/question/%s", this.moduleName, Long.valueOf(questionId))).build(), result -> onOcrResult(consumer, result));
    }

    public static void runOrWarnNoCamera(Runnable callback, boolean granted) {
        if (granted) {
            callback.run();
        } else {
            // The toast asks the user to turn on the camera permission in settings.
            ToastUtils.showShort("请在设置中开启拍照权限");
        }
    }

    public void requestCameraForOcr(long qid, @NonNull Consumer<String> callback) {
        Runnable fn = () -> startOcr(qid, callback);
        PermissionRequest.with(this.activity).addPermissions("android.permission.CAMERA").start(granted -> onCameraPermissionResult(fn, granted));
    }

    public static void onCameraPermissionResult(Runnable callback, boolean granted) {
        runOrWarnNoCamera(callback, granted);
    }
}
