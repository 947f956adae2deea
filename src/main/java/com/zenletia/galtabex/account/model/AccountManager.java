package com.zenletia.galtabex.account.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.account.model.bean.LoginInfo;
import com.zenletia.galtabex.common.model.EventBus;
import com.zenletia.galtabex.util.AccountUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in kc account, kept in the "kc_account" preferences: its session token (present while
 * signed in) and the rest of the account. Subscribers registered here receive the account events
 * recorded by the login screens as (type, extra).
 */
public class AccountManager {

    private static final String PREFERENCES_NAME = "kc_account";
    private static final String KEY_TOKEN = "token";

    private static final AccountManager INSTANCE = new AccountManager();

    private final List<EventBus.EventSubscriber> subscribers = new CopyOnWriteArrayList<>();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return KcApplicationDelegate.instance.getContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** True while a session token is stored. */
    public boolean isLoggedIn() {
        String token = preferences().getString(KEY_TOKEN, null);
        return token != null && !token.isEmpty();
    }

    /** The session token, or null when signed out. */
    public String getToken() {
        return preferences().getString(KEY_TOKEN, null);
    }

    /** Starts the session a login answered for the phone: its token, and the account values the screens read. */
    public void login(String phone, LoginInfo info) {
        preferences().edit().putString(KEY_TOKEN, info.getToken()).apply();
        AccountUtils.putValue("login_phone", phone);
        AccountUtils.putValue("login_nickname", info.getNickName());
        AccountUtils.setUid(info.getUid());
    }

    /** Ends the session: the token goes, the rest of the account stays. */
    public void logout() {
        preferences().edit().remove(KEY_TOKEN).apply();
    }

    /** Forgets the whole stored account. */
    public void clearAccount() {
        preferences().edit().clear().apply();
    }

    public void register(EventBus.EventSubscriber subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(EventBus.EventSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    /** Hands the event to every registered subscriber as (type, extra). */
    public void recordEvent(int type, Object extra) {
        for (EventBus.EventSubscriber subscriber : subscribers) {
            subscriber.onEventReceived(type, extra);
        }
    }
}
