package com.vallenix.android.ke.sale.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.ke.R;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ke table's lecture sale page, opened by its route (the galtabex table's subclass
 * KcLectureDetailActivity takes it first, and the web link form /web/coursedetail/... too): the lecture
 * the server offers is shown with its price and buy button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LectureDetailRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            String data = path.endsWith("/android/gwy/v3/lectures/31/detail_for_sale_v2")
                    ? "{\"id\":31,\"title\":\"Essay basics\",\"price\":99.0,\"payPrice\":99.0,\"promotionPrice\":99.0,"
                    + "\"saleStatus\":0,\"stopSaleTime\":4102444800000}"
                    : "null";
            return "{\"code\":1,\"msg\":\"\",\"data\":" + data + "}";
        });
    }

    @Test
    public void servedLectureIsShownForSale() throws Exception {
        Activity shown = MainAppSupport.start("/gwy/lecture/detail/31", "");
        assertTrue(String.valueOf(shown), shown instanceof LectureDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "\"Essay basics\"");
        // Its header and its buy bar are filled in their containers.
        assertTrue(tree, tree.contains("#title \"Essay basics\"") && tree.contains("#price \"￥99\"")
                && tree.contains("#buy \"" + shown.getString(R.string.lecture_buy) + "\""));
    }

    @Test
    public void webLinkOpensTheLecture() throws Exception {
        // A shared or customer-service course link: kePrefix and lectureId stand at other segments.
        Activity shown = MainAppSupport.start("https://127.0.0.1/web/coursedetail/gwy/31", "");
        assertTrue(String.valueOf(shown), shown instanceof LectureDetailActivity);
        String tree = MainAppSupport.waitForText(shown, "\"Essay basics\"");
        assertTrue(tree, tree.contains("#title \"Essay basics\""));
    }

    @Test
    public void requestedTabIsSelected() throws Exception {
        // The route's initialSelectTab picks the tab the page opens on.
        Activity shown = MainAppSupport.start("/gwy/lecture/detail/31?initialSelectTab=2", "");
        String tree = MainAppSupport.waitForText(shown, "\"Essay basics\"");
        assertEquals(tree, 2, ((ViewPager) shown.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
