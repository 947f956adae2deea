package com.vallenix.android.module.yingyu.ke.lecturedetail;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The cetke table's lecture sale page, opened by class name with its route's path variables as string
 * extras (its /{kePrefix}/lecture/detail/{lectureId} route is the galtabex table's, found first): the
 * served lecture is shown for sale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetLectureDetailTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedLectureIsShownForSale() throws Exception {
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":"
                + (url.encodedPath().endsWith("/android/cet/v3/lectures/32/detail_for_sale_v2")
                ? "{\"id\":32,\"title\":\"Band six writing\",\"price\":59.0,\"payPrice\":59.0,\"promotionPrice\":59.0,"
                + "\"saleStatus\":0,\"stopSaleTime\":4102444800000}" : "null") + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CetLectureDetailActivity.class)
                .putExtra("kePrefix", "cet").putExtra("lectureId", "32");
        Activity shown = Robolectric.buildActivity(CetLectureDetailActivity.class, intent).setup().get();
        String tree = MainAppSupport.waitForText(shown, "\"Band six writing\"");
        assertTrue(tree, tree.contains("#title \"Band six writing\"") && tree.contains("#price \"￥59\""));
    }
}
