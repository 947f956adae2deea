/*
 * Transparent, non-focusable, wrap-content popup that shows an "x1" badge up and to the left of a
 * view. showGoodAt records the anchor, reads its position in the window, starts the enter
 * animation on the content and shows the popup 150dp left and 90dp up from that point. The enter
 * animation slides and scales the badge in, settles its size, then fades in top_layout.
 */
package com.zenletia.galtabex.common.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenletia.galtabex.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class SayGoodPopupWindow extends PopupWindow {
    public static int sFlag = 0x01;
    public View parentView;
    private View contentView;
    private Context context;
    private Animation currentAnimation;
    private int[] location = new int[2];
    private View anchorView;

    public SayGoodPopupWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Timeline: slide and scale from 0.1 to 1.1 run over 0–400ms; 400–670ms shrinks by 0.98/1.1 to
     * 0.98; 670–820ms scales by 1/0.98 back to 1.0. All scales pivot on the bottom-right corner.
     */
    private Animation createEnterAnimation(float fromY, float toY, View view) {
        // false lets each child keep its own interpolator, so only the slide decelerates.
        AnimationSet set = new AnimationSet(false);
        Animation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(420);
        // Started only when the whole set ends, about 820ms in, so top_layout fades in after the
        // badge settles.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view.
                findViewById(R.id.top_layout), "alpha", 0f, 1f);
        alphaAnimator.setDuration(420);
        // Offsets are fractions of the view's own height. showGoodAt passes 1 to 0, a slide up
        // from one height below.
        Animation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, fromY,
                TranslateAnimation.RELATIVE_TO_SELF, toY);
        Animation scaleAnimation = new ScaleAnimation(0.1f, 1.1f, 0.1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 1);
        scaleAnimation.setDuration(400);
        scaleAnimation.setFillAfter(true);
        translateAnimation.setDuration(400);
        translateAnimation.setInterpolator(new DecelerateInterpolator());

        Animation scaleAnimation1 = new ScaleAnimation(1f, 0.98f / 1.1f, 1f, 0.98f / 1.1f,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 1);
        scaleAnimation1.setStartOffset(400);
        scaleAnimation1.setDuration(270);
        scaleAnimation1.setFillAfter(true);

        Animation scaleAnimation2 = new ScaleAnimation(1f, 1f / 0.98f, 1f, 1f / 0.98f,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 1);
        scaleAnimation2.setStartOffset(670);
        scaleAnimation2.setDuration(150);
        scaleAnimation2.setFillAfter(true);
        set.addAnimation(translateAnimation);
        set.addAnimation(scaleAnimation);
        set.addAnimation(scaleAnimation1);
        set.addAnimation(scaleAnimation2);
        // Keeps the final transform after the set ends, so the badge stays at full size.
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                alphaAnimator.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return set;
    }

    public static ScaleAnimation createPulseAnimation() {
        // Grows to 1.3× about the center in 500ms. The infinite REVERSE repeat makes it pulse up
        // and down until cancelled.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        return scaleAnimation;
    }


    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.daysign_popup_good_layout, null);
        setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so the window underneath keeps key input while the badge shows.
        setFocusable(false);
        setOutsideTouchable(false);
        update();
    }

    public View getParentView() {
        return parentView;
    }

    public DisplayMetrics getDisplayMetrics2() {
        return context.getResources().getDisplayMetrics();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    /** The view the popup was last shown at. */
    public View getAnchorView() {
        return anchorView;
    }

    public SayGoodPopupWindow showGoodAt(View parent) {
        anchorView = parent;
        final TextView view = contentView.findViewById(R.id.text);
        view.setText("x1");
        // Window coordinates, matching what showAtLocation with NO_GRAVITY expects. The same array
        // is reused on each show.
        parent.getLocationInWindow(location);
        currentAnimation = createEnterAnimation(1, 0, contentView);
        contentView.startAnimation(currentAnimation);
        // For example, an anchor at (500, 800)px at density 3 places the popup at (50, 530).
        showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - QMUIDisplayHelper.dp2px(context, 150), location[1] - QMUIDisplayHelper.dp2px(context, 90));
        return this;
    }
}
