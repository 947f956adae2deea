/*
 * Binds two views of a MemberVideoRender by id from a source view; findRequiredViewAsType fails
 * when a view is missing or of the wrong type. unbind clears both fields, and a second unbind
 * throws IllegalStateException.
 */
package com.vallenix.android.question.common.render;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.question.common.R;
import butterknife.internal.Utils;


public class MemberVideoRender_ViewBinding implements Unbinder {
    public MemberVideoRender target;

    @UiThread
    public MemberVideoRender_ViewBinding(MemberVideoRender target, View source) {
        this.target = target;
        target.memberVideoWrapper = Utils.findRequiredViewAsType(source, R.id.member_video_wrapper, "field 'memberVideoWrapper'", ViewGroup.class);
        target.tipContainer = Utils.findRequiredViewAsType(source, R.id.solution_member_container, "field 'tipContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MemberVideoRender target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call fails the check above.
        this.target = null;

        target.memberVideoWrapper = null;
        target.tipContainer = null;
    }
}
