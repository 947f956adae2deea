/*
 * Renders the chosen lecture's description as HTML in a WebView for a detail tab.
 * createContentView builds a scroll view holding a ConstraintLayout, whose WebView is full width
 * up to a maximum and centred. onActivityCreated then subscribes renderDetail to the host
 * activity's detail LiveData, so webView already exists when the first value arrives. Each detail
 * update wraps the description in a fixed HTML page, rewrites fixed pixel sizes and loads the
 * result. Link clicks inside the page pass through handleUrl, which sends some schemes out of the
 * WebView.
 */
package com.vallenix.android.ke.sale.detail.tab.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.webview.FbWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.FbWebViewClient;
import unnamed.LectureDetailHost;
import unnamed.Router;
import unnamed.ApiRequest;

public class LectureDetailFragment extends FbFragment {

    public FbWebView webView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If the activity does not implement LectureDetailHost, nothing is observed and the
        // WebView stays blank.
        if (getActivity() instanceof LectureDetailHost) {
            ((LectureDetailHost) getActivity()).get().getDetailLiveData().observe(getViewLifecycleOwner(), this::renderDetail);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = container.getContext();

        NestedScrollView nestedScrollView = new NestedScrollView(context);
        ConstraintLayout constraintLayout = new ConstraintLayout(context);
        nestedScrollView.addView(constraintLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        // Built with the application context, as is its client below.
        webView = new FbWebView(context.getApplicationContext());
        constraintLayout.addView(webView);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) webView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // constrainedWidth makes the max-width cap apply even though the width is MATCH_PARENT.
        params.constrainedWidth = true;
        params.matchConstraintMaxWidth = context.getResources().getDimensionPixelOffset(R.dimen.webview_width_max);
        // 0 is the parent id, so both sides are pinned to the parent, which centres the WebView
        // once its width is capped.
        params.leftToLeft = 0;
        params.rightToRight = 0;
        webView.setLayoutParams(params);
        webView.setWebViewClient(createWebViewClient(context.getApplicationContext()));
        webView.observeLifecycle(getViewLifecycleOwner());
        return nestedScrollView;
    }

    @NonNull
    public final FbWebViewClient createWebViewClient(Context context) {
        FbWebViewClient fbWebViewClient = new FbWebViewClient(context);
        fbWebViewClient.setUrlInterceptor(this::handleUrl);
        return fbWebViewClient;
    }

    // Opens WeChat links externally and web links in the in-app browser; other URLs are left to the WebView
    private Boolean handleUrl(String url) {
        if (url.startsWith("weixin://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (IntentUtils.isIntentAvailable(intent)) {
                getFbActivity().startActivity(intent);
            } else {
                ToastUtils.showShort("无法打开微信，请检查微信是否安装");
            }
            return true;
        } else if (url.startsWith("http")) {
            Router.getInstance().route(getActivity(), new ApiRequest.Builder()
                    .setUrl("/browser")
                    .addParam("url", url)
                    .build());
            return true;
        }
        return false;
    }

    public final void renderDetail(LectureSPUDetail spuDetail) {
        // A null detail or a missing chosen lecture renders an empty body instead of failing.
        String content = "";
        if (spuDetail != null && spuDetail.getChosenLecture() != null) {
            content = spuDetail.getChosenLecture().getDesc();
        }
        String html = String.format("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html;" +
                "charset=utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                "<style type=\"text/css\">p{margin-block-start: 0px;margin-block-end: 0px;}body{margin:0px;}" +
                "</style></head><body>%s</body><html>", content);

        // Fixed pixel sizes in the description are dropped so content fits the screen. For
        // example, width="640px" becomes width="100%", and height="480px" is removed entirely.
        html = html.replaceAll("width=\"[0-9]+px\"", "width=\"100%\"");
        html = html.replaceAll("height=\"[0-9]+px\"", "");

        // Loaded with a base URL so that relative links resolve against it. The same load is then
        // reported to the analytics helper.
        webView.loadDataWithBaseURL("http://native.studyapp.example", html, "text/html", "utf-8", null);
        SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, "http://native.studyapp.example", html, "text/html", "utf-8", null);
    }
}
