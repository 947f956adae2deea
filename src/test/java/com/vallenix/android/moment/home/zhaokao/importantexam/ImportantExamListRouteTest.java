package com.vallenix.android.moment.home.zhaokao.importantexam;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's important exams, opened by its route: once the filter tags arrive, the served major exams are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ImportantExamListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedMajorExamsAreListed() throws Exception {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/announcement/majorexam/list")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":41,\"title\":\"2027年国家公务员考试公告\",\"issueTime\":1760000000000}]}"
                : url.encodedPath().endsWith("/announcement/tag/select/list") && "4".equals(url.queryParameter("type"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[[{\"id\":1,\"name\":\"国考\"}]]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/gonggao/important/exam", "");
        assertTrue(String.valueOf(shown), shown instanceof ImportantExamListActivity);
        String tree = MainAppSupport.waitForText(shown, "2027年国家公务员考试公告");
        assertTrue(tree, tree.contains("2027年国家公务员考试公告"));
    }
}
