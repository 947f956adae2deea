/*
 * Exposes a "Share" JavaScript bridge to a WebView. A page calls share with a JSON string. It is
 * parsed into ShareInfoWithShareType and passed on the UI thread to a callback. The default
 * callback stores it in a Bundle and shows WebShareFragment through the current activity's dialog
 * tracker. WebShareFragment reads the same object back from its arguments to choose channels. It
 * also wraps the share callback so that shares carrying issue notes are reported with text and
 * image counts. ShareInfoWithShareType converts the page's share-type numbers into the app's
 * channel ids.
 */
package com.vallenix.android.module.share.webinterface;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.common.browser.Browser;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.share.ShareFragment;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.webview.JsMethodManager;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.AnalyticsEventBuilder;
import unnamed.JsonUtils;
import unnamed.ShareCallbackWrapper;
import unnamed.ShareChannel;
import unnamed.ShareReportApi;
import unnamed.StringUtils;

public class ShareWebInterface extends JsMethodManager.JsBridgeBase {
    public static final String NAME = "Share";

    /**
     * Always invoked on the UI thread, because share posts to it.
     */
    private final Consumer<ShareInfoWithShareType> shareCallback;

    public ShareWebInterface(final WebView webView) {
        // The Bundle key is the ShareInfo class name, the same key WebShareFragment reads. If
        // there is no current activity, the share is dropped silently.
        this(webView, (final ShareInfoWithShareType shareInfo) -> {
            final Bundle bundle = new Bundle();
            bundle.putSerializable(ShareInfo.class.getName(), shareInfo);
            final FbActivity fbActivity = Browser.getCurrentActivity();
            if (fbActivity == null) {
                return;
            }
            // runOnUiThread runs the action at once when already on the UI thread, which is the
            // case when called from share.
            fbActivity.runOnUiThread(() -> fbActivity.getDialogTracker().showDialog(WebShareFragment.class, bundle));
        });
    }

    /**
     * Lets a caller replace the default dialog with its own handling of the parsed share info.
     */
    public ShareWebInterface(WebView webView, Consumer<ShareInfoWithShareType> shareCallback) {
        super(webView);
        this.shareCallback = shareCallback;
    }

    /**
     * JavascriptInterface methods are called on a WebView background thread, so the JSON is parsed
     * there and only the callback is posted to the UI thread. An empty string does nothing.
     */
    @JavascriptInterface
    public void share(final String shareInfoString) {
        if (TextUtils.isEmpty(shareInfoString)) {
            return;
        }
        final ShareInfoWithShareType shareInfo = JsonUtils.fromJson(shareInfoString, ShareInfoWithShareType.class);
        ThreadUtils.runOnUiThread(() -> shareCallback.accept(shareInfo));
    }

    @Override
    public String getJsClassName() {
        return NAME;
    }

    public static class WebShareFragment extends ShareFragment {

        @Override
        public int[] getShareChannels() {
            final ShareInfoWithShareType shareInfo = (ShareInfoWithShareType) getArguments()
                    .getSerializable(ShareInfo.class.getName());
            if (shareInfo == null) {
                return super.getShareChannels();
            }
            // Order of preference: explicit types from the page, then the fixed list when circle
            // is enabled, then the superclass defaults. For example, page types [4, 5] become [5,
            // 4].
            if (CollectionUtils.isNotEmpty(shareInfo.getShareTypes())) {
                return shareInfo.getShareTypes();
            } else if (shareInfo.isEnableCircle()) {
                // Channel order: circle, timeline, WeChat, QQ, Weibo, using the ids from
                // ShareHelper.
                return new int[]{5, 0, 1, 2, 4};
            } else {
                return super.getShareChannels();
            }
        }

        @Override
        public ShareChannel.ShareInfoCallback createShareCallback(final int shareChannel) {
            final ShareChannel.ShareInfoCallback parent = super.createShareCallback(shareChannel);
            return new ShareCallbackWrapper(parent) {
                @Override
                public void onShareResult(final ShareInfo shareInfo, Object result) {
                    // Only shares that have non-blank issue notes and an Intent result reach
                    // reportShare, so the analytics event is also limited to those shares on this
                    // path.
                    if (StringUtils.isBlank(shareInfo.getIssueNotes())) {
                        return;
                    }

                    if (result instanceof Intent) {
                        final Intent data = (Intent) result;
                        // A missing text extra gives null, which is counted as 0 text characters;
                        // a missing image count defaults to 0.
                        final String input = data.getStringExtra("userInputText");
                        final int shareImageNum = data.getIntExtra("userAddImagesNum", 0);
                        reportShare(shareInfo, input, shareImageNum);
                    }
                }

                // The analytics event is sent only when statistics params exist; the report
                // request is sent only when issue notes are non-blank, and the two are
                // independent.
                public final void reportShare(final ShareInfo shareInfo, final String input, final int shareImageNum) {
                    if (shareInfo.getStatisticsParams() != null) {
                        AnalyticsEventBuilder.obtain().putString("ke_course", shareInfo.getStatisticsParams().getKeCourse())
                                .putNumber("primelecture_id", shareInfo.getStatisticsParams().getPrimeletureId())
                                .putString("primelecture_title", shareInfo.getStatisticsParams().getPrimeletureTitle())
                                .putString("repot_sharename", shareInfo.getStatisticsParams().getRepotSharename())
                                .putNumber("share_number", shareImageNum)
                                .submit("fb_primelecture_graduatereport_share");
                    }

                    if (StringUtils.isBlank(shareInfo.getIssueNotes())) {
                        return;
                    }
                    final Map<String, String> extra = new HashMap<>();
                    extra.put("sharePicCount", String.valueOf(shareImageNum));

                    if (TextUtils.isEmpty(input)) {
                        extra.put("shareTextCount", String.valueOf(0));
                    } else if (TextUtils.isEmpty(shareInfo.getText())) {
                        extra.put("shareTextCount", String.valueOf(input.length()));
                    } else {
                        // Counts the characters the user added beyond the preset text. For
                        // example, 30 input characters minus 20 preset gives 10; the value is
                        // negative if the user shortened the text.
                        final int textCount =  input.length() - shareInfo.getText().length();
                        extra.put("shareTextCount", String.valueOf(textCount));
                    }
                    extra.put("userLectureId", String.valueOf(shareInfo.getUserLectureId()));
                    // The toast is shown only when response data arrives; errors go to
                    // BaseRspObserver's default handling.
                    ShareReportApi.getInstance().report(extra)
                            .subscribe(new BaseRspObserver<Boolean>() {
                                @Override
                                public void onRspData(@NonNull Boolean data) {
                                    ToastUtils.showShort("分享成功");
                                }
                            });
                }
            };
        }
    }

    public static class ShareInfoWithShareType extends ShareInfo {
        /**
         * Both fields are filled by the JSON parse in share.
         */
        private boolean enableCircle;

        private int[] shareTypes;

        // Maps share types sent by the web page to the app's share channels.
        private static final Map<Integer, Integer> webShareTypeToAppShareType = new HashMap<Integer, Integer>() {{
            // Page types 0 to 3 and 6 keep their values, page 4 and 5 swap to app channels 5 and
            // 4, and -1 becomes the complaint channel 100.
            put(0, 0);
            put(1, 1);
            put(2, 2);
            put(3, 3);
            put(4, 5);
            put(5, 4);
            put(6, 6);
            put(-1, 100);
        }};

        /**
         * A null or empty array is returned unchanged. Unknown page types are dropped and the
         * order is kept, so [1, 9, 4] gives [1, 5].
         */
        public int[] getShareTypes() {
            if (CollectionUtils.isEmpty(shareTypes)) {
                return shareTypes;
            }
            final List<Integer> shareTypeList = new LinkedList<>();
            for (int i = 0; i < shareTypes.length; i++) {
                if (webShareTypeToAppShareType.containsKey(shareTypes[i])) {
                    shareTypeList.add(webShareTypeToAppShareType.get(shareTypes[i]));
                }
            }
            final int[] shareTypeArray = new int[shareTypeList.size()];
            for (int i = 0; i < shareTypeArray.length; i++) {
                shareTypeArray[i] = shareTypeList.get(i);
            }
            // If no type matched and circle is enabled, the fixed list is used. Otherwise an empty
            // array comes back, and WebShareFragment then falls back to the superclass channels.
            if (CollectionUtils.isEmptyCollection(shareTypeList) && isEnableCircle()) {
                return new int[]{5, 0, 1, 2, 4};
            }
            return shareTypeArray;
        }

        public boolean isEnableCircle() {
            return enableCircle;
        }
    }
}
