/*
 * Runs the answer-sheet flow: it launches the capture route with size limits, uploads the returned
 * image file and hands the parsed result to the callback. Construct it with an activity and a
 * callback, then call launchCapture. uploadImage can also be called directly with a path. Every
 * handled failure passes null to the callback: cancel, missing image, HTTP error or an
 * unsuccessful body. A real OcrResult is passed only when success is true. A countdown
 * ProgressDialog stays up during the upload.
 */
package com.vallenix.android.module.ocr.answersheet;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.ocr.databinding.OcrOngoingBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.viewbinding.ViewBinding;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.AlgoApiFactory;
import androidx.core.util.Consumer;
import unnamed.ResultLauncher;
import unnamed.ApiRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OcrAnswersComponent {

    /**
     * 答题卡图片文件大小上限
     */
    private static final long LIMIT_ANSWERSHEET = 100 * 1024L;

    @NonNull
    public final ComponentActivity activity;

    public final DialogManager dialogManager;

    /**
     * Callers such as AnswerSheetOcrRouter must treat a null argument as the end of a failed or
     * cancelled flow.
     */
    public final Consumer<AlgoApi.OcrResult> callback;

    public OcrAnswersComponent(
            @NonNull ComponentActivity activity,
            DialogManager dialogManager,
            Consumer<AlgoApi.OcrResult> callback
    ) {
        this.activity = activity;
        this.dialogManager = dialogManager;
        this.callback = callback;
    }

    public void launchCapture(ResultLauncher activityResultLauncher) {
        activityResultLauncher.launch(
                activity,
                new ApiRequest.Builder()
                        .setUrl("/capture/answer/sheet")
                        .putParam("maxImageFileLength", LIMIT_ANSWERSHEET)
                        .putParam("maxImageSize", 1000)
                        .build(),
                ret -> onActivityResult(ret)
        );
    }

    private void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            // 获取不到图片文件，等同于直接取消
            callback.accept(null);
            return;
        }

        // Even with RESULT_OK, a missing Intent or an empty data string counts as a capture
        // failure. Otherwise the data string is used directly as the file path for uploadImage.
        if (result.getData() == null || TextUtils.isEmpty(result.getData().getDataString())) {
            ToastUtils.showShort("拍照失败");
            callback.accept(null);
            return;
        }

        uploadImage(result.getData().getDataString());
    }

    public final void uploadImage(String path) {
        // Shown before the request starts. Both onFinish and onData dismiss it.
        final ProgressDialog progressDialog = new ProgressDialog(activity, dialogManager);
        progressDialog.show();

        File f = new File(path);
        // Always sent as image/jpeg in a form field named file, with the file's own name.
        RequestBody photo = RequestBody.create(MediaType.parse("image/jpeg"), f);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", f.getName(), photo);
        // The upload runs on the IO scheduler. The observer callbacks run on the main thread,
        // where they touch dialogs, toasts and the callback.
        AlgoApiFactory.create()
                .uploadAnswerSheet(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<AlgoApi.OcrResult>>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onHttpError(int code, Throwable e) {
                        // After super.onHttpError, the caller is told with null that the flow
                        // ended.
                        super.onHttpError(code, e);
                        callback.accept(null);
                    }

                    @Override
                    public void onData(@NonNull BaseRsp<AlgoApi.OcrResult> resp) {
                        // Dismissed here as well as in onFinish, so the dialog is closed before
                        // the toast or the callback runs.
                        progressDialog.dismiss();
                        // Example: a null body shows the default retry toast. A body with success
                        // false and a message shows that message. In both cases the callback gets
                        // null.
                        if (resp.getData() == null || !resp.getData().success) {
                            AlgoApi.OcrResult data = resp.getData();
                            ToastUtils.showShort(data != null && !TextUtils.isEmpty(data.message) ? data.message : "识别失败，请重试");
                            callback.accept(null);
                            return;
                        }

                        deliverResult(resp.getData());
                    }
                });
    }

    /**
     * The only place a successful result is passed to the callback.
     */
    public final void deliverResult(AlgoApi.OcrResult ocrResult) {
        callback.accept(ocrResult);
    }

    /**
     * Non-cancelable dialog that counts down in its text, reposting itself on the text view once a
     * second.
     */
    public static class ProgressDialog extends BaseDialog implements Runnable {

        @ViewBinding
        public OcrOngoingBinding binding;

        /**
         * Starts at 10 and is never reset, so showing the same dialog again does not restart the
         * countdown.
         */
        public int remainingSeconds = 10;

        public ProgressDialog(@NonNull Context context, DialogManager dm) {
            super(context, dm, null);
            setCancelable(false);
        }

        @Override
        public void run() {
            // The loop ends when the dialog is no longer showing, or once the count has dropped
            // below zero.
            if (!isShowing() || remainingSeconds < 0) {
                return;
            }
            // Trace: the ticks display 10, 9, …, 1, then 1 again when remainingSeconds is 0. At -1
            // the loop stops, so a longer upload keeps showing 1s.
            int secs = Math.max(1, remainingSeconds);
            binding.ongoingDesc.setText(String.format("预计需要%ss，请耐心等待哦", secs));
            remainingSeconds--;
            binding.ongoingDesc.postDelayed(this, TimeUnit.SECONDS.toMillis(1));
        }

        @Override
        public void show() {
            super.show();
            // The first tick runs at once, so the text is set as soon as the dialog appears. The
            // binding must already be ready after super.show().
            run();
        }
    }
}
