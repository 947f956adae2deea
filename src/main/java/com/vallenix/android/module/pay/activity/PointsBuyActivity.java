/*
 * Screen for redeeming a product with points. It shows the product name and points, and when
 * needAddress is set it loads the user's address and lets the user add or pick one through router
 * screens under request code 11. submitOrder creates an order for one unit of the product through
 * WxPayHelper and reports the outcome in PayResultDialog. The address and addressLoaded fields are
 * shared state: loadAddress and onActivityResult write them, and updateAddressViews reads them to
 * choose which address views are visible.
 */
package com.vallenix.android.module.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;
import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

import unnamed.AddressApi;
import unnamed.ApiRequest;
import unnamed.PhoneTimeErrorObserver;
import unnamed.Router;
import unnamed.StringUtils5;
import unnamed.WxPayHelper;

@Route({"/{kePrefix}/points/pay/{productId}"})
public class PointsBuyActivity extends BaseActivity {

    // These views are assigned by PointsBuyActivity_ViewBinding, which needs the fields to be
    // non-private.
    @BindView(R.id.pay_address_area)
    public ViewGroup addressArea;
    @BindView(R.id.address_add)
    public ViewGroup addAddressView;
    @BindView(R.id.address_detail_area)
    public ViewGroup addressDetailArea;
    @BindView(R.id.address_name_and_phone)
    public TextView addressNameAndPhoneView;
    @BindView(R.id.address_detail)
    public TextView addressDetailView;
    @BindView(R.id.pay_product_name)
    public TextView productNameView;
    @BindView(R.id.pay_product_money)
    public TextView productMoneyView;
    @BindView(R.id.pay_total_money)
    public TextView totalMoneyView;
    @BindView(R.id.pay_btn)
    public TextView btnPay;

    // Values taken from the route path and its query parameters; points is the price shown on
    // screen and dialogText is the success dialog message.
    @PathVariable
    private String kePrefix;
    @PathVariable
    private long productId;
    @RequestParam
    private String productName;
    @RequestParam
    private double points;
    @RequestParam
    private boolean needAddress;
    @RequestParam
    private String dialogText;

    // A null address means none is chosen; addressLoaded stays false until the first load
    // finishes, and the address area is kept hidden until then.
    public Address address;
    public boolean addressLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.pay_points;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    public final void setupViews() {
        // The area's first visibility depends only on needAddress; updateAddressViews refines it
        // once loading finishes.
        addressArea.setVisibility(needAddress ? View.VISIBLE : View.GONE);
        if (needAddress) {
            loadAddress();
        }
        this.productNameView.setText(productName);
        // "#.#" keeps at most one decimal digit and drops a trailing zero, so 120.0 shows as "120"
        // and 99.5 as "99.5".
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        String moneyStr = decimalFormat.format(points);
        this.productMoneyView.setText(moneyStr);
        this.totalMoneyView.setText(moneyStr);
        this.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder();
            }
        });
        this.addAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address editor with mode 1; its result comes back to onActivityResult
                // under request code 11.
                Router.getInstance().navigate(getSelf(), new ApiRequest.Builder()
                        .setUrl("/user/address/edit")
                        .putParam("mode", 1)
                        .setRequestCode(11)
                        .build());
            }
        });
        this.addressDetailArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail area is visible only when address is non-null, so address.getId() has
                // a value here.
                Router.getInstance().navigate(getSelf(), new ApiRequest.Builder()
                        .setUrl("/user/address/list")
                        .putParam("mode", 2)
                        .putParam("addressId", address.getId())
                        .setRequestCode(11)
                        .build());
            }
        });
    }

    public final void loadAddress() {


        getDialogManager3().show2(this, "");
        AddressApi.getInstance().getAddress().subscribe(new ApiObserverNew<BaseRsp<Address>>() {
            @Override
            public void onFinish() {
                // Marking the load done before updateAddressViews is what allows the area to show;
                // if onData never set an address, the add-address view appears.
                addressLoaded = true;
                getDialogManager3().dismissCurrent();
                updateAddressViews();
            }

            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
            }

            @Override
            public void onData(BaseRsp<Address> addressBaseRsp) {
                // The payload may be null, and updateAddressViews treats that as no saved address.
                address = addressBaseRsp.getData();
            }
        });
    }

    public final void updateAddressViews() {
        // The area stays hidden when no address is needed or the load has not finished.
        if (!needAddress || !addressLoaded) {
            addressArea.setVisibility(View.GONE);
            return;
        }
        addressArea.setVisibility(View.VISIBLE);
        if (address == null) {
            addAddressView.setVisibility(View.VISIBLE);
            addressDetailArea.setVisibility(View.GONE);
        } else {
            addAddressView.setVisibility(View.GONE);
            addressDetailArea.setVisibility(View.VISIBLE);
            addressNameAndPhoneView.setText(address.getName() + "    " + address.getPhone());
            // Each non-empty part is appended with four spaces in front, except the province; with
            // an empty province and city "X", the text starts as "    X".
            String addressDetail = "";
            if (!StringUtils5.isEmpty(address.getProvince())) {
                addressDetail += address.getProvince();
            }
            if (!StringUtils5.isEmpty(address.getCity())) {
                addressDetail += ("    " + address.getCity());
            }
            if (!StringUtils5.isEmpty(address.getCounty())) {
                addressDetail += ("    " + address.getCounty());
            }
            if (!StringUtils5.isEmpty(address.getAddress())) {
                addressDetail += ("    " + address.getAddress());
            }
            addressDetailView.setText(addressDetail);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 11 counts as handled here; every other code goes to super.
        boolean ignore = true;
        switch (requestCode) {
            case 11:
                if (Activity.RESULT_OK == resultCode) {
                    Address picked = data.getParcelableExtra("address");
                    if (null != picked) {
                        address = picked;
                        updateAddressViews();
                    }
                } else if (1000 == resultCode) {
                    address = null;
                    updateAddressViews();
                }
                break;
            default:
                ignore = false;
                break;
        }
        if (!ignore) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    // The order holds one item of content type 9 with quantity 1. The address id is attached only
    // when an address is both needed and chosen; otherwise the order is sent without it.
    public final void submitOrder() {
        RequestOrder requestOrder = new RequestOrder();
        RequestOrder.Item item = new RequestOrder.Item();
        item.setContentType(9);
        item.setProductId(productId);
        item.setQuantity(1);
        List<RequestOrder.Item> items = new LinkedList<>();
        items.add(item);
        requestOrder.setContents(items);
        if (needAddress && null != address) {
            requestOrder.setUserAddressId(address.getId());
        }
        WxPayHelper.createPayOrder(requestOrder, kePrefix).subscribe(new PhoneTimeErrorObserver<PayOrder>() {
            @Override
            public void onNext(PayOrder payOrder) {
                super.onNext(payOrder);
                showPayResultDialog(true, dialogText);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only ApiRspContentException with a non-empty message opens the failure dialog;
                // other errors get only the base observer's handling.
                if (e instanceof ApiRspContentException) {
                    String message = ((ApiRspContentException) e).getMessage();
                    if (!StringUtils5.isEmpty(message)) {
                        showPayResultDialog(false, message);
                    }
                }
            }
        });
    }

    // The values go into the dialog's arguments under "pay.succ" and "pay.message", which
    // PayResultDialog reads back in onCreate.
    public final void showPayResultDialog(boolean succ, String message) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay.succ", succ);
        bundle.putString("pay.message", message);
        presenter.show(PayResultDialog.class, bundle);
    }

    // A one-button alert whose title depends on succ; a null negative label leaves only the
    // positive button.
    public static class PayResultDialog extends FbAlertDialogFragment {

        public boolean succ;
        public String message;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Reading from the arguments rather than constructor fields lets the values survive
            // when the fragment is recreated.
            succ = getArguments().getBoolean("pay.succ");
            message = getArguments().getString("pay.message");
        }


        @Override
        public CharSequence getMessage() {
            return message;
        }

        @Override
        public CharSequence getNegativeButtonLabel() {
            return null;
        }

        @Override
        public CharSequence getPositiveButtonLabel() {
            return "知道了";
        }

        @Override
        public String getTitle() {
            return succ ? "兑换成功" : "兑换失败";
        }
    }

}
