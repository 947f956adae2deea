package com.vallenix.android.gwy.mkjxk.selectpaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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

import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The resit paper choice, opened by "/mkds/jamAnalysis/resit/select_area" with the resit papers: each paper
 * is listed by its area, start stays off until one is picked, and starting (confirmed) creates the resit
 * exercise for the picked paper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JamResitSelectAreaRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void pickedPaperStartsTheResit() throws Exception {
        MainAppSupport.serveRequests(request -> {
            asked.add(request.method() + " " + request.url().encodedPath() + "?" + request.url().query());
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
        String papers = "[{\"id\":61,\"title\":\"浙江卷\"},{\"id\":62,\"title\":\"江苏卷\"}]";
        String jamInfo = "{\"jamId\":9,\"title\":\"省考模考\",\"tikuPrefix\":\"xingce\"}";
        Activity shown = MainAppSupport.start("/mkds/jamAnalysis/resit/select_area?resitPapers=" + URLEncoder.encode(papers, "UTF-8")
                + "&jamInfo=" + URLEncoder.encode(jamInfo, "UTF-8"), "");
        assertTrue(String.valueOf(shown), shown instanceof JamResitSelectAreaActivity);
        String tree = MainAppSupport.waitForText(shown, "江苏卷");
        assertTrue(tree, tree.contains("#title \"浙江卷\"") && tree.contains("#title \"江苏卷\""));
        View start = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "start_exercise");
        assertFalse(start.isEnabled());

        View picked = LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "title_container");
        picked.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isEnabled());
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        LiveTestSupport.findByIdName(dialog.getWindow().getDecorView(), "dialog_positive_btn").performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        assertTrue(asked.toString(), asked.contains("POST /jamanalysis/android/jam_analysis/resit/create_exercise?jam_resit_paper_id=61"));
    }
}
