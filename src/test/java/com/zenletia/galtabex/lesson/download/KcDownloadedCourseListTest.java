package com.zenletia.galtabex.lesson.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.widget.AdapterChooserPanel;
import com.zenletia.galtabex.data.db.model.CourseDbModel;
import com.zenletia.galtabex.data.db.model.LessonDbModel;
import com.zenletia.galtabex.download.DownloadQueue;
import com.zenletia.galtabex.lesson.cache.presenter.LessonCachePresenter;
import com.zenletia.galtabex.lesson.cache.ui.LessonCacheActivity;
import com.zenletia.galtabex.lesson.cache.ui.LessonCacheFragment;
import com.zenletia.galtabex.lesson.db.CourseDb;
import com.zenletia.galtabex.lesson.db.CourseDbDao;
import com.zenletia.galtabex.lesson.db.LessonDb;
import com.zenletia.galtabex.lesson.db.LessonDbDao;
import com.zenletia.galtabex.lesson.download.offline.OfflineActivity;
import com.zenletia.galtabex.lesson.download.presenter.CoursePresenter;
import com.zenletia.galtabex.lesson.download.ui.DownloadFragment;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.util.AccountUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import unnamed.ApiHostProvider;

/**
 * A lesson downloaded from the lesson cache shows under its course in the offline list (the main
 * screen's downloads tab).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcDownloadedCourseListTest {

    private HttpServer server;

    @After
    public void reset() throws Exception {
        server.stop(0);
        DownloadQueue.setCurrent(null);
        DownloadQueue.setErrorItem(null);
        WorkManagerImpl.setDelegate(null);
        Field dao = LessonDbModel.class.getDeclaredField("dao");
        dao.setAccessible(true);
        ((LessonDbDao) dao.get(LessonDbModel.Factory.getInstance())).deleteInTx(LessonDbModel.Factory.getInstance().findLessons(8911L));
        courses().deleteAll();
        AccountUtils.setUid(0L);
    }

    @Test
    public void downloadedLessonShowsInTheOfflineList() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        courses().deleteAll();
        Configuration configuration = new Configuration.Builder().setExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(Runnable::run), true));
        AccountUtils.setUid(8911L);
        int port = URI.create(ApiHostProvider.backend).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] out = path.equals("/video/8912.mp4") ? video()
                    : ("{\"code\":0,\"msg\":\"ok\",\"data\":" + (path.endsWith("/91/lessons/live")
                    ? "{\"stime\":1,\"list\":[{\"lessonId\":\"8912\",\"courseId\":\"91\",\"title\":\"第1讲\",\"liveType\":1,"
                    + "\"lessonType\":0,\"index\":1,\"androidSize\":" + video().length + ",\"lessonUrl\":\"http://127.0.0.1:"
                    + port + "/video/8912.mp4\"}]}" : "null") + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        // The lesson cache of course 91, as the course's lesson screen opens it: all its lessons downloaded.
        LessonCacheActivity cache = Robolectric.buildActivity(LessonCacheActivity.class,
                new Intent(app, LessonCacheActivity.class).putExtra("course_id", "91").putExtra("course_title", "申论系统班"))
                .setup().get();
        LessonCacheFragment fragment = (LessonCacheFragment) cache.getContentFragment();
        LessonCachePresenter presenter = (LessonCachePresenter) fragment.getPresenter();
        waitFor(() -> presenter.getLessons().size() == 1);
        AdapterChooserPanel<Lesson> panel = fragment.getChooserPanel();
        panel.getChildAt(0).performClick();
        panel.getChildAt(1).performClick();
        waitFor(() -> {
            LessonDb row = LessonDbModel.Factory.getInstance().findLesson("8912");
            return row != null && row.getDownloadStatus() == 1;
        });

        // The downloads tab lists the course, its lesson counted downloaded.
        OfflineActivity offline = Robolectric.buildActivity(OfflineActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CoursePresenter list = (CoursePresenter) ((DownloadFragment) offline.getSupportFragmentManager()
                .findFragmentById(R.id.content_container)).getPresenter();
        assertEquals(1, list.getAdapter().getItemCount());
        CourseDb course = list.getAdapter().getItem(0);
        assertEquals("申论系统班", course.getTitle());
        assertEquals(1, course.getLessonCount());
        assertEquals(1, course.getDownloadedCount());
    }

    private static CourseDbDao courses() throws Exception {
        Field dao = CourseDbModel.class.getDeclaredField("dao");
        dao.setAccessible(true);
        return (CourseDbDao) dao.get(CourseDbModel.Factory.create());
    }

    private static byte[] video() {
        return "lesson 8912 video bytes".getBytes(StandardCharsets.UTF_8);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
