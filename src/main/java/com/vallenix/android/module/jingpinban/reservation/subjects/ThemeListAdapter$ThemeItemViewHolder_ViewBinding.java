/*
 * Fills and clears the content and type TextViews of a ThemeListAdapter.ThemeItemViewHolder from
 * the row's root view. unbind works once and throws on any later call.
 */
package com.vallenix.android.module.jingpinban.reservation.subjects;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class ThemeListAdapter$ThemeItemViewHolder_ViewBinding
        implements Unbinder {
    /**
     * Holds the holder until unbind, and null means already cleared.
     */
    public ThemeListAdapter.ThemeItemViewHolder target;

    @UiThread
    public ThemeListAdapter$ThemeItemViewHolder_ViewBinding(ThemeListAdapter.ThemeItemViewHolder view, View root) {
        this.target = view;
        // Both ids must exist in jpb_reservation_subject_item as TextViews, or the lookup fails
        // naming the field.
        view.content = Utils.findRequiredViewAsType(root, R.id.content, "field 'content'", TextView.class);
        view.type = Utils.findRequiredViewAsType(root, R.id.type, "field 'type'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        ThemeListAdapter.ThemeItemViewHolder itemViewHolder = this.target;
        if (itemViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind stop at the null check.
        this.target = null;
        itemViewHolder.content = null;
        itemViewHolder.type = null;
    }
}
