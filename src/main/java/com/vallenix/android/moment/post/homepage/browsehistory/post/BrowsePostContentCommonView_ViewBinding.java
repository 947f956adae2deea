/*
 * Fills and clears the two child-view fields of a BrowsePostContentCommonView. The constructor
 * finds the text view and the image list by id in the source view, and unbind clears them.
 */
package com.vallenix.android.moment.post.homepage.browsehistory.post;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class BrowsePostContentCommonView_ViewBinding implements Unbinder {
    public BrowsePostContentCommonView target;

    @UiThread
    public BrowsePostContentCommonView_ViewBinding(
            BrowsePostContentCommonView target, View source) {
        this.target = target;
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        // The images id is looked up as a RecyclerView and stored in the field named recyclerView;
        // a missing id or a wrong type throws with that field name in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.images, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrowsePostContentCommonView target = this.target;
        // Unbinding twice throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.content = null;
        target.recyclerView = null;
    }
}
