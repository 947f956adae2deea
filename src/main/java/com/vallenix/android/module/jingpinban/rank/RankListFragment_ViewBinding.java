/*
 * Binds the seven view fields of the rank list fragment by looking up each id under the source
 * view, and clears them on unbind. The title and self rank fields are bound as ViewStubs, before
 * the fragment inflates them.
 */
package com.vallenix.android.module.jingpinban.rank;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class RankListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound. unbind nulls it and uses that to reject a second call.
     */
    public RankListFragment target;

    @UiThread
    public RankListFragment_ViewBinding(RankListFragment target, View source) {
        this.target = target;

        // The loading view is bound as a plain View without a type check. Every other lookup also
        // checks the class and fails with an error naming the field.
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        target.rankTitleBar = Utils.findRequiredViewAsType(source, R.id.rank_title_container, "field 'rankTitleBar'", ViewStub.class);
        target.selfOrder = Utils.findRequiredViewAsType(source, R.id.rank_self_order, "field 'selfOrder'", ViewStub.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recycler'", RecyclerView.class);
        target.selfRankHint = Utils.findRequiredViewAsType(source, R.id.self_rank_hint, "field 'selfRankHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankListFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the views.
        target.loading = null;
        target.hint = null;
        target.rankTitleBar = null;
        target.selfOrder = null;
        target.ptrFrameLayout = null;
        target.recycler = null;
        target.selfRankHint = null;
    }
}
