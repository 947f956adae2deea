package com.zenletia.galtabex.dataPacket.packet.completed.presenter;

import android.content.Intent;

import com.exitedcode.superadapter.databinding.DataBindingRecyclerAdapter;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.common.presenter.DownloadCompletePresenter;
import com.zenletia.galtabex.dataPacket.adapter.PacketCompleteAdapter;
import com.zenletia.galtabex.dataPacket.packet.completed.ui.PacketCompleteView;
import com.zenletia.galtabex.dataPacket.packet.db.PacketDbModel;
import com.zenletia.galtabex.dataPacket.part.absui.AbsPartActivity;
import com.zenletia.galtabex.dataPacket.part.completed.ui.PartCompletedActivity;
import com.zenletia.galtabex.lesson.db.DataPacketDb;

import java.util.List;

/**
 * Presenter of the downloaded packets (PacketCompleteFragment): the finished packets of the packet
 * cache, and how many are still downloading.
 */
public class PacketCompletePresenter extends DownloadCompletePresenter<DataPacketDb, PacketCompleteView> {

    private final PacketCompleteAdapter adapter;

    public PacketCompletePresenter(PacketCompleteView view) {
        super(view);
        adapter = new PacketCompleteAdapter(KcApplicationDelegate.instance.getContext());
    }

    @Override
    public DataBindingRecyclerAdapter<DataPacketDb> getAdapter() {
        return adapter;
    }

    /** Reads the packet cache again: the finished packets in the list, the unfinished ones counted. */
    public void loadPackets() {
        getView().showLoading();
        PacketDbModel model = PacketDbModel.Factory.create();
        List<DataPacketDb> packets = model.loadCompleted();
        adapter.getDatas().clear();
        adapter.getDatas().addAll(packets);
        adapter.notifyDataSetChanged();
        if (packets.isEmpty()) {
            getView().showEmptyPage();
        } else {
            getView().resetPage();
        }
        getView().updateCount(model.loadDownloading().size());
    }

    /** A tap opens the packet's downloaded parts. */
    @Override
    public void onItemClick(DataPacketDb item) {
        Intent intent = new Intent(getView().getActivity(), PartCompletedActivity.class);
        intent.putExtra(AbsPartActivity.EXTRA_PART, item);
        getView().getActivity().startActivity(intent);
    }

    /** The part manager is about to open; the list is read again when this screen comes back. */
    public void onGotoPartManager() {
    }
}
