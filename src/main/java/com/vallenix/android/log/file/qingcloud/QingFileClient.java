/*
 * Uploads a local file to a QingStor bucket as an RxJava Observable that emits true once the
 * server replies with a 2xx status. Credentials come lazily from the storeProvider Observable and
 * are turned into a Bucket that is cached in a field for later uploads. The blocking request runs
 * on the io scheduler, reports progress through the listener, and polls a per-upload cancel flag
 * that disposal sets.
 */
package com.vallenix.android.log.file.qingcloud;

import com.qingstor.sdk.config.EnvContext;
import com.qingstor.sdk.exception.QSException;
import com.qingstor.sdk.model.OutputModel;
import com.qingstor.sdk.request.RequestHandler;
import com.qingstor.sdk.service.Bucket;
import com.qingstor.sdk.service.QingStor;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

public class QingFileClient {
    public Observable<StoreInfo> storeProvider;
    public Bucket bucket;

    public interface UploadListener {
        void onProgress(long current, long all);
        void onCancel();
        void onSuccess();
        void onError(Throwable throwable);
    }

    public static class StoreInfo implements Serializable {
        public final String accessKeyId;
        public final String secret;
        public final String zone;
        public final String bucket;

        public StoreInfo(String accessKeyId, String secret, String zone, String bucket) {
            this.accessKeyId = accessKeyId;
            this.secret = secret;
            this.zone = zone;
            this.bucket = bucket;
        }
    }

    public QingFileClient(Observable<StoreInfo> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public Observable<Boolean> upload(String objectKey, File file, UploadListener uploadListener) {
        Observable<Bucket> bucketObservable;
        // After the first upload has built a bucket, later uploads skip the store provider
        // entirely.
        if (bucket != null) {
            bucketObservable = Observable.just(bucket);
        } else {
            // Each StoreInfo the provider emits builds a bucket, caches it, and starts its own
            // upload through flatMap.
            bucketObservable = storeProvider.map(this::createBucket);
        }
        // A fresh flag per call, so disposing one upload never cancels another.
        final AtomicBoolean cancel = new AtomicBoolean(false);
        return bucketObservable
                .flatMap(bucket -> putObject(file, objectKey, uploadListener, cancel, bucket))
                .doOnDispose(() -> cancel(cancel, uploadListener))
                .subscribeOn(Schedulers.io());
    }

    public static void cancel(AtomicBoolean cancel, UploadListener uploadListener) throws Exception {
        cancel.set(true);
        if (uploadListener != null) {
            uploadListener.onCancel();
        }
    }

    private Bucket createBucket(QingFileClient.StoreInfo storeInfo) throws Exception {
        final EnvContext context = new EnvContext(storeInfo.accessKeyId, storeInfo.secret);
        final QingStor qingStor = new QingStor(context);
        bucket = qingStor.getBucket(storeInfo.bucket, storeInfo.zone);
        return bucket;
    }

    private ObservableSource putObject(File file, String objectKey, 
                                       UploadListener uploadListener, AtomicBoolean cancel, 
                                       Bucket bucket) throws Exception {
        Bucket.PutObjectInput inputModel = new Bucket.PutObjectInput() {};
        inputModel.setBodyInputFile(file);
        // The completion callback passed here is empty; the result is read from the synchronous
        // send() below instead.
        RequestHandler requestHandler = bucket.putObjectAsyncRequest(objectKey, inputModel, QingFileClient::onPutOutput);
        requestHandler.setProgressListener((total, total2) -> notifyProgress(uploadListener, total, total2));
        requestHandler.setCancellationHandler(() -> isCancelled(cancel));
        // make the handler parse the response as a plain OutputModel
        final Field privateField = requestHandler.getClass().getDeclaredField("outputClass");
        boolean isAccessible = privateField.isAccessible();
        privateField.setAccessible(true);
        privateField.set(requestHandler, OutputModel.class);
        privateField.setAccessible(isAccessible);
        // invoke send to get OutputModel result
        OutputModel outputModel = requestHandler.send();
        // Only 200 to 299 counts as success; any other status becomes an Exception carrying the
        // server message, delivered to the subscriber's onError.
        boolean status = outputModel.getStatueCode() >= 200 && outputModel.getStatueCode() < 300;
        if (status) {
            if (uploadListener != null) {
                uploadListener.onSuccess();
            }
            return Observable.just(true);
        } else {
            throw new Exception(outputModel.getMessage());
        }
    }

    public static void onPutOutput(Bucket.PutObjectOutput putObjectOutput) throws QSException {

    }

    public static void notifyProgress(UploadListener uploadListener, long total, long total2) {
        if (uploadListener != null) {
            // The second value from the progress callback is passed as current and the first as
            // total.
            uploadListener.onProgress(total2, total);
        }
    }

    public static boolean isCancelled(AtomicBoolean cancel) {
        // Polled by the request handler during the upload; it turns true once the Observable is
        // disposed.
        return cancel.get();
    }

}
