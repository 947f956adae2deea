/*
 * Tab header for the messages tab: a title, an optional online-count badge, and an arrow showing
 * whether a dropdown is open. onChanged swaps the icon, title style, arrow and indicator for the
 * selected state. setExpanded swaps only the arrow between its collapse and expand images.
 * setCount and setCompactMode both set the badge's visibility, so whichever runs last decides it.
 */
package com.vallenix.android.module.video.live.common.components.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.databinding.VideoChatTabMsgBinding;

import unnamed.VisibilityListener2;
import unnamed.DensityUtils;

public class ChatTabMsgCustomView extends FbLinearLayout implements VisibilityListener2 {
    /**
     * Set in initView. Every setter reads it, so none may run earlier.
     */
    public VideoChatTabMsgBinding binding;

    public ChatTabMsgCustomView(Context context) {
        super(context);
    }

    public ChatTabMsgCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatTabMsgCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCount(int count) {
        // A zero or negative count hides the badge, but the text is still updated; for example, 12
        // gives "12人".
        binding.tabOnlineUserCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.tabOnlineUserCount.setText(String.format("%s人", count));
    }

    public void setTitle(String title) {
        binding.tabTitle.setText(title);
    }

    @Override
    public void onChanged(boolean selected) {
        binding.tabIcon.setImageResource(selected ? R.drawable.video_chat_tab_msg_selected : R.drawable.video_chat_tab_msg_normal);
        binding.tabTitle.setTextColor(Color.parseColor(selected ? "#3C464F" : "#636E92"));
        binding.tabTitle.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Selecting resets the arrow to the expand image, replacing a collapse arrow set earlier
        // by setExpanded.
        binding.tabArrow.setImageResource(selected ? R.drawable.video_chat_tab_msg_arrow_expand_selected : R.drawable.video_chat_tab_msg_arrow_expand_normal);
        binding.tabIndicator.setVisibility(selected ? VISIBLE : GONE);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = VideoChatTabMsgBinding.inflate(inflater, this, true);
    }

    public void setExpanded(boolean expanded) {
        // Collapsing uses the selected-look expand image, not the normal one.
        binding.tabArrow.setImageResource(expanded ?
                R.drawable.video_chat_tab_msg_arrow_collapse : R.drawable.video_chat_tab_msg_arrow_expand_selected);
    }

    /**
     * Compact gives a 20dp icon, 12sp title, 4dp title margin, 2.5dp arrow margin and no badge.
     * Otherwise it gives 26dp, 15sp, 6dp, 4.5dp and a visible badge, even if setCount last hid it.
     */
    public void setCompactMode(boolean compactMode) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tabIcon.getLayoutParams();
        params.width = DensityUtils.dp2px(compactMode ? 20f : 26f);
        params.height = DensityUtils.dp2px(compactMode ? 20f : 26f);
        binding.tabTitle.setTextSize(compactMode ? 12 : 15);
        params = (ConstraintLayout.LayoutParams) binding.tabTitle.getLayoutParams();
        params.leftMargin = DensityUtils.dp2px(compactMode ? 4f : 6f);
        binding.tabOnlineUserCount.setVisibility(compactMode ? View.GONE : View.VISIBLE);
        params = (ConstraintLayout.LayoutParams) binding.tabArrow.getLayoutParams();
        params.leftMargin = DensityUtils.dp2px(compactMode ? 2.5f : 4.5f);
    }
}
