/*
 * Serves two subjects for the subject-list path and null data for the rest, opens the subject
 * picker route, and waits until the second subject is shown. Both names must then appear as whole
 * view texts in the dump.
 */
package com.vallenix.android.module.course.subject;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The course table's subject picker, opened by its route: the served subjects are offered. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SubjectSelectRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedSubjectsAreOffered() throws Exception {
        // Installed before the screen starts, so its first request already gets the list.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/activity/userquiz/getSubjectList")
                ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"name\":\"公务员考试\"},{\"name\":\"教师资格证\"}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/subject/select", "");
        assertTrue(String.valueOf(shown), shown instanceof SubjectSelectActivity);
        // Waits for the later subject, then checks both.
        String tree = MainAppSupport.waitForText(shown, "教师资格证");
        assertTrue(tree, tree.contains("\"公务员考试\"") && tree.contains("\"教师资格证\""));
    }
}
