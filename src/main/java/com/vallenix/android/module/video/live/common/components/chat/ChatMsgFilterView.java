/*
 * Shows a two-option chat message filter panel with a tappable mask, and reports choices to a
 * single FilterListener. initView inflates the layout and wires the clicks. Each option row, or
 * its tick, which forwards to the row, notifies the listener and then hides the panel.
 * setSelectedOption highlights one row and makes the panel visible, so it also serves as the show
 * call. setCompactLayout resizes both rows and both ticks.
 */
package com.vallenix.android.module.video.live.common.components.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.video.live.common.databinding.VideoChatMsgFilterViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DensityUtils;

public class ChatMsgFilterView extends FbLinearLayout {

    /**
     * Null until initView inflates the layout, so every method that touches a child view must run
     * after that.
     */
    public VideoChatMsgFilterViewBinding binding;
    /**
     * Optional. Every callback site checks it for null, so the panel still hides when no listener
     * is set.
     */
    public FilterListener filterListener;

    public ChatMsgFilterView(Context context) {
        super(context);
    }

    public ChatMsgFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatMsgFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater,
                                               AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Attaches the inflated layout to this view as root, so its children live inside this
        // layout.
        binding = VideoChatMsgFilterViewBinding.inflate(inflater, this, true);
        binding.chatMsgFilterAll.setOnClickListener(this::onFirstOptionClick);
        // The tick forwards to its row instead of notifying the listener itself, so both tap
        // targets share one path.
        binding.chatMsgFilterAllTick.setOnClickListener(this::onFirstOptionDelegateClick);
        binding.chatMsgFilterTeacher.setOnClickListener(this::onSecondOptionClick);
        binding.chatMsgFilterTeacherTick.setOnClickListener(this::onSecondOptionDelegateClick);
        binding.chatMsgFilterMask.setOnClickListener(this::onCloseClick);
    }

    @SensorsDataInstrumented
    private void onFirstOptionClick(View v) {
        // The listener receives onFirstOption first, then onHide from hide(), in that order.
        if (filterListener != null) {
            filterListener.onFirstOption();
        }
        hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFirstOptionDelegateClick(View v) {
        // callOnClick runs onFirstOptionClick, which records its own click event. One tap on the
        // tick is therefore tracked twice: once for the row and once for the tick.
        binding.chatMsgFilterAll.callOnClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSecondOptionClick(View v) {
        if (filterListener != null) {
            filterListener.onSecondOption();
        }
        hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSecondOptionDelegateClick(View v) {
        binding.chatMsgFilterTeacher.callOnClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Every path that closes the panel goes through here, so onHide fires for option taps and mask
     * taps alike. It fires even when the panel was already gone.
     */
    public void hide() {
        setVisibility(GONE);
        if (filterListener != null) {
            filterListener.onHide();
        }
    }

    /**
     * Mutates the existing layout params in place. Compact gives 11sp text, 39dp rows, 9dp left
     * padding, and 20dp ticks with a 6dp right margin; otherwise 14sp, 49dp, 15dp, and 24dp ticks
     * with a 15dp margin.
     */
    public void setCompactLayout(boolean compact) {
        binding.chatMsgFilterAll.setTextSize(compact ? 11f : 14f);
        binding.chatMsgFilterTeacher.setTextSize(compact ? 11f : 14f);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.chatMsgFilterAll.getLayoutParams();
        params.height = DensityUtils.dp2px(compact ? 39f : 49f);
        binding.chatMsgFilterAll.setPadding(DensityUtils.dp2px(compact ? 9f : 15f), 0, 0, 0);

        params = (ConstraintLayout.LayoutParams) binding.chatMsgFilterTeacher.getLayoutParams();
        params.height = DensityUtils.dp2px(compact ? 39f : 49f);
        binding.chatMsgFilterTeacher.setPadding(DensityUtils.dp2px(compact ? 9f : 15f), 0, 0, 0);

        params = (ConstraintLayout.LayoutParams) binding.chatMsgFilterAllTick.getLayoutParams();
        params.width = DensityUtils.dp2px(compact ? 20f : 24f);
        params.height = DensityUtils.dp2px(compact ? 20f : 24f);
        params.rightMargin = DensityUtils.dp2px(compact ? 6f : 15f);

        params = (ConstraintLayout.LayoutParams) binding.chatMsgFilterTeacherTick.getLayoutParams();
        params.width = DensityUtils.dp2px(compact ? 20f : 24f);
        params.height = DensityUtils.dp2px(compact ? 20f : 24f);
        params.rightMargin = DensityUtils.dp2px(compact ? 6f : 15f);
    }

    /**
     * One row gets the highlight colours and a visible tick, and the other gets the plain colours
     * with its tick removed. The panel is then shown, so callers use this to open it.
     */
    public void setSelectedOption(boolean firstOptionSelected) {
        if (firstOptionSelected) {
            binding.chatMsgFilterAll.setBackgroundColor(Color.parseColor("#FFF5F0"));
            binding.chatMsgFilterAll.setTextColor(Color.parseColor("#FE5500"));
            binding.chatMsgFilterAllTick.setVisibility(VISIBLE);
            binding.chatMsgFilterTeacher.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.chatMsgFilterTeacher.setTextColor(Color.parseColor("#3C464F"));
            binding.chatMsgFilterTeacherTick.setVisibility(GONE);
        } else {
            binding.chatMsgFilterAll.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.chatMsgFilterAll.setTextColor(Color.parseColor("#3C464F"));
            binding.chatMsgFilterAllTick.setVisibility(GONE);
            binding.chatMsgFilterTeacher.setBackgroundColor(Color.parseColor("#FFF5F0"));
            binding.chatMsgFilterTeacher.setTextColor(Color.parseColor("#FE5500"));
            binding.chatMsgFilterTeacherTick.setVisibility(VISIBLE);
        }
        setVisibility(VISIBLE);
    }

    public void setOnFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Callbacks for the two options and for closing. Because each option click calls hide(),
     * onHide always follows an option callback.
     */
    public interface FilterListener {
        void onFirstOption();
        void onSecondOption();
        void onHide();
    }
}
