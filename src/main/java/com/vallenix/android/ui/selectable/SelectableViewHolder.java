package com.vallenix.android.ui.selectable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One item of a {@link SelectableGroup}; bind shows the item (its selected state included).
 */
public class SelectableViewHolder<T> extends RecyclerView.ViewHolder {

    public SelectableViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public SelectableViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public void bind(@NonNull T data) {
    }
}
