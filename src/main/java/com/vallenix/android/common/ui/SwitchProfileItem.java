package com.vallenix.android.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.vallenix.android.common.R;

/**
 * A profile row with a switch on the right. The check listener hears every change of the switch,
 * with userAction true when the user flipped it and false when setChecked did.
 */
public class SwitchProfileItem extends ProfileItem {

    public interface CheckListener {
        void onCheckedChanged(boolean checked, boolean userAction);
    }

    public CompoundButton switchView;
    public CheckListener checkListener;
    public boolean settingChecked;

    public SwitchProfileItem(Context context) {
        this(context, null);
    }

    public SwitchProfileItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchProfileItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        switchView = findViewById(R.id.profile_switch);
        switchView.setOnCheckedChangeListener((button, checked) -> {
            if (checkListener != null) {
                checkListener.onCheckedChanged(checked, !settingChecked);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_item_switch;
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setChecked(boolean checked) {
        settingChecked = true;
        switchView.setChecked(checked);
        settingChecked = false;
    }

    public void setSwitchViewBg(int backgroundRes) {
        setBackgroundResource(backgroundRes);
    }

    /**
     * The row's height in pixels.
     */
    public void setSwitchViewBgHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    public void setNameColor(int color) {
        nameView.setTextColor(color);
    }

    /**
     * The size is in sp.
     */
    public void setNameSize(int size) {
        nameView.setTextSize(size);
    }
}
