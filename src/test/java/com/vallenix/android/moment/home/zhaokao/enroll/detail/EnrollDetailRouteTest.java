/*
 * Exercises the enroll detail screen for article 31 through two chained requests. The sort types
 * are fetched first. The detail request must then carry the id of the first sort type for both
 * department and position sorting. The detail reply fills the title, the competition text, a
 * basic-info block and a popular position row.
 */
package com.vallenix.android.moment.home.zhaokao.enroll.detail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The moment table's enroll detail for article 31: the detail is asked with the first served sort type and its title, blocks and top positions are shown. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EnrollDetailRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedEnrollDetailIsShown() throws Exception {
        // Sort types answer with ids 2 then 3 for article 31.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/announcement/exam/enroll/sorttype") && "31".equals(url.queryParameter("articleId"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":2,\"name\":\"招录人数\"},{\"id\":3,\"name\":\"报名人数\"}]}"
                : url.encodedPath().endsWith("/announcement/exam/enroll/detail") && "31".equals(url.queryParameter("articleId"))
                && "2".equals(url.queryParameter("deptSortType")) && "2".equals(url.queryParameter("positionSortType"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"articleId\":31,\"title\":\"2027年省考报名数据\",\"updateTime\":1760000000000,"
                + "\"competitionDesc\":\"平均竞争比58:1\",\"sortTypeList\":[],\"unPopularCount\":0,"
                + "\"basicInfos\":[{\"id\":1,\"name\":\"报名总人数\",\"data\":\"3.2万\",\"dataSuffix\":\"人\"}],"
                + "\"popularPositionList\":[{\"positionId\":9,\"name\":\"综合管理岗\",\"department\":\"市统计局\",\"employCount\":1,"
                + "\"signUpCount\":\"120\",\"competition\":\"120:1\",\"paymentCount\":\"100\",\"verifyCount\":\"110\"}]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        // The article id 31 is the last path segment of the route.
        Activity shown = MainAppSupport.start("/moment/gonggao/enroll/detail/31", "");
        assertTrue(String.valueOf(shown), shown instanceof EnrollDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "综合管理岗");
        assertTrue(tree, tree.contains("2027年省考报名数据") && tree.contains("平均竞争比58:1"));
        // The basic-info name must appear, along with the popular position's name and its
        // competition string 120:1.
        assertTrue(tree, tree.contains("报名总人数") && tree.contains("综合管理岗") && tree.contains("120:1"));
    }
}
