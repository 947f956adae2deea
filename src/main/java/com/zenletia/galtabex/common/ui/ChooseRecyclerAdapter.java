/*
 * Recycler adapter for rows that can be checked. Panel binding, checkbox binding, select-all and
 * check changes all go to one ChooserDelegate, and the adapter passes itself along so the delegate
 * can read rows through getChooserItem.
 */
package com.zenletia.galtabex.common.ui;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.exitedcode.superadapter.databinding.DataBindingRecyclerAdapter;
import com.zenletia.galtabex.common.ui.widget.AdapterChooserPanel;

import java.util.List;

public abstract class ChooseRecyclerAdapter<D extends Selectable>
        extends DataBindingRecyclerAdapter<D> implements ChooserListener<D> {

    /**
     * Final and created with the adapter, so every selection call for this adapter goes through
     * the same delegate.
     */
    protected final ChooserDelegate<D> delegate = new ChooserDelegate<D>();

    @Override
    public Selectable getChooserItem(int position) {
        // The cast holds because D is bounded by Selectable.
        return (Selectable) super.getItem(position);
    }

    public ChooseRecyclerAdapter(Context context) {
        super(context);
    }

    public ChooseRecyclerAdapter(Context context, List<D> datas) {
        super(context, datas);
    }

    @Override
    public void bindPanel(AdapterChooserPanel<D> panel) {
        delegate.bindPanel(panel, this);
    }

    @Override
    public void bindCheckBox(CheckBox box, int position, Selectable data) {
        delegate.bindCheckBox(box, position, data, this);
    }

    @Override
    public void selectAll() {
        delegate.selectAll();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each check change is forwarded together with the adapter itself, just as bindPanel and
        // bindCheckBox do.
        delegate.onCheckedChanged(buttonView, isChecked, this);
    }
}
