/*
 * A checkable text button for the answer sheet whose background drawable is chosen from optionType
 * and index. A click toggles the checked state, redraws the background and reports the new state
 * to the listener, while setChoose changes state and background without reporting. optionType and
 * index must be assigned before the first refresh, because refreshBackground reads them.
 */
package com.vallenix.android.split.gwy.question.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.vallenix.android.business.split.question.data.OptionType;
import com.vallenix.android.split.gwy.question.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DimenUtils2;

/**
 * 答题卡里的选项按钮
 */
public class ScanOptionButton extends AppCompatCheckedTextView {
    /**
     * Optional; clicks still toggle and redraw when it is null.
     */
    public CheckedChangeListener checkedChangeListener;

    public OptionType optionType;
    /**
     * For judge questions, index 0 picks the true-style background and any other index the false
     * style.
     */
    public int index;

    public ScanOptionButton(Context context) {
        super(context);
        init();
    }

    public ScanOptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScanOptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        DimenUtils2.setTextSize(this, 17);
        setTextColor(getResources().getColorStateList(R.color.selector_text_option_button));
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Toggling first means the listener below receives the new checked value.
                toggle();
                refreshBackground();
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(ScanOptionButton.this, isChecked());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void refreshBackground() {
        int bgDrawableId = 0;
        if (optionType == OptionType.MULTI) {
            // 多选
            bgDrawableId = R.drawable.selector_option_btn_multi_scan;
        } else if (optionType == OptionType.SINGLE) {
            // 单选
            bgDrawableId = R.drawable.selector_option_btn_single_scan;
        } else if (optionType == OptionType.TRUE_OR_FALSE) {
            // 判断
            bgDrawableId = index == 0 ?
                    R.drawable.selector_option_btn_true_scan : R.drawable.selector_option_btn_false_scan;
        }

        // An unset or unmatched optionType leaves the id at 0, which removes the background.
        setBackgroundResource(bgDrawableId);
    }

    /**
     * 设置选中状态并刷新背景
     */
    public void setChoose(boolean checked) {
        // No listener call here, so changes set from code are not reported like clicks.
        super.setChecked(checked);
        refreshBackground();
    }

    public void setOnCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public interface CheckedChangeListener {
        void onCheckedChanged(ScanOptionButton buttonView, boolean isChecked);
    }
}
