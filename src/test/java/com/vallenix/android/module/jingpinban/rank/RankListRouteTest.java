package com.vallenix.android.module.jingpinban.rank;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The challenge rank list, opened by "/jingpinban/ranklist" with rankType 1: the challenge's ranks are
 * asked for by challenge_id, and each row shows its place, the user's name and finish ratio.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RankListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void challengeRanksAreListed() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/challenge/rank_list")
                && "4".equals(url.queryParameter("challenge_id"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"rank\":1,\"finishRatio\":0.875,\"finishType\":1,\"studyTime\":600,"
                + "\"user\":{\"id\":2,\"nickName\":\"刷题达人\"}}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/jingpinban/ranklist?rankType=1&rankId=4&lectureId=8&userLectureId=31&name=限时挑战", "");
        assertTrue(String.valueOf(shown), shown instanceof RankListActivity);
        String tree = MainAppSupport.waitForText(shown, "刷题达人");
        assertTrue(tree, tree.contains("\"87%\"") && tree.contains("限时挑战"));
    }
}
