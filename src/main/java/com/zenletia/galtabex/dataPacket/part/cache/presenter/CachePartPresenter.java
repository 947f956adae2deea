package com.zenletia.galtabex.dataPacket.part.cache.presenter;

import com.zenletia.galtabex.common.ui.PartView;
import com.zenletia.galtabex.dataPacket.packet.db.PartDbModel;
import com.zenletia.galtabex.dataPacket.part.presenter.PartPresenter;
import com.zenletia.galtabex.lesson.db.DataPartDb;

import java.util.List;

/**
 * Presenter of a packet's parts still in the download cache (DataPartActivity): the parts whose
 * download has not finished.
 */
public class CachePartPresenter extends PartPresenter {

    public CachePartPresenter(PartView view) {
        super(view);
    }

    @Override
    protected List<DataPartDb> readParts(String packetId) {
        return PartDbModel.Factory.create().loadDownloading(packetId);
    }
}
