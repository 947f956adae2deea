/*
 * Binds the three views of PrimeManualSelectActivity by id from a source view and clears them
 * again. Each lookup is required and typed, and the field description is passed along for the
 * lookup's error message. unbind may run only once per binding, because it nulls its own target
 * reference.
 */
package com.vallenix.android.module.prime_manual.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.prime_manual.R;
import butterknife.internal.Utils;


public class PrimeManualSelectActivity_ViewBinding implements Unbinder {
    public PrimeManualSelectActivity target;

    @UiThread
    public PrimeManualSelectActivity_ViewBinding(PrimeManualSelectActivity target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", TextView.class);
        target.keyPointList = Utils.findRequiredViewAsType(source, R.id.key_point_list, "field 'keyPointList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PrimeManualSelectActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.searchBar = null;
        target.keyPointList = null;
    }
}
