/*
 * A data-binding adapter for DataPacketDb items. Its a(int) override ignores the view type and
 * returns a new DataPacketItemHolder on every call, so each view type gets the same holder class.
 */
package com.zenletia.galtabex.dataPacket.adapter;

import android.content.Context;
import androidx.databinding.ViewDataBinding;

import com.exitedcode.superadapter.base.e;
import com.exitedcode.superadapter.databinding.DataBindingAdapter;
import com.zenletia.galtabex.lesson.db.DataPacketDb;

public class DataPackAdapter extends DataBindingAdapter<DataPacketDb> {
    public DataPackAdapter(Context context) {
        super(context);
    }

    @Override
    public e<DataPacketDb, ViewDataBinding> a(int viewType) {
        return new DataPacketItemHolder();
    }


}
