package com.vallenix.android.im.vacation;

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
 * The chat table's vacation history, opened by its route as the vacation setting opens it: the
 * served leaves are listed with their kind, reason and state; only one not yet over can be revoked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VacationHistoryRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            return url.encodedPath().endsWith("/oa/user_vacation/history") && "0".equals(url.queryParameter("start"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"typeName\":\"事假\",\"reason\":\"回家\",\"status\":1,"
                    + "\"startTime\":1700000000000,\"endTime\":1700086400000},{\"id\":2,\"typeName\":\"病假\",\"reason\":\"感冒\","
                    + "\"status\":3,\"startTime\":1690000000000,\"endTime\":1690086400000}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedLeavesAreListed() throws Exception {
        Activity shown = MainAppSupport.start("/im/vacation/history", "");
        assertTrue(String.valueOf(shown), shown instanceof VacationHistoryActivity);
        String tree = MainAppSupport.waitForText(shown, "#vacation_reason \"感冒\"");
        assertTrue(tree + asked, tree.contains("#vacation_type \"事假\"") && tree.contains("#vacation_reason \"回家\"")
                && tree.contains("#vacation_status \"未开始\"") && tree.contains("#vacation_type \"病假\"")
                && tree.contains("#vacation_status \"已结束\""));
        // Only the leave not yet begun shows its revoke button.
        assertTrue(tree, tree.split("#cancel_btn[^\\n]* visible").length == 2);
    }
}
