package com.zenletia.galtabex.common.ui;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zenletia.galtabex.common.ui.widget.AdapterChooserPanel;

/**
 * An adapter whose rows can be checked and whose checked rows a chooser panel handles.
 */
public interface ChooserListener<T> extends CompoundButton.OnCheckedChangeListener {

    int getCount();

    Selectable getChooserItem(int position);

    void notifyDataSetChanged();

    void bindPanel(AdapterChooserPanel<T> panel);

    void bindCheckBox(CheckBox box, int position, Selectable data);

    void selectAll();
}
