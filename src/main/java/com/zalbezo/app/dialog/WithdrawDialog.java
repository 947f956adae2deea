/*
 * A withdrawal form with a balance label, name and account inputs and a submit button. newInstance
 * sets the window style, and onCreateView binds the views and calls initListeners. initListeners
 * shows the balance set earlier through setBalance and attaches text watchers. The watchers copy
 * each field's text into name and account and re-check whether submit may be enabled. Submit
 * passes those two strings to the SubmitListener, the close button dismisses the dialog, and the
 * unbinder is released in onDestroyView.
 */
package com.zalbezo.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.zalbezo.app.R;
import com.mylhyl.circledialog.BaseCircleDialog;

public class WithdrawDialog extends BaseCircleDialog {
    Unbinder unbinder;
    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    /**
     * Declared as a TextView but watched for text changes like an input; addTextChangedListener is
     * available on any TextView.
     */
    @BindView(R.id.etName)
    TextView etName;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * May be null, in which case submit does nothing.
     */
    private SubmitListener submitListener;
    /**
     * Read once in initListeners, so it must be set before the view is created.
     */
    private String balance;
    /**
     * Null until the first text change in etName; updateSubmitEnabled treats null as not ready.
     */
    private String name;
    private String account;

    public static WithdrawDialog newInstance() {
        WithdrawDialog dialog = new WithdrawDialog();
        dialog.setCanceledBack(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setBackgroundColor(-1);
        dialog.setWidth(0.95F);
        dialog.setRadius(SizeUtils.dp2px(20.0F));

        dialog.setAnimations(R.style.dialogBigWindowAnim);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup rootView) {
        return inflater.inflate(R.layout.dialog_withdraw, rootView, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must finish before initListeners, which dereferences the bound views.
        unbinder = ButterKnife.bind(this, view);
        initListeners();
        return view;
    }


    private void initListeners() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submitListener != null) {
                    // Sends the values last copied by the watchers, not a fresh read of the views.
                    submitListener.onSubmit(name, account);
                }
            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is stored as an empty string, so the length checks in
                // updateSubmitEnabled still work.
                setName(s != null ? s.toString() : "");
                updateSubmitEnabled();
            }
        });

        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setAccount(s != null ? s.toString() : "");
                // Re-checking after every change makes the button follow both fields as the user
                // types.
                updateSubmitEnabled();
            }
        });
        tvBalance.setText(getBalance());
    }

    @OnClick(R.id.btnClose)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnClose) {
            dismiss();
        }
    }


    private void updateSubmitEnabled() {
        // Until both watchers have fired at least once, one value is null and submit stays
        // disabled. For example, typing "A" only in the name gives name="A" and account=null, so
        // the button is disabled.
        if (name == null || account == null) {
            btnSubmit.setEnabled(false);
            return;
        }

        // Enabled only when both strings are non-empty; whitespace counts, so a single space in
        // each field enables it.
        btnSubmit.setEnabled(name.length() > 0 && account.length() > 0);
    }


    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }


    public void setAccount(String account) {
        this.account = account;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Callback for the submit button, receiving the name first and then the account text.
     */
    public interface SubmitListener {
        void onSubmit(String name, String acc);
    }
}
