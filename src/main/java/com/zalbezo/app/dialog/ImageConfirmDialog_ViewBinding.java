/*
 * Looks up ImageConfirmDialog's four bound views by id and casts each to its field type, throwing
 * if the layout lacks one. unbind nulls those fields so the dialog stops holding its views. No
 * click handlers are wired here, because the dialog sets its button listeners itself.
 */
package com.zalbezo.app.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalbezo.app.R;

public class ImageConfirmDialog_ViewBinding implements Unbinder {
    private ImageConfirmDialog target;

    @UiThread
    public ImageConfirmDialog_ViewBinding(ImageConfirmDialog target, View source) {
        this.target = target;

        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.ivTitle, "field 'ivTitle'", ImageView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", Button.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageConfirmDialog target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivTitle = null;
        target.tvMessage = null;
        target.btnLeft = null;
        target.btnRight = null;
    }
}
