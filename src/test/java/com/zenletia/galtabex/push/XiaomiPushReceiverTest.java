/*
 * Hands two clicked messages to the Xiaomi push receiver, with the application as context, and
 * reads each screen it starts from the application's shadow. The first message carries a type
 * extra and a JSON target; the second has only plain content.
 */
package com.zenletia.galtabex.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushMessage;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.home.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A clicked push with a target opens the main screen on the target's action (through PushRouter); one
 * of no known type opens the main screen with its content as the target.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class XiaomiPushReceiverTest {

    @Test
    public void clickedPushOpensItsTargetOnTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        MiPushMessage message = new MiPushMessage();
        message.getExtra().put("type", "2");
        // The assertions below expect this target URI, with its action query of 2, as the started
        // intent's data under ACTION_VIEW.
        message.setContent("{\"target\":\"galtabex://galtabex?action=2\"}");
        new XiaomiPushReceiver().onNotificationMessageClicked(app, message);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("2", opened.getData().getQueryParameter("action"));

        MiPushMessage plain = new MiPushMessage();
        plain.setContent("3");
        new XiaomiPushReceiver().onNotificationMessageClicked(app, plain);
        // getNextStartedActivity removes the intent it returns, so this call sees the second
        // message's start rather than the first one again.
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("extra"));
    }
}
