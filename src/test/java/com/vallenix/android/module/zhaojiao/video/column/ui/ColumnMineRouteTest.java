/*
 * Starts the subscribed columns route with a user config for province 11 stored in preferences.
 * The test server answers only the v3 subscribe list path, with one subscribed column, and records
 * that request's query. The test checks the listed title, the update count and the subscribed
 * label, then that the first recorded query sent area 11.
 */
package com.vallenix.android.module.zhaojiao.video.column.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.zhaojiao.common.user.UserTargetConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.PreferenceStore;

/**
 * The zhaojiao_video table's subscribed columns, opened by its route: the user's subscriptions in
 * the chosen province are asked for and listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ColumnMineRouteTest {
    /**
     * Only subscribe list queries are added, so index 0 is the page's first such request.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void subscribedColumnIsListed() throws Exception {
        UserTargetConfig config = new UserTargetConfig();
        config.provinceId = 11;
        PreferenceStore.putValue("sp_name_zhaojiao", "sp_zj_key_user_config", config, true);
        MainAppSupport.serve(url -> {
            if (!url.encodedPath().endsWith("/android/product/v3/subscribe/list")) {
                return "{\"code\":1,\"msg\":\"\",\"data\":null}";
            }
            asked.add(url.query());
            // subScribeStatus 1 is the state expected to show the subscribed label; playNum 3 and
            // periodNum 12 give the 3/12 update text.
            return "{\"code\":1,\"msg\":\"\",\"data\":{\"hasNextPage\":false,\"total\":[{\"id\":5,"
                    + "\"title\":\"教综刷题营\",\"playNum\":3,\"periodNum\":12,\"watchNum\":1500,\"subScribeStatus\":1}]}}";
        });

        Activity shown = MainAppSupport.start("/zj/columnmine", "");
        assertTrue(String.valueOf(shown), shown instanceof ColumnMineActivity);
        String tree = MainAppSupport.waitForText(shown, "教综刷题营");
        assertTrue(tree, tree.contains("\"教综刷题营\"") && tree.contains("\"更新3/12节\"") && tree.contains("\"已订阅\""));
        assertTrue(asked.toString(), asked.get(0).contains("area=11"));
    }
}
