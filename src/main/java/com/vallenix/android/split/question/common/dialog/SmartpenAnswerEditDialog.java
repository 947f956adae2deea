/*
 * Shows a dialog that previews a handwritten smartpen answer image and, on confirm, saves it as a
 * JPEG, uploads it and passes the updated answer to a caller-supplied saver. onCreate rejects a
 * zero sheet id; otherwise it inflates the layout, shows the bitmap and wires the close and
 * confirm buttons. onSubmit shows a blank loading dialog and builds an Rx chain on the io
 * scheduler. In that chain compressAndUpload writes the temp file and requests upload info,
 * uploadImage PUTs the bytes and copies bucket, path and download URL into smartpenAnswer, and
 * applyAnswer hands the answer to answerSaver. Results return on the main thread, where the
 * loading dialog is dismissed and this dialog closes only if the saver reported true.
 */
package com.vallenix.android.split.question.common.dialog;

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
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.SmartpenAnswer;
import com.vallenix.android.business.tiku.common.Api;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.databinding.SplitQuestionSmartpenEditDialogBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.ActivityUtils;
import unnamed.CourseSetManager;
import com.blankj.utilcode.util.FileIOUtils;
import androidx.arch.core.util.Function;
import unnamed.HttpClientFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import unnamed.TikuApiProvider2;

public class SmartpenAnswerEditDialog extends BaseDialog {

    public SplitQuestionSmartpenEditDialogBinding binding;

    public long questionId;
    public long sheetId;
    public SmartpenAnswer smartpenAnswer;

    /**
     * Supplied by the caller; it receives the answer after upload, and its Boolean decides whether
     * the dialog closes.
     */
    public Function<Answer, Observable<Boolean>> answerSaver;


    public SmartpenAnswerEditDialog(@NonNull Context context,
                                    DialogManager dialogManager,
                                    long questionId,
                                    long sheetId,
                                    SmartpenAnswer smartpenAnswer,
                                    Function<Answer, Observable<Boolean>> answerSaver) {
        super(context, dialogManager, null);
        this.questionId = questionId;
        this.sheetId = sheetId;
        this.smartpenAnswer = smartpenAnswer;
        this.answerSaver = answerSaver;
    }

    private ObservableSource<Boolean> applyAnswer(SmartpenAnswer smartpenAnswer) throws Exception {
        // Passes the field, which is the same object that uploadImage filled in and returned, so
        // the saver sees the uploaded bucket, path and image URL.
        return answerSaver.apply(this.smartpenAnswer);
    }

    private ObservableSource<SmartpenAnswer> compressAndUpload(Bitmap bitmap) throws Exception {
        // The path depends only on the question and sheet ids, so a leftover file from an earlier
        // attempt on the same pair is deleted before the new JPEG is written.
        String imagePath = buildImagePath(questionId, sheetId);
        File file = new File(imagePath);
        if (file.exists()) {
            file.delete();
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG quality; the same bytes are written to the file and
        // later sent as the upload body.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        FileIOUtils.writeFileFromBytesByStream(file, outputStream.toByteArray());

        // The API call returns upload info, and the map step then runs on the io scheduler because
        // uploadImage makes a blocking HTTP call.
        return TikuApiProvider2.createApi(0)
                               .uploadData(CourseSetManager.getInstance().getPrefixOrEmpty())
                               .observeOn(Schedulers.io())
                               .map(baseRsp -> uploadImage(outputStream, file, baseRsp));

    }

    private SmartpenAnswer uploadImage(ByteArrayOutputStream outputStream, File file, BaseRsp<Api.UploadInfo> baseRsp) throws Exception {
        Api.UploadInfo uploadInfo = baseRsp.getDataWhenSuccess();
        OkHttpClient okHttpClient = HttpClientFactory.createDefaultClient();
        // The body carries no media type, just the raw JPEG bytes held in memory.
        RequestBody requestBody = RequestBody.create(null, outputStream.toByteArray());
        Request request = new Request.Builder()
                .url(uploadInfo.uploadUrl)
                .put(requestBody)
                .build();
        // try-with-resources closes the response. A non-success status throws, which skips the
        // file delete and leaves smartpenAnswer unchanged, and the exception travels down the Rx
        // chain.
        try (Response response = okHttpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Image upload returned HTTP " + response.code());
            }
        }
        // The temp file is only removed after the upload succeeds.
        file.delete();
        // These writes change the dialog's own smartpenAnswer object, which is then returned to
        // the chain.
        smartpenAnswer.bucket = uploadInfo.bucket;
        smartpenAnswer.path = uploadInfo.path;
        smartpenAnswer.imageUrl = uploadInfo.downloadUrl;
        return smartpenAnswer;
    }

    private void onSubmit(View view) {
        // Without an answer or an image there is nothing to upload, so the dialog closes without
        // any request.
        if (smartpenAnswer == null || smartpenAnswer.bitmap == null) {
            cancel();
            return;
        }

        // The host activity must be an FbActivity, since its loading dialog manager is used; the
        // cast fails otherwise.
        FbActivity activity = (FbActivity) ActivityUtils.getActivity(this);
        activity.getDialogManager3().show2(activity, "");// 显示空白的loading框

        // subscribeOn moves the file write and the first API call off the main thread; observeOn
        // brings the observer callbacks back to it for UI work.
        Observable.just(smartpenAnswer.bitmap)
                   .flatMap(this::compressAndUpload)
                   .flatMap(this::applyAnswer)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new BaseApiObserver<Boolean>() {
                       @Override
                       public void onFinish() {
                           activity.getDialogManager3().dismissCurrent();
                       }

                       @Override
                       public void onApiData(Boolean isApplySuccess) {
                           // On false the dialog stays open, so the user can retry or close it.
                           boolean isSaveSuccess = isApplySuccess;
                           if (isSaveSuccess) {
                               SmartpenAnswerEditDialog.this.dismiss();
                           }
                       }
                   });

    }

    public static String buildImagePath(long questionId, long sheetId) {
        // For questionId 12 and sheetId 34 this yields smartpen-answer-12-34.jpg under the app's
        // external tmp files directory.
        return String.format("%s/smartpen-answer-%s-%s.jpg",
                Utils.getApp().getExternalFilesDir("tmp").getAbsolutePath(),
                questionId,
                sheetId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero sheet id is rejected before inflation, so binding stays null and no listeners are
        // set.
        if (sheetId == 0) {
            ToastUtils.showLong(R.string.illegal_call);
            dismiss();
            return;
        }

        binding = SplitQuestionSmartpenEditDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Without a bitmap the image view keeps whatever the layout sets, and submitting then just
        // cancels.
        if (smartpenAnswer != null && smartpenAnswer.bitmap != null) {
            binding.smartpenAnswer.setImageBitmap(smartpenAnswer.bitmap);
        }

        binding.inputClose.setOnClickListener(this::onCancelClick);
        binding.inputConfirm.setOnClickListener(this::onSubmit);
    }

    private void onCancelClick(View v) {
        cancel();
    }

}
