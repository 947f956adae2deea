/*
 * Copies the media3-cached bytes of one episode into a single file at the path EpisodeFilePaths
 * gives, fetching the ranges the cache lacks over the network. download picks the cache key with
 * the most cached bytes and opens a .tmp file next to the target, appending to one left by an
 * earlier run. writeSpans copies span files in position order, and fetchRemoteRange fills each gap
 * and the tail with an HTTP Range request sent to the key as URL. download then moves the .tmp
 * into place. meta supplies both the path inputs and the expected total size.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheSpan;

import com.vallenix.android.business.ke.downloader.EpisodeDownloadMeta;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.mediaplayer.MediaCacheFactory;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.NavigableSet;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 缓存下载器，当前支持的回放资源写入
 */
public class CacheDownloader {

    /**
     * Executes the range requests in fetchRemoteRange.
     */
    public final OkHttpClient client;

    public final EpisodeDownloadMeta meta;

    public CacheDownloader(OkHttpClient okHttpClient, EpisodeDownloadMeta meta) {
        this.client = okHttpClient;
        this.meta = meta;
    }

    /**
     * Returns true only when the final move succeeds. False covers an existing target, no usable
     * key, no spans, or a target that appeared during writing. An IOException from writing leaves
     * the .tmp in place, and the next call appends to it.
     */
    public boolean download(@NonNull ProgressListener progressListener) throws IOException {
        String targetPath = EpisodeFilePaths.buildLongIndexPath(meta.keCourse,
                meta.episode.getId(), meta.episode.getReplayDataVersion(), meta.mediaFormat);

        if (FileHelper.isFileExists(targetPath)) {
            return false;
        }

        MediaCacheConfig cacheConfig = MediaCacheUtils.createMediaCache(
                meta.keCourse, meta.episode.getId(), meta.episode.getReplayDataVersion(), meta.mediaFormat);

        Cache cache = MediaCacheFactory.INSTANCE.obtainCache(AppRuntime.getInstance().getCurrentActivity(),
                cacheConfig.getCacheDir(), cacheConfig.getMaxBytes());

        // 使用指定资源长度最长的key 用作最终资源
        String cacheKey = findLargestKey(cache);
        if (cacheKey == null) {
            return false;
        }

        // writeSpans starts from spans.first(), so it needs the non-empty set checked below.
        NavigableSet<CacheSpan> spans = cache.getCachedSpans(cacheKey);
        if (CollectionHelper.isEmpty(spans)) {
            return false;
        }

        String blueTmpFilePath = targetPath + ".tmp";
        File tmpFile = new File(blueTmpFilePath);
        // Appending to an existing .tmp keeps the bytes of an interrupted run; for a new file
        // Okio.sink creates it.
        BufferedSink sink = FileHelper.isFileExists(tmpFile) ?
                Okio.buffer(Okio.appendingSink(tmpFile)) : Okio.buffer(Okio.sink(tmpFile));
        try (BufferedSink blueSink = sink) {
            // The resume offset is the .tmp size, so writeSpans treats that many leading bytes as
            // already written.
            long startPosition = FileHelper.isFile(tmpFile) ? FileHelper.getFileOrDirSize(blueTmpFilePath) : 0;
            writeSpans(blueSink, startPosition, progressListener, cacheKey, spans);
            blueSink.flush();
        }
        // 重命名文件
        if (!FileHelper.isFileExists(targetPath)) {
            return FileHelper.move(blueTmpFilePath, targetPath);
        }
        return false;
    }

    /**
     * Picks the key with the largest sum of length over spans whose isCached is set. The strict comparison
     * keeps the first key on ties. The result is null when there are no keys or every sum is 0.
     */
    public static String findLargestKey(Cache cache) {
        String matchKey = null;
        long maxLength = 0;
        for (String key : cache.getKeys()) {
            long length = 0;
            NavigableSet<CacheSpan> spans = cache.getCachedSpans(key);
            for (CacheSpan span : spans) {
                if (!span.isCached) {
                    continue;
                }
                length += span.length;
            }

            if (length > maxLength) {
                matchKey = key;
                maxLength = length;
            }
        }
        return matchKey;
    }

    /**
     * 断续写入数据，tmp文件中
     */
    public void writeSpans(BufferedSink blueSink, long startPosition, @NonNull ProgressListener progressListener,
                              String cacheKey, NavigableSet<CacheSpan> spans) throws IOException {
        // Positions are absolute byte offsets in the media, and currentPosition tracks how many
        // bytes the .tmp holds, including the resumed prefix.
        long totalLength = meta.mediaMeta.getSize();
        long currentPosition = startPosition;

        CacheSpan span = spans.first();
        while (span != null) {
            // Spans without cached data or without a file are passed over; their range is covered
            // later by the gap fetch before the next usable span, or by the tail fetch.
            if (!span.isCached || span.file == null || span.c()) {
                span = spans.higher(span);
                log(currentPosition, "hole span ", span);
                continue;
            }

            // Example: resuming with 3000 bytes over spans at 0 (2000 bytes), 2000 (2000) and 4000
            // (1000). The first two are skipped here, even though the second reaches past 3000.
            // The span at 4000 triggers a 1000-byte gap fetch, and appending it brings the
            // position to 5000.
            if (currentPosition > span.position) {
                // 当前文件长度大于span起点位置，说明文件长度大于span起点位置，只能跳过span
                log(currentPosition, "skip span ", span);
                span = spans.higher(span);
                continue;
            }
            // For example, currentPosition 1000 and span.position 1500 request 500 bytes as
            // "bytes=1000-1499", so the span then starts exactly at the write position.
            if (currentPosition < span.position) {
                log(currentPosition, "gap span ", span);
                // 当前文件长度小于span起点位置，说明中间有未检测到的gap，需要补齐
                long addLength = fetchRemoteRange(cacheKey, blueSink, currentPosition,
                        span.position - currentPosition, progressListener);
                currentPosition += addLength;
                progressListener.onProgress(currentPosition, totalLength, meta);
            }
            log(currentPosition, "append span ", span);
            long appendLength;
            // The whole span file is copied, and its byte count from writeAll is what advances the
            // position.
            try (Source spanSource = Okio.source(span.file)) {
                appendLength = blueSink.writeAll(spanSource);
            }
            currentPosition += appendLength;
            progressListener.onProgress(currentPosition, totalLength, meta);

            span = spans.higher(span);
        }
        // 尝试append 到全文长度
        if (currentPosition < totalLength) {
            long appendLength = fetchRemoteRange(cacheKey, blueSink, currentPosition,
                    totalLength - currentPosition, progressListener);
            currentPosition += appendLength;
        }
        blueSink.flush();
        progressListener.onProgress(currentPosition, totalLength, meta);
        log(currentPosition, " finished totalLength = " + totalLength, null);
        // Any difference from the size in meta, short or long, fails the download after the data
        // is flushed, which leaves the .tmp for the next call.
        if (currentPosition != totalLength) {
            throw new IOException("Error totalLength wrong");
        }
    }

    /**
     * @param start 起点位置
     * @param append 请求写入数据长度
     * @throws IOException
     */
    public final long fetchRemoteRange(String cacheKey, BufferedSink sink, long start, long append,
                                  ProgressListener progressListener) throws IOException {
        Request.Builder builder = new Request.Builder();
        // HTTP byte ranges are inclusive: start 3000 with append 1000 gives bytes=3000-3999. Both
        // call sites pass an append greater than 0.
        builder.addHeader("Range", String.format(Locale.ENGLISH, "bytes=%d-%d", start, start + append - 1));

        Request request = builder.url(cacheKey).build();
        Call call = client.newCall(request);
        Response response = call.execute();
        // Any response other than 206 is rejected here. A 206 response is judged by the byte count below.
        if (response.code() == 416) {
            response.close();
            throw new IOException("Error http range not satisfiable");
        }
        if (response.code() != 206) {
            response.close();
            throw new IOException("Error http range not honored : " + response.code());
        }

        long length = 0;
        long totalLength = meta.mediaMeta.getSize();

        try (Source source = response.body().source()) {
            Buffer buffer = sink.buffer();
            long read;
            // Reads at most 4 KiB straight into the sink's own buffer, and emit() then writes
            // those buffered bytes on to the file, so no separate copy buffer is needed.
            while ((read = source.read(buffer, 4 * 1024)) != -1) {
                sink.emit();
                length += read;
                // Progress is reported twice per chunk, first with null meta and then with meta.
                progressListener.onProgress(start + length, totalLength, null);
                progressListener.onProgress(start + length, totalLength, meta);
            }
        }
        // The received count must equal append exactly, and the returned length lets writeSpans
        // advance by the same amount.
        if (length != append) {
            throw new IOException("Error require : " + append + " but got : " + length);
        }
        log(start, "read form remote " + length, null);
        return length;
    }

    public final void log(long position, String label, CacheSpan span) {
    }
}
