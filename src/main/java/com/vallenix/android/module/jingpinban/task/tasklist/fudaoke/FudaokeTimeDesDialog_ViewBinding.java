/*
 * Wires the dialog's fields to views in its content layout. ButterKnife.bind in onCreate runs this
 * with the inflated root; each id is looked up and stored in the dialog, and unbind releases them.
 * goLecture and emptyDivider are only used as plain Views, so they skip the type check the others
 * get. The click listeners, the adapter setup and the shadow resizing all need these fields to be
 * set first.
 */
package com.vallenix.android.module.jingpinban.task.tasklist.fudaoke;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import com.lihang.ShadowLayout;
import butterknife.internal.Utils;


public class FudaokeTimeDesDialog_ViewBinding implements Unbinder {
    public FudaokeTimeDesDialog target;

    @UiThread
    public FudaokeTimeDesDialog_ViewBinding(FudaokeTimeDesDialog target, View source) {
        this.target = target;
        // A missing id or a wrong view type throws here, during onCreate, before any listener is
        // attached.
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        target.during = Utils.findRequiredViewAsType(source, R.id.during, "field 'during'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.goLecture = Utils.findRequiredView(source, R.id.go_lecture, "field 'goLecture'");
        target.emptyDivider = Utils.findRequiredView(source, R.id.empty_divider, "field 'emptyDivider'");
        target.shadowContainer = Utils.findRequiredViewAsType(source, R.id.shadow_container, "field 'shadowContainer'", ShadowLayout.class);
    }

    @Override
    public void unbind() {
        FudaokeTimeDesDialog target = this.target;
        // Unbinding twice throws; target is nulled before the fields so the repeat call is caught.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.tip = null;
        target.during = null;
        target.recyclerView = null;
        target.goLecture = null;
        target.emptyDivider = null;
        target.shadowContainer = null;
    }
}
