/*
 * Checks the diagnosis sale route for course xingce in two steps. First, the page asks the guide
 * centre with biz_name=primejamanalysis for that course; that request is only looked for in the
 * asked list, and its answer is the null-data envelope. Second, the history entry opens a dialog
 * listing the diagnoses from the analysis list, which is served only when tiku_prefix=xingce. The
 * path runs: wait for the guide-centre URL, click history_icon, click history in the latest popup,
 * then poll dialogs until one shows the served title.
 */
package com.vallenix.android.gwy.mkjxk.buy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.PopupWindow;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The mkjxk table's diagnosis sale page ("/mkds/jamAnalysis/buy"): it loads the diagnosis guide
 * centre for the course, and its history entry lists the user's own diagnoses of that course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MkdsJamAnalysisContentsSetRouteTest {
    /**
     * Every requested URL. The test polls it for the guide-centre request, so a thread-safe list
     * is needed while requests are still arriving.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(url.toString());
            // The course comes from the route's tiCourse, so a list asked for any other course
            // comes back null and the dialog stays empty.
            if (path.endsWith("/jam_analysis/list") && "xingce".equals(url.queryParameter("tiku_prefix"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":41,\"title\":\"第三次模考诊断\"}]}";
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void guideCentreIsAskedAndOwnDiagnosesListed() throws Exception {
        Activity shown = MainAppSupport.start("/mkds/jamAnalysis/buy?tiCourse=xingce", "");
        assertTrue(String.valueOf(shown), shown instanceof MkdsJamAnalysisContentsSetActivity);
        // the guide centre is asked from an io thread, after start has returned
        for (int i = 0; i < 30 && asked.stream().noneMatch(u -> u.contains("/guide_centers/detail?biz_name=primejamanalysis")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(asked.toString(), asked.stream().anyMatch(u -> u.contains("/guide_centers/detail?biz_name=primejamanalysis")
                && u.contains("xingce")));
        // The history_icon opens a popup, and the history item inside that popup's content opens
        // the dialog.
        LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "history_icon").performClick();
        PopupWindow popup = shadowOf(shown.getApplication()).getLatestPopupWindow();
        LiveTestSupport.findByIdName(popup.getContentView(), "history").performClick();
        Dialog dialog = null;
        // The latest dialog is read again each round, because the one showing the list may only
        // appear after a few rounds. The loop stops once its tree contains the served title, or
        // after 50 rounds of 100 ms.
        for (int i = 0; i < 50 && (dialog == null || !LiveTestSupport.tree(dialog.getWindow().getDecorView()).contains("第三次模考诊断")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        // If no dialog ever appeared, the tree is empty and the assertion below fails with the
        // asked URLs in its message.
        String tree = dialog == null ? "" : LiveTestSupport.tree(dialog.getWindow().getDecorView());
        assertTrue(tree + asked, tree.contains("#lecture_name \"我的模考诊断\"") && tree.contains("\"第三次模考诊断\""));
    }
}
