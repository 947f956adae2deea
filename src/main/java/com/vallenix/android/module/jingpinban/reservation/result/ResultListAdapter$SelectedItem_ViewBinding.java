/*
 * Fills and clears the title and time fields of a ResultListAdapter.SelectedItem from the row's
 * root view. The constructor looks up both ids with a type check. unbind nulls target first, then
 * the two fields.
 */
package com.vallenix.android.module.jingpinban.reservation.result;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class ResultListAdapter$SelectedItem_ViewBinding
        implements Unbinder {
    /**
     * target holds the holder until unbind, and null means the fields are already cleared.
     */
    public ResultListAdapter.SelectedItem target;

    @UiThread
    public ResultListAdapter$SelectedItem_ViewBinding(ResultListAdapter.SelectedItem view, View root) {
        this.target = view;
        // Both ids must exist in jpb_reservation_result_item as TextViews, or the lookup fails
        // with an error naming the field.
        view.title = Utils.findRequiredViewAsType(root, R.id.title, "field 'title'", TextView.class);
        view.time = Utils.findRequiredViewAsType(root, R.id.time, "field 'time'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        ResultListAdapter.SelectedItem selectedItem = this.target;
        if (selectedItem == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, any further unbind throws at the check above.
        this.target = null;
        selectedItem.title = null;
        selectedItem.time = null;
    }
}
