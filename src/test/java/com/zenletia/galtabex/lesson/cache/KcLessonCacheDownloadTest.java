package com.zenletia.galtabex.lesson.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.sun.net.httpserver.HttpServer;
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
import com.zenletia.galtabex.util.AccountUtils;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.data.db.model.CourseDbModel;
import com.zenletia.galtabex.lesson.db.CourseDb;
import com.zenletia.galtabex.lesson.db.CourseDbDao;
import com.zenletia.galtabex.lesson.download.offline.OfflineActivity;
import com.zenletia.galtabex.lesson.download.presenter.CoursePresenter;
import com.zenletia.galtabex.lesson.download.ui.DownloadFragment;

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
 * Lessons chosen in the lesson cache are handed to ChildLessonWork and downloaded one after the other: the queue picks one, its
 * file is fetched from its lesson URL to where the offline player reads it, its cached row ends
 * finished, and the next one follows; the downloads tab then lists their course.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcLessonCacheDownloadTest {

    private HttpServer server;
    private Context app;

    @After
    public void reset() throws Exception {
        server.stop(0);
        DownloadQueue.setCurrent(null);
        DownloadQueue.setErrorItem(null);
        WorkManagerImpl.setDelegate(null);
        // The lesson cache is kept between the tests of this JVM: this test's rows go.
        Field dao = LessonDbModel.class.getDeclaredField("dao");
        dao.setAccessible(true);
        ((LessonDbDao) dao.get(LessonDbModel.Factory.getInstance())).deleteInTx(LessonDbModel.Factory.getInstance().findLessons(8901L));
        courses().deleteAll();
        AccountUtils.setUid(0L);
    }

    @Test
    public void chosenLessonsEndDownloaded() throws Exception {
        LessonCachePresenter presenter = chooseAll(true);
        waitFor(() -> status("8902") == 1 && status("8903") == 1);

        for (Lesson lesson : presenter.getLessons()) {
            byte[] video = video(lesson.getLessonId());
            assertEquals(video.length, LessonDbModel.Factory.getInstance().findLesson(lesson.getLessonId()).getDownloadedSize());
            // ChildLessonWork gave the cached row its course's wsType.
            assertEquals(2, (int) LessonDbModel.Factory.getInstance().findLesson(lesson.getLessonId()).getWsType());
            OfflinePlayerActivity player = Robolectric.buildActivity(OfflinePlayerActivity.class,
                    new Intent(app, OfflinePlayerActivity.class).putExtra(Lesson.class.getSimpleName(), lesson)).get();
            File file = new File(app.getExternalFilesDir(null), player.getLessonKey());
            assertArrayEquals(video, Files.readAllBytes(file.toPath()));
        }

        // The downloads tab lists the lessons' course, its two lessons counted downloaded.
        OfflineActivity offline = Robolectric.buildActivity(OfflineActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CoursePresenter list = (CoursePresenter) ((DownloadFragment) offline.getSupportFragmentManager()
                .findFragmentById(R.id.content_container)).getPresenter();
        assertEquals(1, list.getAdapter().getItemCount());
        CourseDb course = list.getAdapter().getItem(0);
        assertEquals("行测系统班", course.getTitle());
        assertEquals(2, course.getLessonCount());
        assertEquals(2, course.getDownloadedCount());
    }

    /** A file the server does not give ends its lesson failed (2), kept as the queue's error item. */
    @Test
    public void unservedFileEndsFailed() throws Exception {
        chooseAll(false);
        waitFor(() -> status("8902") == 2 || status("8903") == 2);

        assertEquals(status("8902") == 2 ? "8902" : "8903", ((LessonDb) DownloadQueue.errorItem()).getLessonId());
        assertTrue(status("8902") != 1 && status("8903") != 1);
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
        AdapterChooserPanel<Lesson> panel = open(true).getChooserPanel();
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

    /** Opens the lesson cache of course 89 (lessons 8902 and 8903) and downloads all its lessons. */
    private LessonCachePresenter chooseAll(boolean filesServed) throws Exception {
        LessonCacheFragment fragment = open(filesServed);
        // The chooser bar: select all, then its download button.
        AdapterChooserPanel<Lesson> panel = fragment.getChooserPanel();
        panel.getChildAt(0).performClick();
        panel.getChildAt(1).performClick();
        return (LessonCachePresenter) fragment.getPresenter();
    }

    /** Opens the lesson cache of course 89 once its lessons 8902 and 8903 are listed. */
    private LessonCacheFragment open(boolean filesServed) throws Exception {
        app = RuntimeEnvironment.getApplication();
        courses().deleteAll();
        // WorkManager on an in-memory database, its works run on the calling thread.
        Configuration configuration = new Configuration.Builder().setExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(Runnable::run), true));
        AccountUtils.setUid(8901L);
        URI backend = URI.create(ApiHostProvider.backend);
        String videos = "http://127.0.0.1:" + backend.getPort() + "/video/";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/video/") && !filesServed) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] out = path.startsWith("/video/") ? video(path.substring(7, 11))
                    : ("{\"code\":0,\"msg\":\"ok\",\"data\":" + (path.endsWith("/89/lessons/live")
                    ? "{\"stime\":1,\"list\":[" + lesson("8902", 1, videos) + "," + lesson("8903", 2, videos) + "]}"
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
        waitFor(() -> presenter.getLessons().size() == 2);
        return fragment;
    }

    private static CourseDbDao courses() throws Exception {
        Field dao = CourseDbModel.class.getDeclaredField("dao");
        dao.setAccessible(true);
        return (CourseDbDao) dao.get(CourseDbModel.Factory.create());
    }

    private static byte[] video(String lessonId) {
        return ("lesson " + lessonId + " video bytes").getBytes(StandardCharsets.UTF_8);
    }

    private static String lesson(String id, int index, String videos) {
        return "{\"lessonId\":\"" + id + "\",\"courseId\":\"89\",\"title\":\"第" + index + "讲\",\"liveType\":1,\"lessonType\":0,"
                + "\"index\":" + index + ",\"androidSize\":" + video(id).length + ",\"lessonUrl\":\"" + videos + id + ".mp4\"}";
    }

    /** The lesson's state in the lesson cache, -1 when it is not there. */
    private static int status(String lessonId) {
        LessonDb row = LessonDbModel.Factory.getInstance().findLesson(lessonId);
        return row == null ? -1 : row.getDownloadStatus();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
