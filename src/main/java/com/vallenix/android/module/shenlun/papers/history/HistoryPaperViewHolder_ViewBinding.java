/*
 * Fills the @BindView fields of a HistoryPaperViewHolder by id from its inflated view and clears
 * them on unbind. The findRequired calls throw when a view is missing or has the wrong type, and
 * name the field in the message. unbind may run only once: it nulls target, so a second call
 * throws IllegalStateException.
 */
package com.vallenix.android.module.shenlun.papers.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.shenlun.R;

import butterknife.internal.Utils;

public class HistoryPaperViewHolder_ViewBinding implements Unbinder {
    public HistoryPaperViewHolder target;

    @UiThread
    public HistoryPaperViewHolder_ViewBinding(HistoryPaperViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.downloadView = Utils.findRequiredViewAsType(source, R.id.download_paper, "field 'downloadView'", ImageView.class);
        target.downloadContainer = Utils.findRequiredView(source, R.id.download_container, "field 'downloadContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryPaperViewHolder target = this.target;
        // Guards against a second unbind after the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.container = null;
        target.downloadView = null;
        target.downloadContainer = null;
    }
}
