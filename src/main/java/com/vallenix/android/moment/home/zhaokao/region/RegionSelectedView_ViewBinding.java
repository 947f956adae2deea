/*
 * Fills RegionSelectedView's title and delete fields by looking up required views by id in the
 * source view. unbind nulls those fields again. Only one unbind is allowed per binding.
 */
package com.vallenix.android.moment.home.zhaokao.region;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class RegionSelectedView_ViewBinding implements Unbinder {
    public RegionSelectedView target;

    @UiThread
    public RegionSelectedView_ViewBinding(RegionSelectedView target, View source) {
        this.target = target;

        // A required lookup fails here if the view is missing or has the wrong type, and the
        // message names the field.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.deleteView = Utils.findRequiredViewAsType(source, R.id.delete, "field 'deleteView'", ImageView.class);
    }

    @Override
    public void unbind() {
        RegionSelectedView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a second unbind call reaches the exception
        // above.
        this.target = null;

        target.titleView = null;
        target.deleteView = null;
    }
}
