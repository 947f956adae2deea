/*
 * Opens an episode's comment list through Router with an Episode object attached, then checks that
 * the served comments render. The fake server answers only the comments path for episode 55, with
 * a total of 2 and two comments. Every other path gets null data. The started list is cleared
 * before open, so the activity that follow returns comes from this call.
 */
package com.vallenix.android.ke.comment.episode;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ApiRequest;
import unnamed.JsonConfig;
import unnamed.Router;

/**
 * An episode's comments, opened by "/{kePrefix}/episode/comment/list/{episodeId}" with the episode as the lecture
 * page hands it: the episode's comments are asked for from offset 0, the served total shows in the title, and
 * each comment's author and text are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EpisodeCommentListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedCommentsAreListed() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/gwy/v3/comments/episodes/55")
                ? "{\"code\":1,\"msg\":\"\",\"total\":2,\"data\":[{\"id\":1,\"userId\":7,\"score\":5,\"fiveGradeScore\":5,"
                + "\"episodeId\":55,\"comment\":\"老师讲得很清楚\",\"nickName\":\"小林\"},{\"id\":2,\"userId\":8,\"score\":4,"
                + "\"fiveGradeScore\":4,\"episodeId\":55,\"comment\":\"例题再多一些就好了\",\"nickName\":\"阿杰\"}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        // Built through the app's Moshi adapter so its id 55 and prefix gwy match both the routed
        // URL and the served comments path.
        Episode episode = JsonConfig.getMoshi().adapter(Episode.class)
                .fromJson("{\"id\":55,\"kePrefix\":\"gwy\",\"title\":\"言语理解第一讲\",\"playStatus\":2}");
        MainAppSupport.started.clear();
        // Router is called directly rather than through a start helper so the Episode can travel
        // as the episode parameter.
        Router.getInstance().open(RuntimeEnvironment.getApplication(), new ApiRequest.Builder()
                .setUrl("/gwy/episode/comment/list/55").putParam("episode", episode).build());
        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof EpisodeCommentListActivity);
        String tree = MainAppSupport.waitForText(shown, "例题再多一些就好了");
        // The title is expected to read 评价（2人）, matching the served total of 2, alongside each
        // comment's text and its author's nickname.
        assertTrue(tree, tree.contains("评价（2人）") && tree.contains("老师讲得很清楚") && tree.contains("小林")
                && tree.contains("例题再多一些就好了") && tree.contains("阿杰"));
    }
}
