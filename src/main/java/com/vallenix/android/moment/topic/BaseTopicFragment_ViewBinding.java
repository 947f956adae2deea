/*
 * Binds the three view fields of BaseTopicFragment from a root view and clears them again on
 * unbind.
 */
package com.vallenix.android.moment.topic;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallenix.android.moment.R;

public class BaseTopicFragment_ViewBinding implements Unbinder {
    public BaseTopicFragment target;

    @UiThread
    public BaseTopicFragment_ViewBinding(BaseTopicFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing one of these ids throws instead of leaving
        // a null field.
        target.listContainer = Utils.findRequiredView(source, R.id.list_container, "field 'listContainer'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
        target.createPostContainer = Utils.findRequiredView(source, R.id.create_post_container, "field 'createPostContainer'");
    }

    @Override
    public void unbind() {
        BaseTopicFragment target = this.target;
        // A second unbind finds target null and returns, so unbinding twice has no further effect.
        if (target == null) {
            return;
        }
        // The reference is dropped before the fields are cleared, so this binder no longer holds
        // the fragment afterwards.
        this.target = null;

        target.listContainer = null;
        target.recyclerView = null;
        target.createPostContainer = null;
    }
}
