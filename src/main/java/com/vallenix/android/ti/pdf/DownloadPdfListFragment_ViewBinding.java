/*
 * Fills DownloadPdfListFragment's two @BindView fields by finding list_view and
 * pull_refresh_container in the given root view, and unbind clears them again. unbind works once;
 * a second call throws IllegalStateException.
 */
package com.vallenix.android.ti.pdf;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import butterknife.internal.Utils;


public class DownloadPdfListFragment_ViewBinding
        implements Unbinder {
    public DownloadPdfListFragment target;

    @UiThread
    public DownloadPdfListFragment_ViewBinding(DownloadPdfListFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has a different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_container, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadPdfListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        target.ptrFrameLayout = null;
    }
}
