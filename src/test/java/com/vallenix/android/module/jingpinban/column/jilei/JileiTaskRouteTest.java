/*
 * Checks that the accumulation column's subject-task page lists the tasks for the tab's tag and
 * the subject. Because the tab and the subject are objects, the test opens the route through
 * Router with them as parameters, then picks up the started activity with follow. The stub answers
 * only when user_lecture_id is 123, subject_id is 7 and task_type is 5. Those values come from the
 * route, the subject and the tab's tag.
 */
package com.vallenix.android.module.jingpinban.column.jilei;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.module.jingpinban.column.ColumnTaskTab;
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
 * An accumulation column's subject tasks, opened by "/jingpinban/column/jileiTasks/{lectureId}/{columnType}" with
 * the tab and the subject as the column page hands them: the subject titles the page, its tag is a tab, and that
 * tag's tasks of the subject are asked for and listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JileiTaskRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void subjectTasksAreListed() throws Exception {
        // A request with any of the three values wrong gets null data, and then the task title
        // never shows.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user_prime_lecture/special_column/tasks/v2")
                && "123".equals(url.queryParameter("user_lecture_id")) && "7".equals(url.queryParameter("subject_id"))
                && "5".equals(url.queryParameter("task_type"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":9,\"taskType\":5,\"title\":\"常识积累第一周\",\"typeName\":\"练习\"}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        // The tab is parsed with the app's own Moshi instance. Its only tag, 每日一练, carries
        // taskType 5, which the stub requires.
        ColumnTaskTab tab = JsonConfig.getMoshi().adapter(ColumnTaskTab.class).fromJson("{\"type\":{\"name\":\"积累课程\",\"value\":2},"
                + "\"subTitle\":\"\",\"showTag\":true,\"tags\":[{\"name\":\"每日一练\",\"taskType\":5,\"updatedTime\":0}],\"updatedTime\":0}");
        // The subject's id 7 must arrive as subject_id, and its title 常识积累 is expected as the page
        // title.
        JileiSummary.JileiSubject subject = new JileiSummary.JileiSubject(7, "常识积累", 0, 10, 0f, 0);
        // The started list is cleared just before the route is opened, so what follows picks up
        // only activities started after this point.
        MainAppSupport.started.clear();
        // The route's column type here is 4, which the stub does not check.
        Router.getInstance().open(RuntimeEnvironment.getApplication(), new ApiRequest.Builder()
                .setUrl("/jingpinban/column/jileiTasks/123/4").putParam("tab", tab).putParam("subject", subject).build());
        Activity shown = MainAppSupport.follow("");
        assertTrue(String.valueOf(shown), shown instanceof JileiTaskActivity);
        String tree = MainAppSupport.waitForText(shown, "常识积累第一周");
        // The tag name appears as a tab, and the subject title appears under the title id.
        assertTrue(tree, tree.contains("#title \"常识积累\"") && tree.contains("每日一练") && tree.contains("常识积累第一周"));
    }
}
