// Stands in for com.exitedcode.superadapter.databinding.DataBindingAdapter of the superadapter library
// (com.exitedcode:superadapter, not served): a ListView adapter over a data list whose rows are data-binding
// layouts given by item types (e). Only the members the kc app calls or overrides.
package com.exitedcode.superadapter.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exitedcode.superadapter.base.e;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBindingAdapter<T> extends BaseAdapter {

    private final Context context;
    private final List<T> datas = new ArrayList<>();

    public DataBindingAdapter(Context context) {
        this.context = context;
    }

    public DataBindingAdapter(Context context, List<T> datas) {
        this.context = context;
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    public Context getContext() {
        return context;
    }

    /** The adapter's own list: changes show after notifyDataSetChanged. */
    public List<T> getDatas() {
        return datas;
    }

    /** The item type of rows of this view type. */
    public abstract e<T, ViewDataBinding> a(int viewType);

    public void setDatas(List<? extends T> datas) {
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /** Appends a page after the rows already held. */
    public void addDatas(List<? extends T> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        e<T, ViewDataBinding> type = a(getItemViewType(position));
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), type.a(), parent, false);
            type.a(binding);
        }
        type.a(datas.get(position), binding, position);
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
