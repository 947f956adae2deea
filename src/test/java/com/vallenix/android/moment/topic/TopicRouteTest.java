package com.vallenix.android.moment.topic;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The moment table's topic feed, opened by its route as the hot topics open it: the served topic
 * heads the page with its post count, and its served posts are listed under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TopicRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/android/topic/info") && "4".equals(url.queryParameter("id"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":4,\"name\":\"备考日常\",\"postNum\":12,\"desc\":\"聊聊备考\"}}";
            }
            // The first page (score -1) holds the one post; later pages are empty.
            if (path.endsWith("/android/topic/object/list") && "-1".equals(url.queryParameter("score"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"objectList\":[{\"type\":3,\"objectInfo\":{\"id\":9,\"contentType\":1,"
                        + "\"content\":\"今天刷了两套题\",\"userInfoRet\":{\"userId\":7,\"nickName\":\"小林\"}}}]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedTopicAndPostsAreShown() throws Exception {
        Activity shown = MainAppSupport.start("/moment/topic/4", "");
        assertTrue(String.valueOf(shown), shown instanceof TopicActivity);
        String tree = MainAppSupport.waitForText(shown, "今天刷了两套题", "#title \"#备考日常#\"", "#create_post \"和12人一起参与讨论\"");
        assertTrue(tree + asked, tree.contains("#title \"#备考日常#\"") && tree.contains("#create_post \"和12人一起参与讨论\"")
                && tree.split("#content_view \"今天刷了两套题\"").length == 2);
    }
}
