/*
 * Shows a smartpen answer image in a dialog and, on confirm, uploads it and hands the answer to a
 * saver supplied by the caller. onCreate fills the image view from the answer's bitmap and wires
 * the close and confirm buttons. On confirm, an Rx chain on the io scheduler does the rest: it
 * writes the bitmap as JPEG to a temp file, asks the API for upload info, PUTs the bytes to the
 * returned URL and copies bucket, path and download URL onto the answer. It then calls
 * answerSaver. A loading indicator covers the whole chain, and the dialog closes only when the
 * saver emits true.
 */
package com.vallenix.android.question.common.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.SmartpenAnswer;
import com.vallenix.android.business.tiku.common.Api;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.databinding.QuestionSmartpenEditDialogBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.ActivityUtils;
import com.blankj.utilcode.util.FileIOUtils;
import androidx.arch.core.util.Function;
import unnamed.HttpClientFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.CourseSetManager;
import io.reactivex.schedulers.Schedulers;
import unnamed.TikuApiProvider2;

public class SmartpenAnswerEditDialog extends BaseDialog {
    public long sheetId;
    public long questionId;

    public SmartpenAnswer answer;
    /**
     * Persists the uploaded answer; the Boolean it emits decides the dialog's fate: true dismisses
     * it and false leaves it open.
     */
    public Function<Answer, Observable<Boolean>> answerSaver;

    public QuestionSmartpenEditDialogBinding binding;

    public SmartpenAnswerEditDialog(
            @NonNull Context context,
            DialogManager dialogManager,
            long sheetId,
            long questionId,
            SmartpenAnswer answer,
            Function<Answer, Observable<Boolean>> answerSaver) {
        super(context, dialogManager, null);
        this.sheetId = sheetId;
        this.questionId = questionId;
        this.answer = answer;
        this.answerSaver = answerSaver;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero question id is rejected before the layout is inflated, so binding stays null for
        // this instance.
        if (questionId == 0) {
            ToastUtils.showLong(R.string.illegal_call);
            dismiss();
            return;
        }
        binding = QuestionSmartpenEditDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        if (answer != null && answer.bitmap != null) {
            binding.smartpenAnswer.setImageBitmap(answer.bitmap);
        }
        binding.inputClose.setOnClickListener(this::onCancelClick);
        binding.inputConfirm.setOnClickListener(this::onSubmitClick);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        // With no answer or no image there is nothing to upload, so submit behaves like cancel.
        if (answer == null || answer.bitmap == null) {
            cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The host activity must be an FbActivity; its third dialog manager shows the loading
        // indicator that onFinish removes.
        FbActivity activity = (FbActivity) ActivityUtils.getActivity(this);
        activity.getDialogManager3().show2(activity, "");
        Observable.just(answer.bitmap)
                .flatMap(this::saveBitmap)
                .flatMap(this::processAnswer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Boolean>() {
                    @Override
                    public void onFinish() {
                        activity.getDialogManager3().dismissCurrent();
                    }

                    @Override
                    public void onApiData(Boolean data) {
                        // A false result keeps the dialog open with its image, so the user can
                        // confirm again or cancel.
                        if (data) {
                            dismiss();
                        }
                    }
                });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private ObservableSource<Boolean> processAnswer(SmartpenAnswer answer) throws Exception {
        // Uses the field rather than the parameter; both are the same object, since uploadImage
        // returns the field after filling it.
        return answerSaver.apply(this.answer);
    }

    // Writes the JPEG to a temp file, then fetches upload info and uploads the bytes.
    private ObservableSource<SmartpenAnswer> saveBitmap(Bitmap bitmap) throws Exception {

        String imagePath = getImagePath(sheetId, questionId);
        File tmpFile = new File(imagePath);
        // Removing an old file first makes the stream write a fresh file, because the same path is
        // reused for the same sheet and question.
        if (tmpFile.exists()) {
            tmpFile.delete();
        }
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        // The JPEG bytes stay in bao and are reused as the upload body, so the temp file is not
        // read back.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
        byte[] jpegBytes = bao.toByteArray();
        FileIOUtils.writeFileFromBytesByStream(tmpFile, jpegBytes);

        return TikuApiProvider2.createApi(0)
                .uploadData(CourseSetManager.getInstance().getPrefixOrEmpty())
                .observeOn(Schedulers.io())
                .map(rsp -> uploadImage(bao, tmpFile, rsp));
    }

    private SmartpenAnswer uploadImage(
            ByteArrayOutputStream bao,
            File tmpFile,
            BaseRsp<Api.UploadInfo> rsp
    ) throws Exception {
        Api.UploadInfo data = rsp.getDataWhenSuccess();
        OkHttpClient httpClient = HttpClientFactory.createDefaultClient();
        // A null media type gives the body no Content-Type of its own.
        RequestBody body = RequestBody.create(null, bao.toByteArray());
        try (Response response = httpClient.newCall(new Request.Builder()
                    .url(data.uploadUrl)
                    .put(body)
                    .build())
                    .execute()) {
            // A non-2xx status throws, so the error reaches the observer, the temp file stays on
            // disk and the answer's upload fields keep their old values.
            if (!response.isSuccessful()) {
                throw new IOException("Image upload returned HTTP " + response.code());
            }
        }
        tmpFile.delete();
        answer.bucket = data.bucket;
        answer.path = data.path;
        answer.imageUrl = data.downloadUrl;
        return answer;
    }

    /**
     * Example: sheetId 12 and questionId 34 give the path tmp/smartpen-answer-12-34.jpg under the
     * app's external files directory.
     */
    public static String getImagePath(long sheetId, long questionId) {
        String saveDir = Utils.getApp().getExternalFilesDir("tmp").getAbsolutePath();
        return String.format("%s/smartpen-answer-%s-%s.jpg", saveDir, sheetId, questionId);
    }
}
