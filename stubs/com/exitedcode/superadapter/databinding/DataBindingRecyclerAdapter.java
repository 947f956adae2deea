// Stands in for com.exitedcode.superadapter.databinding.DataBindingRecyclerAdapter of the superadapter library
// (com.exitedcode:superadapter, not served): a RecyclerView adapter over a data list whose rows are data-binding
// layouts given by item types (e). Only the members the kc app calls or overrides.
package com.exitedcode.superadapter.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.exitedcode.superadapter.base.e;

import java.util.ArrayList;
import java.util.List;

public abstract class DataBindingRecyclerAdapter<T> extends RecyclerView.Adapter<DataBindingRecyclerAdapter.Holder> {

    public static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        final e<Object, ViewDataBinding> type;

        @SuppressWarnings("unchecked")
        Holder(ViewDataBinding binding, e<?, ViewDataBinding> type) {
            super(binding.getRoot());
            this.binding = binding;
            this.type = (e<Object, ViewDataBinding>) type;
        }
    }

    private final Context context;
    private final List<T> datas = new ArrayList<>();

    public DataBindingRecyclerAdapter(Context context) {
        this.context = context;
    }

    public DataBindingRecyclerAdapter(Context context, List<T> datas) {
        this.context = context;
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    /** The item type of rows of this view type. */
    protected abstract e<T, ViewDataBinding> a(int viewType);

    public Context getContext() {
        return context;
    }

    public List<T> getDatas() {
        return datas;
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public int getCount() {
        return datas.size();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        e<T, ViewDataBinding> type = a(viewType);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), type.a(), parent, false);
        type.a(binding);
        return new Holder(binding, type);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.type.a(datas.get(position), holder.binding, position);
        holder.binding.executePendingBindings();
    }
}
