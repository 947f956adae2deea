/*
 * ButterKnife binding that sets SearchTopicFragment.listView from the inflated view and clears it
 * on unbind.
 */
package com.vallenix.android.moment.search.topic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class SearchTopicFragment_ViewBinding implements Unbinder {
    public SearchTopicFragment target;

    @UiThread
    public SearchTopicFragment_ViewBinding(SearchTopicFragment target, View source) {
        this.target = target;

        // Throws if the list_view id is missing or is not a RecyclerView.
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTopicFragment target = this.target;
        if (target == null) {
            // A binding can be cleared only once, so a second unbind fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.listView = null;
    }
}
