/*
 * Shows the detail page for one user order and drives its pay, cancel, final-payment and
 * address-change actions. init builds an OrderDetailViewModel for the order id, observes its
 * order, status and red-packet LiveData, and asks it to load the order. Each loaded order flows
 * through refreshOrder into bindOrderDetail, which rebuilds the list adapter, the action buttons
 * and the group-buy countdown. Status codes from the view model become toasts or a finish with a
 * result in handlePayStatus, while child screens opened with request codes 101 and 102 report back
 * through onActivityResult.
 */
package com.vallenix.android.module.pay.orderdetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.pay.data.RedPacketInfo;
import com.vallenix.android.business.pay.databinding.OrderDetailActivityBinding;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.pay.huabei.RedPacketShareDialog;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.module.pay.huabei.pay.PayResultView;
import com.vallenix.android.module.pay.orderlist.EarnestOrderPayload;
import com.vallenix.android.module.pay.orderlist.EarnestOrderUtils;
import com.vallenix.android.module.pay.orderlist.GroupOrderPayload;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.TimeUnit;

import unnamed.DensityUtils;
import unnamed.AnalyticsTracker;
import unnamed.DialogCallbackHelper;
import unnamed.DialogCallbacks;
import unnamed.GroupOrderShareHelper;
import unnamed.JsonUtil2;
import unnamed.SpacingItemDecoration;
import unnamed.LocalBroadcastHelper;
import unnamed.OrderApi;
import unnamed.Router;
import unnamed.StatusBarUtils;
import unnamed.ApiRequest;

@Route({"/pay/orders/detail"})
public class OrderDetailActivity extends BaseActivity {

    // Order id used for loading, paying and red-packet sharing; init overwrites it with the id of
    // userOrder whenever an order object was passed in.
    @RequestParam
    private long userOrderId;

    // Replaced by each order bound in bindOrderDetail, so bindGroupPayload and finishWithStatus
    // read the latest loaded order.
    @RequestParam
    public UserOrder userOrder;

    @ViewBinding
    public OrderDetailActivityBinding binding;

    // Recreated on every bind and null until the first order arrives, which the pay handlers and
    // the countdown check for.
    public OrderDetailAdapter adapter;
    // Recreated by each init call, so observers attach to the new instance's LiveData.
    public OrderDetailViewModel viewModel;
    // Remembered by chooseAddress because the picked address only arrives later in
    // onActivityResult, and updateAddress must know which order to change.
    public long pendingOrderId;
    // Set when a child page or a new intent may have changed the order, so finish reports
    // RESULT_OK to the caller.
    public boolean resultChanged = false;

    private void refreshOrder(UserOrder userOrder) {
        // A null emission leaves the current screen unchanged.
        if (userOrder == null) {
            return;
        }

        // The red packet is requested again for each loaded order, so its entry follows the latest
        // order.
        viewModel.loadRedPacket(userOrder);
        bindOrderDetail(viewModel, userOrder);
    }

    // Opens the share dialog for this order's red packet; its share callback opens a further share
    // dialog with the returned text and number.
    @SensorsDataInstrumented
    private void showRedPacketShare(RedPacketInfo redPacketInfo, View view) {
        new RedPacketShareDialog(this, getDialogManager3(), new RedPacketShareDialog.Callback2() {
            @Override
            public void onShareResult(String str, int i) {
                RedPacketShareDialog.showShareDialog(OrderDetailActivity.this, str, i, null);
            }

            @Override
            public void onCancel() {
                DialogCallbacks.onShow(this);
            }

            @Override
            public void onDismiss() {
                DialogCallbacks.onDismiss(this);
            }
        }, userOrderId + "", redPacketInfo).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Null info hides the entry; otherwise the click listener is rebound to the newest info before
    // the entry is shown.
    private void updateRedPacket(RedPacketInfo redPacketInfo) {
        if (redPacketInfo != null) {
            this.binding.redPacketEntry.setOnClickListener(view ->
                    showRedPacketShare(redPacketInfo, view)
            );
            this.binding.redPacketEntry.setVisibility(View.VISIBLE);
        } else {
            this.binding.redPacketEntry.setVisibility(View.GONE);
        }
    }

    /**
     * 取消订单
     *
     * @param action 控制类
     */
    @SensorsDataInstrumented
    public static void cancelOrder(OrderDetailViewModel action, View view) {
        // A closed order only gets an "order expired" toast; otherwise the view model is asked
        // whether the order can be cancelled and the choice is tracked.
        if (action.isOrderClosed()) {
            ToastUtils.showShort("订单已失效");
        } else {
            action.queryCancelable();
            AnalyticsTracker.trackById(40011303L, "选择操作", "取消订单");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 立即支付
     *
     * @param action 控制类
     * @param order  订单
     */
    @SensorsDataInstrumented
    private void payOrder(OrderDetailViewModel action, UserOrder order, View view) {
        // Payment needs the channel chosen in the adapter's pay-channel view, so nothing happens
        // until an order is bound and that view exists. The presenter's finish callback repeats
        // payWithOrderId with the same channel, the userOrderId field and the order's instalment
        // info.
        if (action.isOrderClosed()) {
            ToastUtils.showShort("订单已失效，请重新下单");
        } else {
            if (adapter != null && adapter.getPayChannelView() != null) {
                PayApis.TradeChannel channel = adapter.getPayChannelView().getPayChannel();
                PayPresenter payHelper = new PayPresenter(this, new PayResultView(this, null));
                payHelper.getCallback().setFinishCallback(() -> startPaymentForUser(payHelper, channel, order));
                payHelper.payWithOrderId(channel, userOrderId + "", order.instalmentInfo);
                AnalyticsTracker.trackById(40011303L, "选择操作", "立即支付");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Copies this order's pay fee and id into the earnest payload before opening the final-payment
    // page; request code 102 lets onActivityResult mark the result changed and reload when that
    // page returns RESULT_OK.
    @SensorsDataInstrumented
    public static void openFinalPayment(EarnestOrderPayload earnestOrderPayload, UserOrder order, View view) {
        earnestOrderPayload.setEarnestPayFee(order.getPayFee());
        earnestOrderPayload.setEarnestOrderId(order.getId());
        Router.getInstance().open(view.getContext(), new ApiRequest.Builder()
                .setUrl("/sale/center/pay")
                .putParam("earnestPayload", earnestOrderPayload)
                .setRequestCode(102)
                .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void confirmEarnestOrder(UserOrder order, View view) {
        // The page closes only when clearFinalOrder hands true to its callback.
        EarnestOrderUtils.clearFinalOrder(this, order, aBoolean -> finishIfConfirmed(aBoolean));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Unlike startPaymentForUser, pays with the given order's own id, which payFinalOrder needs
    // for the final order.
    public static void startPayment(PayPresenter payHelper, PayApis.TradeChannel channel, UserOrder order) {
        payHelper.payWithOrderId(channel, order.getId() + "", order.instalmentInfo);
    }

    @SensorsDataInstrumented
    private void payFinalOrder(UserOrder order, View view) {
        // Same flow as payOrder but for the earnest payload's final order and without the
        // closed-order check.
        if (adapter != null && adapter.getPayChannelView() != null) {
            PayApis.TradeChannel channel = adapter.getPayChannelView().getPayChannel();
            PayPresenter payHelper = new PayPresenter(this, new PayResultView(this, null));
            payHelper.getCallback().setFinishCallback(() -> startPayment(payHelper, channel, order));
            payHelper.payWithOrderId(channel, order.getId() + "", order.instalmentInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void chooseAddress(long orderId) {
        pendingOrderId = orderId;
        // Opens the address list in mode 2 with request code 101; the selection comes back through
        // onActivityResult.
        Router.getInstance().open(this, new ApiRequest.Builder().setUrl("/user/address/list").putParam("mode", 2).setRequestCode(101).build());
    }

    public static String formatAddress(Address address) {
        // Builds the three-line confirmation text: receiver, phone and full address, each after
        // its label.
        return "收货人" + address.getName() + "\n手机号" + address.getPhone() + "\n详细地址" + address.getFullyAddress();
    }

    // Maps view-model codes: 0 cancel succeeded and finishes with status -1; 1 cancel failed; 3
    // plain finish; 4 broadcasts sync.member.status then finishes with status 1; 5 payment failed.
    // Code 2, any other value and null do nothing.
    private void handlePayStatus(Integer num) {
        if (num == null) {
            return;
        }
        switch (num.intValue()) {
            case 0:
                ToastUtils.showShort("取消订单成功");
                finishWithStatus(-1);
                return;
            case 1:
                ToastUtils.showShort("取消订单失败");
                return;
            case 2:
            default:
                return;
            case 3:
                finish();
                return;
            case 4:
                LocalBroadcastHelper.getInstance(getSelf()).sendBroadcast(new Intent("sync.member.status"));
                finishWithStatus(1);
                return;
            case 5:
                ToastUtils.showShort("支付订单失败");
                return;
        }
    }

    public final void showAddressError(@NonNull Throwable th) {
        // The throwable is not shown; the dialog only asks the user to contact customer service,
        // naming the company from FbAppConfig.
        new AlertDialog2.AlertDialogBuilder(this).setManager(getDialogManager3()).setTitle("修改结果").setNegativeText((CharSequence) null).setPositiveText("我知道了").setMessage(String.format("很抱歉，地址修改失败。请您联系%s官方客服处理～", FbAppConfig.getInstance().getCompanyName())).build().show();
    }

    public void bindActionButtons(OrderDetailViewModel orderDetailViewModel, UserOrder userOrder) {
        // Earnest orders have two special cases: earnest status 2 past the expiry time hides every
        // action, and earnest status 3 with final-pay status 2 shows final-payment buttons. Any
        // other combination falls through to the normal rule below.
        if (userOrder.isEarnestOrder()) {
            EarnestOrderPayload earnestOrderPayload = userOrder.getEarnestOrderPayload();
            int earnestStatus = earnestOrderPayload.getUserEarnest().getEarnestStatus();
            int finalPayStatus = earnestOrderPayload.getUserEarnest().getFinalPayStatus();
            if (earnestStatus == 2 && System.currentTimeMillis() > userOrder.getExpiredTime()) {
                binding.actions.setVisibility(View.GONE);
                return;
            } else if (earnestStatus == 3 && finalPayStatus == 2) {
                binding.actions.setVisibility(View.VISIBLE);
                binding.pay.setVisibility(View.GONE);
                binding.cancel.setVisibility(View.GONE);
                // Without a final order only the "pay balance" button shows and opens the
                // final-payment page; once a final order exists, pay confirms it and the cancel
                // button runs confirmEarnestOrder instead.
                if (earnestOrderPayload.getFinalOrder() == null) {
                    binding.pay.setVisibility(View.VISIBLE);
                    binding.cancel.setVisibility(View.GONE);
                    binding.pay.setText("付尾款");
                    binding.pay.setOnClickListener(view -> openFinalPayment(earnestOrderPayload, userOrder, view));
                } else {
                    UserOrder finalOrder = earnestOrderPayload.getFinalOrder();
                    binding.pay.setVisibility(View.VISIBLE);
                    binding.cancel.setVisibility(View.VISIBLE);
                    binding.pay.setText("确认支付");
                    binding.cancel.setOnClickListener(view -> confirmEarnestOrder(userOrder, view));
                    binding.pay.setOnClickListener(view -> payFinalOrder(finalOrder, view));
                }
                return;
            }
        }
        // Normal rule: actions show only for a status 0 order that has not expired; status 1, or
        // an expired status 0 order, hides them.
        binding.actions.setVisibility(userOrder.getStatus() == 0 && !userOrder.isExpired() ? View.VISIBLE : View.GONE);
        binding.cancel.setOnClickListener(view -> cancelOrder(orderDetailViewModel, view));
        binding.pay.setOnClickListener(view -> payOrder(orderDetailViewModel, userOrder, view));
    }

    // Also called on every countdown tick, so hint visibility and remaining time are recomputed
    // each second.
    public final void bindGroupPayload(GroupOrderPayload groupOrderPayload) {
        if (groupOrderPayload == null) {
            return;
        }
        // An ended group hides the hint; otherwise earnest orders need earnest and final-pay
        // status 3 with group status 0, and other orders need order status 1 with group status 0.
        if (groupOrderPayload.getEndTime() < System.currentTimeMillis()) {
            binding.hintContent.setVisibility(View.GONE);
        } else if (userOrder.isEarnestOrder()) {
            EarnestOrderPayload earnestOrderPayload = userOrder.getEarnestOrderPayload();
            int earnestStatus = earnestOrderPayload.getUserEarnest().getEarnestStatus();
            int finalPayStatus = earnestOrderPayload.getUserEarnest().getFinalPayStatus();
            if (earnestStatus == 3 && finalPayStatus == 3 && groupOrderPayload.getStatus() == 0) {
                binding.hintContent.setVisibility(View.VISIBLE);
            } else {
                binding.hintContent.setVisibility(View.GONE);
            }
        } else {
            if (userOrder.getStatus() == 1 && groupOrderPayload.getStatus() == 0) {
                binding.hintContent.setVisibility(View.VISIBLE);
            } else {
                binding.hintContent.setVisibility(View.GONE);
            }
        }

        // Clamped at zero, so an ended group shows 0:0:0 rather than a negative time.
        long currTime = Math.max(0L, groupOrderPayload.getEndTime() - System.currentTimeMillis());

        // Each unit uses what is left after removing the larger ones. Example: 90,061,000 ms gives
        // 1 day, leaving 3,661,000 ms for 1 hour, 61,000 ms for 1 minute and 1,000 ms for 1
        // second, shown as "1天1:1:1".
        long day = TimeUnit.MILLISECONDS.toDays(currTime);
        long hour = TimeUnit.MILLISECONDS.toHours(currTime - TimeUnit.DAYS.toMillis(day));
        long minute = TimeUnit.MILLISECONDS.toMinutes(currTime - TimeUnit.DAYS.toMillis(day) - TimeUnit.HOURS.toMillis(hour));
        long second = TimeUnit.MILLISECONDS.toSeconds(currTime - TimeUnit.DAYS.toMillis(day) - TimeUnit.HOURS.toMillis(hour) - TimeUnit.MINUTES.toMillis(minute));
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("距结束\n")
                .setForegroundColor(0xFFB1B5B9);
        // The day part appears only when at least one whole day remains; under a day the same
        // example would read "1:1:1".
        if (day > 0) {
            spanUtils.append(String.format("%d天%d:%d:%d", day, hour, minute, second))
                    .setForegroundColor(0xFFFF6D25)
                    .setSpans();
        } else {
            spanUtils.append(String.format("%d:%d:%d", hour, minute, second))
                    .setForegroundColor(0xFFFF6D25)
                    .setSpans();
        }
        binding.countDownStatus.setText(spanUtils.create());

        binding.inviteJoinGroup.setText(groupOrderPayload.getInviteText());
        binding.inviteJoinGroup.setOnClickListener(view -> openInviteShare(view));
    }

    // Runs for every loaded order, so each step here has to tolerate repetition.
    public void bindOrderDetail(final OrderDetailViewModel orderDetailViewModel, final UserOrder userOrder) {
        this.userOrder = userOrder;
        binding.listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Added only once; without the check each reload would stack another negative 14 dp
        // spacing.
        if (binding.listView.getItemDecorationCount() == 0) {
            binding.listView.addItemDecoration(new SpacingItemDecoration.SpacingBuilder(getResources()).setVerticalSpace(DensityUtils.dp2px(-14f)).build());
        }
        // A fresh adapter for the order; its address callback starts the picker for the given
        // order id.
        adapter = new OrderDetailAdapter(this, userOrder, orderId -> chooseAddress(orderId));
        binding.listView.setAdapter(adapter);

        // Removing first keeps a single countdown chain running however often the order is
        // rebound.
        handler.removeCallbacks(countdownRunnable);
        handler.post(countdownRunnable);

        bindActionButtons(orderDetailViewModel, userOrder);
        // Orders without a group payload leave the hint and countdown views as they were.
        if (userOrder.getGroupOrderPayload() != null) {
            bindGroupPayload(userOrder.getGroupOrderPayload());
        }
    }

    public final void updateAddress(int addressId) {
        // Sends the chosen address for pendingOrderId; success reloads the order, which rebinds
        // the screen through refreshOrder, and failure shows the explanatory dialog.
        OrderApi.getInstance().updateOrderAddress(pendingOrderId, addressId).subscribe(new ApiObserverNew<BaseRsp<Boolean>>() {
            @Override
            public void onData(BaseRsp<Boolean> baseRsp) {
                ToastUtils.showLong("地址更改成功");
                viewModel.loadOrderDetail();
            }

            @Override
            public void handleError(Throwable th) {
                OrderDetailActivity.this.showAddressError(th);
            }
        });
    }

    @Override
    public String getPageId() {
        return "pay.order.detail";
    }

    @Override
    public void finish() {
        // A plain finish reports RESULT_OK without data only after resultChanged was set;
        // finishWithStatus skips this by calling super.finish directly.
        if (resultChanged) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    // Runs on create, on new intents and after results 102 and 1234; each run builds a fresh view
    // model for the current id and starts loading.
    public final void init() {
        // An order passed in by the router takes precedence over the bare id.
        if (userOrder != null) {
            userOrderId = userOrder.getId();
        }
        TextView titleView = binding.titleBar.getTitleView();
        // The title comes from the passed order at once, before the detail load finishes.
        if (userOrder != null && titleView != null) {
            titleView.setTextSize(20);
            binding.titleBar.setTitle(userOrder.getStatusStrWithIcon(titleView));
        }
        viewModel = new OrderDetailViewModel(userOrderId);
        viewModel.getStatusData().observe(this, num -> handlePayStatus(num));
        viewModel.getOrderData().observe(this, orderDetail -> refreshOrder(orderDetail));
        viewModel.loadOrderDetail();
        // The red-packet entry stays hidden until the view model delivers info.
        binding.redPacketEntry.setVisibility(View.GONE);
        viewModel.redPacketData.observe(this, redPacketInfo -> updateRedPacket(redPacketInfo));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Request 101 is the address picker; -1 equals RESULT_OK, and the chosen address arrives
        // as the "address" parcelable extra and still needs confirming.
        if (requestCode == 101) {
            if (-1 == resultCode) {
                Address address = (Address) intent.getParcelableExtra("address");
                if (address != null) {
                    confirmAddressChange(address);
                } else {
                    ToastUtils.showLong("没有选择地址");
                }
            } else {
                ToastUtils.showLong("选择地址失败");
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            resultChanged = true;
            init();
        } else if (requestCode == 1234) {
            init();
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown from reposting after the page is gone.
        handler.removeCallbacks(countdownRunnable);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras of the new intent refill the routed fields, so init loads the order they name.
        if (intent != null && intent.getExtras() != null) {
            Router.getInstance().inject(intent.getExtras(), this);
        }
        resultChanged = true;
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the red packet on return to the page once an order has loaded; viewModel is
        // already set because onCreate ran init.
        UserOrder userOrder = viewModel.getOrderData().getValue();
        if (userOrder != null) {
            viewModel.loadRedPacket(userOrder);
        }
    }

    public final void confirmAddressChange(@NonNull Address address) {
        // Only the positive button changes the address, through updateAddress with the chosen
        // address id.
        new AlertDialog2.AlertDialogBuilder(this).setManager(getDialogManager3()).setTitle("确认修改地址").setMessage(formatAddress(address)).setMessageGravity(Gravity.LEFT).setListener(new AlertDialog2.AlertListener() {
            @Override
            public void onNegative() {
                DialogCallbackHelper.onNegative(this);
            }

            @Override
            public void onPositive() {
                updateAddress(address.getId());
            }

            @Override
            public void onNeutral() {
                DialogCallbackHelper.onNeutral(this);
            }

            @Override
            public void onCancel() {
                DialogCallbacks.onShow(this);
            }

            @Override
            public void onDismiss() {
                DialogCallbacks.onDismiss(this);
            }
        }).build().show();
    }

    // 回传更新后的订单状态并关闭页面
    public void finishWithStatus(int i) {
        // The order's status is overwritten with the code, e.g. -1 after a successful cancel, and
        // the whole order is sent back as JSON under the UserOrder class name.
        Intent intent = new Intent();
        if (userOrder != null) {
            userOrder.setStatus(i);
            intent.putExtra(UserOrder.class.getName(), JsonUtil2.toJsonString(userOrder));
        }
        setResult(RESULT_OK, intent);
        // super.finish bypasses the override so this data intent is not replaced.
        super.finish();
    }

    @Override
    public void applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(getWindow());
    }

    // Pays with the userOrderId field rather than the order's own id; payOrder uses it as its
    // finish callback.
    private void startPaymentForUser(PayPresenter payHelper, PayApis.TradeChannel channel, UserOrder order) {
        payHelper.payWithOrderId(channel, userOrderId + "", order.instalmentInfo);
    }

    // Closes the page only when the final-order clearing reported true.
    private void finishIfConfirmed(Boolean aBoolean) {
        if (aBoolean) {
            finish();
        }
    }

    @SensorsDataInstrumented
    private void openInviteShare(View view) {
        // Shows the group-share dialog for the current order when the invite text is tapped.
        GroupOrderShareHelper.showGroupShareDialog(this, dialogManager, userOrder);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Created during field initialisation, so it posts to the looper of the thread constructing
    // the activity.
    public final Handler handler = new Handler();
    // 拼团倒计时每秒刷新一次
    public final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // The chain stops while the list or adapter is missing; a later bindOrderDetail posts
            // it again.
            if (binding.listView != null && adapter != null) {
                // The next tick is scheduled only while the adapter reports something in progress,
                // so the countdown ends on its own once that stops.
                if (adapter.refreshIfInProgress()) {
                    bindGroupPayload(userOrder.getGroupOrderPayload());
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };
}
