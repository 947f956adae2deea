package com.zenletia.common.util;

import androidx.lifecycle.MutableLiveData;

import com.zenletia.galtabex.util.AccountUtils;

/**
 * The kc app's shared live states: whether the user is logged in (getInstance, also under the name
 * getLoginState), whether the user center shows its badge (getUserState) and whether the user has
 * an order waiting for payment (getPendingOrderLiveData: none until told otherwise).
 */
public class LiveEventBus {

    private static final MutableLiveData<Boolean> LOGIN = new MutableLiveData<>();
    private static final MutableLiveData<Boolean> USER_STATE = new MutableLiveData<>();
    private static final MutableLiveData<Boolean> PENDING_ORDER = new MutableLiveData<>(false);
    private static final MutableLiveData<Boolean> ADDRESS_EVENT = new MutableLiveData<>();
    private static final MutableLiveData<Boolean> ADDRESS_SWITCH = new MutableLiveData<>();

    public static MutableLiveData<Boolean> getInstance() {
        return LOGIN;
    }

    public static MutableLiveData<Boolean> getLoginState() {
        return LOGIN;
    }

    public static MutableLiveData<Boolean> getUserState() {
        return USER_STATE;
    }

    public static MutableLiveData<Boolean> getPendingOrderLiveData() {
        return PENDING_ORDER;
    }

    /**
     * Whether an address change goes to the order's express record (true) or to the order itself;
     * no value until told.
     */
    public static MutableLiveData<Boolean> getAddressEvent() {
        return ADDRESS_EVENT;
    }

    /**
     * Which screen changes a delivery's address: EditAddressActivity (true) or ModifyAddressActivity
     * (false); no value until told (nothing in the tree sets it).
     */
    public static MutableLiveData<Boolean> getAddressSwitch() {
        return ADDRESS_SWITCH;
    }

    /** The logged-in user's id, as text ("0" while nobody is logged in). */
    public static String getUserId() {
        return String.valueOf(AccountUtils.getUid());
    }
}
