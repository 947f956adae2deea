/*
 * Saves a downloaded response body as a named file in the notice attachment folder, and checks
 * whether such a file is already there. download fetches and writes on an io thread, turns any
 * error into false, and hands the result to the callback on the main thread. save writes to a
 * ".tmp" sibling and renames it only after the whole body is written.
 */
package unnamed;

import android.app.Activity;

import androidx.core.util.Consumer;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * Notice attachments saved by file name in the app's "notice_attachments" folder. download writes
 * the body off the main thread and reports on the main thread whether the file was saved.
 */
public final class DownloadUtils {

    private DownloadUtils() {
    }

    public static File getFile(String fileName) {
        File dir = new File(Utils.getApp().getExternalFilesDir(null), "notice_attachments");
        // The folder is created on every call, so callers can write to the returned file straight
        // away.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    public static boolean isDownloaded(String fileName) {
        File file = getFile(fileName);
        // A zero-length leftover file counts as not downloaded.
        return file.isFile() && file.length() > 0;
    }

    public static void download(Activity activity, Observable<ResponseBody> body, String fileName, Consumer<Boolean> callback) {
        body.subscribeOn(Schedulers.io())
                .map(responseBody -> save(responseBody, getFile(fileName)))
                .onErrorReturnItem(Boolean.FALSE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    if (callback != null) {
                        callback.accept(saved);
                    }
                });
    }

    private static Boolean save(ResponseBody responseBody, File target) throws IOException {
        File tmp = new File(target.getPath() + ".tmp");
        try (InputStream in = responseBody.byteStream(); BufferedSink sink = Okio.buffer(Okio.sink(tmp))) {
            sink.writeAll(Okio.source(in));
        }
        // The rename result is what the callback receives; when it fails, the ".tmp" file stays.
        return tmp.renameTo(target);
    }
}
