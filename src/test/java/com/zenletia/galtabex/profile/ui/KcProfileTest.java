/*
 * Tests the profile screen and its two editors under Robolectric against a local HTTP server on
 * the backend's port. The server answers the profile GET with a fixed profile and every other path
 * with a plain ok message. It queues each POST as its path plus the URL-decoded form body, and the
 * editor tests poll for that entry. Setup also makes the connectivity shadow report Wi-Fi, and
 * teardown stops the server so the next test can rebind the port.
 */
package com.zenletia.galtabex.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.ui.RenameNickNameActivity;
import com.zenletia.galtabex.main.model.HomeTab;
import com.zenletia.galtabex.objective.ObjectiveRepository;
import com.zenletia.galtabex.objective.view.EditObjectiveActivity;
import com.zenletia.galtabex.util.AccountUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.ApiHostProvider;

/**
 * The kc app's profile: the served profile is shown, its nickname entry opens the rename screen,
 * which posts the new name, and its objectives entry opens the objective editor, which posts the choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcProfileTest {
    /**
     * Holds POSTs only, up to 8; offer drops any beyond that rather than blocking.
     */
    private final BlockingQueue<String> requests = new ArrayBlockingQueue<>(8);
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is read for every request, GETs included, before the response is sent.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if ("POST".equals(exchange.getRequestMethod())) {
                // Decoding turns the form encoding back into text such as "nickname=上岸的人", so
                // assertions compare readable strings.
                requests.offer(path + " " + URLDecoder.decode(body, StandardCharsets.UTF_8));
            }
            // Only a path ending in /android/v1/user/profile gets the profile. /profile/objectives
            // falls through to the ok message.
            String data = path.endsWith("/android/v1/user/profile")
                    ? "{\"nickName\":\"小考生\",\"grade\":\"大三\",\"college\":\"北京大学\",\"major\":\"法学\","
                    + "\"objectives\":[\"国考\",\"其他\"]}"
                    : "{\"message\":\"ok\"}";
            byte[] out = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the UTF-8 byte count, which the Chinese text makes larger than the
            // character count.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void profileShowsServedDataAndEntriesOpenEditors() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Polls up to 50 times, 100 ms apart, idling the main looper each time, until the served
        // nickname appears.
        for (int i = 0; i < 50 && !text(profile, R.id.nickNameTextView).equals("小考生"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("小考生", text(profile, R.id.nickNameTextView));
        assertEquals("大三", text(profile, R.id.gradeTextView));
        assertEquals("北京大学", text(profile, R.id.collegeTextView));
        assertEquals("法学", text(profile, R.id.majorTextView));
        GridLayout objectives = profile.findViewById(R.id.objectivesGridLayout);
        // Of the two served objectives, only "国考" gets a cell in the grid, while the editor intent
        // below still carries both.
        assertEquals(1, objectives.getChildCount());
        assertEquals("国考", ((TextView) objectives.getChildAt(0).findViewById(R.id.tv_object)).getText().toString());

        profile.findViewById(R.id.nicknameViewGroup).performClick();
        // getNextStartedActivity pops this intent, so the next call returns the editor's intent
        // rather than this one.
        Intent rename = shadowOf(profile).getNextStartedActivity();
        assertEquals(RenameNickNameActivity.class.getName(), rename.getComponent().getClassName());
        profile.findViewById(R.id.objectivesViewGroup).performClick();
        Intent edit = shadowOf(profile).getNextStartedActivity();
        assertEquals(EditObjectiveActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the served objectives in the order they were served.
        assertEquals(Arrays.asList("国考", "其他"), edit.getStringArrayListExtra("selected_objective"));
    }

    @Test
    public void renamePostsTheNewNicknameAndStoresIt() throws Exception {
        // Seeds the stored nickname that the rename field starts with.
        AccountUtils.putValue("login_nickname", "小考生");
        RenameNickNameActivity rename = Robolectric.buildActivity(RenameNickNameActivity.class).setup().get();
        EditText field = rename.findViewById(R.id.rename_nickname_edit);
        assertEquals("小考生", field.getText().toString());
        field.setText("上岸的人");
        rename.findViewById(R.id.rename_nickname_save).performClick();

        // poll blocks up to ten seconds for the recorded POST; null means the POST never arrived.
        String request = requests.poll(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        // The decoded form body must be exactly the new name under the nickname key.
        assertEquals("/android/v1/user/nickname nickname=上岸的人", request);
        // Idles the main looper until the server's answer has let the screen finish.
        for (int i = 0; i < 50 && !rename.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(rename).getResultCode());
        // The saved name must also be written back to the stored nickname.
        assertEquals("上岸的人", AccountUtils.getValue("login_nickname"));
    }

    @Test
    public void objectiveEditorPostsTheChosenObjectives() throws Exception {
        // Saves two tabs, so the editor offers one box each for "国考" and "省考".
        ObjectiveRepository.INSTANCE.saveHomeTabs(Arrays.asList(new HomeTab(1, "国考", 0, 1), new HomeTab(2, "省考", 0, 1)));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditObjectiveActivity.class)
                .putStringArrayListExtra("selected_objective", new java.util.ArrayList<>(Arrays.asList("国考", "其他")));
        EditObjectiveActivity edit = Robolectric.buildActivity(EditObjectiveActivity.class, start).setup().get();
        GridLayout boxes = edit.findViewById(R.id.gridLayout);
        assertEquals(2, boxes.getChildCount());
        // The first box starts checked because "国考" came preselected.
        assertTrue(((CheckBox) boxes.getChildAt(0)).isChecked());
        ((CheckBox) boxes.getChildAt(1)).setChecked(true);
        edit.findViewById(R.id.submitButton).performClick();

        String request = requests.poll(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        // The chosen objectives are sent as one comma-joined field, in box order.
        assertEquals("/android/v1/user/profile/objectives objectives=国考,省考", request);
        // No looper idle comes before this check, so the editor is expected to be finishing once
        // its request has reached the server.
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    /**
     * Assumes the view with this id exists and is a TextView; otherwise it throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
