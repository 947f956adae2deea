package com.vallenix.downloader.api;

import java.io.IOException;

/**
 * A download failure whose message is meant for the user; MaterialDownloader shows it as is.
 */
public class DownloadException extends IOException {

    public DownloadException(String message) {
        super(message);
    }
}
