/*
 * The offline packet management screen. The download-manager base class gets its presenter through
 * createDownloadPresenter, which always yields a PartManagerPresenter. Each time the screen
 * resumes, it asks that presenter to reload the packets still downloading. The page title and
 * empty-state text are fixed here.
 */
package com.zenletia.galtabex.dataPacket.manager.ui;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.presenter.AbsDownloadPresenter;
import com.zenletia.galtabex.common.ui.AbsDownloadManagerActivity;
import com.zenletia.galtabex.dataPacket.manager.presenter.PartManagerPresenter;

/**
 * 离线包管理页面
 */
public class PartManagerActivity extends AbsDownloadManagerActivity {

    @Override
    public AbsDownloadPresenter createDownloadPresenter() {
        // The call goes through createManagerPresenter so a subclass can supply another
        // PartManagerPresenter; the cast in onResume holds only while it returns that type.
        return createManagerPresenter();
    }

    public PartManagerPresenter createManagerPresenter() {
        return new PartManagerPresenter(this);
    }

    @Override
    public String getPageTitle() {
        return "离线包管理";
    }

    /** The packets still downloading are read again each time the screen shows. */
    @Override
    public void onResume() {
        super.onResume();
        ((PartManagerPresenter) getPresenter()).loadDownloading();
    }

    @Override
    protected void onLoadStateChanged(boolean isLoading) {
        super.onLoadStateChanged(isLoading);
    }

    @Override
    public String getEmptyText() {
        // Text shown when the management list has nothing in it.
        return getString(R.string.data_pack_empty_up);
    }
}
