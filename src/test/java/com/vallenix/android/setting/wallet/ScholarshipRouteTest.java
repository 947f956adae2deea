/*
 * Serves two balance changes, one gain and one withdrawal, then opens the scholarship route and
 * waits for the first title. It checks both the paging parameters sent in the request and how
 * amounts and statuses are formatted.
 */
package com.vallenix.android.setting.wallet;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The scholarship records, opened by "/scholarship/home": the first page (20 from 0) is asked for and each
 * served change of the balance is listed with its title, signed amount and status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScholarshipRouteTest {
    /**
     * Logs every requested URL. The list is copy-on-write so the server callback and the
     * assertions can use it at the same time.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void balanceChangesAreListed() throws Exception {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Amounts are served in cents. 500 with addition true shows as "+5.00", and 250 with
            // addition false shows as "-2.50". Status 100 shows as "已完成" and status 1 as "处理中".
            // Any other path gets null data.
            return url.encodedPath().endsWith("/user_balance/detail")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":["
                    + "{\"addition\":true,\"amount\":500,\"createdTime\":1700000000000,\"status\":100,\"title\":\"打卡奖学金\"},"
                    + "{\"addition\":false,\"amount\":250,\"createdTime\":1700100000000,\"status\":1,\"title\":\"提现\"}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/scholarship/home", "");
        assertTrue(String.valueOf(shown), shown instanceof ScholarshipActivity);
        String tree = MainAppSupport.waitForText(shown, "打卡奖学金");
        // At least one request must carry both len=20 and start=0.
        assertTrue(tree + asked, asked.stream().anyMatch(u -> u.contains("len=20") && u.contains("start=0")));
        assertTrue(tree, tree.contains("\"打卡奖学金\"") && tree.contains("\"+5.00\"") && tree.contains("\"已完成\"")
                && tree.contains("\"提现\"") && tree.contains("\"-2.50\"") && tree.contains("\"处理中\""));
    }
}
