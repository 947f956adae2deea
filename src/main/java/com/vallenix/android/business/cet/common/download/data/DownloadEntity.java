/*
 * Record for one downloaded URL and its local cache file, with byte counts and elapsed time,
 * printable through toString.
 */
package com.vallenix.android.business.cet.common.download.data;

import androidx.annotation.NonNull;

import com.vallenix.android.common.data.BaseData;

import java.io.File;

import unnamed.CollectionUtils;

public class DownloadEntity extends BaseData {
    /**
     * 缓存文件路径
     */
    public String cacheFilePath;
    public String url;
    public boolean isComplete;
    public long contentLength;
    public long cacheSize;
    public long consumeTimeMilli;

    /**
     * Returns true only when four things hold: the path is not empty according to
     * CollectionUtils.isEmpty, isComplete is set, the file exists, and the file is at least
     * contentLength bytes. For example, with contentLength 1000 and an 800-byte file on disk, the
     * result is false.
     */
    public boolean isCacheComplete() {
        if (CollectionUtils.isEmpty(cacheFilePath)) {
            return false;
        }
        File cacheFile = new File(cacheFilePath);
        if (!isComplete || !cacheFile.exists() || cacheFile.length() < contentLength) {
            return false;
        }
        return true;
    }

    @NonNull
    @Override
    public String toString() {
        return "DownloadEntity{" +
                "cacheFilePath='" + cacheFilePath + '\'' +
                ", url='" + url + '\'' +
                ", isComplete=" + isComplete +
                ", contentLength=" + contentLength +
                ", cacheSize=" + cacheSize +
                ", consumeTimeMilli=" + consumeTimeMilli +
                '}';
    }
}
