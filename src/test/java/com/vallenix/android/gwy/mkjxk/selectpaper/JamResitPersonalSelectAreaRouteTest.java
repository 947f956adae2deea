package com.vallenix.android.gwy.mkjxk.selectpaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A diagnosis's personal resit papers, opened by "/mkds/jamAnalysis/resit_personal/select_area/{jamAnalysisId}":
 * the diagnosis's sheets are asked for and listed, picking one offers its paper download, and starting
 * (confirmed) creates the diagnosis exercise on that sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JamResitPersonalSelectAreaRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void pickedSheetStartsTheExercise() throws Exception {
        MainAppSupport.serveRequests(request -> {
            String path = request.url().encodedPath();
            asked.add(request.method() + " " + path + "?" + request.url().query());
            return path.endsWith("/jam_analysis/23/sheets")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":701,\"sheetId\":701,\"title\":\"广东卷\",\"tikuPrefix\":\"xingce\"}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        Activity shown = MainAppSupport.start("/mkds/jamAnalysis/resit_personal/select_area/23?jamExerciseType=2", "");
        assertTrue(String.valueOf(shown), shown instanceof JamResitPersonalSelectAreaActivity);
        String tree = MainAppSupport.waitForText(shown, "广东卷");
        assertTrue(tree, tree.contains("#title \"广东卷\""));
        View start = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "start_exercise");
        assertFalse(start.isEnabled());

        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title_container").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isEnabled() && LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "down_paper").isEnabled());
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LiveTestSupport.findByIdName(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "dialog_positive_btn").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(asked.toString(), asked.contains("POST /jamanalysis/android/jam_analysis/23/create_exercise?jam_sheet_id=701"));
    }
}
