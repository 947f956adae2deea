/*
 * Checks the section-training material page opened with materialId 300. The responder answers the
 * material groups path only for groupId 300, so the page must pass that id as the group. The
 * served groups hold three materials, two under news and one under talk. The test waits for the
 * menu to read "1/3" with material 301 as the current material.
 */
package com.vallenix.android.module.yingyu.listen.section;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The section-training material page, opened by its route as ListeningRouter opens it with a material group:
 * the group's materials are asked for, the first is chosen, and the menu counts it as 1 of all the groups'
 * materials.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetListenSectionMaterialRouteTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            // Any other groupId falls through to the null-data reply, and the menu never reads
            // 1/3.
            if (url.encodedPath().endsWith("/android/cet4/listen/material/groups") && "300".equals(url.queryParameter("groupId"))) {
                return "{\"code\":1,\"msg\":\"\",\"data\":[{\"questionType\":\"news\",\"materialVOS\":[{\"id\":301,\"content\":\"\"},"
                        + "{\"id\":302,\"content\":\"\"}]},{\"questionType\":\"talk\",\"materialVOS\":[{\"id\":303,\"content\":\"\"}]}]}";
            }
            return url.encodedPath().endsWith("/collects") ? "[]" : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void groupMaterialsAreCounted() throws Exception {
        Activity shown = MainAppSupport.start("/cet4/listen/section/training/material?materialId=300&tabIndex=1&showSolutionButton=true", "");
        assertTrue(String.valueOf(shown), shown instanceof CetListenSectionMaterialActivity);
        // 1 is the first material chosen; 3 counts across both groups: 301 and 302 plus 303.
        String tree = MainAppSupport.waitForText(shown, "#lrc_menu_txt \"1/3\"");
        // 301 is the first material of the first group, read straight from the view model's
        // current material.
        assertTrue(tree + asked, tree.contains("#lrc_menu_txt \"1/3\"")
                && ((CetListenSectionMaterialActivity) shown).viewModel.getCurrentMaterialData().getValue().getId() == 301);
    }
}
