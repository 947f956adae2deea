/*
 * Downloads one material file of an episode to a local path and writes a JSON metadata file beside
 * it. write either downloads the url given at construction or, when that url is empty, fetches
 * candidate urls from MaterialApi and tries them in order. Both routes go through downloadUrl, and
 * write throws the relevant IOException when no download succeeds.
 */
package com.vallenix.android.business.ke.downloader.material;

import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.downloader.FileMeta;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.OkHttpClient;

import unnamed.CacheFileUtils;
import unnamed.DownloadStrings;
import unnamed.FileDownloader;
import unnamed.FileWriter;
import unnamed.JsonUtil2;
import unnamed.LiveReplayApis;
import unnamed.ProgressListener;
import unnamed.StringUtils5;
import unnamed.TaskContext;
import unnamed.ValueWriter;

public class MaterialDownloadTask implements ValueWriter {
    public final String baseDir;
    public final OkHttpClient client;
    public final Episode episode;
    public final String kePrefix;
    public final String materialId;
    public final String url;

    public MaterialDownloadTask(OkHttpClient client, String baseDir, String kePrefix, Episode episode, String materialId, String url) {
        this.client = client;
        this.baseDir = baseDir;
        this.kePrefix = kePrefix;
        this.episode = episode;
        this.materialId = materialId;
        this.url = url;
    }

    @Override
    public void write(@Nullable ProgressListener progressListener, TaskContext handle) throws IOException {
        IOException lastError = null;
        IOException error = null;
        if (StringUtils5.isEmpty(this.url)) {
            // No direct url: ask the server for candidate urls and use the first one that downloads
            Iterator<String> it = ((MaterialApi.Url) ((BaseRsp) LiveReplayApis.createMaterialApi().fetchMaterialPath(this.kePrefix, this.materialId, this.episode.getBizType(), this.episode.getBizId(), this.episode.getId()).blockingGet()).getData()).getUrls().iterator();
            lastError = new IOException("No material url available");
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    // The first candidate that downloads clears the error and ends the loop, so
                    // later candidates are never fetched.
                    downloadUrl(progressListener, handle, it.next());
                    lastError = null;
                    break;
                } catch (IOException e) {
                    lastError = e;
                }
            }
            // Only the last candidate's failure is rethrown. An empty list keeps the initial
            // error, so write throws instead of returning without downloading anything.
            error = lastError;
        } else {
            // A direct url gets exactly one attempt, with no server lookup and no fallback.
            try {
                downloadUrl(progressListener, handle, this.url);
            } catch (IOException e) {
                error = e;
            }
        }
        if (error != null) {
            throw error;
        }
    }

    /**
     * The target path depends only on baseDir, kePrefix, episode id and materialId, never on
     * fileUrl, so every candidate url writes to the same file. The metadata records the url
     * actually used, the episode title, the current time and the episode serialized as JSON.
     */
    public final void downloadUrl(@Nullable ProgressListener progressListener, TaskContext handle, String fileUrl) throws IOException {
        FileMeta fileMeta = new FileMeta(fileUrl, this.episode.getTitle(), System.currentTimeMillis(), JsonUtil2.toJsonString(this.episode));
        String path = DownloadStrings.buildPath(this.baseDir, this.kePrefix, this.episode.getId(), this.materialId);
        new FileDownloader(this.client, fileUrl, path, false).download(progressListener, handle);
        // This runs only after download returns without throwing, so a failed attempt writes no
        // new metadata file.
        FileWriter.writeString(CacheFileUtils.addJsonExtension(path), JsonUtil2.toJsonString(fileMeta));
    }
}
