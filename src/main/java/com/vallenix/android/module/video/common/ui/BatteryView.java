/*
 * Battery indicator for the video top bar. initView inflates its child views into this layout.
 * updateBattery then limits the level to 0–100, swaps the clip drawable between the charging and
 * normal styles, and shows the charging mark only while charging.
 */
package com.vallenix.android.module.video.common.ui;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.common.R;
import com.vallenix.android.module.video.common.databinding.BatteryViewBinding;

public class BatteryView extends FbLinearLayout {

    /**
     * Null until initView has run, so updateBattery depends on initView having run first.
     */
    public BatteryViewBinding binding;

    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context,
            LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Adds the inflated children to this view, with this view as their parent.
        binding = BatteryViewBinding.inflate(inflater, this, true);
    }

    /**
     * 更新电池信息
     *
     * @param charging 是否正在充电
     * @param battery 电池电量
     */
    public void updateBattery(boolean charging, int battery) {
        // Levels out of range are clamped: -5 becomes 0 and 130 becomes 100.
        if (battery < 0) {
            battery = 0;
        }
        if (battery > 100) {
            battery = 100;
        }
        // Setting the resource gives a new drawable, so the level below is applied to the drawable
        // that is currently shown.
        binding.batteryCapacity.setImageResource(charging ? R.drawable.video_battery_capacity_charging_clip : R.drawable.video_battery_capacity_normal_clip);
        // The cast assumes both drawable resources are ClipDrawable; any other kind throws
        // ClassCastException.
        ClipDrawable clipDrawable = (ClipDrawable) binding.batteryCapacity.getDrawable();
        // ClipDrawable 的 level 范围是 0-10000
        clipDrawable.setLevel(battery * 100);
        binding.charging.setVisibility(charging ? VISIBLE : GONE);
    }
}
