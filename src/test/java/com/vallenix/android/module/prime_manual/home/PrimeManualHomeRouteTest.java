/*
 * Installs its own OkHttp client on the NetworkManager instead of a served function. The client's
 * interceptor answers /user-reviews with an empty data list and every other path with 404.
 * Clearing the Retrofit instance and the ServiceProvider cache makes services be rebuilt on that
 * client. The home route then finds no review. The test polls until the buy page is the newest
 * started activity and checks that the home page it started from is finishing.
 */
package com.vallenix.android.module.prime_manual.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.module.prime_manual.buy.PrimeManualBuyActivity;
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

/** The prime manual route table's home: a user with no manual review yet is taken to the buy page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrimeManualHomeRouteTest {

    @After
    public void restoreNetwork() {
        // Drops the test's client, Retrofit instance and cached services so later tests build them
        // anew.
        NetworkManager.getInstance().setClient(null);
        NetworkManager.getInstance().setRetrofit(null);
        ServiceProvider.instances.clear();
    }

    @Test
    public void noReviewYetOpensTheBuyPage() throws Exception {
        // The server knows no manual review of the user; any other call finds nothing.
        NetworkManager.getInstance().setClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            // The interceptor never calls chain.proceed, so no request leaves the process; each
            // reply is built here.
            boolean history = chain.request().url().encodedPath().endsWith("/user-reviews");
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(history ? 200 : 404).message(history ? "OK" : "Not Found")
                    .body(ResponseBody.create(MediaType.parse("application/json"), history ? "{\"code\":1,\"msg\":\"\",\"data\":[]}" : "")).build();
        }).build());
        // This is cleared after the client is set so that services the home page creates use the
        // client above.
        NetworkManager.getInstance().setRetrofit(null);
        ServiceProvider.instances.clear();

        Activity shown = MainAppSupport.start("/shenlun/prime_manual/home", "");
        // Polls up to 50 times at 100 ms (about 5 s), each time taking the newest started activity
        // via follow, until it is the buy page.
        for (int i = 0; i < 50 && !(shown instanceof PrimeManualBuyActivity); i++) {
            Thread.sleep(100);
            shown = MainAppSupport.follow("");
        }
        assertTrue(String.valueOf(shown), shown instanceof PrimeManualBuyActivity);
        // The first started activity is the home page; it must be finishing, which shows it handed
        // over rather than staying open.
        assertTrue(MainAppSupport.started.get(0) instanceof PrimeManualHomeActivity);
        assertTrue(MainAppSupport.started.get(0).isFinishing());
    }
}
