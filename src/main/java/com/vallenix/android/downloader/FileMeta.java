package com.vallenix.android.downloader;

import java.io.Serializable;

/**
 * What a download keeps about its file: where it came from, its display name, when it was
 * downloaded, and caller data (often JSON) kept with it.
 */
public class FileMeta implements Serializable {

    public String sourceUrl;
    public String name;
    public long createdTime;
    public String extra;

    public FileMeta(String sourceUrl, String name, long createdTime, String extra) {
        this.sourceUrl = sourceUrl;
        this.name = name;
        this.createdTime = createdTime;
        this.extra = extra;
    }
}
