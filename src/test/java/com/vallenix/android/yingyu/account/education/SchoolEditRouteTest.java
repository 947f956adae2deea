/*
 * Drives the college edit screen through its route against a canned server and checks that a
 * keyword typed into the screen's binding lists the colleges served for it. The @Before responder
 * answers only the college lookup, and only for the exact word "North". Every other request gets
 * an empty success. @After restores the server so later tests see no stub. The second test types
 * the keyword, clears it and types it again, and checks the list shows both colleges after the
 * retype.
 */
package com.vallenix.android.yingyu.account.education;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The yingyulogin table's college edit, opened by its route: a typed keyword is searched for, and the
 * colleges the server finds for it are listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SchoolEditRouteTest {

    @Before
    public void serve() {
        // Both conditions must hold: the path ends in the college lookup and the word query
        // parameter is exactly "North". Any other word, such as a partial "Nor", gets the
        // null-data reply, so the list only fills for the full keyword.
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/cet4/college/get") && "North".equals(url.queryParameter("word"))
                ? "{\"datas\":[{\"id\":301,\"college\":\"North Lake College\"},{\"id\":302,\"college\":\"North Hill University\"}]}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typedKeywordListsFoundColleges() throws Exception {
        Activity shown = MainAppSupport.start("/yingyu/cet4/school/edit", "");
        assertTrue(String.valueOf(shown), shown instanceof SchoolEditActivity);
        ((SchoolEditActivity) shown).binding.keywordView.setText("North");
        // The returned tree is checked only after the second college's name has turned up.
        String tree = MainAppSupport.waitForText(shown, "North Hill University");
        assertTrue(tree, tree.contains("\"North Lake College\"") && tree.contains("\"North Hill University\""));
    }

    @Test
    public void retypingKeywordAfterClearingListsCollegesAgain() throws Exception {
        Activity shown = MainAppSupport.start("/yingyu/cet4/school/edit", "");
        assertTrue(String.valueOf(shown), shown instanceof SchoolEditActivity);
        SchoolEditActivity edit = (SchoolEditActivity) shown;
        edit.binding.keywordView.setText("North");
        MainAppSupport.waitForText(shown, "North Hill University");
        // An empty keyword comes between the two identical ones. The second wait then needs the
        // colleges present again once "North" is retyped.
        edit.binding.keywordView.setText("");
        edit.binding.keywordView.setText("North");
        String tree = MainAppSupport.waitForText(shown, "North Hill University");
        assertTrue(tree, tree.contains("\"North Lake College\"") && tree.contains("\"North Hill University\""));
    }
}
