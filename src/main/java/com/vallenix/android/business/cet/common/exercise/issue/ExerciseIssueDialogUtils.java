/*
 * Reports a problem with an exercise question. submitIssue captures the activity's content view,
 * saves it as a timestamped JPEG in the cache directory, posts it with the question fields as a
 * multipart form to the given url, and reports success or failure through the callback. Right
 * after subscribing it passes the same bitmap to reportIssue, which scales it, JPEG-encodes and
 * base64-encodes it, and writes it to the log through an ExternalMarker together with the issue
 * JSON and the getServerInfo summary. reportIssue can also be called alone, and then it takes its
 * own screenshot.
 */
package com.vallenix.android.business.cet.common.exercise.issue;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.exercise.data.IssueData;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.Logs;
import unnamed.CollectionUtils;
import unnamed.BitmapUtil;
import unnamed.IssueApi;
import unnamed.ImageUtils3;
import unnamed.JsonUtil2;
import android.util.Base64;
import retrofit2.Response;
import androidx.core.util.Consumer;

public class ExerciseIssueDialogUtils {

    public static void submitIssue(@NonNull FbActivity activity, String url, @NonNull IssueData issue, Consumer<Boolean> callback){
        View content = activity.findViewById(android.R.id.content);
        // The millisecond timestamp keeps the files of separate submissions apart.
        File cetIssueFile = new File(activity.getCacheDir(), String.format(Locale.getDefault(), "cet_exercise_issue_%d.jpg", System.currentTimeMillis()));
        Bitmap bitmap = BitmapUtil.captureView(content);
        BitmapUtil.saveBitmap(bitmap, cetIssueFile);
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("questionId", String.valueOf(issue.questionId))
                .addFormDataPart("questionType", String.valueOf(issue.questionType))
                .addFormDataPart("feedbackType", String.valueOf(issue.feedbackType))
                .addFormDataPart("content", String.valueOf(issue.content))
                .addFormDataPart("debugInfo", JsonUtil2.toJsonString(issue.debugInfo))
                .addFormDataPart("image", cetIssueFile.getName(),RequestBody.create(MediaType.parse("image/*"), cetIssueFile))
                .build();
        // The callback may be null; it gets false on an HTTP error and true when data arrives.
        IssueApi.create(url).upload(requestBody).subscribe(new BaseApiObserver<Response<Void>>(activity) {
            @Override
            public void onHttpError(int i, Throwable throwable) {
                super.onHttpError(i, throwable);
                if (callback != null) {
                    callback.accept(false);
                }
            }

            @Override
            public void onApiData(@NonNull Response<Void> voidApiResponse) {
                if (callback != null) {
                    callback.accept(true);
                }
            }
        });
        // reportIssue is called after subscribing and does not depend on the request's outcome.
        reportIssue(activity, bitmap, issue);
    }

    public static void reportIssue(@NonNull FbActivity activity, Bitmap bitmap, @NonNull IssueData issue){
        if (activity == null || issue == null) {
            return;
        }
        // A missing bitmap is replaced by a fresh capture, and if that also yields nothing,
        // nothing is logged.
        if (bitmap == null) {
            View content = activity.findViewById(android.R.id.content);
            bitmap = BitmapUtil.captureView(content);
        }
        if (bitmap == null) {
            return;
        }
        try {
            // Scaled within 1000 by 1000 and saved at JPEG quality 70; NO_WRAP keeps the base64
            // text on one line.
            bitmap = ImageUtils3.scaleBitmap(bitmap, 1000, 1000);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);
            String imageBase64 = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
            ExternalMarker marker = ExternalMarker.create("ExerciseIssue",
                    "feedback_issue", JsonUtil2.toJsonString(issue),
                    "feedback_server", getServerInfo(issue),
                    "feedback_picSize", String.valueOf(imageBase64 != null ? imageBase64.length() : -1),
                    "feedback_pic", imageBase64);
            Logs.LOGGER.info(marker, "ExerciseIssue_report");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Example: an empty title, content "typo", exerciseId 5, questionId 7 and feedbackType 2 give
     * the default title followed by ":typo, exerciseId=5, questionId=7, feedbackType=2"; a null
     * issue gives "".
     */
    public static String getServerInfo(IssueData issue) {
        if (issue == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (CollectionUtils.isEmpty(issue.getTitle())) {
            sb.append("题型反馈");
        } else {
            sb.append(issue.getTitle());
        }
        sb.append(":").append(issue.content);
        sb.append(", exerciseId=").append(issue.exerciseId);
        sb.append(", questionId=").append(issue.questionId);
        sb.append(", feedbackType=" + issue.feedbackType);
        return sb.toString();
    }
}
