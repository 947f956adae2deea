/*
 * Edits the address of one existing shipment record passed as the serializable "extra" argument.
 * bindData pre-fills the form from it, using stored region codes and names only when the record is
 * marked latest; otherwise the region starts empty and must be picked. On submit the form is
 * written onto the record, the local address version is read, and the address event's value picks
 * which endpoint receives the update. A success returns the record, marked latest, as the activity
 * result and closes the screen.
 */
package com.zenletia.galtabex.lesson.address.ui;

import android.app.Activity;
import androidx.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.zenletia.common.util.CountDownFormatter;
import com.zenletia.common.util.LiveEventBus;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.account.model.bean.Message;
import com.zenletia.galtabex.common.network.AddressRequestFactory;
import com.zenletia.galtabex.common.network.base.ApiService;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.express.bean.ExpressManagerEntity;
import com.zenletia.galtabex.lesson.db.AddressDb;
import com.zenletia.galtabex.util.LoadingDialogUtil;
import com.zenletia.galtabex.util.ToastUtils;

public class ModifyAddressFragment extends AbsAddressFragment {

    public static ModifyAddressFragment newInstance(Bundle bundle) {
        ModifyAddressFragment fragment = new ModifyAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The province code is taken only when non-empty, so a record not marked latest leaves
     * provinceCode as it was while city and area become empty strings. The name cursor goes to the
     * end, capped at 10: a 12-character name puts it at 10.
     */
    @Override
    protected void bindData() {

        if (!TextUtils.isEmpty(getInitialProvinceCode())) {
            provinceCode = getInitialProvinceCode();
        }
        cityCode = getInitialCityCode();
        areaCode = getInitialAreaCode();
        binding.addressConsigneeName.setText(getRealName());
        binding.addressConsigneeName.setSelection(getRealName().length() <= 10 ? getRealName().length() : 10);
        binding.addressConsigneePhone.setText(getContactTel());
        // For a record not marked latest this yields two spaces, which trims to empty, so confirm
        // stays disabled until a region is picked.
        binding.addressConsigneeArea.setText(resolveProvinceName() + " " + resolveCityName() + " " + resolveAreaName());
        binding.addressConsigneeDetail.setText(getAddress2());

        // Overrides the delay visibility set in initViews; the delivery line is built from the
        // record's delivery type instead.
        binding.setShowDelay(false);
        binding.setIsModify(true);
        if (getExpress().getDeliveryType() == ExpressManagerEntity.ExpressLst.Express.DELIVERY_TYPE_NORMAL) {
            binding.setDeliveryText("立即发货（" + getExpectText() + "）");
        } else {
            long delayTime = getExpress().getDelayTime();
            binding.setDeliveryText("延迟发货（" + CountDownFormatter.format(delayTime, "yyyy.MM.dd") + "）发货");
        }
        binding.addressNext.setText("确认修改");

        setNextEnabled(checkFormComplete());
    }

    /**
     * Shows a loading dialog that the request callbacks dismiss, reads the address version from
     * AddressDb, then waits on the address event, observed with this fragment as lifecycle owner,
     * to send the request.
     */
    @Override
    public void submitAddress() {
        LoadingDialogUtil.show(getActivity());
        onEvent("MyCourse_LiveAndPlayback_AddressManagement_ModifyAddress_clickDetermineModify");
        final ApiService apiService = SuperRetrofit.getRequest();
        final ExpressManagerEntity.ExpressLst.Express express = buildExpress();
        final String addressVersion = AddressDb.getAddressDb(getContext().getApplicationContext())
                .getVersionDao()
                .version();


        LiveEventBus.getAddressEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isHaveAddress) {
                sendUpdateRequest(isHaveAddress);
            }

            // A true event value sends the express-level update with order id, goods id and delay
            // time; any other value sends the order-level update keyed by order number, with -1
            // for goods id and delay.
            public void sendUpdateRequest(Boolean isHaveAddress) {
                SuperRetrofit.sendRequestCall(true == isHaveAddress
                        ? apiService.updateExpressAddress(AddressRequestFactory.buildModifyAddressParams(express.getOrderId(),
                        express.getGoodsId(),
                        express.getContactTel(),
                        express.getRealName(),
                        express.getAddress(),
                        express.getIndex(),
                        provinceCode,
                        cityCode,
                        areaCode,
                        express.getDelayTime(),
                        addressVersion))
                        : apiService.updateOrderAddress(AddressRequestFactory.buildModifyAddressParams(
                        express.getOrderNo(),
                        -1,
                        express.getContactTel(),
                        express.getRealName(),
                        express.getAddress(),
                        express.getIndex(),
                        provinceCode,
                        cityCode,
                        areaCode,
                        -1L,
                        addressVersion)),
                        getPresenter(), new SuperRetrofit.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message data) {
                        // Returns early once the activity is gone or finishing, so no toast,
                        // result or dialog work touches it.
                        if (ModifyAddressFragment.this.getActivity() == null) {
                            return;
                        }
                        if (ModifyAddressFragment.this.getActivity().isFinishing()) {
                            return;
                        }

                        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), "修改成功");
                        Intent intent = new Intent();
                        Bundle args = new Bundle();
                        // The updated record goes back under "extra" with latest set, which
                        // bindData checks before showing stored region codes and names.
                        args.putSerializable("extra", express);
                        express.setLatest(true);
                        intent.putExtras(args);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        LoadingDialogUtil.dismiss();
                        finishActivity();
                    }

                    @Override
                    public void onError(int error, String msg) {
                        if (ModifyAddressFragment.this.getActivity() == null) {
                            return;
                        }
                        if (ModifyAddressFragment.this.getActivity().isFinishing()) {
                            return;
                        }
                        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), "修改失败");
                        LoadingDialogUtil.dismiss();
                    }
                });
            }

        });


    }

    /**
     * Copies the trimmed form fields and the current region codes and names onto the record
     * returned by getExpress, and returns it.
     */
    @NonNull
    private ExpressManagerEntity.ExpressLst.Express buildExpress() {
        ExpressManagerEntity.ExpressLst.Express express = getExpress();
        express.setContactTel(binding.addressConsigneePhone.getText().toString().trim());
        express.setRealName(binding.addressConsigneeName.getText().toString().trim());
        express.setAddress(binding.addressConsigneeDetail.getText().toString().trim());

        express.setProvinceCode(provinceCode);
        express.setCityCode(cityCode);
        express.setAreaCode(areaCode);

        express.setProvinceName(provinceName);
        express.setCityName(cityName);
        express.setAreaName(areaName);
        return express;
    }

    /**
     * Each call reads the record from the arguments again; every accessor below relies on it being
     * present.
     */
    private ExpressManagerEntity.ExpressLst.Express getExpress() {
        return (ExpressManagerEntity.ExpressLst.Express) getArguments().getSerializable("extra");
    }

    /**
     * A missing value becomes an empty string so the text fields and the length-based cursor
     * position work.
     */
    private String getRealName() {
        String s = getExpress().getRealName();
        return s == null ? "" : s;
    }

    private String getContactTel() {
        String s = getExpress().getContactTel();
        return s == null ? "" : s;
    }

    private String getAddress2() {
        String s = getExpress().getAddress();
        return s == null ? "" : s;
    }

    /**
     * Also stores the result in provinceName, so buildExpress sends a name even if the picker is
     * never opened; a record not marked latest yields an empty name.
     */
    private String resolveProvinceName() {
        boolean binUsed = getExpress().isLatest();
        if (!binUsed) {
            provinceName = "";
            return provinceName;
        }
        String s = getExpress().getProvinceName();
        provinceName = s == null ? "" : s;
        return provinceName;
    }

    private String resolveCityName() {
        boolean binUsed = getExpress().isLatest();
        if (!binUsed) {
            cityName = "";
            return cityName;
        }
        String s = getExpress().getCityName();
        cityName = s == null ? "" : s;
        return cityName;
    }

    private String resolveAreaName() {
        boolean binUsed = getExpress().isLatest();
        if (!binUsed) {
            areaName = "";
            return areaName;
        }
        String s = getExpress().getAreaName();
        areaName = s == null ? "" : s;
        return areaName;
    }

    /**
     * Overrides the base defaults to start from the record's stored codes, or from empty strings
     * when it is not marked latest.
     */
    @Override
    public String getInitialProvinceCode() {
        if (!getExpress().isLatest()) {
            return "";
        }
        return getExpress().getProvinceCode();
    }

    @Override
    public String getInitialCityCode() {
        if (!getExpress().isLatest()) {
            return "";
        }
        return getExpress().getCityCode();
    }

    @Override
    public String getInitialAreaCode() {
        if (!getExpress().isLatest()) {
            return "";
        }
        return getExpress().getAreaCode();
    }

    public int getIndex() {
        return getExpress().getIndex();
    }

    public String getOrderNo() {
        return getExpress().getOrderNo();
    }


    /**
     * Falls back to a fixed three-day estimate when the record's expected date is null or empty.
     */
    public String getExpectText() {
        String s = getExpress().getExpectDate();
        return s == null || s.isEmpty() ? "预计3天内发货" : s;
    }


}
