/*
 * Shows a lecture's description HTML in a WebView. onCreate passes the lectureDescHtml request
 * parameter to loadHtml, which wraps it in a page with a device-width viewport and styles that
 * stretch images to full width.
 */
package com.vallenix.android.module.yingyu.ke.syslecture;

import android.os.Bundle;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.module.yingyu.ke.databinding.CetKeSystemLectureInfoActivityBinding;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Route({"/system/lecture/info"})
public class SystemLectureInfoActivity extends CetActivity {

    @RequestParam
    private String lectureDescHtml;

    @ViewBinding
    public CetKeSystemLectureInfoActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadHtml(lectureDescHtml);
    }

    public final void loadHtml(String html) {
        // Each %% becomes a literal % in the style. The description goes in as the %s argument, so
        // any % inside it is not read as a format code, and a null description prints as null.
        // Afterwards width="640px" becomes width="100%" and height="360px" is removed, so images
        // scale to the view width.
        html = String.format("<html><head>" +
                "<meta http-equiv=\"Content-Type\" content=\"text/html;charset=utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                "<style type=\"text/css\">p{margin-block-start: 0px;margin-block-end: 0px;}" +
                "body{margin:0px;width:100%%;}p img{width:100%%;}</style>" +
                "</head><body>%s</body><html>", html)
                .replaceAll("width=\"[0-9]+px\"", "width=\"100%\"")
                .replaceAll("height=\"[0-9]+px\"", "");
        // With a null base URL, relative links in the description have no base to resolve against.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        SensorsDataAutoTrackHelper.loadData2(binding.webView, html, "text/html; charset=UTF-8", null);
    }
}
