/*
 * Downloads what an episode needs for offline use: a keynote file, then cmd chunks, rtp or rtp_new
 * chunks and, outside save mode, video chunks, each saved to a path from EpisodeFilePaths. write
 * drives this sequence and marks the meta RUNNING and then COMPLETED. A running downloadedBytes
 * total feeds every progress report against the meta's expected offline size. Files already
 * present with a non-zero size are counted and skipped, so an interrupted download picks up where
 * it stopped. The episode meta comes from fetchEpisodeMeta, an Rx chain that lists meta urls,
 * downloads their bytes and parses the first non-empty payload.
 */
package com.vallenix.android.business.ke.downloader;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.ChunkData;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Urls;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.network.exception.HttpStatusException;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.truman.common.data.EpisodeMeta;
import com.vallenix.taskqueue.request.Status;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import unnamed.ApiService2;
import android.util.Base64;
import io.reactivex.disposables.Disposable;
import unnamed.ValueWriter;
import unnamed.EpisodeFilePaths;
import unnamed.EpisodeMetaApi;
import unnamed.FileDownloader;
import unnamed.FileUtils3;
import unnamed.Logs;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import unnamed.ProgressListener;
import unnamed.StartupManager;
import unnamed.StringUtils4;
import unnamed.TaskContext;

public class EpisodeDownloadWorker implements ValueWriter {
    /**
     * write replaces this with a copy that carries the fetched episode meta, so progress tags sent
     * after that point refer to the new object.
     */
    public EpisodeDownloadMeta meta;
    /**
     * Running total of keynote and chunk bytes, whether skipped or downloaded. Progress for the
     * file in flight is added on top of it.
     */
    public long downloadedBytes;
    public final OkHttpClient httpClient;
    public EpisodeDownloadWorker(OkHttpClient client, EpisodeDownloadMeta meta) {
        this.httpClient = client;
        this.meta = meta;
    }

    /**
     * Returns whatever response the observer has stored when subscribe returns. That is a success
     * with code 1 carrying the parsed meta, an error response, or null if neither callback stored
     * one. write passes the episode's biz id and biz type as yearClassId and sourceType, with
     * originCourse 0.
     */
    public static BaseRsp<EpisodeMeta> fetchEpisodeMeta(String keCourse, long originCourse, long episodeId, String yearClassId, int sourceType, boolean isBase) {
        AtomicReference<BaseRsp<EpisodeMeta>> result = new AtomicReference<>();
        EpisodeMetaApi kedaApi = ApiService2.createMetaApi(0);
        // Filled by mapUrlsResponse with the url list, so onUrlsError can tell whether a failing
        // url is the last one.
        AtomicReference<Urls> urlsRef = new AtomicReference<>();
        kedaApi.getEpisodeMetaUrls(keCourse, episodeId, originCourse, yearClassId, sourceType)
                .flatMap(rsp -> mapUrlsResponse(episodeId, urlsRef, rsp))
                .flatMap(url -> fetchChunkBytes(kedaApi, urlsRef, episodeId, url))
                .subscribe(new BaseObserver<byte[]>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        this.disposable = disposable;
                    }

                    @Override
                    public void onData(@NonNull byte[] bytes) {
                        StartupManager.MetaParser callback = StartupManager.getInstance().getCallback();
                        // Empty arrays come from failed urls that are not the last one, and they
                        // are ignored. Everything is ignored when no parser callback is
                        // registered. The first usable payload disposes the subscription, so the
                        // remaining urls are dropped.
                        if (callback != null && bytes.length > 0) {
                            disposable.dispose();
                            // The raw bytes are kept Base64-encoded without line breaks, next to
                            // the parsed meta.
                            String meta = Base64.encodeToString(bytes, Base64.NO_WRAP);
                            EpisodeMeta episodeMeta = callback.parseMeta(bytes, bytes.length);
                            episodeMeta.setId(episodeId);
                            episodeMeta.setOriginalMeta(meta);
                            BaseRsp<EpisodeMeta> r = new BaseRsp<>();
                            r.setCode(1);
                            r.setData(episodeMeta);
                            result.set(r);
                        }
                    }

                    @Override
                    public void onHttpError(int code, Throwable error) {
                        // Only callers passing isBase true get a toast. write passes false.
                        if (isBase) {
                            BaseObserver.showErrorToast(code, error, null);
                        }
                        // Any exception from the shared handler is swallowed so that an error
                        // response is still stored.
                        try {
                            BaseObserver.handleHttpError(code, error);
                        } catch (Exception error1) {

                        }
                        // The code and message depend on the exception type and stay unset for
                        // other types. A response without data is still stored, so write sees a
                        // failure rather than null.
                        BaseRsp<EpisodeMeta> r = new BaseRsp<>();
                        if (error instanceof ApiRspContentException) {
                            ApiRspContentException exception = (ApiRspContentException) error;
                            r.setCode(exception.code);
                            r.setMsg(exception.message);
                        } else if (error instanceof HttpStatusException) {
                            HttpStatusException exception = (HttpStatusException) error;
                            r.setCode(exception.getStatusCode());
                            r.setMsg(error.getMessage());
                        } else if (error instanceof SocketTimeoutException) {
                            r.setCode(code);
                            r.setMsg("请求超时");
                        }
                        result.set(r);
                    }
                })
        ;
        return result.get();
    }

    @Override
    public void write(@Nullable ProgressListener listener, TaskContext sink) throws IOException {
        String keCourse = meta.keCourse;
        Episode episode = meta.episode;
        // Returns when the play status is 2, without changing the status or touching any file.
        if (episode.getPlayStatus() == 2) {
            return;
        }
        // Forced, so RUNNING is saved even if the meta already held it.
        meta.syncStatus(Status.RUNNING, true);
        notifyProgress(listener, downloadedBytes, meta.getOfflineSizeBytes(), meta);
        {
            String keynotePath = EpisodeFilePaths.getKeynotePath(keCourse, episode.getId(), episode.getReplayDataVersion(), episode.getKeynoteId());
            // A keynote already on disk with a non-zero size counts toward progress and is not
            // fetched again.
            if (FileUtils3.isFileExists(keynotePath) && FileUtils3.getFileOrDirSize(keynotePath) > 0) {
                downloadedBytes += FileUtils3.getFileOrDirSize(keynotePath);
                notifyProgress(listener, downloadedBytes, meta.getOfflineSizeBytes(), meta);
            } else {
                // Blocks the calling thread until the keynote url request emits its first
                // response.
                BaseRsp<Urls> rsp = ApiService2.getApi().getKeynoteUrls(keCourse, episode.getKeynoteId(), episode.getBizId(), episode.getBizType(), episode.getId()).blockingFirst();
                if (rsp.getData() == null) {
                    throw new IOException("get keynote urls failed: " + rsp.getCode() + " " + rsp.getMsg());
                }
                downloadWithFallback(rsp.getData().getUrls(), keynotePath, listener, sink);
            }
        }
        // A null response, or one without data, aborts the whole download with an IOException
        // before any chunk is requested.
        BaseRsp<EpisodeMeta> metaRsp = fetchEpisodeMeta(keCourse, 0L, episode.getId(), episode.getBizId(), episode.getBizType(), false);
        if (metaRsp == null || metaRsp.getData() == null) {
            throw new IOException("get episode meta failed" + (metaRsp == null ? "" : ": " + metaRsp.getCode() + " " + metaRsp.getMsg()));
        }
        EpisodeMeta episodeMeta = metaRsp.getData();
        // The rebuilt meta starts again at QUEUED. It is marked RUNNING and saved with its episode
        // meta before the chunks are fetched.
        meta = new EpisodeDownloadMeta(meta.keCourse, episode, episodeMeta, meta.mediaMeta, meta.mediaFormat, meta.downloadTime, meta.downloadMode);
        meta.syncStatus(Status.RUNNING, true);
        notifyProgress(listener, downloadedBytes, meta.getOfflineSizeBytes(), meta);
        downloadChunks(episode, episodeMeta, meta, listener, sink);
        meta.syncStatus(Status.COMPLETED, true);
        // The last report passes the expected size as both current and total, so progress ends
        // full whatever byte count was reached.
        notifyProgress(listener, meta.getOfflineSizeBytes(), meta.getOfflineSizeBytes(), meta);
    }

    public final void downloadChunks(Episode episode, EpisodeMeta episodeMeta, EpisodeDownloadMeta meta, @Nullable ProgressListener listener, TaskContext sink) throws IOException {
        // The order is cmd, then rtp for data version 0 or rtp_new for any other version, then
        // video only outside save mode. Every count comes from the episode meta.
        downloadChunkType(episode, "cmd", episodeMeta.getCmdChunkCount(), listener, sink);
        if (episodeMeta.getDataVersion() == 0) {
            downloadChunkType(episode, "rtp", episodeMeta.getRtpChunkCount(), listener, sink);
        } else {
            downloadChunkType(episode, "rtp_new", episodeMeta.getRtpChunkCount(), listener, sink);
        }
        if (meta.downloadMode != EpisodeDownloadMeta.DOWNLOAD_MODE_SAVE) {
            downloadChunkType(episode, "video", episodeMeta.getVideoChunkCount(), listener, sink);
        }
    }

    public final void downloadChunkType(Episode episode, String chunkType, int chunkCount, @Nullable ProgressListener listener, TaskContext sink) throws IOException {
        // All chunk descriptions of this type are fetched before the first chunk file is
        // downloaded.
        List<ChunkData> chunkList = fetchChunkList(episode, chunkType, chunkCount);
        for (ChunkData chunk : chunkList) {
            String filePath = EpisodeFilePaths.buildSuffixedPath(meta.keCourse, episode.getId(), episode.getReplayDataVersion(), chunkType, chunk.getChunkId());
            // The same resume rule as for the keynote applies: an existing non-empty chunk file is
            // counted and skipped.
            if (FileUtils3.isFileExists(filePath) && FileUtils3.getFileOrDirSize(filePath) > 0) {
                downloadedBytes += FileUtils3.getFileOrDirSize(filePath);
                notifyProgress(listener, downloadedBytes, meta.getOfflineSizeBytes(), meta);
                continue;
            }
            downloadWithFallback(chunk.getUrls(), filePath, listener, sink);
        }
    }

    // Tries each url in turn; the last failure is rethrown only if none succeeded.
    public final void downloadWithFallback(List<String> urls, String savePath, @Nullable ProgressListener listener, TaskContext sink) throws IOException {
        IOException lastException = new IOException("No download url available");
        // The progress callback sets this to the reported total of the current file. It is added
        // to downloadedBytes only after that url succeeds, so a failed url leaves the total
        // unchanged.
        AtomicReference<Long> downloadedChunkBytes = new AtomicReference<>();
        for (String url : urls) {
            try {
                FileDownloader fileLoader = new FileDownloader(httpClient, url, savePath, true);
                fileLoader.download(
                        (current, total, progress) -> onChunkProgress(downloadedChunkBytes, listener, current, total, progress),
                        sink
                );
                downloadedBytes = downloadedBytes + downloadedChunkBytes.get();
                return;
            } catch (IOException e) {
                lastException = e;
            }
        }
        // An empty url list keeps the initial error, so no file is taken as downloaded.
        throw lastException;
    }

    private void onChunkProgress(AtomicReference<Long> downloadedChunkBytes, ProgressListener listener, long current, long total, Object progress) {
        // Example: with 1000 bytes already counted and a chunk at 300 of 800, listeners see 1300
        // out of the episode's offline size. The 800 is kept until the chunk completes.
        downloadedChunkBytes.set(total);
        notifyProgress(listener, downloadedBytes + current, meta.getOfflineSizeBytes(), meta);
    }

    // Chunk details are requested in batches of 20 ids.
    public final List<ChunkData> fetchChunkList(Episode episode, String chunkType, int chunkCount) {
        List<ChunkData> chunks = new ArrayList<>();
        int batch = 0;
        // Example: 45 chunks give requests for ids 0-19, 20-39 and 40-44. A count of 0 makes no
        // request and returns an empty list.
        int fetchMax = 20;
        while (batch < chunkCount) {
            List<Integer> chunkIds = new ArrayList<>();
            int batchEnd = batch + fetchMax;
            while (batch < batchEnd && batch < chunkCount) {
                chunkIds.add(batch);
                batch++;
            }
            // The batch ids go comma-joined into one blocking request.
            BaseRsp<List<ChunkData>> response = ApiService2.getApi()
                    .getChunks(meta.keCourse, 0L, episode.getId(), episode.getBizId(), episode.getBizType(), chunkType, StringUtils4.join(chunkIds, ','))
                    .blockingFirst();
            // A batch without data fails with IllegalStateException, which is unchecked, instead
            // of the IOException that write declares.
            if (response.getData() == null) {
                throw new IllegalStateException("get chunks failed: " + response.getCode() + " " + response.getMsg());
            }
            chunks.addAll(response.getData());
        }
        return chunks;
    }

    public final void notifyProgress(@Nullable ProgressListener listener, long current, long total, Object tag) {
        if (listener == null) return;
        listener.onProgress(current, total, tag);
    }

    public static ObservableSource<String> mapUrlsResponse(long episodeId, AtomicReference<Urls> urlsRef, BaseRsp<Urls> rsp) throws Exception {
        // A failed response logs the episode id, code and message under the episode_meta marker.
        // It then ends the chain with an ApiRspContentException carrying the same code and
        // message.
        if (!rsp.isSuccess()) {
            Map<String, String> map = new HashMap<>();
            map.put("episode_id", String.valueOf(episodeId));
            map.put("error_code", String.valueOf(rsp.getCode()));
            map.put("error_msg", String.valueOf(rsp.getMsg()));
            Logs.logger.error(ExternalMarker.create("episode_meta", map), "get episode meta path failed");
            return Observable.error(
                    new ApiRspContentException(rsp.getCode(), rsp.getMsg()));
        } else {
            // Stores the url list for onUrlsError, then emits each url separately, so each one
            // becomes its own download in fetchChunkBytes.
            urlsRef.set(rsp.getData());
            return Observable.fromIterable(rsp.getData().getUrls());
        }
    }

    public static ObservableSource<byte[]> fetchChunkBytes(EpisodeMetaApi kedaApi, AtomicReference<Urls> urlsRef, long episodeId, String url) throws Exception {
        // Errors from this url's download or body read go to onUrlsError, which decides whether
        // they end the chain.
        return kedaApi.downloadFile(url)
                .flatMap(response -> readBytes(response))
                .onErrorResumeNext((Function<Throwable, ObservableSource<byte[]>>) e -> onUrlsError(urlsRef, url, episodeId, e))
                ;
    }

    public static ObservableSource<byte[]> readBytes(ResponseBody response) throws Exception {
        // Reads the whole response body into memory as one array.
        return Observable.just(response.bytes());
    }

    // Failures of all but the last url yield an empty result; only the last one is logged and propagated.
    public static Observable<byte[]> onUrlsError(AtomicReference<Urls> urlsRef, String url, long episodeId, Throwable throwable) throws Exception {
        // The list size gives the index of the last url. The check compares string values, so an
        // earlier copy of the last url is also treated as last.
        int failedIndex = urlsRef.get().getUrls().size();
        String lastUrl = urlsRef.get().getUrls().get(failedIndex - 1);
        if (!TextUtils.equals(url, lastUrl)) {
            return Observable.just(new byte[0]);
        }
        // The log records the episode id with every url of the attempt, comma-joined.
        Map<String, String> map = new HashMap<>();
        map.put("episode_id", String.valueOf(episodeId));
        map.put("urls", StringUtils4.join(urlsRef.get().getUrls(), ","));
        Logs.logger.error(ExternalMarker.create("episode_meta", map), "get episode meta failed");
        return Observable.error(throwable);
    }
}
