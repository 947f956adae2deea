/*
 * Binds PaperViewHolder's six view fields from the row view by id and sets them all to null in
 * unbind, which may run only once per binding.
 */
package com.vallenix.android.module.shenlun.papers.paperlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.ui.RoundCornerButton;
import butterknife.internal.Utils;


public class PaperViewHolder_ViewBinding implements Unbinder {

    public PaperViewHolder target;

    @UiThread
    public PaperViewHolder_ViewBinding(PaperViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
        target.finishCount = Utils.findRequiredViewAsType(source, R.id.finish_count, "field 'finishCount'", TextView.class);
        target.finishStatus = Utils.findRequiredViewAsType(source, R.id.finish_status, "field 'finishStatus'", RoundCornerButton.class);
        // container and downloadContainer use findRequiredView with no type check because their
        // fields are declared as plain View.
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.downloadView = Utils.findRequiredViewAsType(source, R.id.download_paper, "field 'downloadView'", ImageView.class);
        target.downloadContainer = Utils.findRequiredView(source, R.id.download_container, "field 'downloadContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PaperViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Resetting target first turns any repeated unbind into an IllegalStateException.
        this.target = null;

        target.title = null;
        target.finishCount = null;
        target.finishStatus = null;
        target.container = null;
        target.downloadView = null;
        target.downloadContainer = null;
    }
}
