package com.vallenix.android.module.account.instructor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.sundries.miniapp.WechatSubscribeMsgLauncher;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.JsonUtil2;
import unnamed.UserSession;

/**
 * The instructor invite page (/assistantInfo): it asks for the invite with the screen size; its action area opens
 * the served subscribe route (/wechat/subscribe), which, with WeChat not installed, closes at once and reports a
 * failed subscription, upon which the invite page leaves for the main page (of the user just registered).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RegisterInstructorRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
        UserSession.getInstance().setUser(null);
    }

    @Test
    public void actionAreaOpensTheServedSubscribeRoute() throws Exception {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            return url.encodedPath().endsWith("/android/v1/assistant/info")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"contentV1\":{\"picUrl\":\"https://cdn.test/invite.png\","
                    + "\"buttonUrl\":\"/wechat/subscribe?scene=7&templateID=tpl9&source=instructor\"}}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        UserSession.getInstance().setUser(JsonUtil2.fromJson5("{\"id\":88}", User.class));
        Activity shown = MainAppSupport.start("/assistantInfo", "");
        assertTrue(String.valueOf(shown), shown instanceof RegisterInstructorActivity);
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(asked.toString(), asked.size() == 1 && asked.get(0).contains("width=") && asked.get(0).contains("height="));

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "action_area").performClick();
        Activity subscribe = MainAppSupport.follow("");
        WechatSubscribeMsgLauncher launcher = MainAppSupport.started.stream()
                .filter(a -> a instanceof WechatSubscribeMsgLauncher).map(a -> (WechatSubscribeMsgLauncher) a)
                .findFirst().orElse(null);
        assertTrue(MainAppSupport.started.toString(), launcher != null && launcher.scene == 7
                && "tpl9".equals(launcher.templateID) && "instructor".equals(launcher.source) && launcher.isFinishing());
        assertTrue(MainAppSupport.started + " " + subscribe, shown.isFinishing());
    }
}
