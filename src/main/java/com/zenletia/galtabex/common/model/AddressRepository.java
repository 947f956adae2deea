package com.zenletia.galtabex.common.model;

import android.text.TextUtils;

import com.zenletia.galtabex.account.AddressUpgradeService;
import com.zenletia.galtabex.common.model.bean.AddressEntity;
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit;
import com.zenletia.galtabex.common.network.base.SuperRetrofit;
import com.zenletia.galtabex.util.AccountUtils;

/**
 * The version of the installed address book and the server's newest one, for
 * AddressUpgradeService.
 */
public class AddressRepository {

    private static final String KEY_ADDRESS_VERSION = "address_db_version";

    /** Asks the server for its address book; one with another version than the installed one is an upgrade. */
    public void checkUpgrade(final AddressUpgradeService.AddressUpgradeListener listener) {
        final String version = AccountUtils.getValue(KEY_ADDRESS_VERSION);
        KCSuperRetrofit.getInstance().subscribeWithCallback(
                KCSuperRetrofit.getInstance().getApiService().checkAddressVersion(version),
                new SuperRetrofit.ResultCallback<AddressEntity>() {
                    @Override
                    public void onSuccess(AddressEntity data) {
                        if (data != null && !TextUtils.isEmpty(data.getUrl()) && !TextUtils.equals(version, data.getVersion())) {
                            listener.onUpgradeNeeded(data);
                        } else {
                            listener.onNoUpgrade();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        listener.onError(errorMsg);
                    }
                });
    }

    /** Keeps the version of the address book just installed. */
    public void saveVersion(String version) {
        AccountUtils.putValue(KEY_ADDRESS_VERSION, version);
    }
}
