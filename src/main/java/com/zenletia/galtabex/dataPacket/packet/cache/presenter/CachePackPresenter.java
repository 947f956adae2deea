package com.zenletia.galtabex.dataPacket.packet.cache.presenter;

import android.content.Intent;

import com.zenletia.galtabex.common.presenter.ActivityPresenter;
import com.zenletia.galtabex.common.ui.BaseView;
import com.zenletia.galtabex.dataPacket.packet.completed.PacketCompleteActivity;
import com.zenletia.galtabex.dataPacket.packet.db.PacketDbModel;

/**
 * Presenter of the packet download screen (DataPackActivity): its title's 已下载 opens the
 * downloaded packets, flagged red while there are any.
 */
public class CachePackPresenter extends ActivityPresenter {

    public CachePackPresenter(BaseView view) {
        super(view);
    }

    public void onDownloadCompleteClick() {
        getView().getActivity().startActivity(new Intent(getView().getActivity(), PacketCompleteActivity.class));
    }

    /** True while the packet cache holds finished packets. */
    public boolean hasRedPoint() {
        return !PacketDbModel.Factory.create().loadCompleted().isEmpty();
    }
}
