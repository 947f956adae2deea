/*
 * Resolves a PDF reference to a local file path emitted through an Observable. Values starting
 * with "/" pass straight through; URLs are keyed by the MD5 hex of the URL and served from a disk
 * LRU cache on a hit. On a miss, an http or https URL is downloaded on the IO scheduler into a
 * fresh temp file, copied into the cache, and the cached path is emitted before the temp file is
 * deleted. Because the cache's file system reports every file as size 1, the limit of 4 caps it at
 * four PDFs.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.io.FileSystem;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okio.Source;
import okio.Timeout;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class PdfCache {

    public final DiskLruWrapper diskCache = new DiskLruWrapper(new File(getCacheDir()), 1, 4L);
    public static PdfCache instance;

    /**
     * Lazily creates the shared instance, re-checking under the class lock before creating it.
     */
    public static PdfCache getInstance() {
        if (instance == null) {
            synchronized (PdfCache.class) {
                if (instance == null) {
                    instance = new PdfCache();
                }
            }
        }
        return instance;
    }

    public static void onDownloadProgress(Integer integer) {

    }

    /**
     * Uses the primary storage directory, or the fallback when that is empty, plus "/tmp/pdf", and
     * creates the directory if missing on each call.
     */
    public static String getCacheDir() {
        String cacheDir = StoragePaths.getPrimaryDir();
        if (CollectionUtils.isEmptyText(cacheDir)) {
            cacheDir = StoragePaths.getFallbackDir();
        }
        cacheDir += "/tmp/pdf";
        FileUtils3.createOrExistsDir(cacheDir);
        return cacheDir;
    }

    /**
     * A fixed temp path in the cache dir; fetchAndCache uses its own temp file per download.
     */
    public static String getTempPdfPath() {
        return getCacheDir() + "/pdf_view_tmp.pdf";
    }

    /**
     * Emits the cached path and completes; a missing result file or any exception ends the stream
     * with an error instead.
     */
    private void copyToCache(String key, File file, ObservableEmitter<String> emitter) {
        try {
            File f = diskCache.writeToCache(key, file);
            if (FileUtils3.isFileExists(f)) {
                emitter.onNext(f.getAbsolutePath());
                emitter.onComplete();
            } else {
                emitter.onError(new FileNotFoundException());
            }
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }

    private void fetchAndCache(String pdfUrl, String key, ObservableEmitter<String> emitter) throws Exception {
        // Each download gets its own uniquely named temp file in the cache directory, so
        // simultaneous downloads do not overwrite each other.
        File f = File.createTempFile("pdf_view_tmp", ".pdf", new File(getCacheDir()));
        BitmapLoadUtils.download(pdfUrl, f).subscribe(
                PdfCache::onDownloadProgress,
                e -> {
                    // A failed download removes the partial temp file before passing the error on.
                    f.delete();
                    emitter.onError(e);
                },
                () -> {
                    copyToCache(key, f, emitter);
                    // The temp file is deleted only after copyToCache, since the cache now holds
                    // its own copy.
                    f.delete();
                });
    }

    /**
     * 得到pdf文件缓存
     *
     * @param pdfUrl pdf的资源获取链接或者本地路径
     */
    public Observable<String> getPdfFile(final String pdfUrl) {
        // Values starting with "/" are treated as local paths and never touch the cache or
        // network.
        if (pdfUrl.startsWith("/")) {
            return Observable.just(pdfUrl);
        }
        String key = Md5Utils.hexOfString(pdfUrl);
        try {
            File cachedFile = diskCache.getCachedFile(key);
            if (FileUtils3.isFileExists(cachedFile)) {
                return Observable.just(cachedFile.getAbsolutePath());
            }
        } catch (Exception e) {
            // Cache read errors are only logged, and the request falls through to a download.
            e.printStackTrace();
        }
        Uri uri = Uri.parse(pdfUrl);
        if (uri == null ||
                uri.getScheme() == null ||
                !("http".equalsIgnoreCase(uri.getScheme()) ||
                        "https".equalsIgnoreCase(uri.getScheme()))) {
            return Observable.error(new Exception("illegal pdf uri"));
        }
        return Observable.<String>create(emitter -> fetchAndCache(pdfUrl, key, emitter))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Wraps the OkHttp DiskLruCache, one value per key, so entries are exchanged as File objects
     * rather than streams.
     */
    public static class DiskLruWrapper {
        public final DiskLruCache lruCache;

        public DiskLruWrapper(File directory, int appVersion, long maxSize) {
            this.lruCache = new DiskLruCache(
                    new CacheFileSystem(),
                    directory,
                    appVersion,
                    1,
                    maxSize,
                    TaskRunner.INSTANCE);
        }

        /**
         * Returns the file behind the entry's only value, or null when the key is absent or the
         * file is gone; the snapshot is always closed, which leaves the file itself usable.
         */
        public File getCachedFile(String key) throws IOException {
            DiskLruCache.Snapshot snapshot = lruCache.get(key);
            try {
                Source source = snapshot == null
                        ? null
                        : snapshot.getSource(0);
                File file = source instanceof CacheFileSource ? ((CacheFileSource) source).getFile() : null;
                return FileUtils3.isFileExists(file) ? file : null;
            } finally {
                if (snapshot != null) {
                    snapshot.close();
                }
            }
        }

        /**
         * Synchronized so that one write finishes before another starts on this wrapper.
         */
        public synchronized File writeToCache(String key, File sourceFile) throws IOException {
            DiskLruCache.Editor editor = lruCache.edit(key);
            try (BufferedSink sink = Okio.buffer(editor.newSink(0));
                 Source fileSource = Okio.source(sourceFile)) {
                sink.writeAll(fileSource);
                sink.flush();
            } catch (IOException e) {
                // On a copy failure the edit is aborted so no partial entry is committed, and the
                // error is rethrown.
                editor.abort();
                throw e;
            }
            editor.commit();

            // The path is read from a new snapshot because the editor writes to a temporary file
            // that commit renames into place.
            DiskLruCache.Snapshot snapshot = lruCache.get(key);
            try {
                Source source = snapshot.getSource(0);
                return source instanceof CacheFileSource ? ((CacheFileSource) source).getFile() : null;
            } finally {
                snapshot.close();
            }
        }

    }

    // Reports every file as size 1, so the cache size limit counts entries
    public static class CacheFileSystem implements FileSystem {

        public final FileSystem delegate = FileSystem.SYSTEM;

        @Override
        public Sink appendingSink(File file) throws FileNotFoundException {
            return delegate.appendingSink(file);
        }

        @Override
        public void delete(File file) throws IOException {
            delegate.delete(file);
        }

        @Override
        public void deleteContents(File directory) throws IOException {
            delegate.deleteContents(directory);
        }

        @Override
        public boolean exists(File file) {
            return delegate.exists(file);
        }

        @Override
        public void rename(File from, File to) throws IOException {
            delegate.rename(from, to);
        }

        @Override
        public Sink sink(File file) throws FileNotFoundException {
            return delegate.sink(file);
        }

        @Override
        public long size(File file) {
            return 1L;
        }

        @Override
        public Source source(File file) throws FileNotFoundException {
            // Wrapping each source keeps its File reachable, which is how the wrapper recovers a
            // path from a snapshot.
            return new CacheFileSource(file, delegate.source(file));
        }
    }

    public static class CacheFileSource implements Source {

        public final File file;
        public final Source delegate;

        public CacheFileSource(File file, Source delegate) {
            this.file = file;
            this.delegate = delegate;
        }

        public File getFile() {
            return file;
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            return delegate.read(sink, byteCount);
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }

        @Override
        public void close() throws IOException {
            delegate.close();
        }
    }

}
