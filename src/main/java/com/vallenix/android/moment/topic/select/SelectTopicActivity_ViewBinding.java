/*
 * Assigns the activity's search bar from a source view and clears it on unbind. unbind works once
 * per instance; a second call throws.
 */
package com.vallenix.android.moment.topic.select;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class SelectTopicActivity_ViewBinding implements Unbinder {
    public SelectTopicActivity target;

    @UiThread
    public SelectTopicActivity_ViewBinding(SelectTopicActivity target, View source) {
        this.target = target;
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchBar.class);
    }

    @Override
    public void unbind() {
        SelectTopicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind fail instead of clearing the fields
        // again.
        this.target = null;
        target.searchBar = null;
    }
}
