/*
 * Provides a reusable settings row. It inflates its binding into itself and applies styled
 * attributes for an optional arrow icon, title, description and bottom divider. Public setters and
 * toggles then change the arrow, badge, divider and texts after creation.
 */
package com.vallenix.android.setting.account;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.setting.R;
import com.vallenix.android.setting.databinding.AccountItemLayoutBinding;

public class AccountItemLayout extends ConstraintLayout {

    /**
     * Holds the inflated row's children (nextBtn, title, desc, profileRemind, bottomLine) that
     * every method works on.
     */
    public final AccountItemLayoutBinding binding;

    public AccountItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = AccountItemLayoutBinding.inflate(LayoutInflater.from(context), this);
        TypedArray ta = getContext()
                .obtainStyledAttributes(attrs, R.styleable.AccountItemLayout, 0, 0);
        // The arrow is visible by default. If profileArrowIcon is not set, arrow_right_gray_20dp
        // is used.
        if (ta.getBoolean(R.styleable.AccountItemLayout_profileArrowVisible, true)) {
            binding.nextBtn.setVisibility(View.VISIBLE);
            int arrowIcon = ta
                    .getResourceId(R.styleable.AccountItemLayout_profileArrowIcon,
                            R.drawable.arrow_right_gray_20dp);
            binding.nextBtn.setImageResource(arrowIcon);
        } else {
            binding.nextBtn.setVisibility(View.GONE);
        }

        // An unset title or description attribute gives null, which the TextView shows as empty
        // text.
        String title = ta.getString(R.styleable.AccountItemLayout_profileName);
        binding.title.setText(title);
        String desc = ta.getString(R.styleable.AccountItemLayout_profileDesc);
        setDesc(desc);
        // The divider is shown by default; AccountActivity hides it for two rows after creation.
        boolean showDivider = ta.getBoolean(R.styleable.AccountItemLayout_profileShowDivider, true);
        setDividerVisible(showDivider);
        // Recycled only after the last attribute read.
        ta.recycle();
    }

    public void hideArrow() {
        binding.nextBtn.setVisibility(View.GONE);
    }

    public void hideBadge() {
        binding.profileRemind.setVisibility(View.GONE);
    }

    public void setDividerVisible(boolean visible) {
        binding.bottomLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showBadge() {
        binding.profileRemind.setVisibility(View.VISIBLE);
    }

    public String getDesc() {
        // Returns the displayed text, so a description set to null comes back as "".
        return binding.desc.getText().toString();
    }

    public void setDesc(String desc) {
        binding.desc.setText(desc);
    }

    public void setDescRightPadding(int padding) {
        // Replaces all padding: left, top and bottom become 0, and only the right side gets the
        // given value.
        binding.desc.setPadding(0, 0, padding, 0);
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }
}
