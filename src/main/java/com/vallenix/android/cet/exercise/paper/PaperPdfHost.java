package com.vallenix.android.cet.exercise.paper;

import android.content.Intent;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.downloader.FileMeta;
import com.vallenix.android.split.question.common.pdf.PdfInfo;

import unnamed.DownloadException2;
import unnamed.Downloader;
import unnamed.FileUtils3;
import unnamed.LocalBroadcastHelper;
import unnamed.OptionButtonFactoryRegistry;
import unnamed.DownloadListener;

/**
 * The listener the paper lists reach through OptionButtonFactoryRegistry. A paper's PDF is the
 * question PDF of the exercise the server made for it, saved where PaperPdfInfo puts that paper
 * (the course's paper_pdf_download folder, named by the sheet name), so the lists' cache checks
 * and the PDF download list find it. Page events are not recorded and nothing is intercepted.
 */
public class PaperPdfHost implements OptionButtonFactoryRegistry.AnalyticsListener {

    public static final Downloader downloader = new Downloader();

    @Override
    public void logPageEvent(FbActivity activity, String name, int firstValue, int secondValue, long longValue, String extra) {
    }

    @Override
    public boolean shouldIntercept(String name, long longValue, String extra) {
        return false;
    }

    /**
     * Broadcasts .exist for a file already there and .in.progress while the same file is still
     * downloading; otherwise downloads it and broadcasts .success or .fail. Each broadcast carries
     * the sheet name (key.paper.pdf.name) and the paper id (key.paper.pdf.id).
     */
    @Override
    public void download(FbActivity activity, String tiCourse, int courseId, int paperId, long exerciseId, String sheetName) {
        final LocalBroadcastHelper broadcasts = LocalBroadcastHelper.getInstance(activity);
        String path = PdfInfo.PaperPdfInfo.create(tiCourse, paperId, sheetName).getLocalPath();
        String url = PdfInfo.ExercisePdfInfo.createQuestion(tiCourse, exerciseId, sheetName).getRemoteUrl();
        if (FileUtils3.isFileExists(path)) {
            broadcasts.sendBroadcast(result("action.download.paper.pdf.exist", paperId, sheetName));
        } else if (downloader.isDownloading(url, path)) {
            broadcasts.sendBroadcast(result("action.download.paper.pdf.in.progress", paperId, sheetName));
        } else {
            downloader.download(url, path, new FileMeta(url, sheetName, System.currentTimeMillis(), ""), new DownloadListener() {
                @Override
                public void onFailure(DownloadException2 error) {
                    broadcasts.sendBroadcast(result("action.download.paper.pdf.fail", paperId, sheetName));
                }

                @Override
                public void onSuccess() {
                    broadcasts.sendBroadcast(result("action.download.paper.pdf.success", paperId, sheetName));
                }
            });
        }
    }

    @Override
    public boolean isDownloaded(String tiCourse, int paperId, String paperName) {
        return FileUtils3.isFileExists(PdfInfo.PaperPdfInfo.create(tiCourse, paperId, paperName).getLocalPath());
    }

    private static Intent result(String action, long paperId, String name) {
        Intent intent = new Intent(action);
        intent.putExtra("key.paper.pdf.name", name);
        intent.putExtra("key.paper.pdf.id", paperId);
        return intent;
    }
}
