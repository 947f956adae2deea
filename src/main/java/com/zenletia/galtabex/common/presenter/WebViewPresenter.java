package com.zenletia.galtabex.common.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenletia.common.util.Logger;
import com.zenletia.galtabex.account.ui.KCLoginActivity;
import com.zenletia.galtabex.common.model.EventBus;
import com.zenletia.galtabex.common.model.bean.ShareData;
import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.ui.WebViewView;
import com.zenletia.galtabex.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Presenter of the web page screen: the page's address, calls into and from the page's script,
 * sharing, saving a picture of the page, and reloading the page after a login.
 */
public class WebViewPresenter extends BasePresenter {

    private static final String TAG = "WebViewPresenter";

    private final WebViewView view;
    private String url;

    /** Loads the page again once a login succeeded, so it shows the signed-in state. */
    private final EventBus.EventSubscriber accountListener = new EventBus.EventSubscriber(WebViewPresenter.class) {
        @Override
        public void onEventReceived(Object... args) {
            if (args.length > 0 && args[0] instanceof Integer && (Integer) args[0] == KCLoginActivity.STATUS_SUCCESS) {
                view.loadUrl(url);
            }
        }
    };

    public WebViewPresenter(WebViewView view) {
        super(view);
        this.view = view;
    }

    public void setUrl(String url) {
        this.url = url;
        view.loadUrl(url);
    }

    public EventBus.EventSubscriber getAccountListener() {
        return accountListener;
    }

    /** Calls the page's script function with the argument (none when null). */
    public void callJs(String function, String argument) {
        view.loadUrl("javascript:" + function + "(" + (argument == null ? "" : argument) + ")");
    }

    public void share(ShareData.JSShareBean shareBean) {
        view.launchShare(shareBean);
    }

    /** A message from the page's script (JSON): a share action opens the share dialog with its data. */
    public void onJsData(String data) {
        final ShareData message;
        try {
            message = new Gson().fromJson(data, ShareData.class);
        } catch (JsonSyntaxException e) {
            Logger.debug(TAG, "js data " + data + " " + e.getMessage());
            return;
        }
        if (message != null && "share".equals(message.action) && message.extra != null) {
            final Activity activity = view.getActivity();
            activity.runOnUiThread(() -> view.launchShare(message.extra));
        }
    }

    /** Saves the picture at imageUrl into the app's pictures folder, off the main thread. */
    public void saveImage(final String imageUrl) {
        final Activity activity = view.getActivity();
        new Thread(() -> {
            boolean saved = false;
            try (InputStream in = new URL(imageUrl).openStream()) {
                File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                String name = Uri.parse(imageUrl).getLastPathSegment();
                File file = new File(dir, TextUtils.isEmpty(name) ? System.currentTimeMillis() + ".jpg" : name);
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                saved = true;
            } catch (Exception e) {
                Logger.debug(TAG, "save image " + imageUrl + " " + e.getMessage());
            }
            final boolean ok = saved;
            activity.runOnUiThread(() -> ToastUtils.show(activity, ok ? "图片已保存" : "保存失败"));
        }).start();
    }

    /** Results of screens the page opened (none of them answers to this screen). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The address the payment page returns to after an H5 payment; called off the main thread. */
    public void onH5PayResult(String returnUrl) {
        view.loadUrl(returnUrl);
    }
}
