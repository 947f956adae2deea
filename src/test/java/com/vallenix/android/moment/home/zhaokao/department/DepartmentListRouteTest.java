/*
 * Opens the department list by route and checks one row. The first request for column 51 at score
 * 0 must produce a row that shows both the title and the preface.
 */
package com.vallenix.android.moment.home.zhaokao.department;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's department list, opened by its route: column 51's served articles are listed with their preface. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DepartmentListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedDepartmentsAreListed() throws Exception {
        // Data comes back only when sourceId is 51 and score is 0. A wrong column or a later page
        // gets an empty list, and then the preface never appears.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/column/article/list") && "51".equals(url.queryParameter("sourceId"))
                && "0".equals(url.queryParameter("score"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":61,\"title\":\"国家税务总局\",\"preface\":\"负责全国税收征管工作\"}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":[]}");

        Activity shown = MainAppSupport.start("/moment/department/list", "");
        assertTrue(String.valueOf(shown), shown instanceof DepartmentListActivity);
        // Waits on the preface; the title is then checked in that same tree.
        String tree = MainAppSupport.waitForText(shown, "负责全国税收征管工作");
        assertTrue(tree, tree.contains("国家税务总局") && tree.contains("负责全国税收征管工作"));
    }
}
