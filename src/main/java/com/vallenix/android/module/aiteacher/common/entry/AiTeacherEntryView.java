/*
 * Builds the AI teacher's floating entry in code, without a layout file. It is a horizontal row
 * holding the hint text first, then a frame that stacks a blue oval icon under a red rounded badge
 * at its top right. The hint and the badge start hidden, and each setter shows or hides its own
 * view from its argument.
 */
package com.vallenix.android.module.aiteacher.common.entry;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.DensityUtils;

/**
 * The AI teacher's floating entry: its icon with an unread badge, and the hint it says beside it.
 */
public class AiTeacherEntryView extends LinearLayout {
    public final ImageView iconView;
    public final TextView hintView;
    public final TextView badgeView;
    public String emotion;

    public AiTeacherEntryView(@NonNull Context context) {
        this(context, null);
    }

    public AiTeacherEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The hint is added before the icon frame, so in the horizontal row it sits to the left of
        // the icon.
        hintView = new TextView(context);
        hintView.setTextColor(Color.parseColor("#3C464F"));
        hintView.setVisibility(GONE);
        addView(hintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        FrameLayout iconFrame = new FrameLayout(context);
        iconView = new ImageView(context);
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        icon.setColor(Color.parseColor("#3C7CFC"));
        iconView.setImageDrawable(icon);
        // The icon is a square of DensityUtils.dp2px(48f) on each side. Its drawable is just a
        // filled oval, with no image.
        int size = DensityUtils.dp2px(48f);
        iconFrame.addView(iconView, new FrameLayout.LayoutParams(size, size));
        badgeView = new TextView(context);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(10f);
        GradientDrawable badge = new GradientDrawable();
        badge.setCornerRadius(DensityUtils.dp2px(8f));
        badge.setColor(Color.parseColor("#FF4B4B"));
        badgeView.setBackground(badge);
        badgeView.setVisibility(GONE);
        // The badge is added after the icon so it draws on top of it. It is pinned to the frame's
        // top end corner and sized to its text.
        iconFrame.addView(badgeView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** A count of 0 or less hides the badge; more than 99 shows "99+". */
    public void setUnreadCount(int count) {
        // The text is set even when the badge is hidden. A count of 0 hides the badge but leaves
        // its text "0", 99 shows "99", and 150 shows "99+".
        badgeView.setVisibility(count > 0 ? VISIBLE : GONE);
        badgeView.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /** An empty hint hides the hint view. */
    public void setDisplayedHint(@Nullable String hint) {
        hintView.setText(hint);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the view after the text
        // is set.
        hintView.setVisibility(TextUtils.isEmpty(hint) ? GONE : VISIBLE);
    }

    public void setDisplayEmotion(@Nullable String emotion) {
        this.emotion = emotion;
    }
}
