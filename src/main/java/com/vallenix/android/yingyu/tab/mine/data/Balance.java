/*
 * Holds a wallet balance as a whole number and a wallet page URL, each read through its own
 * getter.
 */
package com.vallenix.android.yingyu.tab.mine.data;

import com.vallenix.android.common.data.BaseData;

public class Balance extends BaseData {
    private int balance;
    private String h5WalletUrl;

    public int getBalance() {
        return balance;
    }

    public String getH5WalletUrl() {
        return h5WalletUrl;
    }
}
