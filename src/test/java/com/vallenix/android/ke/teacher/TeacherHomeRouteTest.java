package com.vallenix.android.ke.teacher;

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
 * The ke table's teacher home, opened by its route: the teacher from the server fills the head
 * (name, tag) and the four tabs come up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TeacherHomeRouteTest {

    @After
    public void restoreNetwork() {
        NetworkManager.getInstance().setClient(null);
        NetworkManager.getInstance().setRetrofit(null);
        ServiceProvider.instances.clear();
    }

    @Test
    public void teacherFromServerFillsHeadAndTabs() throws Exception {
        NetworkManager.getInstance().setClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            String path = chain.request().url().encodedPath();
            String body = path.endsWith("/v3/teachers/12")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":12,\"userId\":7,\"name\":\"王老师\","
                    + "\"brief\":\"十年教龄\",\"tags\":[{\"id\":1,\"title\":\"申论\"}]}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build());
        NetworkManager.getInstance().setRetrofit(null);
        ServiceProvider.instances.clear();

        Activity shown = MainAppSupport.start("/ke/teacher/home/12", "");
        assertTrue(String.valueOf(shown), shown instanceof TeacherHomeActivity);
        String tree = "";
        for (int i = 0; i < 50 && !tree.contains("简介"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            tree = MainAppSupport.describe(shown);
        }
        assertTrue(tree, tree.contains("王老师") && tree.contains("申论") && tree.contains("简介"));
    }
}
