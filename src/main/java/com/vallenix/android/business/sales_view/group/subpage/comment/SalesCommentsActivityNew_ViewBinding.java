/*
 * Binds the activity's list view for ButterKnife. The constructor looks up list_view in the source
 * view, casts it to RecyclerView and stores it on the target, and fails if the view is absent.
 * unbind clears both references and throws if it is called a second time.
 */
package com.vallenix.android.business.sales_view.group.subpage.comment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.business.pay.R;
import butterknife.internal.Utils;


public class SalesCommentsActivityNew_ViewBinding implements Unbinder {
    public SalesCommentsActivityNew target;

    @UiThread
    public SalesCommentsActivityNew_ViewBinding(SalesCommentsActivityNew target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesCommentsActivityNew target = this.target;
        if (target != null) {
            this.target = null;
            target.recyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
