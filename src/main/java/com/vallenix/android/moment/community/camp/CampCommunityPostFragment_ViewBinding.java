/*
 * Implements ButterKnife's Unbinder for CampCommunityPostFragment. The constructor finds the
 * refresh layout and list view under the source root and fails naming the field if either is
 * missing or of the wrong class. unbind nulls both fields, which is why the fragment checks them
 * for null before use, and it throws on a second call.
 */
package com.vallenix.android.moment.community.camp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import butterknife.internal.Utils;


public class CampCommunityPostFragment_ViewBinding implements Unbinder {
    public CampCommunityPostFragment target;

    @UiThread
    public CampCommunityPostFragment_ViewBinding(CampCommunityPostFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CampCommunityPostFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind call hits the guard above.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
