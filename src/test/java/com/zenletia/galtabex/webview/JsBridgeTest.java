/*
 * Checks the JavaScript bridge's dispatch using two stubs that do no real work. The controller
 * stub records, in order, each URL it loads and each handler it runs, and the screen stub returns
 * empty values. Each page call is a URL-encoded JSON object with an action, a response function
 * name and an optional extra; the recorded list shows both the page's answer and the handler that
 * ran.
 */
package com.zenletia.galtabex.webview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.common.model.bean.ShareData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * A page's call through the bridge reaches its handler: goBack of type 1 goes back the first way
 * and answers the page's response function with 0; an action the bridge doesn't know answers 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class JsBridgeTest {

    /**
     * Shared by the controller stub; the page's answer reaches it as a javascript: URL through
     * loadUrl, so answers and handler calls appear in one ordered list.
     */
    private final List<String> calls = new ArrayList<>();

    private final WebViewController controller = new WebViewController() {
        @Override public void loadUrl(String url) { calls.add(url); }
        @Override public void alipay(String failUrl) { calls.add("alipay"); }
        @Override public void goBackTypeOne() { calls.add("goBack1"); }
        @Override public void goBackTypeTwo() { calls.add("goBack2"); }
        @Override public void setCloseCallback(String callback) { calls.add("close " + callback); }
    };

    /**
     * No screen method is recorded, so calls that reach this stub leave no trace in calls.
     */
    private final WebViewInterface screen = new WebViewInterface() {
        @Override public Activity getActivity() { return null; }
        @Override public void setLoginUrls(String successUrl, String failUrl) { }
        @Override public MutableLiveData<Integer> share(ShareData.JSShareBean shareData) { return new MutableLiveData<>(); }
        @Override public void setShareData(ShareData.JSShareBean shareData) { }
        @Override public boolean shareToPlatform(ShareData.JSShareBean shareData) { return false; }
        @Override public void showShare(boolean show) { }
    };

    @Test
    public void callReachesItsHandlerAndAnswersThePage() throws Exception {
        JsBridge bridge = new JsBridge(controller, screen);
        // The call string is URL-encoded as a page would pass it; the extra's type "1" selects the
        // first way back.
        bridge.onJsCall(URLEncoder.encode("{\"action\":\"goBack\",\"response\":\"onAnswer\",\"extra\":{\"type\":\"1\"}}", "UTF-8"));
        // The order shows that the page is answered before the back handler runs.
        assertEquals(List.of("javascript:onAnswer(\"0\",\"goBack\")", "goBack1"), calls);

        calls.clear();
        bridge.onJsCall(URLEncoder.encode("{\"action\":\"nothingKnown\",\"response\":\"onAnswer\"}", "UTF-8"));
        // An unknown action answers 1 and runs no handler, so only the answer URL is recorded.
        assertEquals(List.of("javascript:onAnswer(\"1\",\"nothingKnown\")"), calls);
    }
}
