/*
 * A dialog for entering an invitation code for an order. Typed text is regrouped through
 * groupByFour on every change. On confirm, spaces are stripped, the code is set as the order's
 * dealer code, and the order is sent to getPreOrderInfo. A successful response passes the code to
 * the callback and dismisses the dialog; an HTTP error shows its message below the input. The
 * RequestOrder passed in is the same object that gets the dealer code.
 */
package com.vallenix.android.module.pay.activity.base_new;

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
import unnamed.StringUtils5;
import unnamed.TextFormatter;

public class OrderInvitationCodeDialog extends BaseDialog {

    @BindView(R.id.input_view)
    public EditText inputView;
    @BindView(R.id.tip_view)
    public TextView tipView;
    @BindView(R.id.dialog_positive_btn)
    public ShadowButton positiveBtn;
    @BindView(R.id.dialog_negative_btn)
    public ShadowButton negativeBtn;

    /**
     * May be null; submitCode checks it before calling.
     */
    public InviteCodeCallback callback;

    public RequestOrder requestOrder;
    public String kePrefix;
    public String initialCode;

    public OrderInvitationCodeDialog(@NonNull Context context, DialogManager dialogManager,
                                     String kePrefix,
                                     String initialCode,
                                     RequestOrder requestOrder,
                                     InviteCodeCallback callback) {
        super(context, dialogManager, null, com.vallenix.android.app.ui.R.style.Fb_Dialog);
        this.kePrefix = kePrefix;
        this.initialCode = initialCode;
        this.requestOrder = requestOrder;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.order_invitation_code_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // A preset code is shown grouped with the cursor at its end. This runs before the watcher
        // is attached, so it does not trigger the watcher.
        if (!StringUtils5.isEmpty(initialCode)) {
            String groupByFour = TextFormatter.groupByFour(initialCode);
            inputView.setText(groupByFour);
            inputView.setSelection(groupByFour.length());
        }

        inputView.addTextChangedListener(inputWatcher);
        negativeBtn.setOnClickListener(this::onCancelClicked);
        positiveBtn.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public void show() {
        super.show();
        // Clears any earlier error text each time the dialog is shown; the tip's visibility is not
        // changed here.
        tipView.setText("");
    }


    @SensorsDataInstrumented
    private void onCancelClicked(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onConfirmClicked(View v) {
        // Removes every space before sending, for example "1234 5678" becomes "12345678".
        String code = inputView.getText().toString().replaceAll(" ", "");
        submitCode(code);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface InviteCodeCallback {
        void onSubmitted(String code);
    }

    public final void submitCode(final String code) {
        // An empty code leaves any dealer code already on the order unchanged rather than clearing
        // it.
        if (!CollectionUtils.isEmpty(code)) {
            requestOrder.setDealerCode(code);
        }

        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // callbacks can touch views and dismiss the dialog.
        PayApis.getInstance().getPreOrderInfo(kePrefix, requestOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<DiscountInfo>() {
                    @Override
                    public void onRspData(@NonNull DiscountInfo data) {
                        if (callback != null) {
                            // Receives the code without spaces, and only after a response with
                            // data arrives.
                            callback.onSubmitted(code);
                        }
                        OrderInvitationCodeDialog.this.dismiss();
                    }

                    @Override
                    public void onHttpError(int errCode, Throwable e) {
                        // The dialog stays open on error so the user can edit the code and confirm
                        // again.
                        showTip(BaseObserver.getErrorMessage(errCode, e));
                    }
                });
    }

    public void showTip(String msg) {
        tipView.setText(msg);
        tipView.setVisibility(View.VISIBLE);
    }

    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            String groupText = TextFormatter.groupByFour(text);
            // The watcher is detached while the text is replaced; otherwise setText would call
            // afterTextChanged again and recurse. It is reattached right after.
            inputView.removeTextChangedListener(this);
            inputView.setText(groupText);
            // After each regroup the cursor moves to the end, including after edits made in the
            // middle of the text.
            inputView.setSelection(groupText.length());
            inputView.addTextChangedListener(this);
            // Any error tip is cleared as soon as the user edits the code.
            tipView.setText("");
        }
    };
}
