/*
 * Connects a BalanceDialogFragment to its views. The constructor stores the root container, the
 * three balance text views and the withdraw button on the fragment. Taps on the withdraw and
 * exchange views go to the matching fragment handlers. The two clickable views are also kept here
 * so that unbind can detach their listeners, and unbind clears every field it set, once per
 * binding.
 */
package com.vallenix.android.setting.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.setting.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawActivity$BalanceDialogFragment_ViewBinding implements Unbinder {

    /**
     * 字段声明
     */
    public WithdrawActivity.BalanceDialogFragment target;
    public View exchangeView;
    public View submitView;

    /**
     * 构造函数
     */
    @UiThread
    public WithdrawActivity$BalanceDialogFragment_ViewBinding(final WithdrawActivity.BalanceDialogFragment target, View source) {
        this.target = target;

        // rootContainer is only required to exist, with no type check; the other lookups also
        // verify the view's class and throw on a mismatch or a missing id.
        target.rootContainer = Utils.findRequiredView(source, R.id.withdraw_root, "field 'rootContainer'");
        target.balanceLabel = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balanceLabel'", TextView.class);
        target.balanceTitle = Utils.findRequiredViewAsType(source, R.id.balanceTitle, "field 'balanceTitle'", TextView.class);
        target.balanceUnit = Utils.findRequiredViewAsType(source, R.id.balanceUnit, "field 'balanceUnit'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.withdrawBtn, "field 'withdrawBtn' and method 'onClickWithdrawal'");
        target.withdrawBtn = Utils.castView(view, R.id.withdrawBtn, "field 'withdrawBtn'", TextView.class);
        // The withdraw view is kept under the name submitView, and unbind uses it to remove this
        // listener.
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickWithdrawal();
            }
        });
        exchangeView = Utils.findRequiredView(source, R.id.exchangeBtn, "method 'onClickExchange'");
        exchangeView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClickExchange();
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawActivity.BalanceDialogFragment _target = target;
        // Throws on a second unbind, because the first one already set target to null.
        if (_target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        _target.rootContainer = null;
        _target.balanceLabel = null;
        _target.balanceTitle = null;
        _target.balanceUnit = null;
        _target.withdrawBtn = null;

        exchangeView.setOnClickListener(null);
        exchangeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
