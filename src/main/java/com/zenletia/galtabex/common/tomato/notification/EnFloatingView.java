/*
 * Floating tomato icon with a count label, built on FloatingMagnetView's drag-and-dock behaviour.
 * It keeps one ConstraintSet cloned from the inflated container and edits it in two hooks.
 * resetLayout restores the normal icon when the view snaps to an edge. onHalfwayToEdge runs while
 * the view slides mostly off screen; it swaps in a side-specific icon and pins the icon and the
 * label to the side that stays visible.
 */
package com.zenletia.galtabex.common.tomato.notification;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.zenletia.common.util.DisplayUtils;
import com.zenletia.galtabex.R;

public class EnFloatingView extends FloatingMagnetView {

    private final ConstraintLayout containerLayout;
    private final ImageView iconView;
    /**
     * Cloned once in the constructor; every later change edits this same set and applies it again,
     * so earlier edits remain until they are cleared.
     */
    private ConstraintSet constraintSet = new ConstraintSet();

    private final TextView tomatoCountView;
    public EnFloatingView(@NonNull Context context) {
        super(context, null);
        View v = FrameLayout.inflate(context, R.layout.view_tomato_icon, this);
        tomatoCountView = v.findViewById(R.id.tv_icon_tomatoCount);
        iconView = v.findViewById(R.id.icon);
        containerLayout = v.findViewById(R.id.layout);
        constraintSet.clone(containerLayout);
    }

    @Override
    public void resetLayout() {
        super.resetLayout();
        iconView.setImageResource(R.drawable.img_homepage_tomato);
        // The start anchor is cleared before the end anchor is connected, so the label is not held
        // from both sides.
        constraintSet.clear(R.id.tv_icon_tomatoCount,ConstraintSet.START);
        constraintSet.connect(R.id.tv_icon_tomatoCount,ConstraintSet.END,R.id.gl_1,ConstraintSet.END,0);
        constraintSet.applyTo(containerLayout);
    }

    @Override
    public void onHalfwayToEdge() {
        int resId;
        // When docked on the left, the view's left part is off screen, so the content is pinned to
        // the parent's end, and the label keeps a 10 dp gap from that edge.
        if (isOnLeftSide()) {
            resId = R.drawable.icon_tomato_left;
           constraintSet.clear(R.id.tv_icon_tomatoCount,ConstraintSet.START);
           constraintSet.connect(R.id.tv_icon_tomatoCount,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END,DisplayUtils.dp2px(getContext(),10f));
           constraintSet.clear(R.id.icon,ConstraintSet.START);
           constraintSet.connect(R.id.icon,ConstraintSet.END,ConstraintSet.PARENT_ID,ConstraintSet.END,0);
           constraintSet.applyTo(containerLayout);
        } else {
            resId = R.drawable.icon_tomato_right;
           constraintSet.clear(R.id.tv_icon_tomatoCount,ConstraintSet.END);
           constraintSet.connect(R.id.tv_icon_tomatoCount,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START,DisplayUtils.dp2px(getContext(),10f));
           constraintSet.clear(R.id.icon,ConstraintSet.END);
           constraintSet.connect(R.id.icon,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START,0);
           constraintSet.applyTo(containerLayout);
        }
        iconView.setImageResource(resId);
    }

    public void setText(String text){
        TextPaint textPaint = tomatoCountView.getPaint();
        textPaint.setFakeBoldText(true);
        tomatoCountView.setText(text);
    }

    public void setIconImage(@DrawableRes int resId){
    }
}
