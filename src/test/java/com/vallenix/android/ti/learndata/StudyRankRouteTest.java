package com.vallenix.android.ti.learndata;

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
 * The ti table's study rank, opened by its route: the user's own rank from the server fills the
 * head (name and place) for the course and day the route names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StudyRankRouteTest {

    @After
    public void restoreNetwork() {
        NetworkManager.getInstance().setClient(null);
        NetworkManager.getInstance().setRetrofit(null);
        ServiceProvider.instances.clear();
    }

    @Test
    public void ownRankFillsHead() throws Exception {
        NetworkManager.getInstance().setClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            okhttp3.HttpUrl url = chain.request().url();
            String body = url.encodedPath().endsWith("user_study/user_rank")
                    && "xingce".equals(url.queryParameter("tiku_prefix"))
                    && "1700000000000".equals(url.queryParameter("day_time"))
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"rank\":\"第3名\",\"studyTime\":3600000,"
                    + "\"user\":{\"nickName\":\"小李\"}}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":[]}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build());
        NetworkManager.getInstance().setRetrofit(null);
        ServiceProvider.instances.clear();

        Activity shown = MainAppSupport.start("/ti/learnData/rank?tiCourse=xingce&dayTime=1700000000000", "");
        assertTrue(String.valueOf(shown), shown instanceof UserStudyDataRankActivity);
        String tree = "";
        for (int i = 0; i < 50 && !tree.contains("小李"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            tree = MainAppSupport.describe(shown);
        }
        assertTrue(tree, tree.contains("小李") && tree.contains("第3名"));
    }
}
