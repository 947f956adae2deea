/*
 * Checks the member lecture episode list screen against canned JSON chosen by the request's path.
 * Before each test a responder answers the episodes request for lecture 5 with two episodes, the
 * first qualified and the second not. It answers the members-details request with a non-member
 * state for type 3, and every other path with a success envelope whose data is null. Each test
 * opens the screen by route and waits for an episode title in the view tree. It then asserts on
 * that tree or on the dialog a tap brings up.
 */
package com.vallenix.android.module.vip.course.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A member lecture's episode list, opened by its route: the served episodes are listed by title under
 * the served episode count.
 * The episodes carry their valid member infos and the member states are served: the screen reads both
 * without a null check.
 * The member lecture cards open it with wayType 4 (member courses): a locked episode then shows the
 * member dialog for member courses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MemberEpisodeListRouteTest {
    @Before
    public void serve() {
        // The responder gets each request's URL and returns the body to serve, so the screen's
        // network code runs unchanged.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            // Only lecture 5's episodes are served, which is why every route below names lecture
            // 5.
            if (path.endsWith("/member_lectures/5/episodes")) {
                return "{\"code\":1,\"msg\":\"\",\"total\":2,\"data\":[{\"id\":1,\"episodeId\":11,\"title\":\"言语理解第一讲\","
                        + "\"qualified\":true,\"validMemberInfos\":[\"行测会员\"],\"validMemberTypes\":[3],\"episodeDetail\":{\"id\":11}},"
                        + "{\"id\":2,\"episodeId\":12,\"title\":\"数量关系第一讲\",\"qualified\":false,\"privilegePopInfo\":\"\","
                        + "\"validMemberInfos\":[\"行测会员\"],\"validMemberTypes\":[3],\"episodeDetail\":{\"id\":12}}]}";
            }
            // Member type 3 is the type both episodes list as valid, served here as not held.
            return path.endsWith("/members/details")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"3\":{\"memberType\":3,\"member\":false}}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    /**
     * JUnit runs this after every test, pass or fail, so these responses never reach another test
     * class.
     */
    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedEpisodesAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/gwy/member/lecture/5/episode/list", "");
        assertTrue(String.valueOf(shown), shown instanceof MemberEpisodeListActivity);
        // The header text is built from the response's total of 2, not from counting rows, giving
        // "2 episodes".
        String tree = MainAppSupport.waitForText(shown, "\"数量关系第一讲\"");
        assertTrue(tree, tree.contains("\"言语理解第一讲\"") && tree.contains("\"数量关系第一讲\"")
                && tree.contains("#episode_num \"2 episodes\""));
    }

    @Test
    public void lockedEpisodeFromMemberLecturesShowsTheMemberDialog() throws Exception {
        // The title parameter is only filler; wayType=4 is what picks the member-course dialog.
        Activity shown = MainAppSupport.start("/gwy/member/lecture/5/episode/list?title=x&wayType=4", "");
        MainAppSupport.waitForText(shown, "\"数量关系第一讲\"");
        ListView list = (ListView) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "list_view");
        // Position 1 is the second episode, the one served with qualified false and an empty
        // privilegePopInfo.
        list.performItemClick(null, 1, 1);
        // Runs the queued main-thread work so the click handler can build and show its dialog
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog != null && dialog.isShowing()
                && LiveTestSupport.tree(dialog.getWindow().getDecorView()).contains("会员课程"));
    }

    /**
     * The episode has playStatus 3 and no stat object, so the list must bind a row without stats.
     */
    @Test
    public void finishedEpisodeWithoutStatsIsListed() throws Exception {
        // A replayed episode nobody has rated yet comes without its stat object.
        MainAppSupport.serve(url -> {
            // Replaces the @Before responder for this test only; it differs only in the single
            // episode it serves.
            String path = url.encodedPath();
            if (path.endsWith("/member_lectures/5/episodes")) {
                return "{\"code\":1,\"msg\":\"\",\"total\":1,\"data\":[{\"id\":3,\"episodeId\":13,\"title\":\"判断推理第一讲\","
                        + "\"qualified\":true,\"validMemberInfos\":[\"行测会员\"],\"validMemberTypes\":[3],"
                        + "\"episodeDetail\":{\"id\":13,\"playStatus\":3}}]}";
            }
            return path.endsWith("/members/details")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"3\":{\"memberType\":3,\"member\":false}}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        Activity shown = MainAppSupport.start("/gwy/member/lecture/5/episode/list", "");
        String tree = MainAppSupport.waitForText(shown, "\"判断推理第一讲\"");
        // A total of 1 is rendered as "1 episodes", with no singular form.
        assertTrue(tree, tree.contains("\"判断推理第一讲\"") && tree.contains("#episode_num \"1 episodes\""));
    }
}
