/*
 * Animates a copy of a TextView's text across a parent view and then removes the copy. show copies
 * the size, colours and text, adds this view with zero alpha, and posts animateTo so the view has
 * been measured. animateTo places the view at the start point, aims the end point at the view's
 * bottom-centre, and starts an ObjectAnimator. Through reflection, the animator calls
 * setContentLocation with values from 0 to 100, and each call sets the margins interpolated
 * between start and end.
 */
package com.vallenix.android.cet.exercise.listen.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ActivityUtil2;

public class CorrectAnimView extends AppCompatTextView {

    public int startLeft, startTop;
    public int endLeft, endTop;
    public ViewGroup parentView;

    public CorrectAnimView(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns without adding anything when templateView is null. The text size is copied in
     * pixels, so it matches the template exactly.
     */
    public void show(ViewGroup parentView, TextView templateView, long duration, int startLeft, int startTop, int endLeft, int endTop) {
        if (templateView == null) {
            return;
        }
        this.startLeft = startLeft;
        this.startTop = startTop;
        this.endLeft = endLeft;
        this.endTop = endTop;
        this.parentView = parentView;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, templateView.getTextSize());
        setTextColor(templateView.getTextColors());
        setText(templateView.getText());
        parentView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setAlpha(0);
        // Posting defers the move until after a layout pass, so getWidth and getHeight in
        // animateTo return measured sizes rather than zero.
        post(() -> animateTo(startLeft, startTop, duration));
    }

    private void animateTo(int left, int top, long duration) {
        // The cast needs the parent to supply FrameLayout.LayoutParams, as a FrameLayout does for
        // views added to it.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        // Shifts the end so that the view's bottom-centre lands on the given point. For a view 80
        // by 40 ending at (500, 900), the final margins are (460, 860).
        endTop -= getHeight();
        endLeft -= getWidth() / 2;
        setLayoutParams(layoutParams);
        setAlpha(1);
        // ObjectAnimator finds setContentLocation by the property name, which is why that setter
        // is marked @Keep.
        ObjectAnimator animation = ObjectAnimator.ofInt(this, "contentLocation", 0, 100);
        animation.setDuration(duration);
        animation.start();
    }

    // Driven by the "contentLocation" animator, progress runs from 0 to 100
    @Keep
    public void setContentLocation(int progress) {
        // Stops moving the view once ActivityUtil2 reports the context destroyed.
        if (ActivityUtil2.isDestroyed(getContext())) {
            return;
        }
        // The view is detached at 99 or more, and the margins are still written for that last
        // step.
        if (progress >= 99) {
            removeFromParent();
        }
        int leftMargin = interpolate(progress, startLeft, endLeft);
        int topMargin = interpolate(progress, startTop, endTop);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        setLayoutParams(layoutParams);
    }

    /**
     * Both branches give start plus progress percent of (end - start), cast toward zero. For
     * progress 50 from 100 to 300 the result is 200, and from 300 to 100 it is also 200.
     */
    public static int interpolate(int progress, int start, int end) {
        boolean larger = start > end;
        if (larger) {
            return (int) (start + progress * 0.01 * (end - start));
        } else {
            return (int) (start - progress * 0.01 * (start - end));
        }
    }

    /**
     * Needs show to have set parentView first.
     */
    public final void removeFromParent() {
        setVisibility(GONE);
        parentView.removeView(this);
    }
}
