/*
 * Renders one order card in the order list and routes its taps. bind fills the order id, item
 * count and fee, wires the buttons, then picks which action buttons and hint row show from the
 * order status, the agreement sign status and any group-order payload. After that, bindItems
 * inflates one row per order item, bindPaymentInfo rewrites the fee line for point orders, and
 * EarnestOrderUtils handles earnest-order actions. Click handlers open order detail, logistics or
 * agreement signing through the Router or AgreementSignUtil, or hand the order to the adapter's
 * listeners, and every handler reports the click to Sensors analytics.
 */
package com.vallenix.android.module.pay.orderlist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.address.logistics.data.LogisticsItem;
import com.vallenix.android.module.pay.payagreement.AgreementSignUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.Router;
import unnamed.ApiRequest;
import unnamed.ViewHelper2;

public class OrderItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Overwritten on every bind, so it holds the activity passed with the most recently bound
     * order.
     */
    public FbActivity activity;

    public OrderItemViewHolder(ViewGroup parent) {
        // The parent is passed only so the root gets layout params; attachToRoot is false because
        // RecyclerView attaches the view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_order_item, parent, false));
    }

    /**
     * Called each time the holder is reused for a new order, so every listener and text below
     * replaces what the previous order set.
     */
    public void bind(FbActivity activity,
                     final UserOrder userOrder,
                     final OrderListAdapter.CancelListener cancelListener,
                     final OrderListAdapter.InviteListener inviteListener) {
        this.activity = activity;
        ViewHelper2 helper = new ViewHelper2(itemView);
        // The product count is the size of the items list, so an order with 3 items shows 3. The
        // fee is a span with the currency sign shrunk to 11dp (the true flag means dp), followed
        // by String.valueOf of the fee.
        helper.setText(R.id.order_id, String.format(Locale.CHINA, "订单编号：%d", userOrder.getId()))
                .setText(R.id.product_count, String.format("实付金额：共%d件 ", userOrder.getItems().size()))
                .setText(R.id.pay_fee, new SpanUtils()
                        .append("¥")
                        .setFontSize(11, true)
                        .append(String.valueOf(userOrder.getPayFee()))
                        .create()
                )
                .setOnClickListener(R.id.cancel, (View v) -> onCancelClick(cancelListener, userOrder, v))
                .setOnClickListener(R.id.logistics, (View v) -> onLogisticsClick(userOrder, v))
                .setOnClickListener(R.id.logistics_down, (View v) -> onLogisticsDownClick(userOrder, v))
                .setOnClickListener(R.id.invite_join_group, (View v) -> onInviteJoinGroupClick(inviteListener, userOrder, v))
                .setOnClickListener(R.id.sign_agreement, (View v) -> onSignAgreementClick(activity, userOrder, v))
                .setOnClickListener(R.id.agreement, (View v) -> onAgreementClick(activity, userOrder, v))
                .setOnClickListener(R.id.agreement_down, (View v) -> onAgreementDownClick(activity, userOrder, v));
        // Three branches: status -1, status 0, and every other status. Each branch sets the
        // visibility of the action views it uses.
        switch (userOrder.getStatus()) {
            case -1:
                // Status -1 hides every action view and the hint row. Only the status text
                // remains.
                helper.setText(R.id.status, userOrder.getStatusStr()).setTextColor(R.id.status, 0xFF8A9095)
                        .setVisibility(R.id.invite_join_group, View.GONE)
                        .setVisibility(R.id.hint_content, View.GONE)
                        .setVisibility(R.id.logistic_agreement_show_both, View.GONE)
                        .setVisibility(R.id.cancel, View.GONE)
                        .setVisibility(R.id.logistics, View.GONE)
                        .setVisibility(R.id.agreement, View.GONE)
                        .setVisibility(R.id.pay, View.GONE);
                break;
            case 0:
                // A status-0 order is checked against its expiry time in milliseconds. Once now is
                // past expiredTime, pay and cancel are hidden even though the status is still 0.
                if (System.currentTimeMillis() > userOrder.getExpiredTime()) {
                    helper.setText(R.id.status, userOrder.getStatusStr()).setTextColor(R.id.status, 0xFFF8563D)
                            .setVisibility(R.id.hint_content, View.GONE)
                            .setVisibility(R.id.logistic_agreement_show_both, View.GONE)
                            .setVisibility(R.id.cancel, View.GONE)
                            .setVisibility(R.id.logistics, View.GONE)
                            .setVisibility(R.id.agreement, View.GONE)
                            .setVisibility(R.id.pay, View.GONE);
                } else {
                    // A status-0 order that has not expired shows the countdown text in the hint
                    // row, with cancel and pay visible and agreement controls hidden.
                    helper.setText(R.id.status, userOrder.getStatusStr()).setTextColor(R.id.status, 0xFFF8563D)
                            .setVisibility(R.id.hint_content, View.VISIBLE)
                            .setVisibility(R.id.sign_agreement, View.GONE)
                            .setVisibility(R.id.agreement, View.GONE)
                            .setVisibility(R.id.sign_icon, View.GONE)
                            .setText(R.id.count_down_status, userOrder.getCountDownStatusStr())
                            .setVisibility(R.id.cancel, View.VISIBLE)
                            .setVisibility(R.id.logistics, View.GONE)
                            .setVisibility(R.id.logistic_agreement_show_both, View.GONE)
                            .setVisibility(R.id.pay, View.VISIBLE);
                }
                break;
            default:
                // The combined logistics-and-agreement row is shown only when the agreement sign
                // status is 2 and logistics info exists. Later steps read this row's visibility,
                // so it must be set first.
                if (userOrder.getPostInfo() != null && userOrder.getPostInfo().getUserAgreement() != null
                        && userOrder.getPostInfo().getUserAgreement().getSignStatus() == 2
                        && userOrder.getLogisticsInfo() != null) {
                    helper.setVisibility(R.id.logistic_agreement_show_both, View.VISIBLE);
                } else {
                    helper.setVisibility(R.id.logistic_agreement_show_both, View.GONE);
                }
                // Sign status 1 puts the signing prompt in the hint row and hides the group-invite
                // button, whatever the group payload says.
                if (userOrder.getPostInfo() != null && userOrder.getPostInfo().getUserAgreement() != null
                        && userOrder.getPostInfo().getUserAgreement().getSignStatus() == 1) {
                    helper.setVisibility(R.id.hint_content, View.VISIBLE)
                            .setVisibility(R.id.sign_icon, View.VISIBLE)
                            .setVisibility(R.id.sign_agreement, View.VISIBLE)
                            .setVisibility(R.id.agreement, View.GONE)
                            .setVisibility(R.id.logistic_agreement_show_both, View.GONE)
                            .setVisibility(R.id.invite_join_group, View.GONE)
                            .setText(R.id.count_down_status, "为保障您的权益，请尽快完成签约");
                } else if (userOrder.getPostInfo() != null && userOrder.getPostInfo().getUserAgreement() != null
                        && userOrder.getPostInfo().getUserAgreement().getSignStatus() == 2) {
                    // With sign status 2, the standalone agreement button shows only when the
                    // combined row above is hidden, which here means logistics info is null.
                    helper.setVisibility(R.id.hint_content, View.GONE)
                            .setVisibility(R.id.sign_icon, View.GONE)
                            .setVisibility(R.id.sign_agreement, View.GONE)
                            .setVisible(R.id.agreement, helper.getView(R.id.logistic_agreement_show_both).getVisibility() == View.GONE)
                            .setVisibility(R.id.invite_join_group, View.GONE);
                } else if (userOrder.getGroupOrderPayload() != null &&
                        userOrder.getGroupOrderPayload().getStatus() == 0) {
                    // Group payload status 0 shows the hint row and invite button only while
                    // endTime is in the future. With endTime already passed, both are hidden, but
                    // their texts are still set.
                    helper.setVisible(R.id.hint_content,  userOrder.getGroupOrderPayload().getEndTime() > System.currentTimeMillis())
                            .setText(R.id.count_down_status, userOrder.getGroupOrderPayload().getCountDownStatusStr())
                            .setVisible(R.id.invite_join_group, userOrder.getGroupOrderPayload().getEndTime() > System.currentTimeMillis())
                            .setVisibility(R.id.sign_icon, View.GONE)
                            .setVisibility(R.id.agreement, View.GONE)
                            .setText(R.id.invite_join_group, userOrder.getGroupOrderPayload().getInviteText());
                } else {
                    // Orders with no agreement and no open group payload get no hint, sign or
                    // invite controls.
                    helper.setVisibility(R.id.hint_content, View.GONE)
                            .setVisibility(R.id.sign_icon, View.GONE)
                            .setVisibility(R.id.sign_agreement, View.GONE)
                            .setVisibility(R.id.invite_join_group, View.GONE)
                            .setVisibility(R.id.agreement, View.GONE);
                }
                // The logistics button shows only when logistics info exists and the combined row
                // is hidden. Otherwise the combined row already covers logistics, or there is
                // nothing to show.
                helper.setText(R.id.status, userOrder.getStatusStr()).setTextColor(R.id.status, 0xFF8A9095)
                        .setVisibility(R.id.cancel, View.GONE)
                        .setVisibility(R.id.logistics, userOrder.getLogisticsInfo() == null
                                || helper.getView(R.id.logistic_agreement_show_both).getVisibility() != View.GONE ? View.GONE : View.VISIBLE)
                        .setVisibility(R.id.pay, View.GONE);
                break;
        }

        // Rebuilds the item rows after the status views, independent of which branch ran.
        bindItems(userOrder);
        itemView.setOnClickListener((View v) -> {
            onOrderDetailClick(userOrder, v);
        });

        // Pay opens the order detail page rather than a payment flow. Only the analytics
        // description differs from a card tap.
        helper.setOnClickListener(R.id.pay, (View v) -> {
            onPayClick(userOrder, v);
        });

        // Runs after the generic count and fee texts so that, for point orders, it overwrites
        // them.
        bindPaymentInfo(userOrder, helper);

        // Only non-earnest orders get the default pay label here. For earnest orders the label is
        // whatever bindEarnestOrderActions leaves.
        boolean earnestOrder = EarnestOrderUtils.bindEarnestOrderActions(itemView, userOrder);
        if (!earnestOrder) {
            helper.setText(R.id.pay, "立即支付");
        }
        helper.setVisible(R.id.earnest_container, earnestOrder);

    }

    /**
     * Point orders replace the count line with coins consumed, and the fee with a plain point
     * count (no currency span), and show the coin icon. Other orders only hide the icon.
     */
    public final void bindPaymentInfo(UserOrder order, ViewHelper2 helper) {
        TextView fee = (TextView) helper.getView(R.id.pay_fee);
        if (order.isPoint()) {
            String msg = String.format("消耗粉币: 共%d件 ", order.getItems().size());
            helper.setText(R.id.product_count, msg).setText(R.id.pay_fee, String.format("%d", order.getPayPoint()))
                    .setVisibility(R.id.vallenix_icon, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.vallenix_icon, View.GONE);
        }
    }

    /**
     * Clears old rows first, because a recycled card still holds the previous order's rows. An
     * empty item list returns with the container left empty.
     */
    public final void bindItems(UserOrder order) {
        LinearLayout itemsLayout = itemView.findViewById(R.id.items);
        itemsLayout.removeAllViews();
        if (CollectionUtils.isEmpty(order.getItems())) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        for (UserOrderItem item : order.getItems()) {
            View view;
            // content type 9 is a point (vallenix coin) item
            if (item.getContentType() == 9) {
                view = inflater.inflate(R.layout.order_detail_point, itemsLayout, false);
                bindPointItem(view, item);
            } else {
                // Non-point items use the shared content row, bound by OrderDetailViews with the
                // order's earnest flag.
                view = inflater.inflate(R.layout.pay_order_content_item, itemsLayout, false);
                OrderDetailViews.bindOrderItemView(view, item, order.isEarnestOrder(), false);
            }
            itemsLayout.addView(view);
        }
    }

    /**
     * Strips the inflated background and padding so the point row sits flush inside the card.
     */
    public final void bindPointItem(View view, UserOrderItem item) {
        view.setBackground(null);
        view.setPadding(0, 0, 0, 0);
        ImageView thumbView = view.findViewById(R.id.thumbnail);
        // An empty URL hides the thumbnail. Since bindItems inflates a fresh view each time, this
        // never has to be undone.
        if (TextUtils.isEmpty(item.getContentThumbUrl())) {
            thumbView.setVisibility(View.GONE);
        } else {
            Glide.with(view).load(item.getContentThumbUrl()).into(thumbView);
        }
        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(item.getContentTitle());
        // INVISIBLE rather than GONE keeps the point view's space, so the layout does not shift.
        view.findViewById(R.id.point).setVisibility(View.INVISIBLE);
    }

    /**
     * Routes to the order detail page, carrying the order object and request code 100, then logs
     * event 40011302 with the given description.
     */
    public final void openOrderDetail(final UserOrder order, String eventDesc) {
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl("/pay/orders/detail")
                .putParam("userOrder", order)
                .setRequestCode(100)
                .build();
        Router.getInstance().open(itemView.getContext(), urlBuilder);
        AnalyticsTracker.trackById(40011302L, "选择操作", eventDesc);
    }

    @SensorsDataInstrumented
    private void onOrderDetailClick(final UserOrder order, View view) {
        openOrderDetail(order, "订单详情");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPayClick(final UserOrder order, View view) {
        openOrderDetail(order, "立即支付");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onCancelClick(OrderListAdapter.CancelListener cancelListener, UserOrder userOrder, View v) {
        cancelListener.onCancel(userOrder);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onLogisticsClick(UserOrder order, View v) {
        LogisticsItem item = order.getLogisticsInfo();
        if (item == null || TextUtils.isEmpty(item.getLogisticsUrl())) {
            ToastUtils.showShort("商品未发货，暂无物流信息");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // fix() is applied to the item before it is handed to the logistics detail page, along
        // with the order's items as product sets.
        item.fix();
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl("/logistics/detail")
                .putParam("logisticsInfo", item)
                .putParam("productSets", order.items2ProductSet()).build();
        Router.getInstance().open(v.getContext(), builder);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onLogisticsDownClick(UserOrder order, View v) {
        LogisticsItem item = order.getLogisticsInfo();
        if (item == null || TextUtils.isEmpty(item.getLogisticsUrl())) {
            ToastUtils.showShort("商品未发货，暂无物流信息");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        item.fix();
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl("/logistics/detail")
                .putParam("logisticsInfo", item)
                .putParam("productSets", order.items2ProductSet()).build();
        Router.getInstance().open(v.getContext(), builder);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onSignAgreementClick(FbActivity activity, UserOrder order, View v) {
        AgreementSignUtil.signAgreement(activity, order.getPostInfo().getKePrefix(), order.getPostInfo());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onAgreementClick(FbActivity activity, UserOrder order, View v) {
        AgreementSignUtil.signAgreement(activity, order.getPostInfo().getKePrefix(), order.getPostInfo());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onAgreementDownClick(FbActivity activity, UserOrder order, View v) {
        AgreementSignUtil.signAgreement(activity, order.getPostInfo().getKePrefix(), order.getPostInfo());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onInviteJoinGroupClick(OrderListAdapter.InviteListener inviteListener, UserOrder order, View v) {
        inviteListener.onInviteJoin(order);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
