/*
 * Tests the yingyu home activity started by class name: the served course on the home tab, the
 * fragment swap on a mine tab tap, the reminder refused while notifications are off, and a sign
 * tap that shows the success dialog. One stub records each asked path in a shared list and answers
 * the course, personal data, home page and balance paths. Tests clear that list before the step
 * they check, and toasts are read from blankj's ToastUtils through reflection.
 */
package com.vallenix.android.yingyu.tab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.yingyu.appsign.data.SignDetail;
import com.vallenix.android.yingyu.tab.home.CetHomeFragment;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.SignSuccessDialog;

/**
 * The yingyu home, opened by class name (its /home route is the galtabex table's KcHomeActivity,
 * loaded first at the same priority): the home tab shows the server's course, the mine tab's tap
 * shows the user's page in its place, and the sign reminder is not turned on while notifications are off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class YYHomeTest {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        // The user is on course 152 (cet type yy6j); the yy46j course list holds that course.
        MainAppSupport.serve(url -> {
            String path = url.encodedPath();
            asked.add(path);
            // The course list is answered as a bare JSON array; every other path gets the code,
            // msg and data envelope.
            return path.endsWith("/yy46j/courses") ? "[{\"id\":152,\"name\":\"六级冲刺课\",\"prefix\":\"yy6j\"}]"
                    : path.endsWith("/interest/user_personal_data") ? "{\"code\":1,\"msg\":\"\",\"data\":{\"courseId\":152,\"collegeName\":\"北京大学\"}}"
                    : path.endsWith("/cet/common/homePage") ? "{\"code\":1,\"msg\":\"\",\"data\":{}}"
                    : path.endsWith("/wallet/getBalance") ? "{\"code\":1,\"msg\":\"\",\"data\":{}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void homeTabShowsServerCourse() throws Exception {
        Activity shown = MainAppSupport.start(YYHomeActivity.class.getName(), "");
        String tree = MainAppSupport.waitForText(shown, "六级冲刺课");
        assertTrue(tree, tree.contains("六级冲刺课"));
    }

    @Test
    public void mineTabTapShowsTheUsersPage() throws Exception {
        YYHomeActivity home = (YYHomeActivity) MainAppSupport.start(YYHomeActivity.class.getName(), "");
        home.binding.tabMine.performClick();
        // Quoting 六级 matches only a view whose text is exactly that word, not the course name
        // 六级冲刺课 that merely contains it.
        String tree = MainAppSupport.waitForText(home, "北京大学", "\"六级\"");
        // Tab 4 holds the mine page and tab 0 the home page; the home page must be hidden but
        // still attached, and findFragmentByTag must still find it.
        Fragment mine = home.getSupportFragmentManager().findFragmentByTag(YYHomeActivity.getTabFragmentTag(4));
        Fragment first = home.getSupportFragmentManager().findFragmentByTag(YYHomeActivity.getTabFragmentTag(0));
        assertTrue(tree, mine != null && mine.isVisible() && first.isHidden() && home.binding.tabMine.isChecked()
                && tree.contains("\"北京大学\"") && tree.contains("\"六级\""));
    }

    @Test
    public void remindOnWithNotificationsOffOnlyToasts() throws Exception {
        // Notifications are turned off before the activity starts, so the state is already in
        // place whenever the page reads it.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .setNotificationsEnabled(false);
        YYHomeActivity home = (YYHomeActivity) MainAppSupport.start(YYHomeActivity.class.getName(), "");
        CetHomeFragment page = (CetHomeFragment) home.getSupportFragmentManager()
                .findFragmentByTag(YYHomeActivity.getTabFragmentTag(0));
        // Clearing the asked paths and any pending toast first means only this call's requests and
        // toast are checked.
        asked.clear();
        ToastUtils.cancel();
        page.signWithReminder(new SignSuccessDialog(home, page.getDialogManager()), new SignDetail());
        shadowOf(Looper.getMainLooper()).idle();
        String toast = lastToast();
        assertTrue(toast, toast.contains("开启签到提醒失败，请打开消息提醒重试～"));
        // No update-remind request may be sent, so the refusal happens in the app itself, with
        // only the toast.
        assertFalse(asked.toString(), asked.stream().anyMatch(p -> p.endsWith("/appSign/updateRemind")));
    }

    @Test
    public void signTapShowsTheSuccessDialog() throws Exception {
        YYHomeActivity home = (YYHomeActivity) MainAppSupport.start(YYHomeActivity.class.getName(), "");
        // Waiting for the course lets the first load finish before the stub is swapped. List.add
        // returns true, so the new stub records every path and then matches on the sign-detail
        // path alone.
        MainAppSupport.waitForText(home, "六级冲刺课");
        // The sign request goes through; this month's detail then answers today signed, 3 days in all.
        MainAppSupport.serve(url -> asked.add(url.encodedPath()) && url.encodedPath().endsWith("/appSign/signDetail")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"hasSigned\":true,\"totalSignDays\":3}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        asked.clear();
        ToastUtils.cancel();
        LiveTestSupport.findByIdName(home.getWindow().getDecorView(), "signImmediatelyView").performClick();
        // Idles for up to 5000 ms until sign detail is asked, then 300 ms more so the dialog built
        // from that reply can show.
        LiveTestSupport.idleUntil(() -> asked.stream().anyMatch(p -> p.endsWith("/appSign/signDetail")), 5000);
        LiveTestSupport.idleFor(300);
        Dialog shown = ShadowDialog.getLatestDialog();
        String dialog = shown == null ? "no dialog" : LiveTestSupport.tree(shown.getWindow().getDecorView());
        // The text 连续打卡 3 天 must come from the served totalSignDays of 3.
        assertTrue(dialog, shown instanceof SignSuccessDialog && shown.isShowing() && dialog.contains("连续打卡 3 天"));
        assertFalse(lastToast(), lastToast().contains("签到失败"));
    }

    /** blankj's last toast: with notifications off it is drawn into the activity's window as a picture, unseen by ShadowToast. */
    private static String lastToast() throws Exception {
        // The toast is kept in the private static field sWeakToast; a null field or a cleared
        // reference both count as no toast.
        Field last = ToastUtils.class.getDeclaredField("sWeakToast");
        last.setAccessible(true);
        Object toast = last.get(null) == null ? null : ((WeakReference<?>) last.get(null)).get();
        // The view field belongs to the nested AbsToast class, which is looked up by its binary
        // name with a dollar sign.
        Field view = Class.forName(ToastUtils.class.getName() + "$AbsToast").getDeclaredField("mToastView");
        view.setAccessible(true);
        // Returns the view tree as text, or "no toast" when either the toast or its view is null,
        // so the assertions always get a readable message.
        return toast == null || view.get(toast) == null ? "no toast" : LiveTestSupport.tree((View) view.get(toast));
    }
}
