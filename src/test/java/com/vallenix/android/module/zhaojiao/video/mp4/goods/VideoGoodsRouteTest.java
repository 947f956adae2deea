/*
 * Starts the course guide route with exam direction 2 against a server installed before each test.
 * The server returns two goods only for the guide list path whose exam_direction parameter is 2,
 * and every URL asked is kept and printed if the check fails. Both served names appearing in
 * viewTitle views shows that the route's direction reached the request.
 */
package com.vallenix.android.module.zhaojiao.video.mp4.goods;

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
 * The teacher-recruitment course guide video, opened by its route: the served goods for the exam
 * direction are listed by name below the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VideoGoodsRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Both goods have type 1, an empty image, a local video address and a detail route;
            // only their names are checked.
            return url.encodedPath().endsWith("/android/course/guide/list") && "2".equals(url.queryParameter("exam_direction"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"name\":\"教综精讲班\",\"type\":1,\"img\":\"\",\"video\":\"http://127.0.0.1:8780/v1.mp4\","
                    + "\"detail\":\"/ke/detail/1\"},{\"name\":\"面试特训营\",\"type\":1,\"img\":\"\",\"video\":\"http://127.0.0.1:8780/v2.mp4\","
                    + "\"detail\":\"/ke/detail/2\"}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedGoodsAreListed() throws Exception {
        // examDirection in the route must arrive as the server's exam_direction parameter, or the
        // handler serves null data and nothing is listed.
        Activity shown = MainAppSupport.start("/zjvideo/goods?examDirection=2", "");
        assertTrue(String.valueOf(shown), shown instanceof VideoGoodsActivity);
        String tree = MainAppSupport.waitForText(shown, "面试特训营");
        assertTrue(tree + asked, tree.contains("#viewTitle \"教综精讲班\"") && tree.contains("#viewTitle \"面试特训营\""));
    }
}
