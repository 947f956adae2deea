/*
 * Finds the pull-to-refresh container and the list by id in the given source view, checks their
 * types and assigns them to ColumnArticlesFragment's @BindView fields; a missing or mistyped view
 * fails with an exception naming the field. unbind nulls both fields and drops the held target.
 */
package com.vallenix.android.moment.article.homepage;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class ColumnArticlesFragment_ViewBinding implements Unbinder {
    public ColumnArticlesFragment target;

    @UiThread
    public ColumnArticlesFragment_ViewBinding(ColumnArticlesFragment target, View source) {
        this.target = target;

        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ColumnArticlesFragment target = this.target;
        // Calling unbind twice throws on the second call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ptrFrameLayout = null;
        target.recyclerView = null;
    }
}
