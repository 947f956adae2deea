/*
 * Wires an ApplyWithdrawDialogFragment to the views under a given root. The constructor looks up
 * the two text inputs and the submit button and stores them on the fragment. It also sends clicks
 * on the submit and close views to the fragment's withdrawal and close handlers. unbind undoes all
 * of this once, clearing the fragment's view fields and detaching both listeners.
 */
package com.vallenix.android.setting.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.setting.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawActivity$ApplyWithdrawDialogFragment_ViewBinding implements Unbinder {

    /**
     * 字段声明
     */
    public WithdrawActivity.ApplyWithdrawDialogFragment target;
    public View closeView;
    public View submitView;

    /**
     * 构造函数
     */
    @UiThread
    public WithdrawActivity$ApplyWithdrawDialogFragment_ViewBinding(final WithdrawActivity.ApplyWithdrawDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all three ids with these classes.
        target.aliPayAccountInput = Utils.findRequiredViewAsType(source, R.id.aliPayAccountInput, "field 'aliPayAccountInput'", EditText.class);
        target.nameInput = Utils.findRequiredViewAsType(source, R.id.nameInput, "field 'nameInput'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClickWithdrawal'");
        target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", TextView.class);
        submitView = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not
        // start two withdrawals.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickWithdrawal();
            }
        });
        closeView = Utils.findRequiredView(source, R.id.closeBtn, "method 'onClickClose'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        WithdrawActivity.ApplyWithdrawDialogFragment _target = target;
        if (_target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        _target.aliPayAccountInput = null;
        _target.nameInput = null;
        _target.submitBtn = null;

        closeView.setOnClickListener(null);
        closeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
