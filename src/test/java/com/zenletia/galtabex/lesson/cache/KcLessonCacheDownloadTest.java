package com.zenletia.galtabex.lesson.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;
import com.vallenix.server.BackendServer;
import com.vallenix.server.KcCourses;
import com.vallenix.server.Seed;
import com.zenletia.galtabex.KcAppRunner;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.common.ui.widget.AdapterChooserPanel;
import com.zenletia.galtabex.data.db.model.LessonDbModel;
import com.zenletia.galtabex.download.DownloadQueue;
import com.zenletia.galtabex.lesson.cache.presenter.LessonCachePresenter;
import com.zenletia.galtabex.lesson.cache.ui.LessonCacheActivity;
import com.zenletia.galtabex.lesson.cache.ui.LessonCacheFragment;
import com.zenletia.galtabex.lesson.db.LessonDb;
import com.zenletia.galtabex.lesson.db.LessonDbDao;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.play.offlineplay.ui.OfflinePlayerActivity;
import com.zenletia.galtabex.data.db.model.CourseDbModel;
import com.zenletia.galtabex.lesson.db.CourseDbDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * The lesson downloads from the kc app's start, against the backend stand-in: the free course's two lessons chosen
 * in its lesson cache (全选, 确定(2)) are fetched one after the other from their files and end downloaded, as the
 * lesson cache and the downloads tab show, and the finished one plays from its file on the purchased lessons page;
 * a lesson gone from the server (its file refused) ends failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcLessonCacheDownloadTest {
    private static final String TO_THE_LESSON_CACHE = "click:tab_user;click:login_button;type:account_input=" + Seed.DEMO_PHONE
            + ";type:password_input=" + Seed.DEMO_PASSWORD + ";click:login_button;click:tab_home;"
            + "clicktext:申论免费公开课;wait:500;click:sell_lesson_buy;back;"
            + "click:tab_mycourse;wait:500;clicktext:申论免费公开课;wait:500;click:bar_right_image;wait:500;";
    private BackendServer backend;
    private Activity shown;
    private HttpServer server;

    @After
    public void reset() throws Exception {
        if (backend != null) {
            KcAppRunner.endRun(backend);
        }
        if (server != null) {
            server.stop(0);
        }
        DownloadQueue.setErrorItem(null);
        // The lesson and course caches are kept between the tests of this JVM: this test's rows go.
        Field dao = LessonDbModel.class.getDeclaredField("dao");
        dao.setAccessible(true);
        ((LessonDbDao) dao.get(LessonDbModel.Factory.getInstance())).deleteAll();
        courses().deleteAll();
    }

    @Test
    public void chosenLessonsEndDownloadedAndOnePlaysOffline() throws Exception {
        steps(TO_THE_LESSON_CACHE + "clicktext:全选;clicktext:确定(2)");
        waitFor(() -> status("1021") == 1 && status("1022") == 1);

        String tree = steps("back;click:bar_right_image;wait:500");
        assertEquals(tree, 2, tree.split("#lesson_status_tv \"\\[已下载]\"", -1).length - 1);
        tree = steps("back;back;click:tab_download;wait:500");
        assertTrue(tree, tree.contains("#title_view \"申论免费公开课\"") && tree.contains("#desc_view \"共2节，已下载2节\""));

        // The bought course's lessons page: the finished lesson, in the playback tab, plays from its file.
        tree = steps("click:tab_home;clicktext:申论免费公开课;wait:500;click:sell_lesson_buy;wait:500;clicktext:回放;wait:1000;"
                + "swipe:common_recyclerview=up;clicktext:第一讲 申论开篇;wait:500");
        assertTrue(String.valueOf(shown), shown instanceof OfflinePlayerActivity);
        assertTrue(tree, tree.contains("#title_text \"第一讲 申论开篇\""));
        File file = new File(shown.getExternalFilesDir(null), ((OfflinePlayerActivity) shown).getLessonKey());
        assertArrayEquals(BackendServer.class.getResourceAsStream("placeholder.mp4").readAllBytes(), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aLessonGoneFromTheServerEndsFailed() throws Exception {
        steps(TO_THE_LESSON_CACHE);
        // The first lesson leaves the course on the server while the cache lists it: its file is refused.
        backend.area(KcCourses.class).courses.get(102L).lessons.removeIf(lesson -> lesson.id == 1021);
        steps("clicktext:全选;clicktext:确定(2)");
        waitFor(() -> status("1021") == 2);

        assertEquals("1021", ((LessonDb) DownloadQueue.errorItem()).getLessonId());
        String tree = steps("back;back;click:tab_download;wait:500");
        assertTrue(tree, tree.contains("#desc_view \"共2节，已下载1节\""));
    }

    /**
     * The chooser bar's select button checks the lessons not in the cache yet (全选) and, once all of
     * them are checked, clears them (取消全选); a lesson already downloaded is never checked.
     */
    @Test
    public void selectAllChecksTheLessonsLeftThenClears() throws Exception {
        LessonDb downloaded = new LessonDb();
        downloaded.setLessonId("8902");
        downloaded.setDownloadStatus(1);
        downloaded.setLocaluid(8901L);
        LessonDbModel.Factory.getInstance().insertLessons(List.of(downloaded));
        AdapterChooserPanel<Lesson> panel = open().getChooserPanel();
        TextView select = (TextView) panel.getChildAt(0);
        assertEquals("全选", select.getText().toString());

        select.performClick();
        assertEquals("取消全选", select.getText().toString());
        assertEquals("8903", panel.getCheckedData().get(0).getLessonId());
        assertEquals(1, panel.getCheckedData().size());

        select.performClick();
        assertEquals("全选", select.getText().toString());
        assertTrue(panel.getCheckedData().isEmpty());
    }

    /** Opens the lesson cache of course 89 once its lessons 8902 and 8903 are listed. */
    private LessonCacheFragment open() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(ApiHostProvider.backend).getPort()), 0);
        server.createContext("/", exchange -> {
            byte[] out = ("{\"code\":0,\"msg\":\"ok\",\"data\":" + (exchange.getRequestURI().getPath().endsWith("/89/lessons/live")
                    ? "{\"stime\":1,\"list\":[" + lesson("8902", 1) + "," + lesson("8903", 2) + "]}"
                    : "null") + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        LessonCacheActivity cache = Robolectric.buildActivity(LessonCacheActivity.class,
                new Intent(app, LessonCacheActivity.class).putExtra("course_id", "89").putExtra("course_title", "行测系统班")
                        .putExtra("ws_type", 2))
                .setup().get();
        LessonCacheFragment fragment = (LessonCacheFragment) cache.getContentFragment();
        LessonCachePresenter presenter = (LessonCachePresenter) fragment.getPresenter();
        for (int i = 0; i < 100 && presenter.getLessons().size() != 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, presenter.getLessons().size());
        return fragment;
    }

    private static String lesson(String id, int index) {
        return "{\"lessonId\":\"" + id + "\",\"courseId\":\"89\",\"title\":\"第" + index + "讲\",\"liveType\":1,\"lessonType\":0,"
                + "\"index\":" + index + "}";
    }

    /** The app started, then the user's steps; the shown screen's tree. */
    private String steps(String steps) throws Exception {
        if (backend == null) {
            backend = MainAppSupport.useBackend();
            shown = KcAppRunner.start("");
        }
        shown = MainAppSupport.steps(steps, shown);
        return UserSteps.describe(shown);
    }

    private static CourseDbDao courses() throws Exception {
        Field dao = CourseDbModel.class.getDeclaredField("dao");
        dao.setAccessible(true);
        return (CourseDbDao) dao.get(CourseDbModel.Factory.create());
    }

    /** The lesson's state in the lesson cache, -1 when it is not there. */
    private static int status(String lessonId) {
        LessonDb row = LessonDbModel.Factory.getInstance().findLesson(lessonId);
        return row == null ? -1 : row.getDownloadStatus();
    }

    /** As a user waits for the downloads. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            UserSteps.settle(200);
        }
        assertTrue(condition.getAsBoolean());
    }
}
