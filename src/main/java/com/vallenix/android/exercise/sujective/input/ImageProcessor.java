/*
 * Uploads and views answer images for one course. pickAnswerImage opens a capture screen through
 * the result launcher, and a usable result goes to startUpload. startUpload shows a progress
 * dialog, runs uploadImage on the io scheduler and handles the outcome on the main thread.
 * uploadImage asks the course API for an upload target and PUTs a JPEG of the scaled bitmap to it,
 * then hands the local path back so onApiData can map the returned download URL to it. viewImages
 * opens a viewer with delete enabled, and filterDeletedImages reports which images the viewer did
 * not return.
 */
package com.vallenix.android.exercise.sujective.input;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.tiku.common.Api;
import com.vallenix.android.exercise.utils.ResourceCleaner;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.ApiRequest;
import io.reactivex.schedulers.Schedulers;
import androidx.core.util.Consumer;
import unnamed.HttpClientFactory;
import androidx.core.util.Pair;
import unnamed.ListUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.Observable;
import unnamed.ResourcePathCloser;
import unnamed.ResultLauncher;
import unnamed.StringCache;
import unnamed.TikuApiProvider2;

public class ImageProcessor {

    public final String tiCourse;
    public final ResourceCleaner resourceCleaner;
    /**
     * Maps each uploaded image's download URL to the local path it was made from, filled in
     * onApiData.
     */
    public final StringCache imageSaver;
    public final Activity activity;
    public final ResultLauncher activityLauncher;
    public final DialogManager dialogManager;

    public ImageProcessor(String tiCourse, ResourceCleaner resourceCleaner,
                   StringCache imageSaver, FragmentActivity activity,
                   ResultLauncher activityLauncher, DialogManager dialogManager) {

        this.tiCourse = tiCourse;
        this.resourceCleaner = resourceCleaner;
        this.imageSaver = imageSaver;
        this.activity = activity;
        this.activityLauncher = activityLauncher;
        this.dialogManager = dialogManager;
    }

    /**
     * The callback gets null when the capture screen is cancelled or returns no data URI;
     * otherwise it gets the upload info, and only after the upload succeeds.
     */
    public void pickAnswerImage(Consumer<Api.UploadInfo> callback) {
        activityLauncher.launch(activity, new ApiRequest.Builder()
                        .setUrl("/capture/answer/image")
                        .build(),
                result -> handleResult(callback, result));
    }

    public void viewImages(List<Pair<String, String>> images,
                           Pair<String, String> selectedImage,
                           final Consumer<List<Pair<String, String>>> deleteCallback) {
        // Only the first element of each pair, the path, is sent to the viewer; the second element
        // is kept in the caller's pairs and returned as is.
        List<Image> list = new LinkedList<>();
        for(final Pair<String, String> i: images) {
            Image imageObj = new Image();
            imageObj.setPath(i.first);
            list.add(imageObj);
        }
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/moment/images/view")
                .putParam("initIndex", images.indexOf(selectedImage))
                .putParam("images", list)
                .putParam("action", "delete")
                .build();
        activityLauncher.launch(activity, request, result -> {
            filterDeletedImages(images, deleteCallback, result);
        });
    }

    private void handleResult(final Consumer<Api.UploadInfo> callback,
                              final ActivityResult result) {
        // All three checks are needed because uploadImage dereferences the intent and its data URI
        // without further null checks.
        if (result.getResultCode() == Activity.RESULT_OK
                && result.getData() != null
                && result.getData().getData() != null) {
            startUpload(callback, result);
        } else {
            callback.accept(null);
        }
    }

    /**
     * A retry passes the same ActivityResult back in, so the whole sequence repeats, including a
     * new upload target and a new progress dialog.
     */
    public final void startUpload(final Consumer<Api.UploadInfo> callback,
                             final ActivityResult result) {
        dialogManager.show2(activity, "上传中，请稍等…");
        // Carries the local path from the io thread to onApiData on the main thread; it is set
        // only after the PUT has succeeded.
        final AtomicReference<String> localAbsolutePath = new AtomicReference<>();

        Single.<Api.UploadInfo>create(listener ->
                        this.uploadImage(result, localAbsolutePath, listener))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Api.UploadInfo>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogManager.dismissCurrent();
                    }

                    @Override
                    public void onHttpError(int errorCode, Throwable th) {
                        super.onHttpError(errorCode, th);
                        // Only onPositive is overridden, so choosing cancel here does not invoke
                        // the callback.
                        new AlertDialog2.AlertDialogBuilder(activity)
                                .setManager(dialogManager)
                                .setMessage("上传失败，是否重试？")
                                .setPositiveTextRes(R.string.retry)
                                .setNegativeTextRes(R.string.cancel)
                                .setListener(new AlertDialog2.AlertListener() {
                                    @Override
                                    public void onPositive() {
                                        startUpload(callback, result);
                                    }
                                })
                                .build().show();
                    }

                    @Override
                    public void onApiData(@NonNull Api.UploadInfo data) {
                        // The cache entry is written before the callback runs, so the consumer can
                        // already look up the local file for the new download URL.
                        imageSaver.put(data.downloadUrl, localAbsolutePath.get());
                        callback.accept(data);
                    }
                });
    }

    private void uploadImage(ActivityResult result,
                             AtomicReference<String> localAbsolutePath,
                             SingleEmitter<Api.UploadInfo> callback) throws Exception {
        // The data URI string is passed straight to decodeFile as a file path.
        String absolutePath = result.getData().getData().toString();
        Bitmap bitmap = BitmapFactory.decodeFile(absolutePath);
        // Scales the bitmap to 1024 by 2048 with the ImageUtils helper, recycling the decoded
        // source.
        bitmap = ImageUtils.compressByScale(bitmap, 1024, 2048, true);

        // Request an upload target first, then PUT the compressed JPEG to it
        Api.UploadInfo uploadInfo = TikuApiProvider2.createApi(0)
                .uploadDataWithType(tiCourse, 2).blockingFirst().getData();

        OkHttpClient client = HttpClientFactory.createDefaultClient();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 100 means the size reduction comes only from the scaling above.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

        // The body has no media type, so OkHttp sends no Content-Type header from it.
        RequestBody body = RequestBody.create(null, bos.toByteArray());

        Request request = new Request.Builder()
                .url(uploadInfo.uploadUrl)
                .put(body)
                .build();

        // try-with-resources closes the response; a non-2xx code throws, so Single.create turns it
        // into an error and onSuccess is never reached.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Upload failed with HTTP " + response.code());
            }
        }

        // Cleanup of the local path is registered only once the upload has succeeded.
        resourceCleaner.register(new ResourcePathCloser(absolutePath));
        localAbsolutePath.set(absolutePath);
        callback.onSuccess(uploadInfo);
    }

    /**
     * Returns early when the viewer sent no intent or no image list, and calls deleteCallback only
     * when at least one image is gone. For example, with images a, b, c and the viewer returning a
     * and c, the callback receives [b].
     */
    public static void filterDeletedImages(List<Pair<String, String>> images,
                                     final Consumer<List<Pair<String, String>>> deleteCallback,
                                     ActivityResult result) {
        if (result.getData() == null) {
            return;
        }
        // The viewer's list is read from the extra keyed by the Image class name; the cast is
        // unchecked.
        List<Image> list = (List<Image>) result.getData().getSerializableExtra(Image.class.getName());
        if (list == null) {
            return;
        }
        // fromIterable over an in-memory list is synchronous, so blockingGet returns at once on
        // the caller's thread.
        List<String> remainPaths = Observable.fromIterable(list)
                .map(image -> getImagePath(image))
                .toList().blockingGet();
        // Images no longer returned by the viewer were deleted there
        List<Pair<String, String>> filterUrls = new LinkedList<>();
        for(final Pair<String, String> i: images) {
            if (!remainPaths.contains(i.first)) {
                filterUrls.add(i);
            }
        }
        if (ListUtils.isEmpty(filterUrls)) {
            return;
        }
        deleteCallback.accept(filterUrls);
    }

    /**
     * Declared to throw Exception so it can serve as an RxJava mapping function.
     */
    public static String getImagePath(Image i) throws Exception {
        return i.getPath();
    }
}
