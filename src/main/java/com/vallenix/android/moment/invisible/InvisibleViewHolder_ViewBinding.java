package com.vallenix.android.moment.invisible;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import unnamed.ViewFinder;

/**
 * Sets the holder's views by id from the item view. Each string names the field the view is
 * assigned to.
 */
public class InvisibleViewHolder_ViewBinding implements Unbinder {
    public InvisibleViewHolder target;

    @UiThread
    public InvisibleViewHolder_ViewBinding(InvisibleViewHolder invisibleViewHolder, View view) {
        this.target = invisibleViewHolder;
        invisibleViewHolder.title = ViewFinder.requireViewAsType(view, R.id.title, "field 'title'", TextView.class);
        invisibleViewHolder.feedback = ViewFinder.requireView(view, R.id.feedback, "field 'feedback'");
        invisibleViewHolder.divider = ViewFinder.requireView(view, R.id.divider, "field 'divider'");
    }
}
