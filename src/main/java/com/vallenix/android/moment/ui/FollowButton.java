/*
 * A follow button that inflates its own layout and switches among three looks: followed, mutual
 * follow and not followed. Each show method sets the icon visibility, the label text and colour,
 * and the selected state. Background resources go to the inner container rather than the outer
 * layout.
 */
package com.vallenix.android.moment.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbRelativeLayout;
import com.vallenix.android.moment.R;

public class FollowButton extends FbRelativeLayout {
    @BindView(R.id.container)
    public View container;
    @BindView(R.id.follow_icon)
    public ImageView followIconView;
    @BindView(R.id.follow_text)
    public TextView followTextView;

    public FollowButton(Context context) {
        super(context);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attributeSet) {
        super.initView(context, inflater, attributeSet);
        // The show methods and setBackgroundResource use the fields bound here.
        View rootView = inflater.inflate(R.layout.moment_follow_button, this, true);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void setBackgroundResource(int resid) {
        // The background is applied to the inner container, so the outer layout's own background
        // stays unchanged.
        container.setBackgroundResource(resid);
    }

    public void showFollowed() {
        followIconView.setVisibility(View.GONE);
        followTextView.setText("已关注");
        followTextView.setTextColor(getContext().getResources().getColor(R.color.moment_zhaokao_focused));
        // The followed and mutual states both hide the icon and mark the view selected; only the
        // label differs.
        setSelected(true);
    }

    public void showMutualFollowed() {
        followIconView.setVisibility(View.GONE);
        followTextView.setText("互相关注");
        followTextView.setTextColor(getContext().getResources().getColor(R.color.moment_zhaokao_focused));
        setSelected(true);
    }

    public void showUnfollowed() {
        followIconView.setVisibility(View.VISIBLE);
        followTextView.setText("关注");
        followTextView.setTextColor(Color.parseColor("#1DA8FF"));
        // Only the unfollowed state shows the icon and clears the selected state.
        setSelected(false);
    }
}
