package com.vallenix.android.ke.my.partrefund.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A part-refunded lecture's detail, opened by "/{kePrefix}/my/part_refund/lecture_detail/{lectureId}" with no lecture
 * handed along: the lecture and its summary are asked for, its title heads the page, and the episodes still owned
 * are listed from the part-refund episode tree of its main episode set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyPartRefundLectureDetailRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedLectureAndItsEpisodesAreShown() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            String data = path.endsWith("/android/gwy/v3/lectures/88") ? "{\"id\":88,\"title\":\"行测退费班\"}"
                    : path.endsWith("/lectures/88/summary") ? "{\"mainEpisodeSetId\":91}"
                    : path.endsWith("/android/gwy/v3/my/part_refund/lectures/88/episode_sets/91/episode_nodes")
                    ? "{\"episodeSetId\":91,\"total\":1,\"episodeNodes\":[{\"nodeType\":3,"
                    + "\"payload\":{\"id\":801,\"title\":\"保留课时：数量关系\"}}]}"
                    : "null";
            return "{\"code\":1,\"msg\":\"\",\"data\":" + data + "}";
        });

        Activity shown = MainAppSupport.start("/gwy/my/part_refund/lecture_detail/88", "");
        assertTrue(String.valueOf(shown), shown instanceof MyPartRefundLectureDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "保留课时：数量关系", "#lecture_title \"行测退费班\"");
        assertTrue(tree, tree.contains("#lecture_title \"行测退费班\"") && tree.contains("#title \"保留课时：数量关系\""));
    }
}
