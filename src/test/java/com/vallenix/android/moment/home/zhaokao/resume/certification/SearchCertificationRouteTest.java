/*
 * Fakes the certificate search so only the query 教师 gets a match. The test opens the route, types
 * into edit_view, and waits for the joined row. The match is a list of levels whose names, 教师资格证
 * then （高中）, are expected as the single text "教师资格证（高中）".
 */
package com.vallenix.android.moment.home.zhaokao.resume.certification;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The certificate search of the resume, opened by "/moment/certification/search": typed text asks the
 * certificates matching it, and each match is listed as its levels' names joined.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchCertificationRouteTest {
    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typedTextFindsCertificates() throws Exception {
        // data is a list of lists: each inner list is one certificate's levels, level 1 then level
        // 2, linked by parentId 1. Any other query or path gets null data.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/announcement/search/certificate") && "教师".equals(url.queryParameter("query"))
                ? "{\"code\":1,\"msg\":\"\",\"data\":[[{\"id\":1,\"name\":\"教师资格证\",\"parentId\":0,\"level\":1,\"minScore\":0,"
                + "\"maxScore\":0,\"scoreDescription\":\"\",\"second_level_type\":0},{\"id\":11,\"name\":\"（高中）\",\"parentId\":1,"
                + "\"level\":2,\"minScore\":0,\"maxScore\":0,\"scoreDescription\":\"\",\"second_level_type\":0}]]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        Activity shown = MainAppSupport.start("/moment/certification/search", "");
        assertTrue(String.valueOf(shown), shown instanceof SearchCertificationActivity);
        EditText input = (EditText) LiveTestSupport.findByIdName(shown.getWindow().getDecorView(), "edit_view");
        input.setText("教师");
        // Idling lets work queued by the text change run, so the search for the typed text can be
        // sent before waiting.
        shadowOf(Looper.getMainLooper()).idle();
        String tree = MainAppSupport.waitForText(shown, "教师资格证（高中）");
        assertTrue(tree, tree.contains("\"教师资格证（高中）\""));
    }
}
