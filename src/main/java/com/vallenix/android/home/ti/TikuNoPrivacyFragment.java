/*
 * Shows the question-bank web page in a full-screen web view and makes the system back button move
 * back through the web view's history. The back handler is added to the hosting activity once the
 * view is created and is added again every time it runs.
 */
package com.vallenix.android.home.ti;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.webview.FbWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.ApiHosts;

public class TikuNoPrivacyFragment extends BaseFragment {
    /**
     * Fixed when the class is loaded, choosing the test or production domain by whether the app is
     * set to the dev server.
     */
    public static final String tikuUrl = String.format("https://spa.%s/tiku-mobile",
            FbAppConfig.getInstance().isDevServer() ? ApiHosts.testDomain : ApiHosts.prodDomain);
    public FbWebView webView;

    /**
     * Returns true to consume the back press when the web view has history to go back to; false
     * leaves the press to other handling.
     */
    private boolean handleBackPress() {
        // Posting delays adding the handler again until after the current back press has been
        // handled.
        webView.post(this::registerBackHandler);
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The root container makes the web view keep clear of the system bars.
        FrameLayout root = new FrameLayout(getContext());
        root.setFitsSystemWindows(true);
        webView = new FbWebView(getContext());
        root.addView(webView);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView.loadUrl(tikuUrl);
        // Reports the same URL load to the SensorsData analytics SDK.
        SensorsDataAutoTrackHelper.loadUrl2(webView, tikuUrl);
        registerBackHandler();
    }

    public final void registerBackHandler() {
        // Skips registration when the fragment has no hosting activity.
        if (getFbActivity() != null) {
            getFbActivity().addBackPressHandler(this::handleBackPress);
        }
    }
}
