package com.vallenix.android.module.yingyu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import com.vallenix.android.module.yingyu.live.CetLiveActivityZ;
import com.vallenix.android.module.yingyu.playback.CetOfflineActivityZ;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cetfakelive table's live and offline players, opened by their webrtc routes (priority -1, before the
 * zhaojiao and videolive tables' players of the same paths): each loads the episode and what its engine would
 * take (the live room's ticket and server list, the replay's meta paths). The engine itself is native code
 * that the build has no library for, so neither screen goes further.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetWebrtcRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        // The players check the storage first: a mounted card with room to spare.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20);
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    private Activity open(String route, int playStatus) throws Exception {
        String episode = "{\"id\":701,\"bizId\":\"8\",\"bizType\":1,\"title\":\"Listening\",\"playStatus\":" + playStatus + "}";
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(path + "?" + url.encodedQuery());
            String data = path.endsWith("/android/gwy/v3/episodes/701") ? episode : path.endsWith("/meta/path") ? "null" : "{}";
            return "{\"code\":1,\"msg\":\"\",\"data\":" + data + "}";
        });
        Activity shown = MainAppSupport.start(route, "");
        for (int i = 0; i < 50 && asked.size() < 3; i++) {
            Thread.sleep(100);
            MainAppSupport.follow("");
        }
        return shown;
    }

    @Test
    public void liveLoadsEpisodeTicketAndServers() throws Exception {
        Activity shown = open("/webrtc/live/gwy/episode/701?tiCourse=cet4", 1);
        assertTrue(String.valueOf(shown), shown instanceof CetLiveActivityZ);
        assertTrue(asked.toString(), asked.contains("/android/gwy/v3/ticket?episode_id=701&biz_id=8&biz_type=1")
                && asked.contains("/android/gwy/v3/live/config/server/list?episode_id=701&biz_id=8&biz_type=1"));
    }

    @Test
    public void offlineLoadsEpisodeMetaPaths() throws Exception {
        Activity shown = open("/webrtc/offline/gwy/episode/701?tiCourse=cet4", 3);
        assertTrue(String.valueOf(shown), shown instanceof CetOfflineActivityZ);
        assertTrue(asked.toString(), asked.stream().anyMatch(s -> s.contains("/gwy/v3/livereplay/episodes/701/meta/path?")
                && s.contains("biz_id=8") && s.contains("biz_type=1")));
    }
}
