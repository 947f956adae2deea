/*
 * Drives the sale center's buy flow under two server states and checks which action the labels
 * dialog offers. Each test stubs a chain of three requests: the guide center names guide 1, guide
 * 1 names sale center 7, and center 7's contents return one content SPU. The test opens the route,
 * takes the activity's first fragment, waits for its buy button to read 购买, clicks it, and
 * inspects the latest dialog. When the content has a chosen content with a user product, the
 * dialog shows 查看详情. Without one, the dialog shows a buy button reading 购买.
 */
package com.vallenix.android.module.jingpinban.buy;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The class sale center's own buy flow: on "/jingpinban/buy" a guide's buy button opens the labels
 * dialog in the class's paid mode, so a class the user already owns offers "查看详情" instead of a
 * purchase.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JPBContentSPUFragmentTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void anOwnedClassOffersItsDetails() throws Exception {
        // The chain is matched by path alone, so the saleGuideId 58 in the route does not have to
        // reach these requests. Any other path gets null data.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/v3/guide_centers/detail")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"saleGuides\":[{\"id\":1,\"title\":\"行测精品班\",\"selected\":true}]}}";
            } else if (path.endsWith("/v3/sale_guides/1")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":1,\"title\":\"行测精品班\",\"saleCenters\":[{\"id\":7,\"title\":\"行测精品班\",\"status\":0}]}}";
            } else if (path.endsWith("/v3/sale_centers/7/contents")) {
                // This content marks hasUserChosenContent as true and carries a chosen content
                // with userProductInfo (userProductId 77). The test pairs that state with the 查看详情
                // outcome.
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"type\":1,\"contentSPUDetail\":{\"id\":3,\"title\":\"行测精品班\","
                        + "\"hasUserChosenContent\":true,\"chosenContent\":{\"id\":9,\"productId\":9,\"title\":\"行测精品班一期\",\"status\":0,"
                        + "\"userProductInfo\":{\"userProductId\":77}}}}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/jingpinban/buy?saleGuideId=58&tiCourse=xingce", "");
        assertTrue(String.valueOf(shown), shown instanceof JPBSaleCenterActivity);
        // The test assumes the guide page is the first fragment the support manager holds.
        Fragment guide = ((FragmentActivity) shown).getSupportFragmentManager().getFragments().get(0);
        // The view is checked for null first, because the fragment's view may not exist yet. The
        // wait allows up to 5000 ms for the buy text to read 购买.
        LiveTestSupport.idleUntil(() -> guide.getView() != null
                && "购买".contentEquals(((android.widget.TextView) LiveTestSupport.findByIdName(guide.getView(), "buy")).getText()), 5000);
        View buy = LiveTestSupport.findByIdName(guide.requireView(), "buy");
        buy.performClick();
        // Idling the main looper lets work posted by the click run before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric's ShadowDialog returns the most recently shown dialog, which is the labels
        // dialog only if nothing else was shown after the click.
        Dialog labels = ShadowDialog.getLatestDialog();
        // The test waits on the dialog's decor view tree, so text filled in after the dialog
        // appears still counts.
        LiveTestSupport.idleUntil(() -> LiveTestSupport.tree(labels.getWindow().getDecorView()).contains("\"查看详情\""), 5000);
    }

    @Test
    public void aClassNotYetChosenOffersItsPurchase() throws Exception {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            if (path.endsWith("/v3/guide_centers/detail")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"saleGuides\":[{\"id\":1,\"title\":\"行测精品班\",\"selected\":true}]}}";
            } else if (path.endsWith("/v3/sale_guides/1")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":1,\"title\":\"行测精品班\",\"saleCenters\":[{\"id\":7,\"title\":\"行测精品班\",\"status\":0}]}}";
            } else if (path.endsWith("/v3/sale_centers/7/contents")) {
                // This content has no chosen content and no user product, which is the case that
                // should offer a purchase.
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"type\":1,\"contentSPUDetail\":{\"id\":3,\"title\":\"行测精品班\",\"status\":0}}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/jingpinban/buy?saleGuideId=58&tiCourse=xingce", "");
        Fragment guide = ((FragmentActivity) shown).getSupportFragmentManager().getFragments().get(0);
        LiveTestSupport.idleUntil(() -> guide.getView() != null
                && "购买".contentEquals(((android.widget.TextView) LiveTestSupport.findByIdName(guide.getView(), "buy")).getText()), 5000);
        LiveTestSupport.findByIdName(guide.requireView(), "buy").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog labels = ShadowDialog.getLatestDialog();
        // Here the test expects the dialog's view with id buy to read 购买, not 查看详情.
        LiveTestSupport.idleUntil(() -> LiveTestSupport.tree(labels.getWindow().getDecorView()).contains("#buy \"购买\""), 5000);
    }
}
