/*
 * Completed-or-cache variant of the shared part screen: it supplies a cache presenter as the
 * screen's presenter and replaces every empty page with one fixed image and message pair.
 */
package com.zenletia.galtabex.dataPacket.part.cache.ui;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.dataPacket.part.absui.AbsPartActivity;
import com.zenletia.galtabex.dataPacket.part.cache.presenter.CachePartPresenter;
import com.zenletia.galtabex.dataPacket.part.presenter.PartPresenter;

public class DataPartActivity extends AbsPartActivity {

    @Override
    protected PartPresenter createPresenter3() {
        return createCachePresenter();
    }

    protected CachePartPresenter createCachePresenter() {
        return new CachePartPresenter(this);
    }

    @Override
    public void showEmptyPage(int resId, String status, String msg) {
        // The resId, status and msg arguments are not used; the same logo and two string resources
        // are shown whatever the caller passes.
        super.showEmptyPage(R.drawable.img_empty_logo, getString(R.string.toast_dialog_no_message), getString(R.string.data_packet_no_download_empty_up));
    }
}
