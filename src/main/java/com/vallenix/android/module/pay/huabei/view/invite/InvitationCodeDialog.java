/*
 * A deprecated dialog in which the user types an invitation (dealer) code, has it checked by the
 * server and gets the accepted code back through OnCodeConfirmListener. onCreate inflates and
 * binds the views, prefills any initial code, and attaches the formatting watcher and the two
 * button handlers. Confirming with an empty field reports "" without any request. Otherwise
 * submitInvitationCode writes the code into the RequestOrder and fetches pre-order info off the
 * main thread. It then either reports the code and closes, or leaves the dialog open with the
 * error message in the tip view.
 */
package com.vallenix.android.module.pay.huabei.view.invite;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.vallenix.android.business.pay.PayApis;
import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.StringUtils;
import unnamed.TextFormatter;

@Deprecated
public class InvitationCodeDialog extends BaseDialog {
    @BindView(R.id.input_view)
    public EditText inputView;
    @BindView(R.id.tip_view)
    public TextView tipView;
    @BindView(R.id.dialog_positive_btn)
    public ShadowButton positiveBtn;
    @BindView(R.id.dialog_negative_btn)
    public ShadowButton negativeBtn;
    /**
     * Passed unchanged to getPreOrderInfo along with the order.
     */
    public String kePrefix;
    /**
     * Mutated on confirm: its dealer code is overwritten before the request and stays set even
     * when the request fails.
     */
    public RequestOrder requestOrder;
    public String initialCode;
    public OnCodeConfirmListener callback;

    public InvitationCodeDialog(@NonNull Context context, DialogManager dialogManager, String kePrefix, RequestOrder requestOrder, String initialCode, OnCodeConfirmListener callback) {
        super(context, dialogManager, null, com.vallenix.android.app.ui.R.style.Fb_Dialog);
        this.kePrefix = kePrefix;
        this.requestOrder = requestOrder;
        this.initialCode = initialCode;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.order_invitation_code_dialog, null);
        setContentView(contentView);
        // ButterKnife.bind fills the @BindView fields from contentView. Every later access to
        // inputView, tipView and the buttons depends on this having run.
        ButterKnife.bind(this, contentView);

        if (!StringUtils.isEmpty(initialCode)) {
            // Prefilled text gets the same grouping as typed text, and the cursor moves to its
            // end. The watcher is attached only afterwards, so this setText does not reach
            // afterTextChanged.
            String tmpText = TextFormatter.groupByFour(initialCode);
            inputView.setText(tmpText);
            inputView.setSelection(tmpText.length());
        }
        tipView.setText("");
        inputView.addTextChangedListener(textWatcher);

        negativeBtn.setOnClickListener(this::onCancelClick);
        positiveBtn.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Created by a field initializer, so it already exists when onCreate attaches it.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit is regrouped by groupByFour and the whole text is replaced.
            String tmpText = TextFormatter.groupByFour(s.toString());

            // The watcher is detached around setText because setText fires afterTextChanged again
            // and would otherwise recurse without end. The cursor is then forced to the end of the
            // text.
            inputView.removeTextChangedListener(textWatcher);
            inputView.setText(tmpText);
            inputView.setSelection(tmpText.length());
            inputView.addTextChangedListener(textWatcher);

            // Any earlier error text is cleared as soon as the user edits.
            tipView.setText("");
        }
    };

    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        // Spaces are stripped before sending, e.g. text "ABCD 1234" is sent as "ABCD1234".
        String code = inputView.getText().toString()
                .replaceAll(" ", "");

        if (CollectionUtils.isEmpty(code)) {
            //邀请码可以为空时的处理
            if (callback != null) {
                callback.onCodeConfirm("");
            }

            dismiss();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // A non-empty code does not dismiss here; closing waits for the server response.
        submitInvitationCode(requestOrder, code);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void submitInvitationCode(RequestOrder orderProvider, String code) {
        // With no order the method returns without a request and leaves the dialog as it is.
        if (orderProvider == null) {
            return;
        }

        orderProvider.setDealerCode(code);


        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks below can touch views.
        PayApis.getInstance().getPreOrderInfo(kePrefix, orderProvider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<DiscountInfo>() {
                    @Override
                    public void onRspData(@NonNull DiscountInfo discountInfo) {
                        if (callback != null) {
                            callback.onCodeConfirm(code);
                        }

                        dismiss();
                    }

                    @Override
                    public void onHttpError(int errCode, Throwable tx) {
                        String errorMsg = BaseObserver.getErrorMessage(errCode, tx);

                        showTip(errorMsg);
                    }
                });
    }

    /**
     * Also makes tipView visible. Later edits clear its text but leave it visible.
     */
    public void showTip(String errorMsg) {
        tipView.setText(errorMsg);
        tipView.setVisibility(View.VISIBLE);
    }

    /**
     * Receives either the server-accepted code or "" when an empty field is confirmed; cancelling
     * never calls it.
     */
    public interface OnCodeConfirmListener {
        void onCodeConfirm(String code);
    }
}
