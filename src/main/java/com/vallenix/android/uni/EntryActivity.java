/*
 * Handles incoming deep-link intents by checking in turn for a missing intent, an empty data URL
 * and an unsupported path or host; any failure opens WelcomeActivity and finishes. An accepted URL
 * is recorded as a push click when it carries push parameters, then passed to the router. If
 * routing starts, this activity stays until the result callback, which opens home unless it is
 * already in the activity list. Every outcome is logged through logOpenResult.
 */
package com.vallenix.android.uni;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.welcome.WelcomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;
import unnamed.ApiHosts;
import unnamed.ApiRequest;
import unnamed.CollectionUtils;
import unnamed.DeviceReporter;
import unnamed.PushTracker;
import unnamed.Router;
import unnamed.StringUtils5;
import unnamed.UserSession;

public class EntryActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppRuntime.getInstance().sendAction("page.entry.enter");
        if (getIntent() == null) {
            logOpenResult(false, "intent is null", null);
            startWelcome();
            finish();
            return;
        }

        String url = getIntent().getDataString();
        if (StringUtils5.isEmpty(url)) {
            logOpenResult(false, "url is empty", null);
            startWelcome();
            finish();
            return;
        }

        if (!isSupportedUrl(url)) {
            logOpenResult(false, "unsupported url", url);
            startWelcome();
            finish();
            return;
        }

        Uri uri = Uri.parse(url);
        // Push tracking needs both click_channel=push and a non-empty push_id; otherwise the URL
        // is routed without it.
        if (StringUtils5.isEqual(uri.getQueryParameter("click_channel"), "push")) {
            String pushId = uri.getQueryParameter("push_id");
            if (!StringUtils5.isEmpty(pushId)) {
                DeviceReporter.getInstance().uploadRecord(UserSession.getInstance().getUserId(), pushId);
                PushTracker.trackPushClick(pushId, url);
            }
        }

        // route returns whether a destination was found; on success, onRouteResult later opens
        // home if needed and finishes this activity.
        boolean hasRoute = getHelper()
                .route(this, new ApiRequest.Builder().setUrl(url).build(), this::onRouteResult);
        if (!hasRoute) {
            startWelcome();
            finish();
        }
        // Logged last in both branches: a failed route gets the message "route failed", and a
        // successful one gets no message.
        logOpenResult(hasRoute, hasRoute ? "" : "route failed", url);
    }

    private void onRouteResult(ActivityResult result) {
        this.openHomeIfAbsent();
    }

    /**
     * Accepts any non-empty path other than "/browser" (left to BrowserUrlMatcher) and without
     * the substrings "/account" or "/login". Matching is by
     * substring, so "/course/account_info" is rejected too.
     */
    public static class NonLoginPathMatcher implements UrlMatcher {
        @Override
        public boolean matches(Uri uri) {
            String path = uri.getPath();
            if (CollectionUtils.isEmpty(path)) {
                return false;
            }
            // the browser path is checked against its domain list
            if (path.equals("/browser")) {
                return false;
            }
            // block account
            if (path.contains("/account")) {
                return false;
            }
            // block login
            if (path.contains("/login")) {
                return false;
            }
            return true;
        }
    }

    /**
     * Accepts only "/browser" links whose url parameter has a host equal to the API domain or one
     * of three fixed domains, or a subdomain of one of them. The leading dot in each suffix means
     * "a.vendor.example" matches but "xvendor.example" does not.
     */
    public static class BrowserUrlMatcher implements UrlMatcher {
        @Override
        public boolean matches(Uri uri) {
            String path = uri.getPath();
            if (CollectionUtils.isEmpty(path)) {
                return false;
            }
            if (!path.equals("/browser")) {
                return false;
            }
            String url = uri.getQueryParameter("url");
            if (CollectionUtils.isEmpty(url)) {
                return false;
            }
            String host = Uri.parse(url).getHost();
            if (host == null) {
                return false;
            }
            String domain = ApiHosts.domain.split(":")[0]; // a url host carries no port
            return host.equals(domain) || host.endsWith("." + domain) ||
                    host.equals("vendor.example") || host.endsWith(".vendor.example") ||
                    host.equals("vendor-partner.example") || host.endsWith(".vendor-partner.example") ||
                    host.equals("vendor-static.example") || host.endsWith(".vendor-static.example");
        }
    }

    /**
     * The two matchers never both accept one URL, since one rejects "/browser" and the other
     * requires it, so a single match is enough.
     */
    public final boolean isSupportedUrl(String url) {
        Uri uri = Uri.parse(url);
        List<UrlMatcher> matchers = new ArrayList<>();
        matchers.add(new NonLoginPathMatcher());
        matchers.add(new BrowserUrlMatcher());

        boolean isSupported = false;
        for (UrlMatcher matcher : matchers) {
            if (matcher.matches(uri)) {
                isSupported = true;
                break;
            }
        }
        return isSupported;
    }

    public final void logOpenResult(boolean success, String msg, String url) {
        Map<String, String> data = new HashMap<>();
        if (!StringUtils5.isEmpty(msg)) {
            data.put("entry_msg", msg);
        }
        if (!StringUtils5.isEmpty(url)) {
            data.put("entry_url", url);
        }
        String key = "entry";
        // Yields the event name "open successfully" or "open failed"; an empty msg or url is left
        // out of the data map rather than sent empty.
        String eventName = String.format("open %s", success ? "successfully" : "failed");
        Analytics.getInstance().log(key, data, eventName);
    }

    public final void startWelcome() {
        startActivity(new Intent(this, WelcomeActivity.class));
    }

    public final void openHomeIfAbsent() {
        // A null activity list counts as having no home activity, so home is opened.
        List<Activity> actList = com.blankj.utilcode.util.ActivityUtils.getActivityList();
        boolean hasHomeAct = false;
        if (actList != null) {
            Class homeClass = FbAppConfig.getInstance().getMainActivityClass();
            for (Activity act : actList) {
                // This is an exact class comparison, so a subclass of the main activity class does
                // not count as home.
                if (act.getClass() == homeClass) {
                    hasHomeAct = true;
                    break;
                }
            }
        }
        if (!hasHomeAct) {
            Router.getInstance().open(this, "/home");
        }
        // Finishes whether or not home was opened, which ends the route flow.
        finish();
    }

    public interface UrlMatcher {
        boolean matches(Uri uri);
    }
}
