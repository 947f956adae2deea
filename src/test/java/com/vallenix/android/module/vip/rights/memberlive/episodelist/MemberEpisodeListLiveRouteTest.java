package com.vallenix.android.module.vip.rights.memberlive.episodelist;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;

/**
 * A member live lecture's episode list, opened by its route with a title: the served episodes are listed by title
 * under it.
 * The episodes carry their valid member infos and the member states are served: the screen reads both
 * without a null check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MemberEpisodeListLiveRouteTest {
    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/member_lectures/5/episodes")) {
                return "{\"code\":1,\"msg\":\"\",\"total\":2,\"data\":[{\"id\":1,\"episodeId\":11,\"title\":\"言语理解第一讲\","
                        + "\"qualified\":true,\"validMemberInfos\":[\"行测会员\"],\"validMemberTypes\":[3],\"episodeDetail\":{\"id\":11}},"
                        + "{\"id\":2,\"episodeId\":12,\"title\":\"数量关系第一讲\",\"qualified\":false,"
                        + "\"validMemberInfos\":[\"行测会员\"],\"validMemberTypes\":[3],\"episodeDetail\":{\"id\":12}}]}";
            }
            return path.endsWith("/members/details")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"3\":{\"memberType\":3,\"member\":false}}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedEpisodesAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/gwy/member/lectureLive/5/episode/list?title=" + URLEncoder.encode("资料分析直播", "utf-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof MemberEpisodeListLiveActivity);
        String tree = MainAppSupport.waitForText(shown, "\"数量关系第一讲\"");
        assertTrue(tree, tree.contains("\"资料分析直播\"") && tree.contains("\"言语理解第一讲\"") && tree.contains("\"数量关系第一讲\""));
    }
}
