/*
 * A pay-page card that shows the buyer's shipping address or, when there is none, an "add address"
 * prompt. initView inflates the layout and binds the four view fields, so it must run before
 * setAddress. setAddress switches which area is visible and rewires the card's single click
 * listener: with no address a tap opens the edit page, and with an address it opens the list page
 * with that address's id. Both pages are opened with request code 610, so their result comes back
 * through the activity for a render object to apply.
 */
package com.vallenix.android.module.pay.huabei.view.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.address.data.Address;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityUtils;
import unnamed.Router;
import unnamed.StringUtils5;
import unnamed.ApiRequest;

/**
 * 地址展示和编辑页
 */
public class AddressView extends FbLinearLayout{

    @BindView(R.id.pay_address_detail_area)
    public ViewGroup addressArea;
    @BindView(R.id.address_name_and_phone)
    public TextView nameAndPhoneView;
    @BindView(R.id.address_detail)
    public TextView addressView;
    @BindView(R.id.pay_address_add_area)
    public ViewGroup addressAddView;


    public AddressView(Context context) {
        super(context);
    }

    public AddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // Inflates with attachToRoot true, so the layout's views become children of this view
        // before ButterKnife looks them up.
        LayoutInflater.from(context).inflate(R.layout.lecture_pay_address_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Joins the non-empty parts in the order province, city, county and street, putting four
     * spaces before each part after the province. For example "A", "B", "", "C" gives "A    B
     * C". A null address gives "", and an empty province leaves the result starting with the
     * spacer.
     */
    public static String formatAddress(Address address) {
        String str = "";
        if (address == null) {
            return str;
        }

        if (!StringUtils5.isEmpty(address.getProvince())) {
            str += address.getProvince();
        }

        if (!StringUtils5.isEmpty(address.getCity())) {
            str += ("    " + address.getCity());
        }

        if (!StringUtils5.isEmpty(address.getCounty())) {
            str += ("    " + address.getCounty());
        }

        if (!StringUtils5.isEmpty(address.getAddress())) {
            str += ("    " + address.getAddress());
        }

        return str;
    }

    /**
     * Each call replaces the previous click listener, so the tap target always matches the address
     * last shown.
     */
    public void setAddress(final Address address) {
        if (address == null) {
            addressArea.setVisibility(GONE);
            addressAddView.setVisibility(VISIBLE);

            setOnClickListener(v -> onEditClick(v));
        } else {
            // Name and phone are concatenated as they are, so a null field shows as the text
            // "null".
            nameAndPhoneView.setText(address.getName() + "    " + address.getPhone());
            addressView.setText(formatAddress(address));
            addressArea.setVisibility(VISIBLE);
            addressAddView.setVisibility(GONE);

            setOnClickListener(v -> onListClick(address, v));
        }
    }

    @SensorsDataInstrumented
    private void onEditClick(View view) {
        // 请求码 610 由 AddressViewRender.onActivityResult 处理
        ApiRequest.Builder urlBuilder = new ApiRequest.Builder().setUrl("/user/address/edit")
                .putParam("mode", 1)
                .setRequestCode(610);

        Router.getInstance().open(ActivityUtils.getActivity(this), urlBuilder.build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onListClick(final Address address, View view) {
        // Mode 2 together with the current addressId opens the list page rather than the editor,
        // with the current address passed in.
        ApiRequest.Builder urlBuilder = new ApiRequest.Builder().setUrl("/user/address/list")
                .putParam("mode", 2)
                .putParam("addressId", address.getId())
                .setRequestCode(610);
        Router.getInstance().open(ActivityUtils.getActivity(this), urlBuilder.build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
