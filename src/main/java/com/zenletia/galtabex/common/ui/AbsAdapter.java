/*
 * Feeds a list of items to a list widget: subclasses build a row in createItemView, which must
 * store a ViewHolder as the row's tag, and fill it in bindView. getView reuses a recycled row when
 * one is passed, creates one otherwise, then binds the position into the row's holder. setData
 * swaps the whole list and notifies observers.
 */
package com.zenletia.galtabex.common.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：对adapter重写，简化操作
 */
public abstract class AbsAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> items = new ArrayList<>();
    protected LayoutInflater inflater;

    protected abstract void bindView(int position, ViewHolder holder);

    protected abstract View createItemView();

    private void initContext(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public AbsAdapter(Context context) {
        initContext(context);
    }

    /**
     * The list is cleared before addAll, so data must not be null; later changes to the passed
     * list are not seen.
     */
    public void setData(List<T> data) {
        this.items.clear();
        this.items.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        if (items != null && position < getCount()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an id does not follow its item when setData reorders the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createItemView();
        }
        // The tag must be a ViewHolder, or the cast fails.
        bindView(position, (ViewHolder) convertView.getTag());
        return convertView;
    }

    public AbsAdapter(Context context, List<T> items) {
        initContext(context);
        setData(items);
    }

    public abstract class ViewHolder { }
}
