/*
 * Fills and clears the four view fields of a LectureActionsView by resource id. The constructor
 * looks each id up in the source view as a required view of the expected type. unbind nulls the
 * fields and drops the target, and may run only once per binding.
 */
package com.vallenix.android.moment.lecture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class LectureActionsView_ViewBinding implements Unbinder {

    public LectureActionsView target;

    @UiThread
    public LectureActionsView_ViewBinding(LectureActionsView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or has another type, so a bad layout
        // fails here rather than at a later use.
        target.readCountView = Utils.findRequiredViewAsType(source, R.id.read_count_view, "field 'readCountView'", TextView.class);
        target.forwardCountView = Utils.findRequiredViewAsType(source, R.id.forward_count_view, "field 'forwardCountView'", TextView.class);
        target.likeCountView = Utils.findRequiredViewAsType(source, R.id.like_count_view, "field 'likeCountView'", TextView.class);
        target.likeAnimView = Utils.findRequiredViewAsType(source, R.id.like_anim_view, "field 'likeAnimView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LectureActionsView target = this.target;
        // A second unbind finds the target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.readCountView = null;
        target.forwardCountView = null;
        target.likeCountView = null;
        target.likeAnimView = null;
    }
}
