/*
 * FrameContentRender shows a ContentRender's output inside a FrameLayout. The constructor installs
 * a callback on the owner that swaps the frame's single child and sets both this component and the
 * frame to GONE or VISIBLE. createView returns the frame and posts owner.load, so loading starts
 * only after the frame has been handed back. Further callbacks are chained after the frame's own
 * callback.
 */
package com.vallenix.android.split.question.common.render;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import unnamed.AbstractBaseComponent;
import unnamed.ViewUtils5;

/**
 * {@link ContentRender} 的容器
 */
public class FrameContentRender extends AbstractBaseComponent implements VisibilityAware {

    public final ContentRender owner;
    public final FrameLayout frame;

    public FrameContentRender(Context context, ContentRender owner) {
        frame = new FrameLayout(context);
        this.owner = owner;
        // override true makes this callback the one that runs first. Later setViewCallback calls
        // append to it rather than replacing it.
        owner.setViewCallback((view) -> {
            frame.removeAllViews();
            // A view that is present but not VISIBLE is treated the same as null, and both the
            // component and the frame are hidden.
            if (view == null || view.getVisibility() != View.VISIBLE) {
                // invisible if content not visible
                setVisibility(View.GONE);
                frame.setVisibility(View.GONE);
            } else {
                ViewUtils5.addView(frame, view);
                setVisibility(View.VISIBLE);
                // visible if content is visible
                frame.setVisibility(View.VISIBLE);
            }
        }, true);
    }

    @Override
    public View createView() {
        // Loading is posted instead of run inline, so the first notification reaches a frame that
        // has already been returned to the caller.
        frame.post(owner::load);
        return frame;
    }

    @Override
    public void setViewCallback(@NonNull ContentRender.ViewCallback callback, boolean override) {
        owner.setViewCallback(callback, false);
    }

}
