/*
 * Decides between handling a PDF that is already on the device and fetching it. When a file exists
 * at the PdfInfo's local path, a callback runs; by default it opens a router request for
 * /<prefix>/download/pdf with a type code. Otherwise the shared Downloader fetches the remote URL
 * into that local path.
 */
package com.vallenix.android.split.question.common.pdf;

import android.content.Context;

import com.vallenix.android.downloader.FileMeta;

import unnamed.ApiRequest;
import androidx.core.util.Consumer;
import unnamed.Downloader;
import unnamed.FileUtils3;
import unnamed.Router;

public class PdfDownloader {
    /**
     * A single Downloader shared by every call, so isCached and getDownloader see the same
     * downloads.
     */
    public static final Downloader downloader = new Downloader();

    public static void download(Context context, PdfInfo pdfInfo) {
        downloadPdf(context, pdfInfo, null);
    }

    public static void downloadPdf(Context context, PdfInfo pdfInfo, Consumer<PdfInfo> respConsumer) {
        if (hasLocalFile(pdfInfo)) {
            if (respConsumer == null) {
                respConsumer = (PdfInfo resp) -> {
                    sendDownloadRequest(context, pdfInfo, resp);
                };
            }
            respConsumer.accept(pdfInfo);
        } else {
            String localPath = pdfInfo.getLocalPath();
            String url = pdfInfo.getRemoteUrl();
            // The consumer is not invoked on this branch. The file metadata records the URL, rawId
            // and the current wall-clock time.
            downloader.download(
                    url,
                    localPath,
                    new FileMeta(url, pdfInfo.rawId, System.currentTimeMillis(), ""), null);
        }
    }

    public static boolean hasLocalFile(PdfInfo pdfInfo) {
        return FileUtils3.isFileExists(pdfInfo.getLocalPath());
    }

    /**
     * Reports whether the Downloader has an active download for this URL and path, not whether the
     * file exists; hasLocalFile checks that.
     */
    public static boolean isCached(PdfInfo pdfInfo) {
        String localPath = pdfInfo.getLocalPath();
        String url = pdfInfo.getRemoteUrl();
        return downloader.isDownloading(url, localPath);
    }

    /**
     * Exercise solutions, MKDS solutions and keypoint-tree exports map to 1, keypoint questions to
     * 2, and every other type to 0.
     */
    public static int getTypeCode(PdfInfo pdfInfo) {
        if (PdfInfo.PDF_TYPE.EXERCISE_SOLUTION == pdfInfo.type || PdfInfo.PDF_TYPE.KEYPOINT_TREE_EXPORT == pdfInfo.type
                || PdfInfo.PDF_TYPE.MKDS_SOLUTION == pdfInfo.type) {
            return 1;
        } else if (PdfInfo.PDF_TYPE.KEYPOINT_QUESTION == pdfInfo.type) {
            return 2;
        } else {
            return 0;
        }
    }

    public static void sendDownloadRequest(Context context, PdfInfo pdfInfo, PdfInfo resp) {
        Router.getInstance().open(
                context,
                new ApiRequest.Builder()
                        .setUrl(String.format("/%s/download/pdf", pdfInfo.getPrefix()))
                        .putParam("type", getTypeCode(pdfInfo))
                        .build());
    }

    public static Downloader getDownloader() {
        return downloader;
    }
}
