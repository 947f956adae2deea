/*
 * Opens a PDF for two route paths. onCreate gets a URL from a study material id through the API or
 * uses the url parameter, then openPdf opens local paths directly and downloads remote ones to a
 * cache file. Every branch ends with finish(), after the file is handed on or an error is shown.
 */
package com.vallenix.downloader.singlefile;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.LoadingDialog;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.io.File;

import okio.ByteString;

import unnamed.ApiServiceProvider3;
import unnamed.BitmapLoadUtils;
import unnamed.CollectionUtils;
import unnamed.ExternalNavigator;
import unnamed.FileUtils3;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route({"/viewpdf", "/jingpinban/material"})
public class SingleFileRouter extends BaseActivity {

    @RequestParam
    private String url;
    @RequestParam
    private String userStudyMaterialId;

    @Override
    public int getLayoutId() {
        return 0;
    }

    public final void openPdf(String path) {
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort("PDF路径无效");
            finish();
            return;
        }
        // Any path starting with "http", https included, is downloaded; anything else is opened as
        // a local file.
        if (!path.startsWith("http")) {
            ExternalNavigator.openPdfOrShowError(this, path);
            finish();
            return;
        }

        LoadingDialog.show(this, "正在下载 PDF");
        // The name comes from the MD5 hex of the URL's UTF-8 bytes, so one URL always maps to one
        // file and a later open skips the download.
        File dest = new File(getExternalCacheDir(), "view_pdf_" + ByteString.encodeUtf8(path).md5().hex() + ".pdf");
        if (FileUtils3.isFileExists(dest)) {
            ExternalNavigator.openPdfOrShowError(this, dest.getAbsolutePath());
            finish();
            return;
        }

        // 先下载到临时文件，完成后再移动到目标位置
        File tempDest = new File(dest.getParent(), dest.getName() + ".tmp");
        // Downloading runs on the IO scheduler and the callbacks run on the main thread, since
        // they show dialogs and toasts; a partial .tmp file never passes the isFileExists check.
        BitmapLoadUtils.download(path, tempDest).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onDownloadProgress,
                        this::onDownloadError,
                        () -> onDownloadComplete(tempDest, dest)
                );
    }

    // Runs once per progress value; showing the dialog again updates the percentage text.
    private void onDownloadProgress(Integer progress) throws Exception {
        LoadingDialog.show(this, "正在下载 PDF " + progress + "%");
    }

    private void onDownloadError(Throwable throwable) throws Exception {
        ToastUtils.showShort("下载失败");
        finish();
    }

    // Runs only after a full download, so dest never holds a partial file.
    private void onDownloadComplete(File tempDest, File dest) throws Exception {
        FileUtils3.move(tempDest, dest);
        ExternalNavigator.openPdfOrShowError(this, dest.getAbsolutePath());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When CollectionUtils.f accepts userStudyMaterialId, the URL comes from the API;
        // otherwise the url parameter is used unchanged.
        if (CollectionUtils.f(userStudyMaterialId)) {
            ApiServiceProvider3.createApiService()
                    .getStudyMaterialDownloadUrl(userStudyMaterialId)
                    .subscribe(new ApiObserverNew<BaseRsp<String>>() {
                        @Override
                        public void handleError(Throwable e) {
                            super.handleError(e);
                            ToastUtils.showShort("获取 URL 下载地址失败。");
                            SingleFileRouter.this.finish();
                        }

                        @Override
                        public void onData(BaseRsp<String> stringBaseRsp) {
                            // A null or empty URL from the response ends up in openPdf's
                            // toast-and-finish branch.
                            openPdf(stringBaseRsp.getData());
                        }
                    });
        } else {
            openPdf(url);
        }
    }
}
