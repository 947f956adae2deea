/*
 * Binds the fragment's RecyclerView and hint TextView from its root view and clears them on
 * unbind. Construction fails if either id is missing or has the wrong type, and unbind throws when
 * called a second time.
 */
package com.vallenix.android.module.jingpinban.home.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class CalendarListFragment_ViewBinding implements Unbinder {
    public CalendarListFragment target;

    @UiThread
    public CalendarListFragment_ViewBinding(CalendarListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    }

    @Override
    public void unbind() {
        CalendarListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the check above.
        this.target = null;

        target.recyclerView = null;
        target.hint = null;
    }
}
