/*
 * Download manager screen for lessons, built on AbsDownloadManagerActivity with a
 * DownloadManagerPresenter. It reloads in-progress downloads on every resume and logs an analytics
 * event when select-all changes.
 */
package com.zenletia.galtabex.lesson.download.ui;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.presenter.AbsDownloadPresenter;
import com.zenletia.galtabex.common.ui.AbsDownloadManagerActivity;
import com.zenletia.galtabex.lesson.download.presenter.DownloadManagerPresenter;

public class DownloadManagerActivity extends AbsDownloadManagerActivity {

    /**
     * Routes the base class's presenter hook to createManagerPresenter, so getPresenter() can be
     * cast to DownloadManagerPresenter in onResume.
     */
    @Override
    public AbsDownloadPresenter createDownloadPresenter() {
        return createManagerPresenter();
    }

    public DownloadManagerPresenter createManagerPresenter() {
        return new DownloadManagerPresenter(this);
    }

    @Override
    public String getPageTitle() {
        return "下载管理";
    }

    /** The downloads are read again each time the screen shows. */
    @Override
    public void onResume() {
        super.onResume();
        ((DownloadManagerPresenter) getPresenter()).loadDownloading();
    }

    @Override
    protected void onSelectAllChanged(boolean isSelectedAll) {
        super.onSelectAllChanged(isSelectedAll);
        onEvent(isSelectedAll ? "OfflineDownload_LessonList_cancelAll" : "OfflineDownload_DownloadManagement_selectAll");
    }

    /**
     * The text comes from the string resource for zero downloading lessons.
     */
    @Override
    public String getEmptyText() {
        return getString(R.string.view_download_lesson_downloading_zero);
    }
}
