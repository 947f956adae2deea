/*
 * Hosts a full-screen web page at the route /browser/second/floor. onCreate builds an FbWebView,
 * wraps it in a Browser together with a FullscreenHelper, and loads the routed url. The activity
 * then forwards back presses and activity results to that Browser. isFloatBar both switches the
 * window to a translucent, edge-to-edge style and is passed on to Browser.load. Closing, whether
 * through the back view or the system, uses a slide-up exit animation.
 */
package com.vallenix.android.home.ti.secondfloor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.browser.Browser;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ti.R;
import com.vallenix.android.webview.FbWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.FullscreenHelper;
import unnamed.OrientationUtils;
import unnamed.WindowStyleUtils;

@Route("/browser/second/floor")
public class SecondFloorWebActivity extends BaseActivity {
    @RequestParam
    private String url;
    @RequestParam
    private boolean isFloatBar = true;

    public Browser browser;

    @Override
    public int getLayoutId() {
        return R.layout.second_floor_browser_activity;
    }

    @Override
    public void finish() {
        super.finish();
        // This must follow super.finish() so that the hold and slide-up pair replaces the default
        // close transition.
        overridePendingTransition(R.anim.hold, R.anim.second_floor_out_slide_up);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        browser.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The Browser gets the first chance to consume back, and the activity closes only when it
        // returns false.
        if (browser != null && browser.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFloatBar) {
            WindowStyleUtils.setTranslucent(getWindow());
            WindowStyleUtils.setLayoutFullScreen(getWindow());
            // Colour 0 is fully transparent, which lets the page draw under the status bar.
            WindowStyleUtils.setStatusBarColor(getWindow(), 0);
        }
        findViewById(R.id.back).setOnClickListener(this::onBackClick);

        ViewGroup webContainer = findViewById(R.id.web_view_container);
        FbWebView webView = new FbWebView(getApplicationContext());
        browser = new Browser(this, webView, this, new FullscreenHelper(this,
                findViewById(R.id.content), findViewById(R.id.full_screen_view)));
        browser.load(url, isFloatBar);
        OrientationUtils.attachView(webContainer, webView);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
