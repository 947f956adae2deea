/*
 * Compound view that inflates the course-item layout into itself and exposes two switches: showing
 * or hiding its connecting lines, and choosing between a pay-type badge and an arrow. All three
 * constructors funnel into the three-argument one, so the layout is inflated exactly once per
 * instance whichever way the view is created.
 */
package com.vallenix.android.module.zhaojiao.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.vallenix.android.module.zhaojiao.video.R;
import com.vallenix.android.module.zhaojiao.video.databinding.ZjvideoCourseItemBinding;

public class ColumnCourseView extends FrameLayout {

    public ZjvideoCourseItemBinding binding;

    public ColumnCourseView(Context context) {
        this(context, null);
    }

    public ColumnCourseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnCourseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Inflated without a parent and then added as the only child of this FrameLayout.
        binding = ZjvideoCourseItemBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());
    }

    public void setIsLineVisible(boolean isLineVisible) {
        // Both line views always share one visibility.
        if (isLineVisible) {
            binding.lineVerticalImage.setVisibility(VISIBLE);
            binding.horizonLine.setVisibility(VISIBLE);
        } else {
            binding.lineVerticalImage.setVisibility(GONE);
            binding.horizonLine.setVisibility(GONE);
        }

    }

    public void setPayType(int payType) {
        // Example: 2 shows the orange "试听" badge and 1 the blue "限免" badge, and both hide the
        // arrow; any other value, such as 0, hides the badge and shows the arrow instead.
        if (payType == 2) {
            binding.payTypeView.setVisibility(VISIBLE);
            binding.payTypeView.setBackgroundResource(R.drawable.zjvideo_rec_orange);
            binding.payTypeView.setText("试听");
            binding.payTypeView.setTextColor(getResources().getColor(R.color.zjcommon_ff8800));
            binding.arrowImage.setVisibility(GONE);
        } else if (payType == 1) {
            binding.payTypeView.setVisibility(VISIBLE);
            binding.payTypeView.setBackgroundResource(R.drawable.zjvideo_gradient_blue);
            binding.payTypeView.setText("限免");
            binding.payTypeView.setTextColor(getResources().getColor(R.color.zjcommon_3c7cfc));
            binding.arrowImage.setVisibility(GONE);
        } else {
            binding.payTypeView.setVisibility(GONE);
            binding.arrowImage.setVisibility(VISIBLE);
        }
    }
}
