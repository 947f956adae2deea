/*
 * Exposes a hybridFile object to page JavaScript. download saves a URL into the public Downloads
 * folder through the system DownloadManager, unless a file with the guessed name is already there.
 * openPdf hands a PDF address to the app router under the /pdf/view route.
 */
package com.vallenix.android.webview;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import unnamed.ApiRequest;
import unnamed.FileUtils3;
import unnamed.Router;

public class HybridFileJs extends JsMethodManager.JsBridgeBase {
    @Override
    public String getJsClassName() {
        return "hybridFile";
    }

    public HybridFileJs(WebView webView) {
        super(webView);
    }

    @JavascriptInterface
    public void download(String url, String contentDisposition) {

        File downloadRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The name is taken from the Content-Disposition value when usable, otherwise from the
        // URL; the MIME type is passed as null.
        String fileName = URLUtil.guessFileName(url, contentDisposition, null);
        File file = new File(downloadRoot, String.format("%s", fileName));

        // Matching is by name only: any file already holding the guessed name counts as
        // downloaded, and nothing is fetched.
        if (FileUtils3.isFileExists(file)) {
            ToastUtils.showLong("文件已下载到本地。");
        } else {
            // The download shows a notification while running, is listed in the Downloads UI and
            // is written to the path built above.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setTitle(fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setVisibleInDownloadsUi(true)
                    .setDestinationUri(Uri.fromFile(file));

            final DownloadManager dm = (DownloadManager) webView.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
            ToastUtils.showLong("正在下载");
        }
    }

    @JavascriptInterface
    public void openPdf(String pdfUri) {
        Context context = webView.getContext();
        ApiRequest apiRequest = new ApiRequest.Builder().setUrl("/pdf/view").putParam("pdfUri", pdfUri).build();
        Router.getInstance().open(context, apiRequest);
    }
}
