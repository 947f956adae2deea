package com.zenletia.galtabex.common.list.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Hands list item clicks to the presenter's listener with the position of the data item: clicks on
 * the list's header and footer views are dropped, and nothing is handed on without a listener.
 */
public class ItemClickProxy implements AdapterView.OnItemClickListener {

    private final Object host;
    private final AdapterView.OnItemClickListener listener;

    public ItemClickProxy(Object host, AdapterView.OnItemClickListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener == null) {
            return;
        }
        int headers = parent instanceof ListView ? ((ListView) parent).getHeaderViewsCount() : 0;
        int dataPosition = position - headers;
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getCount();
        int footers = parent instanceof ListView ? ((ListView) parent).getFooterViewsCount() : 0;
        if (dataPosition < 0 || dataPosition >= count - headers - footers) {
            return;
        }
        listener.onItemClick(parent, view, dataPosition, id);
    }
}
