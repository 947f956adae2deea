/*
 * Tab header for the mic tab in the chat area. It inflates its binding in initView. On
 * VisibilityListener2.onChanged it switches the icon, title colour and weight, and indicator
 * between the selected and normal looks. setCompactMode shrinks the icon, title text and title
 * margin for tight layouts.
 */
package com.vallenix.android.module.video.live.common.components.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.databinding.VideoChatTabMicBinding;

import unnamed.VisibilityListener2;
import unnamed.DensityUtils;

public class ChatTabMicCustomView extends FbLinearLayout implements VisibilityListener2 {

    /**
     * Null until initView runs. onChanged and setCompactMode dereference it, so neither may be
     * called before that.
     */
    public VideoChatTabMicBinding binding;

    public ChatTabMicCustomView(Context context) {
        super(context);
    }

    public ChatTabMicCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatTabMicCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onChanged(boolean selected) {
        // Every visual piece keys off the same flag, so the selected and normal looks never mix.
        binding.tabIcon.setImageResource(selected ? R.drawable.video_chat_tab_mic_selected : R.drawable.video_chat_tab_mic_normal);
        binding.tabTitle.setTextColor(Color.parseColor(selected ? "#3C464F" : "#636E92"));
        binding.tabTitle.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.tabIndicator.setVisibility(selected ? VISIBLE : GONE);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = VideoChatTabMicBinding.inflate(inflater, this, true);
    }

    /**
     * Compact gives a 20dp icon, 12sp title and 4dp title margin; otherwise 26dp, 15sp and 5dp.
     * The layout params are changed in place.
     */
    public void setCompactMode(boolean compactMode) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tabIcon.getLayoutParams();
        params.width = DensityUtils.dp2px(compactMode ? 20f : 26f);
        params.height = DensityUtils.dp2px(compactMode ? 20f : 26f);
        binding.tabTitle.setTextSize(compactMode ? 12 : 15);
        params = (ConstraintLayout.LayoutParams) binding.tabTitle.getLayoutParams();
        params.leftMargin = DensityUtils.dp2px(compactMode ? 4f : 5f);
    }
}
