/*
 * Shows a member-benefits web page inside the app, with options from the route for the title bar,
 * status bar and start URL. onCreate sets up the title bar and WebView, then fetches the member
 * state and trial-member data together. When both arrive it stores the state, hides or shows the
 * renewal container and renders the buy button. The renewal container is also re-evaluated each
 * time a page finishes loading. A member-status broadcast makes the loaded page refresh its own
 * data through a JavaScript call. JavaScript alert, confirm and prompt calls are shown as native
 * dialogs that only their buttons can close.
 */
package com.vallenix.android.module.vip.rights;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.browser.Browser;
import com.vallenix.android.business.vip.data.TrailMember;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.PayHelper;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.databinding.VipRightsBenefitBinding;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.webview.FbWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.BroadcastRegistry;
import unnamed.CustomViewChromeClient;
import unnamed.ExternalNavigator;
import unnamed.FbWebViewClient;
import unnamed.FullscreenHelper;
import unnamed.MemberRepository;
import io.reactivex.Observable;
import unnamed.WebViewHelper;
import unnamed.WindowStyleUtils;
import unnamed.ViewUtils5;

/**
 * vip 介绍页
 */
@Route("/rights/benefit")
public class RightsBenefitActivity extends BaseActivity {

    /**
     * The member type is passed to both repository fetches and is also built into the buy button's
     * source key, so memberType 3 gives "member_right_3".
     */
    @RequestParam
    public int memberType;
    @RequestParam
    public String title;
    @RequestParam
    public boolean hasTitleBar = true;
    @RequestParam
    public boolean isFloatBar = false;
    @RequestParam
    public boolean isLightMode = false;
    @RequestParam
    public String url;

    /**
     * Set as a side effect of collectMemberData when both fetches succeed. It stays null if a
     * fetch fails, and updateRenewalVisibility then keeps the renewal container visible.
     */
    public UserMemberState memberState;

    @ViewBinding
    private VipRightsBenefitBinding binding;
    public FbWebView webView;
    public FullscreenHelper fullScreenHelper;

    /**
     * Used as the WebView's URL interceptor. Any URL starting with "http", which includes https,
     * returns false and is left to the WebView. Any other scheme is handed to the system as an
     * ACTION_VIEW intent and returns true. If starting that activity throws, for example because
     * no app handles the scheme, the exception is swallowed and false is returned.
     */
    private Boolean tryOpenExternal(String url) {
        if(url.startsWith("http")) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public void applyStatusBarStyle() {
        super.applyStatusBarStyle();
        // A floating bar lays the content out under a transparent status bar, so the page can draw
        // behind it. Light mode switches the status bar to its light style and can be combined
        // with either layout.
        if (isFloatBar) {
            WindowStyleUtils.layoutFullScreen(getWindow());
            WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        }
        if (isLightMode) {
            WindowStyleUtils.lightStatusBar(getWindow());
        }
    }

    public final void initTitleBar() {
        if (!TextUtils.isEmpty(title)) {
            binding.titleBar.setTitle(title);
        }
        binding.titleBar.setRightText(getString(R.string.close));
        // Back on the title bar is routed to the activity's onBackPressed, so it walks the WebView
        // history first. The right-hand close text always finishes the activity.
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public boolean shouldInterceptBack() {
                onBackPressed();
                return true;
            }

            @Override
            public void onRightClick() {
                finish();
            }
        });
        // The bar is still configured when hidden, so only its visibility depends on hasTitleBar.
        if (!hasTitleBar) {
            binding.titleBar.setVisibility(View.GONE);
        }
    }

    /**
     * memberState is filled by collectMemberData; until then it is null and the container is shown.
     */
    private void updateRenewalVisibility() {
        binding.renewalContainer.setVisibility(memberState != null && memberState.isMember()
                ? View.GONE : View.VISIBLE);
    }

    public final void initWebView() {
        // The WebView is created with the activity context, so its JS dialogs can be shown, and is
        // added to the container only after it is fully configured (last line).
        webView = new FbWebView(this);
        webView.observeLifecycle(getSelf());
        // Compatibility mode lets an HTTPS page load some insecure HTTP content instead of
        // blocking all of it.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        this.fullScreenHelper = new FullscreenHelper(this, findViewById(R.id.content),
                (ViewGroup) findViewById(R.id.full_screen_view));
        CustomViewChromeClient chromeClient = new JsDialogChromeClient();
        chromeClient.setCustomViewListener(fullScreenHelper);
        webView.setWebChromeClient(chromeClient);
        FbWebViewClient webViewClient = new FbWebViewClient(getApplicationContext());
        webView.setWebViewClient(webViewClient);
        // Non-web schemes clicked inside the page are routed to tryOpenExternal before the WebView
        // tries to load them.
        webViewClient.setUrlInterceptor(this::tryOpenExternal);
        webViewClient.setPageListener(new FbWebViewClient.PageListener() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                presenter.dismiss(BaseActivity.LoadingDataDialog.class);
                // Renewal visibility is decided when a page finishes and again in onData.
                updateRenewalVisibility();
            }

            @Override
            public void onPageStarted(WebView webView, String url) {
                // Every page start shows the loading dialog and every page finish dismisses it, so
                // redirects and in-page navigations each show and hide it.
                presenter.show(BaseActivity.LoadingDataDialog.class);
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                // Downloads are not handled in the WebView. The download URL, the first argument,
                // is passed to the external navigator.
                ExternalNavigator.openUrl(getApplicationContext(), s);
            }
        });
        // With an empty url nothing is loaded and the WebView stays blank. Otherwise the URL is
        // first passed through Browser.formatUrl.
        if (!TextUtils.isEmpty(url)) {
            WebViewHelper.init();
            String loadingUrl = Browser.formatUrl(url);
            webView.loadUrl(loadingUrl);
            SensorsDataAutoTrackHelper.loadUrl2(webView, loadingUrl);
        }
        ViewUtils5.addChild(binding.webViewContainer, webView);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while the WebView has history and finishes the activity
        // only when there is none.
        if (!webView.canGoBack()) {
            finish();
        } else {
            webView.goBack();
        }
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Registers this activity for the member-status sync action so onBroadcast receives it.
        return super.getBroadcastRegistry().register("sync.member.status", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        if (intent.getAction().equals("sync.member.status")) {
            // Calls a function defined by the loaded page so it can reload its own data. This only
            // has an effect if the current page defines that function.
            webView.loadUrl("javascript:window.onInterviewCorrectPageData()");
            SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:window.onInterviewCorrectPageData()");
        }
    }

    private Map<String, Object> collectMemberData(UserMemberState userMemberState, TrailMember trailMember) throws Exception {
        // The map is keyed by each class's fully qualified name, and onData reads the two values
        // back with the same keys and casts them.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(UserMemberState.class.getName(), userMemberState);
        map.put(TrailMember.class.getName(), trailMember);
        // Storing the state here, inside the zip function, means it is already set before onData
        // runs updateRenewalVisibility.
        this.memberState = userMemberState;
        return map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        initWebView();
        binding.buyButton.startFlashAnimation();

        // This dialog is closed through dismissCurrent in both onData and handleError, so it does
        // not outlive the fetch on either path.
        getDialogManager().show2(this, "");
        // zip emits only after both fetches have emitted and pairs their first results. If either
        // fetch fails, onData is skipped, memberState keeps its previous value and the buy button
        // is not rendered.
        Observable
                .zip(MemberRepository.getInstance().fetchMemberState(memberType),
                        MemberRepository.getInstance().fetchTrailMember(memberType),
                        (userMemberState, trailMember) -> collectMemberData(userMemberState, trailMember))
                .subscribe(new ApiObserverNew<Map<String, Object>>(this) {
                    @Override
                    public void handleError(Throwable e) {
                        // The base error handling runs first, then the progress dialog shown at
                        // the start of the fetch is dismissed.
                        super.handleError(e);
                        getDialogManager().dismissCurrent();
                    }

                    @Override
                    public void onData(Map<String, Object> objectMap) {
                        getDialogManager().dismissCurrent();
                        updateRenewalVisibility();
                        // The buy button is rendered from the fetched state and trial data, with
                        // the source key built from memberType. The callback logs the type it
                        // receives as member_type and returns null.
                        new PayHelper(RightsBenefitActivity.this).renderBuyButton(
                                binding.buyButton.getBuyButton(),
                                ((UserMemberState) objectMap.get(UserMemberState.class.getName())),
                                ((TrailMember) objectMap.get(TrailMember.class.getName())),
                                "member_right_" + memberType,
                                type -> {
                                    AnalyticsTracker.trackById(10012918L, "member_type", type);
                                    return null;
                                });
                    }
                });
    }

    /**
     * Replaces the WebView's default JavaScript dialogs with AlertDialogs built on the WebView's
     * context, which is the activity because the WebView was created with it. Each overridden
     * dialog returns true, so the WebView leaves the dialog to this client.
     */
    public static class JsDialogChromeClient extends CustomViewChromeClient {

        @Override
        public boolean onJsAlert(final WebView webView, final String url, final String message,
                final JsResult result) {
            Context context = webView.getContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("对话框").setMessage(message).setPositiveButton("确定", null);
            // The key listener consumes every key, including back, and the dialog is not
            // cancelable, so only its button closes it.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            builder.setCancelable(false);
            builder.create().show();
            // The result is confirmed right after the dialog is shown, not when the button is
            // pressed, so page script continues while the alert is still on screen.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(final WebView webView, final String url, final String message,
                final JsResult result) {
            Context context = webView.getContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("对话框").setMessage(message).setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {

                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNeutralButton("取消", new DialogInterface.OnClickListener() {

                @SensorsDataInstrumented
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });

            // Reports cancel to the page if the dialog is cancelled without a button, so the
            // pending result is always answered.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });

            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            builder.create().show();
            return true;
        }

        @Override
        public boolean onJsPrompt(final WebView webView, final String url, final String message,
                final String defaultValue, final JsPromptResult result) {
            Context context = webView.getContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("对话框").setMessage(message);

            // Single-line input pre-filled with the page's default value. Its text at the moment
            // confirm is pressed becomes the prompt's return value.
            final EditText input = new EditText(webView.getContext());
            input.setSingleLine();
            input.setText(defaultValue);
            builder.setView(input)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm(input.getText().toString());
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNeutralButton("取消", new DialogInterface.OnClickListener() {

                        @SensorsDataInstrumented
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });

            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });

            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            builder.create().show();
            return true;
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            // Delegates to the parent client, so before-unload dialogs keep the inherited
            // behaviour.
            return super.onJsBeforeUnload(view, url, message, result);
        }
    }
}
