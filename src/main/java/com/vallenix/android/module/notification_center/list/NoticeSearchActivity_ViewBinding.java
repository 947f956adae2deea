/*
 * Binds the search_bar view into searchBar when constructed and clears it on unbind. The view must
 * exist as a SearchBar. A second unbind throws IllegalStateException, because the first call sets
 * target to null.
 */
package com.vallenix.android.module.notification_center.list;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.R;
import com.vallenix.android.app.ui.titlebar.SearchBar;
import butterknife.internal.Utils;


public class NoticeSearchActivity_ViewBinding implements Unbinder {

    public NoticeSearchActivity target;

    @UiThread
    public NoticeSearchActivity_ViewBinding(NoticeSearchActivity target, View source) {
        this.target = target;

        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchBar.class);
    }

    @Override
    public void unbind() {
        NoticeSearchActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchBar = null;
    }
}
