package com.vallenix.android.module.account.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.UserSession;

/**
 * The account table's account check before a phone change, opened by its route: the signed-in
 * phone's typed code is checked with the server, and the token it answers opens the new-phone page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VerifyAccountRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/users/phone/verification") && "13800138000".equals(url.queryParameter("phone"))
                    && "246810".equals(url.queryParameter("verification"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":\"tok9\"}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        UserSession.getInstance().saveUser("13800138000", new User());
    }

    @After
    public void restore() {
        MainAppSupport.restoreServer();
        UserSession.getInstance().logout();
    }

    @Test
    public void checkedCodeOpensNewPhonePageWithToken() throws Exception {
        VerifyAccountActivity shown = (VerifyAccountActivity) MainAppSupport.start("/account/user/verify_account", "");
        assertTrue(MainAppSupport.describe(shown), MainAppSupport.describe(shown).contains("#user_account \"13800138000\""));
        shown.verifyCodeInput.getInputView().setText("246810");
        shown.nextBtn.submitBtn.performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        Object next = MainAppSupport.follow("");
        assertTrue(asked + " " + next, next instanceof ResetPhoneActivity);
        assertEquals(asked.toString(), "tok9", ((ResetPhoneActivity) next).token);
    }
}
