package com.vallenix.android.gwy.mkds.history;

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
 * The mkds table's mock-exam history (/mkds/{tiCourse}/history): the served current label and the
 * latest finished report (subject, score, takers) are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MkdsHistoryRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            if (url.encodedPath().endsWith("/jammy/label/history")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"currentLabelId\":7,\"jamLabelList\":[{\"id\":7,\"name\":\"Provincial exam\"}],"
                        + "\"jamBriefReportList\":[{\"avgScore\":60.0,\"fullMark\":100.0,\"jamEndTime\":0,\"jamId\":31,\"provinceId\":0,"
                        + "\"reportStatus\":1,\"score\":72.5,\"scoreRank\":0.5,\"subject\":\"Spring mock exam\",\"totalUser\":1200,\"uniJamId\":0}]}}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void latestReportOfTheLabelIsShown() throws Exception {
        Activity shown = MainAppSupport.start("/mkds/xingce/history", "");
        assertTrue(String.valueOf(shown), shown instanceof MkdsHistoryActivity);
        String tree = MainAppSupport.waitForText(shown, "Spring mock exam");
        assertTrue(tree + asked, asked.toString().contains("labelId=0") && tree.contains("\"Provincial exam\"")
                && tree.contains("\"Spring mock exam\"") && tree.contains("\"72.5\"") && tree.contains("共1200人参加"));
    }
}
