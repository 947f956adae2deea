// Stands in for com.bignerdranch.expandablerecyclerview.ChildViewHolder of the expandable-recyclerview library
// (com.bignerdranch.android:expandablerecyclerview, not served): the row of one child of a group.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder<C> extends RecyclerView.ViewHolder {

    public ChildViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
