/*
 * A transparent activity that opens the camera capture screen as soon as it is created, then
 * uploads the captured image for text recognition. The flow runs onCreate, then onCaptureResult,
 * then recognizeImage, then the observer callbacks. A successful result goes back to the caller
 * under the "recognition_result" extra with RESULT_OK. Cancelled or failed capture paths finish
 * right away, and the upload path finishes in the observer's onFinish.
 */
package com.vallenix.android.module.ocr.shenlun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.ocr.ShenlunRecognitionResult;
import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.CaptureActivity;
import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;
import com.vallenix.android.module.ocr.base.ui.guides.GridDecor;
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor;
import com.vallenix.android.module.ocr.base.ui.guides.TextDecor;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.CropHighlightRenderer;
import unnamed.CropTipsUtils;
import unnamed.JsonUtil2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.OcrApi;
import unnamed.OcrLogger;
import io.reactivex.schedulers.Schedulers;

@Route({"/{tiCourse}/ocr/question/{questionId}"})
public class QuestionOcrRouter extends BaseActivity {

    // These correspond to the {tiCourse} and {questionId} placeholders in the route and are
    // forwarded to the recognition request.
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long questionId;

    // These are optional query values, also forwarded to recognizeShenlun; as long fields they
    // stay 0 unless set.
    @RequestParam
    public long extraExerciseId;
    @RequestParam
    public long extraJamId;

    @Override
    public int getBackgroundResId() {
        // A transparent background keeps this activity invisible while it hands off to the capture
        // screen.
        return android.R.color.transparent;
    }

    private void onCaptureResult(ActivityResult result) {
        // Any non-OK capture result, such as a cancel, finishes without calling setResult, so the
        // caller gets Android's default RESULT_CANCELED.
        if (result.getResultCode() != Activity.RESULT_OK) {
            finish();
            return;
        }
        // The returned data string is used as a local file path; a missing or empty one cannot be
        // uploaded, so a toast is shown and the activity ends.
        if (result.getData() == null || TextUtils.isEmpty(result.getData().getDataString())) {
            ToastUtils.showShort("拍照失败");
            finish();
            return;
        }
        recognizeImage(result.getData().getDataString());
    }

    public final String errorMessage() {
        return getResources().getString(R.string.ocr_question_toast_error);
    }

    public final String failMessage() {
        return getResources().getString(R.string.ocr_question_toast_fail);
    }


    // Shows a progress dialog, wraps the file as an image/jpeg multipart part named "file", and
    // sends it with the route values. The request runs on the io scheduler and its callbacks run
    // on the main thread, so the UI calls inside are allowed.
    public final void recognizeImage(String imagePath) {
        getDialogManager3().show2(this, "正在识别中，请耐心等待");
        File file = new File(imagePath);
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "file", body);
        OcrApi.getInstance().recognizeShenlun(part, tiCourse, questionId, extraExerciseId, extraJamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<ShenlunRecognitionResult>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The progress dialog is dismissed here and the activity is finished,
                        // which delivers any result that onApiData set earlier.
                        getDialogManager3().dismissCurrent();
                        finish();
                    }

                    @Override
                    public void onHttpError(int errorCode, Throwable httpError) {
                        ToastUtils.showShort(errorMessage());
                        OcrLogger.logOcrFailure("shenlun", httpError.getMessage());
                    }

                    @Override
                    public void onApiData(ShenlunRecognitionResult data) {
                        // A result counts only when it exists, its status is 0 and its wait time
                        // is 0; a status of 1 or a wait time of 5, for example, is reported as a
                        // failure and logged.
                        if (data == null ||
                                data.getStatus() != 0 ||
                                data.getWaitTimeInSeconds() != 0) {
                            ToastUtils.showShort(failMessage());
                            OcrLogger.logOcrFailure("shenlun", JsonUtil2.toJsonString(data));
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("recognition_result", data.getText());
                        // setResult has to come before finish() for the caller to receive the
                        // recognized text.
                        setResult(Activity.RESULT_OK, intent);
                        OcrLogger.logOcrSuccess("shenlun", JsonUtil2.toJsonString(data));
                    }
                });
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, CaptureActivity.class);
        intent.putExtras(getIntent().getExtras());
        // Capture limits are passed under these keys: 256000 (250 × 1024) for file length and 1400
        // for image size; rotation is turned off.
        intent.putExtra("maxImageFileLength", 256000L);
        intent.putExtra("maxImageSize", 1400);
        intent.putExtra("rotateEnable", false);
        // The guide is a 3 × 3 grid with the capture tip text at 0.25f.
        intent.putExtra(GuidesDecor.class.getName(), new GridDecor(3, 3, new TextDecor(
                getString(R.string.ocr_shenlun_capture_tips),
                0.25f)));
        CropTipsUtils.attach(intent, new CropHighlightRenderer());
        intent.putExtra(CaptureInterceptor.class.getName(), new QuestionOcrInterceptor(false));
        // onCaptureResult handles the capture outcome and continues the flow.
        getHelper().launch(intent, result -> onCaptureResult(result));
    }
}
