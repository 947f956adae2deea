package com.zalbezo.app.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;
import com.zalbezo.app.LiveTestSupport;
import com.zalbezo.app.common.LiveApp;
import com.zalbezo.server.LiveServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@Config(application = LiveApp.class, sdk = 35)
public class ReviveCardTest {
    private LiveServer server;

    @After
    public void stop() {
        // The screens of this run take no later test's events, as they would not once destroyed.
        for (Activity activity : MainAppSupport.started) {
            if (EventBus.getDefault().isRegistered(activity)) {
                EventBus.getDefault().unregister(activity);
            }
        }
        server.stop();
    }

    @Test
    public void aWrongAnswerWithAReviveCardIsRevivedWithTheCard() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = LiveTestSupport.useServer();
        LiveTestSupport.signIn(LiveServer.DEMO_TOKEN);
        LiveTestSupport.post("/admin/live/start", null, "{}");
        // MainActivity finds the live and enters the room on its own.
        Activity shown = MainAppSupport.steps("wait:2000", MainAppSupport.start(MainActivity.class.getName(), ""));
        assertTrue(UserSteps.describe(shown), shown instanceof LiveActivity && UserSteps.describe(shown).contains("\"复活卡 1\""));

        // The player reads the question a while, then taps an option.
        LiveTestSupport.post("/admin/question/next", null, "{}");
        MainAppSupport.steps("wait:2000;clicktext:上海", shown);
        LiveTestSupport.idleUntil(() -> LiveTestSupport.hasAnswer(server, 101, 1), 10000);
        String reveal = LiveTestSupport.post("/admin/answer/reveal", null, "{}");
        assertTrue(reveal, reveal.contains("\"stats\":[1,0,0]"));

        // The answer card closes, and the player, out, is taken back in with the card.
        LiveTestSupport.idleUntil(() -> UserSteps.describe(MainAppSupport.shown()).contains("已为你自动复活"), 20000);
        assertTrue(UserSteps.describe(shown), UserSteps.describe(shown).contains("\"复活卡 0\""));
        String user = LiveTestSupport.post("/user/current", LiveServer.DEMO_TOKEN, "{}");
        assertTrue(user, user.contains("\"lifePoints\":0"));
        String status = LiveTestSupport.post("/live/status", LiveServer.DEMO_TOKEN, "{}");
        assertTrue(status, status.contains("\"alive\":true"));
    }
}
