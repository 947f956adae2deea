/*
 * Wires the clip screen's layout into `ClipAvatarActivity`: the zoom view and both buttons are
 * looked up from the source view and assigned to the activity's fields. Cancel and choose each get
 * a debouncing click listener that calls the activity's `onClick` with the clicked view. `unbind`
 * reverses this, clearing the fields and detaching both listeners, and it may run only once per
 * binding.
 */
package com.vallenix.android.module.account.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.user.view.ClipZoomImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClipAvatarActivity_ViewBinding implements Unbinder{
    public ClipAvatarActivity target;
    /**
     * The two button views are kept here only so that `unbind` can remove their listeners after
     * the activity's own fields have been cleared.
     */
    public View viewCancel;
    public View viewChoose;

    @UiThread
    public ClipAvatarActivity_ViewBinding(final ClipAvatarActivity target, View source) {
        this.target = target;

        // A missing or wrongly typed view throws at bind time. The quoted text names the field and
        // method for that error message.
        target.zoomImageView = Utils.findRequiredViewAsType(source, R.id.zoom_image, "field 'zoomImageView'", ClipZoomImageView.class);
        View view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelBtn' and method 'onClick'");
        target.cancelBtn = Utils.castView(view, R.id.cancel, "field 'cancelBtn'", TextView.class);
        viewCancel = view;
        // `DebouncingOnClickListener` drops clicks that arrive too close together, which limits
        // duplicate `cropAndUpload` calls from fast taps on choose.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose, "field 'chooseBtn' and method 'onClick'");
        target.chooseBtn = Utils.castView(view, R.id.choose, "field 'chooseBtn'", TextView.class);
        viewChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClipAvatarActivity target = this.target;
        // `target` doubles as the "still bound" flag, so a second `unbind` fails loudly instead of
        // dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zoomImageView = null;
        target.cancelBtn = null;
        target.chooseBtn = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;

        viewChoose.setOnClickListener(null);
        viewChoose = null;
    }
}
