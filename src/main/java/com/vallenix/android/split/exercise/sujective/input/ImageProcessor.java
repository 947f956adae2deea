/*
 * Lets the user pick an answer image, uploads it, and lets them delete images through a viewer
 * page. pickImage opens the capture page; onPickResult checks the result and either reports null
 * or starts uploadPickedImage. That method shows a dialog and runs uploadImage on an io thread: it
 * scales the bitmap, fetches upload info, PUTs the JPEG to uploadUrl, and hands the info to the
 * main thread. There, urlCache maps the download URL to the local path and the caller's consumer
 * gets the info. openImageViewer sends path-only Image objects to the viewer and filters the
 * caller's pairs with onImagesDeleted.
 */
package com.vallenix.android.split.exercise.sujective.input;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.tiku.common.Api;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.split.exercise.utils.ResourceCleaner;
import com.vallenix.android.split.gwy.question.R;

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
import unnamed.ResourcePathCloser;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.HttpClientFactory;
import androidx.core.util.Pair;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.Observable;
import unnamed.StringCache;
import io.reactivex.SingleEmitter;
import unnamed.ResultLauncher;
import io.reactivex.schedulers.Schedulers;
import unnamed.TikuApiProvider2;

public class ImageProcessor {
    public final String tiCourse;
    /**
     * Receives a ResourcePathCloser for each local path, but only after that path's upload
     * succeeded.
     */
    public final ResourceCleaner resourceCleaner;
    /**
     * Filled in onApiData with downloadUrl as key and the picked image's local path as value.
     */
    public final StringCache urlCache;
    public final Activity activity;
    /**
     * Starts the capture and viewer pages and hands their ActivityResult back to the lambdas
     * passed in.
     */
    public final ResultLauncher pageRouter;
    public final DialogManager dialogManager;

    public ImageProcessor(
        String tiCourse,
        ResourceCleaner resourceCleaner,
        StringCache urlCache,
        FragmentActivity activity,
        ResultLauncher router,
        DialogManager dialogManager
    ) {
        this.tiCourse = tiCourse;
        this.resourceCleaner = resourceCleaner;
        this.urlCache = urlCache;
        this.activity = activity;
        this.pageRouter = router;
        this.dialogManager = dialogManager;
    }

    /**
     * onResult gets null when the page was cancelled, returned no Intent, or returned an Intent
     * without a data Uri, so callers must handle null. Otherwise the upload runs and onResult is
     * called later, and only on success.
     */
    private void onPickResult(Consumer<Api.UploadInfo> onResult, ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK
                && activityResult.getData() != null
                && activityResult.getData().getData() != null) {
            uploadPickedImage(onResult, activityResult);
        } else {
            onResult.accept(null);
        }
    }

    /**
     * The upload flow starts only from the result callback, after the capture page returns.
     */
    public void pickImage(Consumer<Api.UploadInfo> onResult) {
        pageRouter.startForResult(activity,
            new ApiRequest.Builder()
                .setUrl("/capture/answer/image")
                .build(),
            activityResult -> onPickResult(onResult, activityResult)
        );
    }

    /**
     * Only pair.first reaches the viewer as an Image path; pair.second never leaves this object
     * and comes back through onResult with the untouched pair.
     */
    public void openImageViewer(List<Pair<String, String>> photos, Pair<String, String> initPhoto, Consumer<List<Pair<String, String>>> onResult) {
        List<Image> images = new LinkedList<>();
        for (Pair<String, String> photo : photos) {
            Image image = new Image();
            image.setPath(photo.first);
            images.add(image);
        }
        // Uses Pair.equals, so initPhoto must equal an element of photos; if none matches,
        // initIndex is -1.
        int argPhotoPosition = photos.indexOf(initPhoto);
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/moment/images/view")
                .putParam("initIndex", argPhotoPosition)
                .putParam("images", images)
                .putParam("action", "delete")
                .build();
        pageRouter.startForResult(activity,
            request,
            activityResult -> {
                onImagesDeleted(photos, onResult, activityResult);
            }
        );
    }

    /**
     * The viewer returns the images that remain, matched by path against pair.first; pairs missing
     * from it were deleted and go to onDelete. Nothing is called when there is no result data or
     * nothing was deleted.
     */
    public static void onImagesDeleted(List<Pair<String, String>> beforeDelete, Consumer<List<Pair<String, String>>> onDelete, ActivityResult activityResult) {
        Intent data = activityResult.getData();
        if (data == null) {
            return;
        }
        List<Image> images = (List<Image>) data.getSerializableExtra(Image.class.getName());
        if (images == null) {
            return;
        }
        // fromIterable over an in-memory list emits synchronously, so blockingGet returns at once
        // on the calling thread.
        List<String> deletedPhotoPaths = Observable.fromIterable(images)
                .map(image -> getImagePath(image))
                .toList()
                .blockingGet();
        List<Pair<String, String>> afterDelete = new LinkedList<>();
        // Example: beforeDelete [(a,x),(b,y)] and the viewer returns paths [a], so afterDelete is
        // [(b,y)]; every pair sharing a returned path is dropped, duplicates included.
        for (Pair<String, String> pair : beforeDelete) {
            if (!deletedPhotoPaths.contains(pair.first)) {
                afterDelete.add(pair);
            }
        }
        // Also returns when every pair matched a returned path, so onDelete never receives an
        // empty list.
        if (CollectionUtils.isEmpty(afterDelete)) {
            return;
        }
        onDelete.accept(afterDelete);
    }

    /**
     * Each call, including each retry, fetches new upload info and uploads the image again. The
     * dialog shown here is closed in onFinish.
     */
    public final void uploadPickedImage(Consumer<Api.UploadInfo> onResult, ActivityResult activityResult) {
        // Captured so the anonymous observer and listener can reach this instance through the
        // static helpers below.
        ImageProcessor processor = this;
        dialogManager.show2(activity, "上传中，请稍等…");
        // Written on the io thread in uploadImage and read on the main thread in onApiData; it
        // stays null unless the upload succeeded.
        AtomicReference<String> imageLocalPath = new AtomicReference<>();
        // Single.create passes any exception thrown by uploadImage, such as the IOException for a
        // failed PUT, to the observer as an error.
        Single.<Api.UploadInfo>create(e -> this.uploadImage(activityResult, imageLocalPath, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Api.UploadInfo>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        getDialogManager(processor).dismissCurrent();
                    }

                    @Override
                    public void onHttpError(int statusCode, Throwable error) {
                        super.onHttpError(statusCode, error);
                        // Offers a retry; the positive button runs the whole upload again with the
                        // same ActivityResult and consumer.
                        new AlertDialog2.AlertDialogBuilder(getActivity(processor))
                                .setManager(getDialogManager(processor))
                                .setMessage("上传失败，是否重试？")
                                .setPositiveTextRes(R.string.retry)
                                .setNegativeTextRes(R.string.cancel)
                                .setListener(new AlertDialog2.AlertListener() {
                                    @Override
                                    public void onPositive() {
                                        forwardUpload(processor, onResult, activityResult);
                                    }
                                })
                                .build()
                                .show();
                    }

                    @Override
                    public void onApiData(@NonNull Api.UploadInfo data) {
                        // Only success reaches this point, so imageLocalPath is already set.
                        getUrlCache(processor).put(data.downloadUrl, imageLocalPath.get());
                        onResult.accept(data);
                    }
                });
    }

    /**
     * Runs on the io thread and blocks there, first on the upload-info request and then on the
     * PUT. It emits success only after both complete; any exception goes to the emitter as an
     * error.
     */
    private void uploadImage(
        ActivityResult activityResult,
        AtomicReference<String> imageLocalPath,
        SingleEmitter<Api.UploadInfo> e
    ) throws Exception {
        // The data Uri's string form is used as the file path for BitmapFactory.decodeFile.
        String path = activityResult.getData().getData().toString();
        // With ImageUtils, this scales the decoded bitmap to 1024 by 2048; the true flag recycles
        // the decoded source.
        Bitmap origin = ImageUtils.compressByScale(BitmapFactory.decodeFile(path), 1024, 2048, true);

        // Passes course and type 2 to the upload-info request; the returned data supplies both
        // uploadUrl for the PUT and the object handed to the caller.
        BaseRsp<Api.UploadInfo> uploadInfoRsp = TikuApiProvider2.createApi(0).uploadDataWithType(tiCourse, 2).blockingFirst();
        Api.UploadInfo uploadInfo = uploadInfoRsp.getData();
        OkHttpClient uploadClient = HttpClientFactory.createDefaultClient();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 keeps the full JPEG quality of the scaled bitmap, and the whole file is held
        // in memory.
        origin.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // A null media type sends the bytes with no Content-Type set on the body.
        RequestBody requestBody = RequestBody.create(null, byteArrayOutputStream.toByteArray());
        Request uploadRequest = new Request.Builder()
                .url(uploadInfo.uploadUrl)
                .put(requestBody)
                .build();
        // try-with-resources closes the response on both paths, including when the status check
        // throws.
        try (Response uploadResponse = uploadClient.newCall(uploadRequest).execute()) {
            // isSuccessful covers HTTP codes 200 to 299; any other code ends the upload with an
            // IOException that carries the code.
            if (!uploadResponse.isSuccessful()) {
                throw new IOException("Upload failed with HTTP " + uploadResponse.code());
            }
        }
        // Registration happens only after a successful PUT, so failed attempts leave nothing with
        // the cleaner.
        resourceCleaner.register(new ResourcePathCloser(path));
        imageLocalPath.set(path);

        e.onSuccess(uploadInfo);
    }

    /**
     * Static entry used by the retry listener to restart the upload on the given processor.
     */
    public static void forwardUpload(
        ImageProcessor processor,
        Consumer<Api.UploadInfo> onResult,
        ActivityResult activityResult
    ) {
        processor.uploadPickedImage(onResult, activityResult);
    }

    /**
     * Static accessors that let the anonymous classes in uploadPickedImage read the processor's
     * fields.
     */
    public static StringCache getUrlCache(ImageProcessor processor) {
        return processor.urlCache;
    }

    public static Activity getActivity(ImageProcessor processor) {
        return processor.activity;
    }

    public static DialogManager getDialogManager(ImageProcessor processor) {
        return processor.dialogManager;
    }

    /**
     * Declared to throw Exception so it fits an RxJava map function.
     */
    public static String getImagePath(Image image) throws Exception {
        return image.getPath();
    }
}
