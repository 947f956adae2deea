/*
 * Shows the product sets of a gift order's shipment and lets the user change the delivery address
 * of each set. init creates a view model for userOrderId, observes the prize-express data and
 * loads it. Each load rebuilds the adapter, whose callback records the tapped product set id and
 * opens the address list for a result. A picked address leads to a confirmation dialog, then a
 * modify request that sends the recorded set id with the address id. Success reloads the express
 * data, which redraws the list, and failure shows a dialog. onNewIntent re-injects the route
 * parameters and runs init again.
 */
package com.vallenix.android.module.pay.orderdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.DensityUtils;
import unnamed.ApiRequest;
import unnamed.OrderApi;
import unnamed.Router;
import unnamed.SpacingItemDecoration;

@Route("/order/gift/express")
public class OrderGiftExpressActivity extends BaseActivity {
    /**
     * Filled from the route's parameters. onNewIntent re-injects it before init, so a new intent
     * loads the new order.
     */
    @RequestParam
    private long userOrderId;

    @BindView(R.id.list_view)
    public RecyclerView recyclerView;

    public OrderDetailViewModel viewModel;
    public OrderExpressAdapter productSetAdapter;
    /**
     * Written when a row's change button is tapped and read when the change is confirmed. Only the
     * most recently tapped set is kept.
     */
    public long selectedProductSetId;

    /**
     * Builds the confirmation message as three labeled lines: name, phone and full address.
     */
    public static String buildAddressText(Address address) {
        return "收货人" + address.getName() + "\n"
                + "手机号" + address.getPhone() + "\n"
                + "详细地址" + address.getFullyAddress();
    }

    private void onAddressPicked(ActivityResult result) {
        // Only an OK result with a non-null address goes on to confirmation. Each other case shows
        // its own toast.
        if (Activity.RESULT_OK == result.getResultCode()) {
            Address address = result.getData().getParcelableExtra("address");
            if (address != null) {
                confirmAddressChange(address);
            } else {
                ToastUtils.showLong("没有选择地址");
            }
        } else {
            ToastUtils.showLong("选择地址失败");
        }
    }

    private void openAddressList(long productSetId) {
        selectedProductSetId = productSetId;
        // The address list route is opened with mode 2 and request code 101, and its result
        // arrives in onAddressPicked.
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/user/address/list")
                .putParam("mode", 2)
                .setRequestCode(101)
                .build();
        getHelper().launchForResult(this, request, this::onAddressPicked);
    }

    public final void init() {
        // A new view model is created directly on each init. After onNewIntent, the observer below
        // is registered again on the new model.
        viewModel = new OrderDetailViewModel(userOrderId);

        viewModel.getPrizeExpressData().observe(this, this::onPrizeExpressLoaded);

        viewModel.loadPrizeExpress();
    }

    private void onPrizeExpressLoaded(UserOrder.ExpressInfo data) {
        if (data == null) {
            return;
        }
        showProducts(viewModel, data);
    }

    public final void showProducts(OrderDetailViewModel viewModel, UserOrder.ExpressInfo data) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each reload calls this method again, so the decoration is added only when none exists
        // yet. The negative spacing makes rows overlap by 10 dp.
        if(recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new SpacingItemDecoration.SpacingBuilder(getResources()).setVerticalSpace(DensityUtils.dp2px(-10f)).build());
        // A fresh adapter is built for each load of express data, with openAddressList as its
        // address-change callback.
        productSetAdapter = new OrderExpressAdapter(data.getProductSummaries(), this::openAddressList);
        recyclerView.setAdapter(productSetAdapter);
    }

    public final void confirmAddressChange(@NonNull Address address) {
        new AlertDialog2.AlertDialogBuilder(this)
                .setManager(getDialogManager3())
                .setTitle("确认修改地址")
                .setMessage(buildAddressText(address))
                .setMessageGravity(Gravity.LEFT)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        // Sends the address id together with the product set id recorded in
                        // openAddressList.
                        changeAddress(address.getId());
                    }
                }).build().show();
    }

    public final void changeAddress(int addressId) {
        OrderApi.getInstance().modifyAddress(selectedProductSetId, addressId)
                .subscribe(new ApiObserverNew<BaseRsp<Boolean>>(){
                    @Override
                    public void onData(BaseRsp<Boolean> data) {
                        ToastUtils.showLong("地址更改成功");
                        // The reload goes through the observer into showProducts, which redraws
                        // the list with the updated addresses.
                        viewModel.loadPrizeExpress();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        showChangeFailure(e);
                    }
                });
    }


    public final void showChangeFailure(@NonNull Throwable e) {
        new AlertDialog2.AlertDialogBuilder(this)
                .setManager(getDialogManager3())
                .setTitle("修改结果")
                .setNegativeText(null)
                .setPositiveText("我知道了")
                .setMessage(String.format("很抱歉，地址修改失败。请您联系%s官方客服处理～",
                        FbAppConfig.getInstance().getCompanyName()))
                .build()
                .show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras are injected only when present, and otherwise the previous userOrderId is kept.
        if (intent != null && intent.getExtras() != null) {
            Router.getInstance().inject(intent.getExtras(), this);
        }
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_gift_express_activity;
    }

    @Override
    public String getPageId() {
        // Page id reported by this screen.
        return "order.gift.express";
    }
}
