/*
 * Dialog that shows a coupon under a title and offers two exits, close or buy. The constructor
 * only stores the activity, the todayOnly flag, the coupon and an optional onClose callback.
 * onCreate inflates the layout and binds the views with ButterKnife. It then wires both buttons,
 * picks the title from todayOnly and passes the coupon to CouponShowView. Close dismisses the
 * dialog and runs onClose. Buy only dismisses it.
 */
package com.vallenix.android.module.vip.pay.huabei;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ContinueCouponPayDialog extends BaseDialog {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.close)
    public View close;
    @BindView(R.id.coupon_show_view)
    public CouponShowView couponShowView;
    @BindView(R.id.buy_view)
    public TextView buyView;

    public FbActivity activity;
    public boolean todayOnly;
    public Coupon coupon;
    public Runnable onClose;

    public ContinueCouponPayDialog(FbActivity activity, boolean todayOnly, Coupon coupon, Runnable onClose) {
        super(activity, activity.getDialogManager3(), null);
        this.activity = activity;
        this.todayOnly = todayOnly;
        this.coupon = coupon;
        this.onClose = onClose;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vip_continue_coupon_pay_dialog, null);
        setContentView(view);
        // The bound fields stay null until this runs, so it must come after inflating and before
        // the listeners and texts below use them.
        ButterKnife.bind(this, view);

        close.setOnClickListener(this::onCloseClicked);
        buyView.setOnClickListener(this::onBuyClicked);

        // With todayOnly true, the title offers a one-time discount for today only. Otherwise it
        // asks the user to confirm not using the coupon for now.
        if (todayOnly) {
            title.setText("赠送今日限定优惠，仅此一次");
        } else {
            title.setText("确认暂不使用优惠券吗？");
        }
        couponShowView.showCoupon(coupon);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        dismiss();
        // onClose may be null, in which case close only dismisses the dialog.
        if (onClose != null) {
            onClose.run();
        }
        // Click tracking runs after the dialog's own work, in both handlers.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBuyClicked(View view) {
        // onClose is not run here, so only the close button triggers it.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
