/*
 * No server is used: open() starts LogoutActivity from a plain host and brings up its dialog, and
 * each test taps one of the dialog's buttons. In the re-login test the test itself does what the
 * login screen does on success: it calls AccountManager.login and sets LiveEventBus to true, then
 * returns a result to the logout screen. Both tests then check the shared login state after the
 * logout screen has finished.
 */
package com.zenletia.galtabex.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.zenletia.common.util.LiveEventBus;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.account.model.bean.LoginInfo;
import com.zenletia.galtabex.common.network.base.bean.BaseApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The "logged in elsewhere" notice (the session is already ended by the 30017 answer): re-login opens
 * the login screen, and a login made there stands when it returns; cancel leaves the user logged out
 * and tells the login state so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcLogoutTest {

    /**
     * The intent that LogoutActivity.start recorded on the host builds the real screen. Idling
     * runs any work setup posted, such as showing the dialog.
     */
    private LogoutActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LogoutActivity.start(host, new BaseApi.ErrorInfo(1700000000000L));
        Intent intent = shadowOf(host).getNextStartedActivity();
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return logout;
    }

    @Test
    public void reLoginStands() {
        LogoutActivity logout = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_button).performClick();
        // The login screen is started for result, which is what lets receiveResult hand a result
        // back below.
        Intent login = shadowOf(logout).getNextStartedActivityForResult().intent;
        assertEquals(KCLoginActivity.class.getName(), login.getComponent().getClassName());

        // What the login screen does on a login that went through, then it closes.
        AccountManager.getInstance().login("13800000000", new Gson().fromJson("{\"token\":\"tk9\",\"uid\":9}", LoginInfo.class));
        LiveEventBus.getInstance().setValue(true);
        // RESULT_CANCELED is returned even though a login happened. The asserts that follow show
        // the session stands regardless of that code.
        shadowOf(logout).receiveResult(login, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(logout.isFinishing());
        assertTrue(AccountManager.getInstance().isLoggedIn());
        assertEquals("tk9", AccountManager.getInstance().getToken());
        assertEquals(Boolean.TRUE, LiveEventBus.getInstance().getValue());
    }

    @Test
    public void cancelStaysLoggedOut() {
        LogoutActivity logout = open();
        // Cancel is the dialog's other button; nothing else sets the login state here.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(logout.isFinishing());
        assertFalse(AccountManager.getInstance().isLoggedIn());
        // Cancel leaves FALSE in LiveEventBus.
        assertEquals(Boolean.FALSE, LiveEventBus.getInstance().getValue());
    }
}
