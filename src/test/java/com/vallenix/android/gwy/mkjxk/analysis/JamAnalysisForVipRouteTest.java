/*
 * Checks that the VIP analysis route for lesson 46 opens JamAnalysisForVipActivity and fills the
 * page from the single lesson-detail answer. The title comes from the detail's title, the teacher
 * name from its teacher, and the teacher tag from its subject. The handler is installed inside the
 * test itself. Every other request, an analysis list included, gets a null-data envelope, so only
 * the detail answer can put these texts on screen.
 */
package com.vallenix.android.gwy.mkjxk.analysis;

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
 * The VIP mock-exam analysis, opened by "/mkds/jamAnalysis/vip/{jamAnalysisLessonId}": that one lesson's detail is
 * asked for, titles the page and puts the lesson's own teacher and subject on top (no analysis list is asked for).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JamAnalysisForVipRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void lessonDetailTitlesThePageWithItsTeacher() throws Exception {
        // Every requested URL, added to the failure message.
        List<String> asked = new CopyOnWriteArrayList<>();
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            return url.encodedPath().endsWith("/jamanalysis/android/jam_analysis/lesson/detail")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"userJamAnalysisLessonId\":46,\"title\":\"VIP申论诊断\",\"lessonType\":2,"
                    + "\"subject\":{\"id\":2,\"title\":\"申论\"},\"teacher\":{\"id\":3,\"name\":\"钱老师\"},"
                    + "\"jamInfo\":{\"jamId\":9,\"title\":\"春季模考\",\"jamStartTime\":1000,\"jamEndTime\":2000,\"tikuPrefix\":\"shenlun\"}}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });

        Activity shown = MainAppSupport.start("/mkds/jamAnalysis/vip/46", "");
        assertTrue(String.valueOf(shown), shown instanceof JamAnalysisForVipActivity);
        // Waits for the teacher's name, then checks the title and the subject tag taken from the
        // same detail answer.
        String tree = MainAppSupport.waitForText(shown, "钱老师");
        assertTrue(tree + asked, tree.contains("#title_bar_title \"VIP申论诊断\"") && tree.contains("#teacher_name \"钱老师\"")
                && tree.contains("#teacher_tag \"申论\""));
    }
}
