/*
 * Binds ArticleTimeLineView's recycler view by finding recycler_view in the source view, which
 * must exist and is cast to RecyclerView. unbind clears the field and throws if it is called a
 * second time.
 */
package com.vallenix.android.module.vip.article;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import butterknife.internal.Utils;


public class ArticleTimeLineView_ViewBinding implements Unbinder {
    public ArticleTimeLineView target;

    @UiThread
    public ArticleTimeLineView_ViewBinding(ArticleTimeLineView target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ArticleTimeLineView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
