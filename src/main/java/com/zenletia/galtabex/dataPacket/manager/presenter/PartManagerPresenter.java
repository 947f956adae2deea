package com.zenletia.galtabex.dataPacket.manager.presenter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.exitedcode.superadapter.base.e;
import com.zenletia.galtabex.common.presenter.AbsDownloadPresenter;
import com.zenletia.galtabex.common.ui.ChooseRecyclerAdapter;
import com.zenletia.galtabex.dataPacket.adapter.DataPacketItemHolder;
import com.zenletia.galtabex.dataPacket.packet.db.PacketDbModel;
import com.zenletia.galtabex.databinding.DataPacketItemLayoutBinding;
import com.zenletia.galtabex.lesson.db.DataPacketDb;
import com.zenletia.galtabex.lesson.download.ui.DownloadManagerView;

import java.util.List;

/**
 * Presenter of the offline packet manager (path from PartManagerActivity's import): the packets
 * whose download has not finished, checkable in edit mode, and the deletion of the checked ones
 * from the packet cache.
 */
public class PartManagerPresenter extends AbsDownloadPresenter<DataPacketDb> {

    private final ChooseRecyclerAdapter<DataPacketDb> adapter;

    public PartManagerPresenter(DownloadManagerView view) {
        super(view);
        adapter = new ChooseRecyclerAdapter<DataPacketDb>(view.getActivity()) {
            @Override
            protected e<DataPacketDb, ViewDataBinding> a(int viewType) {
                return new DataPacketItemHolder() {
                    @Override
                    public void a(DataPacketDb item, ViewDataBinding binding, int position) {
                        super.a(item, binding, position);
                        DataPacketItemLayoutBinding row = (DataPacketItemLayoutBinding) binding;
                        row.checkBox.setVisibility(isEditMode() ? View.VISIBLE : View.GONE);
                        bindCheckBox(row.checkBox, position, item);
                    }
                };
            }
        };
    }

    /** Reads the packets still downloading; with none the screen shows its empty text. */
    public void loadDownloading() {
        List<DataPacketDb> downloading = PacketDbModel.Factory.create().loadDownloading();
        showDownloads(downloading);
    }

    @Override
    public ChooseRecyclerAdapter<DataPacketDb> getAdapter() {
        return adapter;
    }

    @Override
    public void deleteItems(List<DataPacketDb> items) {
        PacketDbModel.Factory.create().deletePackets(items);
        adapter.getDatas().removeAll(items);
        getManagerView().onDeleteSucceed();
    }
}
