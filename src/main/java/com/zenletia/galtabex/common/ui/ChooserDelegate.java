package com.zenletia.galtabex.common.ui;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zenletia.galtabex.common.ui.widget.AdapterChooserPanel;

/**
 * The selection behaviour shared by ChooserAdapter and ChooseRecyclerAdapter: a row's check box
 * follows its item, a change of the box checks the item, and the bound panel is refreshed after
 * every change.
 */
public class ChooserDelegate<T> {

    private AdapterChooserPanel<T> panel;

    private ChooserListener<T> listener;

    public void bindPanel(AdapterChooserPanel<T> panel, ChooserListener<T> listener) {
        this.panel = panel;
        this.listener = listener;
        panel.bindAdapter(listener);
    }

    public void bindCheckBox(CheckBox box, int position, Selectable data, ChooserListener<T> listener) {
        // The listener is taken off first, so setting the recycled box's state does not count as a
        // user change.
        box.setOnCheckedChangeListener(null);
        box.setChecked(data.isChecked());
        box.setTag(position);
        box.setOnCheckedChangeListener(listener);
    }

    /**
     * Checks every row that can be checked, or unchecks them all when each of them is checked
     * already.
     */
    public void selectAll() {
        if (listener == null) {
            return;
        }
        boolean allChecked = true;
        for (int i = 0; i < listener.getCount(); i++) {
            if (listener.getChooserItem(i).canSelect() && !listener.getChooserItem(i).isChecked()) {
                allChecked = false;
                break;
            }
        }
        for (int i = 0; i < listener.getCount(); i++) {
            if (listener.getChooserItem(i).canSelect()) {
                listener.getChooserItem(i).setChecked(!allChecked);
            }
        }
        listener.notifyDataSetChanged();
        refreshPanel();
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, ChooserListener<T> listener) {
        Object tag = buttonView.getTag();
        if (tag instanceof Integer && (Integer) tag < listener.getCount()) {
            listener.getChooserItem((Integer) tag).setChecked(isChecked);
        }
        refreshPanel();
    }

    private void refreshPanel() {
        if (panel != null) {
            panel.refresh();
        }
    }
}
