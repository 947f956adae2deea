/*
 * Login-form text field built on RichInputCell: it supplies its own layout and divider colours,
 * styles the input text, and adds a tappable sign image at the end of the row. Taps on the sign
 * are forwarded to a ClickDelegate. setDeleteSign points that delegate at clearing the text and
 * keeps the sign shown only while the input is non-empty. applyState must bind the views before
 * any sign setter is used, because inputSignContainer and inputSignView stay null until then.
 */
package com.vallenix.android.module.account.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.account.R;
import com.vallenix.android.ui.RichInputCell;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.StringUtils;

public class LoginInputCell extends RichInputCell {
    /**
     * Receives taps on the sign container; it is set through setDelegate or the public field.
     */
    public interface ClickDelegate {
        void onSignClick();
    }

    @BindView(R.id.input_sign_container)
    public ViewGroup inputSignContainer;
    @BindView(R.id.input_sign)
    public ImageView inputSignView;

    public ClickDelegate delegate;
    /**
     * Colour resource ID for the focused divider; zero or below means the default colour is used.
     */
    public int dividerColorFocusedId;

    public LoginInputCell(Context context) {
        super(context);
    }

    public LoginInputCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginInputCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_login_input_cell_view;
    }

    @Override
    public void applyState() {
        super.applyState();
        // Binding must come before the click listener below is set, since inputSignContainer is
        // null until then.
        ButterKnife.bind(this);
        dividerView.setText("   ");
        inputView.setTextColor(getResources().getColor(R.color.login_text_edit));
        inputView.setHintTextColor(getResources().getColor(R.color.login_text_edit_hint));
        inputView.setLetterSpacing(0.05f);
        inputSignContainer.setOnClickListener(this::onInputSignClick);
    }

    @Override
    public int getDividerColor() {
        return R.color.login_input_divider;
    }

    @Override
    public int getFocusedDividerColor() {
        // Resource IDs are positive, so 0 acts as unset: after setDividerColorFocusedId(0) this
        // falls back to the default focused colour.
        if (dividerColorFocusedId > 0) {
            return dividerColorFocusedId;
        }
        return R.color.login_input_divider_focused_color;
    }

    @SensorsDataInstrumented
    private void onInputSignClick(View v) {
        // With no delegate the tap is still tracked but not acted on.
        if (delegate != null) {
            delegate.onSignClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setDelegate(ClickDelegate delegate) {
        this.delegate = delegate;
    }

    public void setInputSign(int resId) {
        this.inputSignView.setImageResource(resId);
    }

    public void setSignVisible(boolean visible) {
        this.inputSignContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDeleteSign() {
        this.inputSignView.setImageResource(R.drawable.account_login_input_delete);
        this.setDelegate(this::clearInput);
        // Clearing through the delegate sets empty text, which fires this watcher and hides the
        // sign again; typing one character shows it.
        getInputView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setSignVisible(!StringUtils.isEmpty(s.toString()));
            }
        });
    }

    public void setDividerColorFocusedId(int dividerColorFocusedId) {
        this.dividerColorFocusedId = dividerColorFocusedId;
    }

    private void clearInput() {
        getInputView().setText("");
    }
    
}
