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
    public AbsDownloadPresenter createPresenter() {
        return createManagerPresenter();
    }

    /**
     * Kept apart from createPresenter so callers get the PartManagerPresenter type without a cast,
     * and createPresenter delegates here.
     */
    public PartManagerPresenter createManagerPresenter() {
        return new PartManagerPresenter(this);
    }

    @Override
    protected void onLoadStateChanged(boolean isLoading) {
        super.onLoadStateChanged(isLoading);
    }

    @Override
    public String getEmptyHint() {
        return getString(R.string.data_pack_empty_up);
    }
}
