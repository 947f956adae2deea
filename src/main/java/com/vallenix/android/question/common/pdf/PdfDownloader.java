/*
 * Decides whether a PdfInfo's PDF already exists locally or must be downloaded. If a file exists
 * at the info's download path, the given callback runs with the info. With no callback, that
 * default is a router request to the server's PDF download endpoint. Otherwise the shared
 * Downloader fetches the page URL into the local path and records a FileMeta carrying rawKey.
 * getTypeCode maps PDF kinds to the numeric type parameter of that request.
 */
package com.vallenix.android.question.common.pdf;

import android.content.Context;

import com.vallenix.android.downloader.FileMeta;

import unnamed.Downloader;
import unnamed.Router;
import unnamed.FileUtils3;
import unnamed.ValueConsumer;
import unnamed.ApiRequest;

public class PdfDownloader {

    /**
     * A single Downloader instance shared by every static call here.
     */
    public static final Downloader downloader = new Downloader();

    public static void download(Context context, final PdfInfo pdfInfo) {
        PdfDownloader.downloadWithCallback(context, pdfInfo, null);
    }

    /**
     * Returns what the downloader reports for this page-and-path pair from isDownloading; the file
     * on disk is not checked here.
     */
    public static boolean isFileReady(PdfInfo pdfInfo) {
        String downloadUrl = pdfInfo.getDownloadUrl();
        String pageInfo = pdfInfo.getPageUrl();
        return downloader.isDownloading(pageInfo, downloadUrl);
    }

    public static void downloadWithCallback(Context context, final PdfInfo pdfInfo, ValueConsumer<PdfInfo> callback) {
        // 如果已经有可用的pdf路径，直接跳转
        // 否则下载pdf
        if (isValidUrl(pdfInfo)) {
            if (callback == null) {
                // The default callback opens the server download route for the same info.
                callback = info -> requestDownloadFromServer(context, pdfInfo, info);
            }
            callback.accept(pdfInfo);
        } else {
            String pdfUrl = pdfInfo.getDownloadUrl();
            String pagePathUrl = pdfInfo.getPageUrl();
            // Source is the page URL and target is the local download path. The meta records the
            // page URL, rawKey, the current time and an empty final field.
            downloader.download(pagePathUrl, pdfUrl, new FileMeta(pagePathUrl, pdfInfo.rawKey, System.currentTimeMillis(), ""), null);
        }

    }

    /**
     * EXERCISE_SOLUTION, KEYPOINT_TREE_EXPORT and MKDS_SOLUTION map to 1, and KEYPOINT_QUESTION
     * maps to 2. Every other type, for example PAPER_QUESTION, maps to 0.
     */
    public static int getTypeCode(PdfInfo pdfInfo) {
        return (PdfInfo.PDF_TYPE.EXERCISE_SOLUTION == pdfInfo.type
                || PdfInfo.PDF_TYPE.KEYPOINT_TREE_EXPORT == pdfInfo.type
                || PdfInfo.PDF_TYPE.MKDS_SOLUTION == pdfInfo.type) ? 1 :
                (PdfInfo.PDF_TYPE.KEYPOINT_QUESTION == pdfInfo.type ? 2 : 0);
    }

    public static void requestDownloadFromServer(Context context, PdfInfo origin, PdfInfo requestInfo) {
        // For example, path "abc" gives "/abc/download/pdf", sent with the type code from
        // getTypeCode as the "type" parameter.
        String specialUrl = String.format("/%s/download/pdf", origin.getPath());
        ApiRequest builder = new ApiRequest.Builder()
            .setUrl(specialUrl)
            .putParam("type", getTypeCode(origin))
            .build();
        Router.getInstance().open(context, builder);
    }

    public static boolean isValidUrl(PdfInfo pdfInfo) {
        return FileUtils3.isFileExists(pdfInfo.getDownloadUrl());
    }

}
