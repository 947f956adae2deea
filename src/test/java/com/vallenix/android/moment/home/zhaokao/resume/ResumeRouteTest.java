/*
 * Serves one resume to the resume info call and null data to every other call, then opens the
 * route. Once the degree name appears, the test checks section labels and served values in the
 * view tree, including gender code 1 shown as "男" in the #content view.
 */
package com.vallenix.android.moment.home.zhaokao.resume;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The exam-position resume, opened by "/moment/zhaokao/resume": the user's resume is asked for, and its sections
 * are listed with the served answers (degree, political identity, gender) in their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ResumeRouteTest {

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void servedResumeIsShown() throws Exception {
        // Only the resume info path gets data. The nested degree and political identity objects
        // are shown by name, and gender arrives as the number 1.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/announcement/resume/info")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"userId\":5,\"completionScore\":60,\"completion\":\"60%\","
                + "\"degree\":{\"id\":3,\"name\":\"硕士研究生\"},\"politicalIdentity\":{\"id\":1,\"name\":\"中共党员\"},"
                + "\"nation\":{\"id\":2,\"name\":\"汉族\"},\"gender\":1,\"household\":[],\"majors\":[]}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");

        Activity shown = MainAppSupport.start("/moment/zhaokao/resume", "");
        assertTrue(String.valueOf(shown), shown instanceof ResumeActivity);
        // The degree name can only appear after the served resume is bound, so it marks that
        // loading is done.
        String tree = MainAppSupport.waitForText(shown, "硕士研究生");
        assertTrue(tree, tree.contains("重要信息") && tree.contains("最高学历") && tree.contains("硕士研究生")
                && tree.contains("中共党员") && tree.contains("#content \"男\""));
    }
}
