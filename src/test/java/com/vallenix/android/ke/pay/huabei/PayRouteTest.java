package com.vallenix.android.ke.pay.huabei;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A lecture's pay page, opened by "/{keCourse}/lecture/pay/{lectureId}": with no unpaid order waiting, the
 * lecture's product is asked for and shown with its price; paying creates the order and hands it to the
 * payment app, whose stand-in leaves it unpaid, so the page stays open without a paid result. (Paying needs a
 * channel: the fixture's discount answer offers one.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PayRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void lectureOrderIsCreatedAndStaysUnpaid() throws Exception {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + path);
            return path.endsWith("/gwy/v3/orders/unpaid_order") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"createNew\":true}}"
                    : path.endsWith("/gwy/v3/lectures/314/product")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":314,\"productId\":314,\"title\":\"申论系统课\",\"price\":499.0,\"payPrice\":499.0,\"itemQuantity\":1}}"
                    : path.endsWith("/gwy/v3/orders/pre")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"payFee\":499.0,\"tradeChannels\":[{\"channel\":\"1\",\"name\":\"支付宝\"}]}}"
                    : path.endsWith("/v3/orders/uni") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"order_id\":8801}}"
                    : path.endsWith("/v3/pay/alipay/mobile_v2") ? "{\"code\":1,\"msg\":\"\",\"data\":\"order_no=8801\"}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/gwy/lecture/pay/314", "");
        assertTrue(String.valueOf(shown), shown instanceof PayActivity);
        String tree = MainAppSupport.waitForText(shown, "#pay_bar_price \"¥499");
        assertTrue(tree + asked, tree.contains("#product_title \"申论系统课\"") && tree.contains("#product_price \"¥499")
                && tree.contains("#pay_bar_price \"¥499"));
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "pay_bar_btn").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        // The pay presenter creates every order under its default biz type.
        assertTrue(asked.toString(), asked.contains("POST /android/dxyy/v3/orders/uni")
                && asked.contains("POST /android/dxyy/v3/pay/alipay/mobile_v2"));
        assertFalse(shown.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
    }
}
