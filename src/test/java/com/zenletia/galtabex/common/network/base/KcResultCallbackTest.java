/*
 * Both Rx schedulers are replaced with trampoline, so a reply passed to
 * KCSuperRetrofit.subscribeWithCallback is handled entirely on the test thread. deliver()
 * therefore returns a list whose callbacks have already run. It records each callback as "ok:data"
 * or "error:code:msg". The test feeds three replies, and each one must produce exactly one
 * callback.
 */
package com.zenletia.galtabex.common.network.base;

import static org.junit.Assert.assertEquals;

import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.common.network.base.bean.BaseApi;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The kc app's reply handling: KCSuperRetrofit.subscribeWithCallback passes a reply through
 * getResultTransformer. Code 0 with data reaches onSuccess with the data; a non-zero code reaches
 * onError with the server's code and msg; code 0 without data is an error too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcResultCallbackTest {

    @Before
    public void runOnThisThread() {
        // Without these, the chain would hop threads and deliver() would return before any
        // callback ran.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Restores the default schedulers so later tests are not left running synchronously.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static List<String> deliver(BaseApi<String> reply) {
        final List<String> calls = new ArrayList<>();
        KCSuperRetrofit.getInstance().subscribeWithCallback(Observable.just(reply),
                new SuperRetrofit.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        calls.add("ok:" + data);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        calls.add("error:" + errorCode + ":" + errorMsg);
                    }
                });
        return calls;
    }

    @Test
    public void replyCodeAndDataDecideSuccessOrError() {
        // Code 0 with data "course list" reaches onSuccess with that data.
        assertEquals(List.of("ok:course list"),
                deliver(new BaseApi<>(0, "course list", "", 1L, "t1")));
        // Code 30017 goes to onError with the reply's code and msg, even though data is present.
        assertEquals(List.of("error:30017:logged in elsewhere"),
                deliver(new BaseApi<>(30017, "course list", "logged in elsewhere", 1L, "t2")));
        // Code 0 with null data still goes to onError, carrying code 0 and the msg "no data".
        assertEquals(List.of("error:0:no data"),
                deliver(new BaseApi<String>(0, null, "no data", 1L, "t3")));
    }
}
