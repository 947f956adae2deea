package com.zenletia.galtabex.dataPacket.packet.cache.presenter;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.common.list.presenter.ListDataPresenter;
import com.zenletia.galtabex.dataPacket.adapter.DataPackAdapter;
import com.zenletia.galtabex.dataPacket.packet.cache.ui.DataPacketFragment;
import com.zenletia.galtabex.dataPacket.packet.cache.ui.DataPacketView;
import com.zenletia.galtabex.dataPacket.packet.db.PacketDbModel;
import com.zenletia.galtabex.dataPacket.part.absui.AbsPartActivity;
import com.zenletia.galtabex.dataPacket.part.cache.ui.DataPartActivity;
import com.zenletia.galtabex.lesson.db.DataPacketDb;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of one tab of the packet download list: the packets of the packet cache whose download
 * has not finished, all of them (TYPE_ALL) or those of the tab's type; a tap opens the packet's
 * parts still downloading.
 */
public class DataPacketPresenter extends ListDataPresenter<DataPacketDb> {

    private final DataPacketView dataPacketView;
    private final DataPackAdapter adapter;

    public DataPacketPresenter(DataPacketView view) {
        super(view);
        this.dataPacketView = view;
        adapter = new DataPackAdapter(KcApplicationDelegate.instance.getContext());
    }

    @Override
    public ListAdapter getListAdapter() {
        return adapter;
    }

    /** The packet cache is read whole: one page. */
    @Override
    protected void loadPage(int page) {
        String dataType = dataPacketView.getDataType();
        List<DataPacketDb> packets = new ArrayList<>();
        for (DataPacketDb packet : PacketDbModel.Factory.create().loadDownloading()) {
            if (DataPacketFragment.TYPE_ALL.equals(dataType)
                    || (packet.getType() != null && dataType.equals(String.valueOf(packet.getType())))) {
                packets.add(packet);
            }
        }
        adapter.setDatas(packets);
        onPageLoaded(1, packets, false);
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return (parent, view, position, id) -> {
            Intent intent = new Intent(dataPacketView.getActivity(), DataPartActivity.class);
            intent.putExtra(AbsPartActivity.EXTRA_PART, (DataPacketDb) parent.getItemAtPosition(position));
            dataPacketView.getActivity().startActivity(intent);
        };
    }
}
