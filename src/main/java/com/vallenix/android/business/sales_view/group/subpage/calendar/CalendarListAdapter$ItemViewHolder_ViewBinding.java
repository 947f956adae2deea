/*
 * Connects the three TextView fields of a CalendarListAdapter.ItemViewHolder to views in its
 * inflated row, and clears them again on unbind. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's binary name plus "_ViewBinding".
 */
package com.vallenix.android.business.sales_view.group.subpage.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;
import butterknife.internal.Utils;


public class CalendarListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public CalendarListAdapter.ItemViewHolder target;

    /**
     * Each lookup fails with an exception if the id is missing from the row or is not a TextView.
     * The quoted field name is used in that error message.
     */
    @UiThread
    public CalendarListAdapter$ItemViewHolder_ViewBinding(CalendarListAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.data = Utils.findRequiredViewAsType(source, R.id.date, "field 'data'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);
    }

    /**
     * Unbinding can happen only once. A second call finds target already null and throws.
     */
    @Override
    public void unbind() {
        CalendarListAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data = null;
        target.name = null;
        target.progress = null;
    }
}
