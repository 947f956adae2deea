/*
 * Walks from the group profile to its file list and then to a file's page. The server records
 * URLs, answers /group_files/files with one file (讲义.pdf, length 2048), and answers everything
 * else with null data. The test opens group g9's profile, taps the files row and checks the
 * started intent. It then launches the list for a lecture (no group id, id 5), clicks the file and
 * builds the started OperateFileActivity. Robolectric only records started intents, so each next
 * screen is built from the intent it started.
 */
package com.vallenix.android.im.group.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.im.R;
import com.vallenix.android.im.group.file.operate.OperateFileActivity;
import com.vallenix.android.im.group.profile.EditGroupNameTest;
import com.vallenix.android.im.group.profile.GroupProfileActivity;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The group profile's files row opens the registered group file list; a lecture's file list shows the
 * served files, and a file opens the registered file page on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GroupFileListTest {
    /**
     * Appended by the server handler and printed when an assertion fails.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            return url.encodedPath().endsWith("/group_files/files")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"fileId\":11,\"name\":\"讲义.pdf\",\"dir\":false,"
                    + "\"updatedTime\":1700000000000,\"length\":2048}]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void filesAreListedAndAFileOpensItsPage() throws Exception {
        // With activity checking on, Robolectric fails a start whose activity the manifest does
        // not declare, so each started screen must be registered.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity shown = MainAppSupport.start("/im/group/g9/profile", "");
        assertTrue(String.valueOf(shown), shown instanceof GroupProfileActivity);
        EditGroupNameTest.showGroup((GroupProfileActivity) shown, "行测一群", 400);
        shown.findViewById(R.id.group_file).performClick();
        Intent group = shadowOf(shown).getNextStartedActivity();
        assertEquals(GroupFileListActivity.class.getName(), group.getComponent().getClassName());
        // The files row must pass the profile's group id, taken from the route.
        assertEquals("g9", group.getStringExtra("groupId"));

        // a group's files wait on the IM SDK's group info (a stand-in that answers nothing); a lecture's do not
        GroupFileListActivity.launch(shown, null, 5, "行测系统班", "第一讲");
        // Builds and sets up the activity from the recorded intent, since the launch above only
        // records it.
        GroupFileListActivity files = Robolectric.buildActivity(GroupFileListActivity.class,
                shadowOf(shown).getNextStartedActivity()).setup().get();
        String tree = MainAppSupport.waitForText(files, "讲义.pdf");
        assertTrue(tree + asked, tree.contains("#file_name \"讲义.pdf\""));

        // Clicks the list row at position 1 with id 1; the file page's intent is then read from
        // the list activity.
        files.topLevelList.performItemClick(null, 1, 1);
        Intent page = shadowOf(files).getNextStartedActivity();
        assertEquals(OperateFileActivity.class.getName(), page.getComponent().getClassName());
        Activity operate = Robolectric.buildActivity(OperateFileActivity.class, page).setup().get();
        // The file page must show the same file name as the list row it was opened from.
        assertTrue(MainAppSupport.describe(operate), MainAppSupport.describe(operate).contains("#file_name \"讲义.pdf\""));
    }
}
