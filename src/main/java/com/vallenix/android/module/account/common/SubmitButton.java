/*
 * Submit button for the login and registration screens that stays disabled until every visible
 * linked LoginInputCell holds text. setRelatedInputView attaches a text watcher to each cell, and
 * each edit re-runs updateSubmitState, which calls the overridden setEnabled. That method toggles
 * the inner submitBtn, dims backgrounds that are not selectors, and hides the shadow while
 * disabled. Clicks are routed to submitBtn, so a disabled button does not deliver them.
 */
package com.vallenix.android.module.account.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.account.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.StringUtils;

/**
 * 登录注册相关页面提交按钮.
 */
public class SubmitButton extends FrameLayout {
    @BindView(R.id.submit_btn)
    public TextView submitBtn;
    @BindView(R.id.btn_shadow)
    public View shadowView;

    public List<LoginInputCell> relatedInputCells = new ArrayList<>();
    public String submitText;
    public boolean shadowEnabled;

    public SubmitButton(Context context) {
        this(context, null);
    }

    public SubmitButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubmitButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SubmitButton, defStyleAttr, 0);
        submitText = a.getString(R.styleable.SubmitButton_commitText);
        // The shadow attribute defaults to true when it is absent.
        shadowEnabled = a.getBoolean(R.styleable.SubmitButton_shadow, true);
        a.recycle();

        LayoutInflater.from(context).inflate(R.layout.account_submit_view, this);
        // The setEnabled(false) call below must follow this bind, because the override reads
        // submitBtn and shadowView.
        ButterKnife.bind(this);

        // An empty or missing commitText keeps whatever text the layout defines.
        if (!StringUtils.isEmpty(submitText)) {
            submitBtn.setText(submitText);
        }
        shadowView.setVisibility(shadowEnabled ? VISIBLE : INVISIBLE);

        setEnabled(false);
    }

    public final void updateSubmitState() {
        for (LoginInputCell textLabelCell: relatedInputCells) {
            // Hidden cells (INVISIBLE or GONE) are skipped. Example: phone filled and code empty
            // and visible gives disabled; with the code cell GONE it gives enabled. An empty list
            // enables.
            if (textLabelCell.getVisibility() == VISIBLE && StringUtils.isEmpty(textLabelCell.getInputText())) {
                setEnabled(false);
                return;
            }
        }
        setEnabled(true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // A StateListDrawable background can draw its own disabled state, so the inner button is
        // toggled. Any other background is also dimmed to half alpha while submitBtn is toggled.
        if (submitBtn.getBackground() instanceof StateListDrawable) {
            submitBtn.setEnabled(enabled);
        } else {
            submitBtn.setEnabled(enabled);
            submitBtn.setAlpha(enabled ? 1.0f : 0.5f);
        }
        // The shadow shows only when the button is enabled and the shadow attribute is true.
        shadowView.setVisibility(enabled && shadowEnabled ? VISIBLE : INVISIBLE);
        super.setEnabled(enabled);
    }

    public void setRelatedInputView(LoginInputCell... inputCells) {
        relatedInputCells.clear();
        // Replaces the earlier list; the button state is not recomputed here, only on the next
        // text change in a linked cell.
        relatedInputCells.addAll(Arrays.asList(inputCells));
        for (LoginInputCell inputCell: relatedInputCells) {
            inputCell.getInputView().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    onInputChanged(SubmitButton.this);
                }
            });
        }
    }

    public static void onInputChanged(SubmitButton button) {
        button.updateSubmitState();
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        submitBtn.setOnClickListener(l);
    }

    public void setSubmitText(String text) {
        // Unlike the constructor, an empty text is applied as given.
        submitText = text;
        submitBtn.setText(text);
    }
}
