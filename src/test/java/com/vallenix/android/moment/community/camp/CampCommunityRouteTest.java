/*
 * Robolectric tests of the camp community screen with a stub server: one checks that the community
 * info and its post list render, the other holds the info answer back while a post-success
 * broadcast arrives, then releases it.
 */
package com.vallenix.android.moment.community.camp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The moment table's camp community, opened by its route for community 4: the served community's name and
 * counts show, and its posts list the post the server gives for it; a post made before the community loads
 * leaves the screen standing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CampCommunityRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedCommunityAndPostsShow() throws Exception {
        // Info is served only for id 4, and posts only for id 4 with score -1; every other request
        // gets an empty data list.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/subcommunity/info") && "4".equals(url.queryParameter("id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":4,\"name\":\"国考冲刺营\",\"desc\":\"每天一练\",\"readNum\":900,\"postNum\":35}}"
                : url.encodedPath().endsWith("/subcommunity/post/list") && "4".equals(url.queryParameter("id"))
                && "-1".equals(url.queryParameter("score"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":8,\"score\":3,\"contentType\":1,\"content\":\"资料分析打卡第三天\","
                + "\"contentFrags\":[{\"type\":1,\"display\":\"资料分析打卡第三天\"}],\"userInfoRet\":{\"userId\":7,"
                + "\"displayName\":\"小林\"}}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/community/4", "");
        assertTrue(String.valueOf(shown), shown instanceof CampCommunityActivity);
        // "35 讨论" comes from the served postNum of 35 (readNum 900 is not what this text checks),
        // so the wait covers the info answer as well as the post list.
        String tree = MainAppSupport.waitForText(shown, "资料分析打卡第三天", "国考冲刺营", "35 讨论");
        assertTrue(tree, tree.contains("国考冲刺营") && tree.contains("35 讨论") && tree.contains("资料分析打卡第三天"));
    }

    @Test
    public void postBroadcastBeforeTheCommunityLoadsIsSurvived() throws Exception {
        // The info request blocks on this latch for up to five seconds, keeping the community
        // unloaded while the broadcast is delivered; the countDown below releases it.
        CountDownLatch loaded = new CountDownLatch(1);
        MainAppSupport.serve(url -> {
            if (url.encodedPath().endsWith("/subcommunity/info")) {
                try {
                    loaded.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":4,\"name\":\"国考冲刺营\",\"postNum\":35}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
        Activity shown = MainAppSupport.start("/moment/community/4", "");

        // The broadcast carries the moment_post_success action, a page id and a post as JSON keyed
        // by the Post class name; it is sent and the main looper idled before the info is
        // released, so the receiver runs with no community loaded yet.
        AppRuntime.getInstance().sendBroadcast(new Intent("moment_post_success")
                .putExtra("pageId", "vallenix.camp.quanzi").putExtra(Post.class.getName(), "{\"id\":9}"));
        shadowOf(Looper.getMainLooper()).idle();
        // Once released, the info arrives, and "35 讨论" then showing proves the screen kept working
        // after the earlier broadcast.
        loaded.countDown();
        String tree = MainAppSupport.waitForText(shown, "35 讨论");
        assertTrue(tree, tree.contains("国考冲刺营") && tree.contains("35 讨论"));
    }
}
