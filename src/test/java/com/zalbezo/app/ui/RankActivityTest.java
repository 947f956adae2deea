package com.zalbezo.app.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbezo.app.LiveTestSupport;
import com.zalbezo.app.R;
import com.zalbezo.app.common.LiveApp;
import com.zalbezo.server.LiveServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LiveApp.class, sdk = 35)
public class RankActivityTest {
    private LiveServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theRankListsTheWeeksWinner() throws Exception {
        server = LiveTestSupport.useServer();
        LiveTestSupport.signIn(LiveServer.DEMO_TOKEN);
        // A one-question live that the demo player wins.
        LiveTestSupport.post("/admin/live/start", null, "{}");
        LiveTestSupport.post("/live/heartbeat", LiveServer.DEMO_TOKEN, "{}");
        LiveTestSupport.post("/admin/question/next", null, "{}");
        LiveTestSupport.post("/quiz/answer", LiveServer.DEMO_TOKEN, "{\"questionId\":101,\"option\":1}");
        LiveTestSupport.post("/admin/answer/reveal", null, "{}");
        LiveTestSupport.post("/admin/live/finish", null, "{}");

        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        final RecyclerView list = rank.findViewById(R.id.mRecyclerView);
        LiveTestSupport.idleUntil(() -> rank.rankAdapter.getData().size() == 1, 10000);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        TextView name = list.getChildAt(0).findViewById(R.id.tvNick);
        assertEquals("小明", name.getText().toString());
    }
}
