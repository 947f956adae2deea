package com.zenletia.galtabex.account;

import com.zenletia.galtabex.account.model.AccountManager;

/**
 * The signed-in session as the network layer ends it when the server rejects it.
 */
public class AccountSession {

    private static final AccountSession INSTANCE = new AccountSession();

    public static AccountSession getInstance() {
        return INSTANCE;
    }

    /** Forgets the stored account. */
    public void clear() {
        AccountManager.getInstance().clearAccount();
    }
}
