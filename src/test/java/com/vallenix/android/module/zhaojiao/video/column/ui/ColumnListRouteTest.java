/*
 * Tests the column list route with the user's settings put into preference storage before the page
 * starts, since the page reads the province from the stored user config and its tabs from the
 * stored exam directions. The first test serves columns only when both the area and the exam
 * direction match the stored values, so a listed column shows both were sent. The second removes
 * the config, serves null data everywhere, and drives a touch drag to check that the refresh it
 * starts comes to an end.
 */
package com.vallenix.android.module.zhaojiao.video.column.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;
import com.vallenix.android.zhaojiao.common.user.UserTargetConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import unnamed.PreferenceStore;

/**
 * The zhaojiao_video table's column list, opened by its route: each exam direction the user follows
 * becomes a tab, and the columns of that direction in the user's province are listed under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ColumnListRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void columnsOfTheDirectionAreListed() throws Exception {
        UserTargetConfig config = new UserTargetConfig();
        config.provinceId = 11;
        // Stored in the zhaojiao preference file; province id 11 must come back as the area query
        // parameter.
        PreferenceStore.putValue("sp_name_zhaojiao", "sp_zj_key_user_config", config, true);
        PreferenceStore.putValue("sp_name_zhaojiao", "sp_zj_key_exam_directions", "[{\"key\":3,\"value\":\"教资笔试\"}]", true);
        MainAppSupport.serve(url -> {
            // ours is true only for the v3 product list request with area 11 and exam_direction 3,
            // the stored province and the key of the one stored direction.
            boolean ours = url.encodedPath().endsWith("/android/product/v3/list")
                    && "11".equals(url.queryParameter("area")) && "3".equals(url.queryParameter("exam_direction"));
            return "{\"code\":1,\"msg\":\"\",\"data\":" + (!ours ? "null" : "{\"hasNextPage\":false,\"total\":[{\"id\":5,"
                    + "\"title\":\"教综刷题营\",\"playNum\":3,\"periodNum\":12,\"watchNum\":1500}]}") + "}";
        });
        Activity shown = MainAppSupport.start("/zjvideo/column/list", "");
        assertTrue(String.valueOf(shown), shown instanceof ColumnListActivity);
        String tree = MainAppSupport.waitForText(shown, "教综刷题营");
        // playNum 3 and periodNum 12 appear as 3/12 in the update label, and the tab shows the
        // direction's stored value.
        assertTrue(tree, tree.contains("#viewTab1 \"教资笔试\"") && tree.contains("#viewTitle \"教综刷题营\"")
                && tree.contains("#viewUpdate \"更新3/12节\""));
    }

    /** With no user config stored, a pull to refresh of the column list ends: the indicator stops spinning. */
    @Test
    public void pullToRefreshWithoutUserConfigFinishes() throws Exception {
        // The key is removed, not set to an empty config; that missing config is the case under
        // test.
        PreferenceStore.removeValue("sp_name_zhaojiao", "sp_zj_key_user_config");
        PreferenceStore.putValue("sp_name_zhaojiao", "sp_zj_key_exam_directions", "[{\"key\":3,\"value\":\"教资笔试\"}]", true);
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Activity shown = MainAppSupport.start("/zjvideo/column/list", "");
        SmartRefreshLayout refresh = (SmartRefreshLayout) UserSteps.find(shown.getWindow().getDecorView(), "viewSmartRefresh");
        // A finger put near the top of the list, drawn 400px down (past the header's trigger) and lifted.
        int[] at = new int[2];
        // Window coordinates of the refresh layout, since the events are dispatched through the
        // root view in window terms.
        refresh.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        // Twenty-two events 16 ms apart: i 0 is the down at top+20, i 1 to 20 move 20 px each down
        // to top+420, and i 21 lifts at that same point, a 400 px drag.
        for (int i = 0; i <= 21; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 21 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            refresh.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    at[0] + 100, at[1] + 20 + 20 * Math.min(i, 20), 0));
        }
        // Gives the refresh request and its completion three seconds to run.
        MainAppSupport.steps("wait:3000", shown);
        // None means the layout is back at rest, neither refreshing nor being dragged.
        assertEquals(RefreshState.None, refresh.getState());
    }
}
