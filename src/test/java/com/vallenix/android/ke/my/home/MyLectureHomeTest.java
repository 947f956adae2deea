package com.vallenix.android.ke.my.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.NetworkManager;
import unnamed.ServiceProvider;

/**
 * The my-lecture home: the user's one course (as the server gives it) becomes the tab shown, not
 * the load-failed hint. Opened by class name: its routes (/lecture/mine, /{kePrefix}/lecture/mine)
 * are taken by the galtabex table's KcLectureHomeActivity, registered at a lower priority value.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyLectureHomeTest {

    @After
    public void restoreNetwork() {
        NetworkManager.getInstance().setClient(null);
        NetworkManager.getInstance().setRetrofit(null);
        ServiceProvider.instances.clear();
    }

    @Test
    public void userCourseShowsAsTab() throws Exception {
        // The course list holds one course; every other call (entrance, lectures) answers empty.
        NetworkManager.getInstance().setClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            String body = path.endsWith("/v3/courses")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":[{\"id\":1,\"name\":\"公务员\",\"shortName\":\"公考课\","
                    + "\"prefix\":\"gwy\",\"status\":\"show\",\"statusInt\":1}]}"
                    : path.endsWith("/lectures/visible") ? "{\"code\":1,\"msg\":\"\",\"data\":[]}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build());
        NetworkManager.getInstance().setRetrofit(null);
        ServiceProvider.instances.clear();

        Activity shown = MainAppSupport.start(MyLectureHomeActivity.class.getName(), "");
        String tree = "";
        for (int i = 0; i < 50 && !tree.contains("公考课"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            tree = MainAppSupport.describe(shown);
        }
        assertTrue(tree, tree.contains("公考课"));
        assertFalse(tree, tree.contains("加载失败"));
    }
}
