/*
 * Assigns the seven @BindView fields of DownloadPdfViewHolder by looking up their ids in the item
 * view, using typed lookups for the text and image views and plain View lookups for the rest.
 * unbind sets all seven back to null and throws IllegalStateException if called a second time.
 */
package com.vallenix.android.ti.pdf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class DownloadPdfViewHolder_ViewBinding
        implements Unbinder {
    public DownloadPdfViewHolder target;

    /**
     * Each lookup throws when the id is missing from the item layout or, for typed lookups, when
     * the view has another type.
     */
    @UiThread
    public DownloadPdfViewHolder_ViewBinding(DownloadPdfViewHolder target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.dateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateView'", TextView.class);
        target.sizeView = Utils.findRequiredViewAsType(source, R.id.size, "field 'sizeView'", TextView.class);
        target.checkView = Utils.findRequiredView(source, R.id.check, "field 'checkView'");
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.deleteView = Utils.findRequiredViewAsType(source, R.id.delete_paper, "field 'deleteView'", ImageView.class);
        target.deleteContainer = Utils.findRequiredView(source, R.id.delete_container, "field 'deleteContainer'");
    }

    /**
     * Clearing target first makes any later call fail fast instead of nulling fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        DownloadPdfViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleView = null;
        target.dateView = null;
        target.sizeView = null;
        target.checkView = null;
        target.container = null;
        target.deleteView = null;
        target.deleteContainer = null;
    }
}
