/*
 * Wires LateDialog's six bound fields to views in its layout, finding each by id and casting it to
 * the field type; a missing id throws during construction. Clicks on btnClose go to onViewClicked
 * through a debouncing listener. unbind nulls the fields, removes that listener, and may run only
 * once.
 */
package com.zalbezo.app.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbezo.app.R;

public class LateDialog_ViewBinding implements Unbinder {
    private LateDialog target;

    /**
     * Only the close button gets a listener here, so it is the only view kept for unbind to
     * detach.
     */
    private View viewBtnClose;

    @UiThread
    public LateDialog_ViewBinding(final LateDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
        viewBtnClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.ivTitle, "field 'ivTitle'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        target.btnUp = Utils.findRequiredViewAsType(source, R.id.btnUp, "field 'btnUp'", Button.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LateDialog target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.btnClose = null;
        target.ivTitle = null;
        target.tvTitle = null;
        target.tvMessage = null;
        target.btnUp = null;
        target.btnSubmit = null;

        // Detaching drops the anonymous listener's reference to the dialog.
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;
    }
}
