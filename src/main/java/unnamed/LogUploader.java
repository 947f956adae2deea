package unnamed;

import com.blankj.utilcode.util.Utils;
import com.vallenix.android.log.file.qingcloud.QingFileClient;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Uploads the app's log files (the "log" folder of the app's files) to the QingStor bucket given by
 * the log config (LogStoreConfig, entry "fileStore": accessKeyId, secret, zone, bucket). The files
 * go one after the other, each as "<name>/<upload time>_<file name>"; progress is told over all
 * files together. A file that fails does not stop the others; the listener hears onSuccess when
 * every file went up, otherwise onError.
 */
public final class LogUploader {

    public static File getLogDir() {
        return new File(Utils.getApp().getFilesDir(), "log");
    }

    public static Disposable uploadLogFiles(String name, QingFileClient.UploadListener listener) {
        File[] files = getLogDir().listFiles(File::isFile);
        List<File> logFiles = files == null ? new ArrayList<>() : Arrays.asList(files);
        long total = 0;
        for (File file : logFiles) {
            total += file.length();
        }
        final long allBytes = total;
        QingFileClient client = new QingFileClient(
                LogStoreConfig.getInstance().loadConfig(true).map(LogUploader::toStoreInfo));
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        AtomicLong counter = new AtomicLong();
        Observable<Boolean> uploads = Observable.just(true);
        for (File file : logFiles) {
            uploads = uploads.concatMap(allDone ->
                    uploadLogFileSafely(client, name, dateFormat, file, counter, listener, allBytes, allDone));
        }
        return uploads.lastOrError().subscribe(allDone -> {
            if (allDone) {
                listener.onSuccess();
            } else {
                listener.onError(new IOException("部分日志未上传"));
            }
        }, listener::onError);
    }

    /**
     * Uploads one file after the ones before it; emits whether this file and all before it went up.
     * counter holds the bytes of the files already uploaded, total the bytes of all files.
     */
    public static Observable<Boolean> uploadLogFileSafely(QingFileClient client, String name,
                                                          SimpleDateFormat dateFormat, File file,
                                                          AtomicLong counter,
                                                          QingFileClient.UploadListener listener,
                                                          long total, Boolean allDone) {
        String objectKey = String.format("%s/%s_%s", name, dateFormat.format(new Date()), file.getName());
        return client.upload(objectKey, file, new QingFileClient.UploadListener() {
                    @Override
                    public void onProgress(long current, long all) {
                        listener.onProgress(counter.get() + current, total);
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }

                    @Override
                    public void onSuccess() {
                        counter.addAndGet(file.length());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                })
                .map(done -> allDone && done)
                .onErrorReturnItem(false);
    }

    @SuppressWarnings("unchecked")
    public static QingFileClient.StoreInfo toStoreInfo(Map<String, Object> config) {
        Map<String, Object> store = (Map<String, Object>) config.get("fileStore");
        return new QingFileClient.StoreInfo(
                store.get("accessKeyId").toString(),
                store.get("secret").toString(),
                store.get("zone").toString(),
                store.get("bucket").toString());
    }
}
