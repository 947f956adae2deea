package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.vallenix.android.downloader.FileMeta;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads a url into a local file on a background thread, one file at a time per instance. The
 * file is written to "path.tmp" and renamed when complete; the listener hears on the main thread:
 * onSuccess when the file is in place, onFailure with the cause when it failed. The file's meta goes
 * beside it as name.json (as MaterialDownloadTask writes it), where DownloadScanner finds it.
 */
public class Downloader {

    private static final OkHttpClient client = new OkHttpClient();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** "url|path" of the downloads queued or running. */
    private final Set<String> running = new HashSet<>();

    public synchronized boolean isDownloading(String url, String path) {
        return running.contains(url + "|" + path);
    }

    /**
     * A second call for a url and path already downloading is ignored. A meta given is written
     * beside the finished file as JSON.
     */
    public void download(String url, String path, FileMeta meta, DownloadListener listener) {
        String key = url + "|" + path;
        synchronized (this) {
            if (!running.add(key)) {
                return;
            }
        }
        executor.execute(() -> {
            Throwable error = null;
            try {
                fetch(url, path);
                if (meta != null) {
                    FileWriter.writeString(CacheFileUtils.addJsonExtension(path), JsonUtil2.toJsonString(meta));
                }
            } catch (Throwable e) {
                error = e;
            }
            synchronized (this) {
                running.remove(key);
            }
            final Throwable cause = error;
            mainHandler.post(() -> {
                if (listener == null) {
                    return;
                }
                if (cause == null) {
                    listener.onSuccess();
                } else {
                    listener.onFailure(new DownloadException2(cause));
                }
            });
        });
    }

    private static void fetch(String url, String path) throws IOException {
        File target = new File(path);
        File tmp = new File(path + ".tmp");
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("download failed: HTTP " + response.code());
            }
            try (BufferedSink sink = Okio.buffer(Okio.sink(tmp))) {
                sink.writeAll(response.body().source());
            }
        }
        if (!tmp.renameTo(target)) {
            tmp.delete();
            throw new IOException("cannot move the download to " + path);
        }
    }
}
