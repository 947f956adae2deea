/*
 * Wires the four views of one calendar task row into an ItemViewHolder and later releases them.
 * The constructor looks up each id in the inflated row and fails at once if one is missing or, for
 * the three text fields, is not a TextView. unbind clears the same fields.
 */
package com.vallenix.android.module.jingpinban.home.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class CalendarListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public CalendarListAdapter.ItemViewHolder target;

    @UiThread
    public CalendarListAdapter$ItemViewHolder_ViewBinding(CalendarListAdapter.ItemViewHolder target,
            View source) {
        this.target = target;

        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);
    }

    @Override
    public void unbind() {
        CalendarListAdapter.ItemViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.date = null;
        target.name = null;
        target.progress = null;
    }
}
