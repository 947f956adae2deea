/*
 * A deprecated row that shows the current invitation code and its discount, and opens an
 * invitation-code dialog when tapped. setViewModel connects it to SaleCenterPayContract: product
 * updates toggle visibility and discount updates redraw the text. A tap reads the loaded product
 * and, from an FbActivity only, opens OrderInvitationCodeDialog with the current code and a
 * freshly built request order. The confirmed code comes back through setCurrentCode into both this
 * view and the model.
 */
package com.vallenix.android.module.pay.huabei.view.invite;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.huabei.SaleCenterPayContract;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityUtils;
import com.vallenix.android.module.pay.activity.base_new.OrderInvitationCodeDialog;
import unnamed.TextFormatter;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ProductItem;
import unnamed.StringUtils;
import unnamed.ViewHelper;

@Deprecated
public class InvitationCodeView extends FbLinearLayout {
    /**
     * The last code confirmed in the dialog. It is null until then, and discount emissions do not
     * update it.
     */
    public String currentCode;
    public String kePrefix;
    public SaleCenterPayContract viewModel;

    public InvitationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InvitationCodeView(Context context) {
        super(context);
    }

    public InvitationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);

        LayoutInflater.from(context).inflate(R.layout.pay_invitation_code_view, this, true);
        // The listener is installed at init, before any model exists, which is why onInviteClick
        // checks viewModel first.
        setOnClickListener(v -> onInviteClick(context, v));
    }

    /**
     * Reached only from the dialog callback, after onInviteClick has checked that viewModel is
     * set.
     */
    private void setCurrentCode(String code) {
        currentCode = code;
        viewModel.setInvitationCode(code);
    }

    @SensorsDataInstrumented
    private void onInviteClick(Context context, View v) {
        // Each early return still records the click, so every tap is tracked exactly once.
        if (viewModel == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (viewModel.getProductItemLiveData() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // A product must already be loaded; a tap before the first product emission does nothing
        // beyond tracking.
        ProductItem value = viewModel.getProductItemLiveData().getValue();
        if (value == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        Activity activity = ActivityUtils.getActivity(context);
        // Any other activity type gets no dialog, though the click is still tracked.
        if (activity instanceof FbActivity) {
            OrderInvitationCodeDialog dialog = new OrderInvitationCodeDialog(activity,
                    ((FbActivity) activity).getDialogManager(),
                    kePrefix,
                    currentCode,
                    viewModel.buildRequestOrder(),
                    code -> setCurrentCode(code)
            );
            dialog.show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Must be called before the view does anything useful. Both observers follow owner's
     * lifecycle, and each call adds a new pair of observers.
     */
    public void setViewModel(LifecycleOwner owner, SaleCenterPayContract model, String kePrefix) {
        this.kePrefix = kePrefix;
        this.viewModel = model;
        this.viewModel.getProductItemLiveData().observe(owner, this::updateVisibility);
        this.viewModel.getDiscountInfoLiveData().observe(owner, this::bindDiscount);
    }

    private void updateVisibility(ProductItem item) {
        // Hidden when there is no item or when its product does not enable invite codes.
        boolean enable = item != null && item.getProduct().isInviteCodeEnable();
        this.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    private void bindDiscount(DiscountInfo info) {
        InvitationCodeView.bindInvitationCode(this, info.getInvitationCode(), info);
    }

    /**
     * The shown code comes from invitationCode, but the discount line depends on info. For
     * example, info with a non-empty code and dealFee 3.5 gives "优惠3.50元" in the default locale;
     * otherwise the line is empty.
     */
    public static void bindInvitationCode(View root, String invitationCode, DiscountInfo info) {
        ViewHelper codeHelper = new ViewHelper(root);
        String detail = "";
        if (info != null && !StringUtils.isEmpty(info.getInvitationCode())) {
            detail = String.format("优惠%.2f元", info.getDealFee());
        }

        codeHelper.setText(R.id.pay_invitation_code, TextFormatter.groupByFour(invitationCode))
                .setText(R.id.pay_invitation_code_detail, detail);
    }
}
