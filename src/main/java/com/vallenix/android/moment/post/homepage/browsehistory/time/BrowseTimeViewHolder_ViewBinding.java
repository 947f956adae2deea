/*
 * Fills the holder's title field by looking up the view with id title inside the inflated row and
 * casting it to TextView.
 */
package com.vallenix.android.moment.post.homepage.browsehistory.time;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import butterknife.internal.Utils;

public class BrowseTimeViewHolder_ViewBinding implements Unbinder {
    public BrowseTimeViewHolder target;

    @UiThread
    public BrowseTimeViewHolder_ViewBinding(BrowseTimeViewHolder target, View source) {
        this.target = target;
        // The lookup is required, so a row layout without this id fails during binding instead of
        // leaving title null for bindTime.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        // No bindings are cleared.
    }
}
