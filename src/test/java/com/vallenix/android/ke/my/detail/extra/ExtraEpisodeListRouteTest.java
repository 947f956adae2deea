/*
 * Opens the extra-episode list through the Router directly, because the episode set has to travel
 * as a parameter object and cannot go in the URL. The stub answers only the node tree of set 95 in
 * lecture 8, and the set handed along has id 95, so a filled list means the screen asked with the
 * handed set's id. The set's title is expected in the title bar and the node's title in the list.
 */
package com.vallenix.android.ke.my.detail.extra;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ApiRequest;
import unnamed.JsonConfig;
import unnamed.Router;

/**
 * A bought lecture's extra episodes, opened by "/{kePrefix}/lecture/{lectureId}/extra_episode/list" with the extra
 * episode set as the set list hands it: the set's title heads the page and the set's served episodes are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExtraEpisodeListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void extraSetEpisodesAreListed() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/android/gwy/v3/my/lectures/8/episode_sets/95/episode_nodes")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"episodeSetId\":95,\"total\":1,\"episodeNodes\":[{\"nodeType\":3,"
                + "\"payload\":{\"id\":711,\"title\":\"加餐：真题串讲\"}}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        // Parsed with the app's shared Moshi instance, so the object is built the same way as the
        // app's other JSON data.
        EpisodeSet set = JsonConfig.getMoshi().adapter(EpisodeSet.class).fromJson("{\"id\":95,\"title\":\"加餐课\"}");
        // Empties the record of started activities before the open, so what follow returns comes
        // from this route.
        MainAppSupport.started.clear();
        Router.getInstance().open(RuntimeEnvironment.getApplication(), new ApiRequest.Builder()
                .setUrl("/gwy/lecture/8/extra_episode/list").putParam("episodeSet", set).build());
        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof ExtraEpisodeListActivity);
        String tree = MainAppSupport.waitForText(shown, "加餐：真题串讲");
        // The title bar text comes from the handed set's title, not from any served answer, since
        // the stub gives no set title.
        assertTrue(tree, tree.contains("#title_bar_title \"加餐课\"") && tree.contains("#title \"加餐：真题串讲\""));
    }
}
