/*
 * List-adapter counterpart of ChooseRecyclerAdapter, built on DataBindingAdapter instead. Every
 * chooser call goes to one ChooserDelegate together with this adapter, which exposes its rows
 * through getChooserItem.
 */
package com.zenletia.galtabex.common.ui;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.exitedcode.superadapter.databinding.DataBindingAdapter;
import com.zenletia.galtabex.common.ui.widget.AdapterChooserPanel;

import java.util.List;

public abstract class ChooserAdapter<T extends Selectable>
        extends DataBindingAdapter<T> implements ChooserListener<T> {

    /**
     * One delegate per adapter, fixed for the adapter's lifetime, so panel binding and checkbox
     * changes share it.
     */
    protected final ChooserDelegate<T> delegate = new ChooserDelegate<T>();

    @Override
    public Selectable getChooserItem(int position) {
        // Always a Selectable, since T is bounded by Selectable.
        return (Selectable) super.getItem(position);
    }

    public ChooserAdapter(Context context) {
        super(context);
    }

    public ChooserAdapter(Context context, List<T> datas) {
        super(context, datas);
    }

    @Override
    public void bindPanel(AdapterChooserPanel<T> panel) {
        delegate.bindPanel(panel, this);
    }

    @Override
    public void bindCheckBox(CheckBox box, int position, Selectable data) {
        // The delegate receives the position and row data together with the adapter itself.
        delegate.bindCheckBox(box, position, data, this);
    }

    @Override
    public void selectAll() {
        delegate.selectAll();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        delegate.onCheckedChanged(buttonView, isChecked, this);
    }
}
