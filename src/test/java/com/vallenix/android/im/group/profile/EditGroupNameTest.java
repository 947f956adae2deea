/*
 * Tests of the group profile started by route, with its group and member filled in by showGroup.
 * The rename test drives the handoff by hand: it captures the started intent, builds the editor
 * from it and feeds the editor's result back to the profile. The other test opens the mute picker,
 * rotates the page and checks that the recreated activity holds no picker. /groups/name answers
 * true; everything else answers null data.
 */
package com.vallenix.android.im.group.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.vallenix.android.im.R;
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.GroupMemberInfo;

/**
 * The group profile's name row, for the group's owner, opens the registered name editor on the current
 * name; the new name is posted to the server and shown on the profile when the editor closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EditGroupNameTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serve(url -> {
            asked.add(url.toString());
            return url.encodedPath().endsWith("/groups/name") ? "{\"code\":1,\"msg\":\"\",\"data\":true}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    /** The group and the member as the IM SDK would hand them over (the SDK is a stand-in that answers nothing). */
    public static void showGroup(GroupProfileActivity profile, String name, int role) {
        // The anonymous subclass fixes the ID at g9, the same group the routes open.
        V2TIMGroupInfo group = new V2TIMGroupInfo() {
            @Override
            public String getGroupID() {
                return "g9";
            }
        };
        // Name and content type go into the custom info map as UTF-8 byte arrays before
        // FbIMGroupInfo wraps the group.
        group.getCustomInfo().put("GroupName", name.getBytes(StandardCharsets.UTF_8));
        group.getCustomInfo().put("ContentType", "1".getBytes(StandardCharsets.UTF_8));
        profile.groupInfo = new FbIMGroupInfo(group);
        profile.member = new GroupMemberInfo(new V2TIMGroupMemberFullInfo() {
            @Override
            public int getRole() {
                return role;
            }
        });
        // The fields are set directly on the activity, so refreshView is needed to redraw the
        // profile from them.
        profile.refreshView();
    }

    @Test
    public void theOwnerRenamesTheGroup() throws Exception {
        // With checkActivities on, starting an activity not declared in the manifest fails, so the
        // click also proves the editor is registered.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity shown = MainAppSupport.start("/im/group/g9/profile", "");
        assertTrue(String.valueOf(shown), shown instanceof GroupProfileActivity);
        GroupProfileActivity profile = (GroupProfileActivity) shown;
        showGroup(profile, "行测一群", 400);

        profile.findViewById(R.id.group_name).performClick();
        // The click only records the intent; the editor is built from that intent by hand.
        Intent opened = shadowOf(profile).getNextStartedActivity();
        assertEquals(EditGroupNameActivity.class.getName(), opened.getComponent().getClassName());
        EditGroupNameActivity edit = Robolectric.buildActivity(EditGroupNameActivity.class, opened).setup().get();
        EditText name = edit.findViewById(R.id.editContent);
        assertEquals("行测一群", name.getText().toString());

        name.setText("行测二群");
        edit.findViewById(R.id.title_bar_right_text).performClick();
        // Polls up to 50 times at 100 ms, idling the main looper, until the editor finishes after
        // the server has answered.
        for (int i = 0; i < 50 && !edit.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // url.toString() carries non-ASCII query text percent-encoded, so the name is matched in
        // that form.
        assertTrue(asked.toString(), asked.stream().anyMatch(u -> u.contains("/groups/name") && u.contains("group_id=g9")
                && u.contains("name=%E8%A1%8C%E6%B5%8B%E4%BA%8C%E7%BE%A4")));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The editor's result is delivered to the profile by hand, and the profile must then show
        // the new name.
        shadowOf(profile).receiveResult(opened, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertTrue(MainAppSupport.describe(profile).contains("\"行测二群\""));
    }

    /** The owner's mute picker, shown when the phone turns: the remade page does not keep an empty picker. */
    @Test
    public void theMutePickerDoesNotComeBackEmptyWhenThePhoneTurns() throws Exception {
        GroupProfileActivity profile = (GroupProfileActivity) MainAppSupport.start("/im/group/g9/profile", "");
        showGroup(profile, "行测一群", 400);
        profile.findViewById(R.id.set_all_shut_up).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first runs the posted work so the picker fragment is committed under the tag
        // listPicker.
        assertTrue(profile.getSupportFragmentManager().findFragmentByTag("listPicker") != null);

        Activity shown = MainAppSupport.steps("rotate:land", profile);
        // Rotation recreates the activity, so a different instance is expected.
        assertTrue(String.valueOf(shown), shown instanceof GroupProfileActivity && shown != profile);
        assertNull(((FragmentActivity) shown).getSupportFragmentManager().findFragmentByTag("listPicker"));
    }
}
