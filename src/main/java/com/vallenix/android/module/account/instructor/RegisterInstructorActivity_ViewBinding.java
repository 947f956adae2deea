/*
 * Connects RegisterInstructorActivity's four view fields to a source tree and releases them. The
 * constructor requires every id to be present, and unbind clears the fields once and throws on any
 * later call.
 */
package com.vallenix.android.module.account.instructor;

import com.vallenix.android.module.account.R;
import butterknife.internal.Utils;

public class RegisterInstructorActivity_ViewBinding implements butterknife.Unbinder {
    public com.vallenix.android.module.account.instructor.RegisterInstructorActivity target;

    @androidx.annotation.UiThread
    public RegisterInstructorActivity_ViewBinding(com.vallenix.android.module.account.instructor.RegisterInstructorActivity target, android.view.View source) {
        this.target = target;

        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", android.widget.ImageView.class);
        // skip and actionArea are looked up as plain views with no type check, while background
        // and actionView must match their declared classes.
        target.skip = Utils.findRequiredView(source, R.id.skip, "field 'skip'");
        target.actionView = Utils.findRequiredViewAsType(source, R.id.action_view, "field 'actionView'", com.opensource.svgaplayer.SVGAImageView.class);
        target.actionArea = Utils.findRequiredView(source, R.id.action_area, "field 'actionArea'");
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        RegisterInstructorActivity target = this.target;
        // target being null means unbind already ran, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.background = null;
        target.skip = null;
        target.actionView = null;
        target.actionArea = null;
    }
}
