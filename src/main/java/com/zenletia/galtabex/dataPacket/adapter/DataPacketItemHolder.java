/*
 * Binds a stored data packet to its list row: a() gives the row layout, and a(item, binding,
 * position) hands the packet to that layout's generated binding.
 */
package com.zenletia.galtabex.dataPacket.adapter;

import androidx.databinding.ViewDataBinding;

import com.exitedcode.superadapter.base.e;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.DataPacketItemLayoutBinding;
import com.zenletia.galtabex.lesson.db.DataPacketDb;

/**
 * The row of a data packet list (DataPackAdapter, PacketCompleteAdapter, the part manager): its
 * name.
 */
public class DataPacketItemHolder implements e<DataPacketDb, ViewDataBinding> {

    @Override
    public int a() {
        return R.layout.data_packet_item_layout;
    }

    /**
     * The cast holds only for bindings inflated from the layout above; subclasses call this first,
     * then set up the check box.
     */
    @Override
    public void a(DataPacketDb item, ViewDataBinding binding, int position) {
        ((DataPacketItemLayoutBinding) binding).setPacket(item);
    }

    @Override
    public void a(ViewDataBinding binding) {
    }
}
