package com.zenletia.galtabex.dataPacket.adapter;

import androidx.databinding.ViewDataBinding;

import com.exitedcode.superadapter.base.e;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.DataPartItemLayoutBinding;
import com.zenletia.galtabex.lesson.db.DataPartDb;

/**
 * The row of a packet's part list (PartPresenter): its file icon, name and size.
 */
public class DataPartItemHolder implements e<DataPartDb, ViewDataBinding> {

    @Override
    public int a() {
        return R.layout.data_part_item_layout;
    }

    @Override
    public void a(DataPartDb item, ViewDataBinding binding, int position) {
        ((DataPartItemLayoutBinding) binding).setPart(item);
    }

    @Override
    public void a(ViewDataBinding binding) {
    }
}
