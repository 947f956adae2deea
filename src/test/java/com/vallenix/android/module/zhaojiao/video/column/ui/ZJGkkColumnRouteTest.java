/*
 * Stores a user config with province 11 and exam direction 3, then starts the open-class columns
 * route. The test server returns a one-course list only for the combination course list path, and
 * only when its examDirect parameter is 3. Seeing the served title in a viewTitle view therefore
 * shows that the stored direction was sent with the request.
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

import unnamed.PreferenceStore;

/**
 * The zhaojiao_video table's open-class columns (/zjvideo/column/gkk): with the user's exam direction
 * saved, the combination courses of that direction are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ZJGkkColumnRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void coursesOfTheDirectionAreListed() throws Exception {
        UserTargetConfig config = new UserTargetConfig();
        config.provinceId = 11;
        // examDirect 3 is the value the server checks; the province is stored but not matched by
        // the handler.
        config.examDirect = 3;
        PreferenceStore.putValue("sp_name_zhaojiao", "sp_zj_key_user_config", config, true);
        MainAppSupport.serve(url -> {
            boolean ours = url.encodedPath().endsWith("/android/sheet/combination/course/list")
                    && "3".equals(url.queryParameter("examDirect"));
            // Here data is a bare array, not the paged object with hasNextPage and total that the
            // other column list routes are served.
            return "{\"code\":1,\"msg\":\"\",\"data\":" + (!ours ? "null" : "[{\"id\":5,"
                    + "\"title\":\"Open class: lesson planning\",\"playNum\":3,\"periodNum\":12,\"watchNum\":1500}]") + "}";
        });
        Activity shown = MainAppSupport.start("/zjvideo/column/gkk", "");
        assertTrue(String.valueOf(shown), shown instanceof ZJGkkColumnActivity);
        String tree = MainAppSupport.waitForText(shown, "Open class: lesson planning");
        assertTrue(tree, tree.contains("#viewTitle \"Open class: lesson planning\""));
    }
}
