// Stands in for com.bignerdranch.expandablerecyclerview.ParentViewHolder of the expandable-recyclerview library
// (com.bignerdranch.android:expandablerecyclerview, not served): the row of a group; a tap on it opens or closes
// the group unless shouldItemViewClickToggleExpansion says no. Only the members the kc app calls.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

public class ParentViewHolder<P extends Parent<C>, C> extends RecyclerView.ViewHolder implements View.OnClickListener {

    ExpandableRecyclerAdapter adapter;
    int parentPosition = RecyclerView.NO_POSITION;
    boolean expanded;

    public ParentViewHolder(@NonNull View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public boolean shouldItemViewClickToggleExpansion() {
        return true;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public int getParentAdapterPosition() {
        return parentPosition;
    }

    @Override
    public void onClick(View v) {
        if (shouldItemViewClickToggleExpansion() && adapter != null) {
            adapter.onParentTapped(parentPosition);
        }
    }
}
