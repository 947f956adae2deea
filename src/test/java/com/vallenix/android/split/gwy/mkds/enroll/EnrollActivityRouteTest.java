/*
 * Opens the mkds enroll list route and checks that an EnrollActivity lists the served jam by
 * title, time and enrolled count. The handler serves an enroll list with jam 77, a jam list whose
 * running entry is 77, and jam 77's details with a start one day ahead.
 */
package com.vallenix.android.split.gwy.mkds.enroll;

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
 * The split mkds table's enroll list, opened by its route: the served jams open for enrolment are
 * listed by subject, time and number enrolled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnrollActivityRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        // The start is a day from now and the end two hours later (7,200,000 ms), so the served
        // jam lies in the future.
        long start = System.currentTimeMillis() + 86_400_000L;
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            if (path.endsWith("/jams/enrollList")) {
                return "{\"jamDesc\":\"\",\"metaVOs\":[{\"jamId\":77,\"subject\":\"第一次模考\",\"status\":10,\"enrollNumber\":1234,"
                        + "\"timeInfo\":\"12月20日 09:00\"}]}";
            }
            if (path.endsWith("/jams/v3/jamList")) {
                return "{\"jv\":1,\"dv\":5,\"lv\":1,\"running\":[{\"id\":77,\"pd\":3,\"s\":10,\"dt\":86400000}]}";
            }
            if (path.endsWith("/jams/cdn/77/v3/1")) {
                return "{\"id\":77,\"subject\":\"第一次模考\",\"startTime\":" + start + ",\"endTime\":" + (start + 7_200_000L) + "}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedJamsAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/xingce/mkds/enroll/list", "");
        assertTrue(String.valueOf(shown), shown instanceof EnrollActivity);
        String tree = MainAppSupport.waitForText(shown, "\"第一次模考\"");
        // The expected time text is the served timeInfo string verbatim, and the count text
        // carries enrollNumber 1234.
        assertTrue(tree + asked, tree.contains("#mkds_title \"第一次模考\"") && tree.contains("#mkds_time \"12月20日 09:00\"")
                && tree.contains("#mkds_count \"已有1234人报名\""));
    }
}
