// Stands in for com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper (SensorsAnalyticsSDK, not served):
// the track calls record nothing; the WebView calls (load*2) follow the page's own load call at every call site, so they
// load nothing again (a second load ran each javascript: callback twice and loaded each page twice).
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import java.util.Map;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
    }

    public static void trackTabLayoutSelected(Object object, Object tab) {
    }

    public static void trackDialog(DialogInterface dialogInterface, int whichButton) {
    }

    public static void trackMenuItem(MenuItem menuItem) {
    }

    public static void trackMenuItem(Object object, MenuItem menuItem) {
    }

    public static void trackRadioGroup(RadioGroup view, int checkedId) {
    }

    public static void loadUrl2(View webView, String url) {
    }

    public static void loadUrl2(View webView, String url, Map<String, String> additionalHttpHeaders) {
    }

    public static void loadData2(View webView, String data, String mimeType, String encoding) {
    }

    public static void loadDataWithBaseURL2(View webView, String baseUrl, String data, String mimeType, String encoding,
            String historyUrl) {
    }
}
