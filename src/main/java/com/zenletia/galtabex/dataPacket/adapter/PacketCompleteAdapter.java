/*
 * The RecyclerView-based counterpart of DataPackAdapter for DataPacketDb items. a(int) ignores the
 * view type and returns a fresh DataPacketItemHolder each time, so every view type shares one
 * holder class.
 */
package com.zenletia.galtabex.dataPacket.adapter;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.exitedcode.superadapter.base.e;
import com.exitedcode.superadapter.databinding.DataBindingRecyclerAdapter;
import com.zenletia.galtabex.lesson.db.DataPacketDb;

public class PacketCompleteAdapter extends DataBindingRecyclerAdapter<DataPacketDb> {

    public PacketCompleteAdapter(Context context) {
        super(context);
    }

    @Override
    public e<DataPacketDb, ViewDataBinding> a(int viewType) {
        return new DataPacketItemHolder();
    }
}
