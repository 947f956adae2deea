/*
 * Runs a withdrawal flow from a transparent activity. On creation it shows a loading dialog and
 * fetches the user's balance. On success it opens a balance dialog with that amount in cents; if
 * the fetch fails or returns no data, it closes the activity. From the balance dialog the user
 * either goes to the coupon exchange page or opens an apply dialog that collects a real name and
 * an account, then submits the whole balance as one withdrawal request. Both dialogs receive the
 * balance through a Bundle under the same key, and the apply dialog ends the activity whenever it
 * is dismissed.
 */
package com.vallenix.android.setting.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.dialog.FbDialogFragment;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.wallet.coupon.data.UserBalanceBean;
import com.vallenix.android.setting.wallet.data.CreateWithdrawReq;
import com.vallenix.android.setting.wallet.data.CreateWithdrawRespBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.regex.Pattern;

import unnamed.AnalyticsTracker;
import unnamed.DensityUtils;
import unnamed.Router;
import unnamed.WalletApis;
import unnamed.WalletUtils;
import unnamed.WindowStyleUtils;

@Route("/wallet/withdraw")
public class WithdrawActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.wallet_withdraw_activity;
    }

    @Override
    public int getBackgroundResId() {
        return android.R.color.transparent;
    }

    /**
     * Makes the status bar translucent with color 0, which is fully transparent, and turns on
     * light mode, so the status icons are drawn dark over the content.
     */
    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.translucentStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        WindowStyleUtils.setStatusBarLightMode(getWindow());
    }

    /**
     * 金额单位：分
     */
    public void showApplyWithdrawDialog(int balance) {
        getPresenter().show(ApplyWithdrawDialogFragment.class,
                ApplyWithdrawDialogFragment.createArguments(balance));
        AnalyticsTracker.trackById(40010808L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the window do not finish the activity, so it stays until a dialog or the
        // balance request ends it.
        setFinishOnTouchOutside(false);

        // This loading dialog is dismissed first in both onData and onError, before any other step
        // runs.
        getDialogManager3().show2(this, getString(com.vallenix.android.module.vip.R.string.loading));
        WalletApis.get().getUserBalance().subscribe(new ApiObserver<BaseRsp<UserBalanceBean>>() {
            @Override
            public void onData(BaseRsp<UserBalanceBean> rsp) {
                getDialogManager3().dismissCurrent();
                // A null response or null data is treated like a failure: the activity closes
                // without showing any dialog.
                if (rsp != null && rsp.getData() != null) {
                    AnalyticsTracker.trackById(50010123L);
                    getPresenter().show(BalanceDialogFragment.class,
                            BalanceDialogFragment.createArguments(rsp.getData().getBalanceCent()));
                } else {
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogManager3().dismissCurrent();
                finish();
            }
        });
    }

    /**
     * Gives empty bodies to the two TextWatcher callbacks the inputs do not need, so each listener
     * only implements afterTextChanged.
     */
    public static abstract class SimpleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
    }

    public static class ApplyWithdrawDialogFragment extends FbDialogFragment {

        @BindView(R.id.nameInput)
        public EditText nameInput;
        @BindView(R.id.aliPayAccountInput)
        public EditText aliPayAccountInput;
        @BindView(R.id.submitBtn)
        public TextView submitBtn;

        /**
         * Amount to withdraw in cents, taken from the arguments; it stays 0 if no arguments were
         * set.
         */
        public int amountCent;

        /**
         * Latest input texts, kept by the text watchers for validation only; submission reads the
         * inputs directly.
         */
        public String realName;
        public String account;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(getDialogContext());
            dialog.setContentView(R.layout.wallet_withdraw_apply_dialog);
            // Back ends the whole flow, not just this dialog; any other key returns false and
            // keeps its default handling.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // 主动关闭时
                    dismissDialog();
                    getActivity().finish();

                    return true;
                }
                return false;
            });
            // Binding must come after setContentView so the views exist, and before the watchers
            // below use the input fields.
            ButterKnife.bind(this, dialog);

            aliPayAccountInput.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit re-runs validation, so the submit button always follows the
                    // current contents of both fields.
                    account = editable == null ? "" : editable.toString();
                    updateSubmitButton();
                }

            });

            nameInput.addTextChangedListener(new SimpleTextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {
                    realName = editable == null ? "" : editable.toString();
                    updateSubmitButton();
                }
            });


            return dialog;
        }

        public final void updateSubmitButton() {
            boolean isPhone = false;
            boolean isEmail = false;
            if (account != null && account.length() > 0) {
                isPhone = Pattern.matches("^1\\d{10}$", account);
                isEmail = Pattern.matches("^([a-z0-9_\\.-]+)@([\\da-z\\.-]+)\\.([a-z\\.]{2,6})$", account);
            }

            boolean nameOk = realName != null && realName.length() > 0;

            boolean enable = nameOk && (isPhone || isEmail);
            submitBtn.setEnabled(enable);
            // The background changes with the enabled state, so a disabled button also looks
            // disabled.
            submitBtn.setBackgroundResource(enable ?
                    R.drawable.wallet_withdraw_apply_dialog_submit :
                    R.drawable.wallet_withdraw_apply_dialog_submit_disable);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // onCreate runs before the dialog is created and before any click, so amountCent is
            // set by the time a request is built.
            Bundle bundle = getArguments();
            if (bundle != null) {
                amountCent = bundle.getInt("balance");
            }
        }

        @OnClick(R.id.closeBtn)
        public void onClickClose() {
            dismissDialog();
        }

        @OnClick(R.id.submitBtn)
        public void onClickWithdrawal() {
            FbActivity activity = (FbActivity) getActivity();
            // The loading dialog comes from the host's dialog manager, so the host must be an
            // FbActivity or the cast throws.
            DialogManager dialogManager = activity.getDialogManager3();
            dialogManager.show2(activity, getString(com.vallenix.android.module.vip.R.string.loading));

            CreateWithdrawReq reqData = new CreateWithdrawReq();
            // The account type is sent as the fixed string "1", and the amount is the full balance
            // passed in.
            reqData.setAccountType("1");
            reqData.setAmountCent(amountCent);
            // Both values are read straight from the inputs at tap time rather than from realName
            // and account.
            reqData.setRealName(nameInput.getText().toString());
            reqData.setAccount(aliPayAccountInput.getText().toString());

            WalletApis.get()
                    .createWithdraw(reqData)
                    .subscribe(new ApiObserver<BaseRsp<CreateWithdrawRespBean>>() {
                        @Override
                        public void onData(BaseRsp<CreateWithdrawRespBean> rsp) {
                            dialogManager.dismissCurrent();
                            // Without data, the response message is shown and the dialog stays
                            // open, so the user can try again.
                            if (rsp.getData() == null) {
                                ToastUtils.showShort(rsp.getMsg());

                            } else {
                                // On success the dialog closes and the activity ends, then the
                                // confirmation toast is shown.
                                dismissDialog();
                                getActivity().finish();
                                ToastUtils.showShort("你的提现已处理，如有问题请联系客服。");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed request only hides the loading dialog and shows a toast;
                            // the inputs keep their text for a retry.
                            dialogManager.dismissCurrent();

                            ToastUtils.showShort("提现失败");
                        }
                    });
            // This tap is logged as soon as the request is started, whatever its result.
            AnalyticsTracker.trackById(40010810L);
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            getActivity().finish();
        }

        /**
         * The "balance" key must match the one read in onCreate; both dialogs use the same key.
         */
        public static Bundle createArguments(int balance) {
            Bundle bundle = new Bundle();
            bundle.putInt("balance", balance);
            return bundle;
        }
    }

    public static class BalanceDialogFragment extends FbDialogFragment {

        @BindView(R.id.withdraw_root)
        public View rootContainer;
        @BindView(R.id.balance)
        public TextView balanceLabel;
        @BindView(R.id.balanceTitle)
        public TextView balanceTitle;
        @BindView(R.id.balanceUnit)
        public TextView balanceUnit;
        @BindView(R.id.withdrawBtn)
        public TextView withdrawBtn;

        /**
         * Balance in cents from the arguments; 0 when none were given.
         */
        public int balanceCent;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Unlike the apply dialog, this one is built with the Fb_Dialog style.
            Dialog dialog = new Dialog(getDialogContext(), com.vallenix.android.common.R.style.Fb_Dialog);
            dialog.setContentView(R.layout.wallet_withdraw_balance_dialog);
            // Any key event, not only back, closes the dialog and the activity, and returning true
            // marks the key as handled.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                // 主动关闭时
                dismissDialog();
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return true;
            });
            ButterKnife.bind(this, dialog);

            // A tap on the root container also ends the flow, and the click is then reported to
            // analytics.
            rootContainer.setOnClickListener(view -> {
                // 主动关闭时
                dismissDialog();
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            DensityUtils.dpToPx(10.0F);
            DensityUtils.dpToPx(4.0F);

            // Converts cents to units before formatting; for example, 12345 cents is formatted
            // from 123.45. balanceCent is read here, so onCreate must already have run, which it
            // has by the time the dialog is created.
            balanceLabel.setText(WalletUtils.formatAmount(balanceCent * 0.01));
            // The threshold comes from WalletUtils.minWithdrawCent; a balance exactly equal to it
            // still allows withdrawal.
            boolean canWithdraw = balanceCent >= WalletUtils.minWithdrawCent;
            withdrawBtn.setEnabled(canWithdraw);

            withdrawBtn.setBackgroundResource(canWithdraw ?
                    R.drawable.wallet_withdraw_balance_dialog_function_withdraw :
                    R.drawable.wallet_withdraw_balance_dialog_function_withdraw_disable);
            return dialog;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            if (bundle != null) {
                balanceCent = bundle.getInt("balance");
            }
        }

        @OnClick(R.id.withdrawBtn)
        public void onClickWithdrawal() {
            ((WithdrawActivity) getActivity()).showApplyWithdrawDialog(balanceCent);
            // The apply dialog is requested before this one is dismissed, and the host is cast to
            // WithdrawActivity, so this fragment must be shown by that activity.
            dismissDialog();
            AnalyticsTracker.trackById(40011803L);
        }

        @OnClick(R.id.exchangeBtn)
        public void onClickExchange() {
            // The exchange page is opened while this fragment is still attached, before the dialog
            // is dismissed and the activity finishes.
            Router.getInstance().openUrlFromFragment(this, "/coupon/exchange");
            dismissDialog();
            getActivity().finish();
            // One tap logs two separate events.
            AnalyticsTracker.trackById(40010809L);
            AnalyticsTracker.trackById(40011804L);
        }

        /**
         * Uses the same "balance" key that onCreate reads; if the key is missing, getInt returns
         * 0.
         */
        public static Bundle createArguments(int balance) {
            Bundle bundle = new Bundle();
            bundle.putInt("balance", balance);
            return bundle;
        }

    }
}
