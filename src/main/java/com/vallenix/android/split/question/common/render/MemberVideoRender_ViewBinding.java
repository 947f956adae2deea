/*
 * Binds two required views from the source view by id onto a MemberVideoRender's fields, typed as
 * ViewGroup and FrameLayout. unbind clears those fields and drops the target, so a second unbind
 * throws IllegalStateException.
 */
package com.vallenix.android.split.question.common.render;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.split.question.common.R;
import butterknife.internal.Utils;


public class MemberVideoRender_ViewBinding implements Unbinder {
    public MemberVideoRender target;

    @UiThread
    public MemberVideoRender_ViewBinding(MemberVideoRender target, View source) {
        this.target = target;

        target.memberVideoWrapper = Utils.findRequiredViewAsType(source, R.id.member_video_wrapper, "field 'memberVideoWrapper'", ViewGroup.class);
        target.tipContainer = Utils.findRequiredViewAsType(source, R.id.solution_member_container, "field 'tipContainer'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MemberVideoRender target = this.target;
        // The target is cleared before the fields, so the bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.memberVideoWrapper = null;
        target.tipContainer = null;
    }
}
