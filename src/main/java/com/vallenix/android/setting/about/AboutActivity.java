package com.vallenix.android.setting.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.ProgressDialog;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.upgrade.UpgradeLogic;
import com.vallenix.android.business.upgrade.UpgradeRedDotManager;
import com.vallenix.android.business.upgrade.UpgradeRedDotProducer;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.log.file.qingcloud.QingFileClient;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.databinding.SettingAboutActivityBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.disposables.Disposable;

import unnamed.ApiHosts;
import unnamed.ApiRequest;
import unnamed.BrandNameReplacer;
import unnamed.BroadcastRegistry;
import unnamed.AnalyticsTracker;
import unnamed.IndexedClickListener;
import unnamed.ExternalNavigator;
import unnamed.LogUploader;
import unnamed.Router;
import unnamed.SettingsHolder;
import unnamed.UserSession;
import unnamed.WebUrls;

@Route("/about")
public class AboutActivity extends BaseActivity {

    /**
     * initViews dereferences this right after super.onCreate, so it must be non-null by then.
     */
    @ViewBinding
    public SettingAboutActivityBinding binding;
    /**
     * Created in initViews and null before that. onVersionCheckClick starts it again after each
     * check.
     */
    public UpgradeRedDotProducer redDotProducer;

    @SensorsDataInstrumented
    private void openIcpLink(View v) {
        ExternalNavigator.openUrl(this, "https://beian.miit.gov.cn/#/Integrated/index");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // 版本号连续点击 5 次进入审核页
    private void onVersionViewClick(View view, int count) {
        // The view check confirms the click came from the version label. Only a count of exactly 5
        // navigates; how the count grows or resets is decided by IndexedClickListener.
        if (view == binding.appVersion && count == 5) {
            Router.getInstance().navigate(getSelf(), "/moment/article/review");
        }
    }

    @SensorsDataInstrumented
    private void onVersionCheckClick(View v) {
        AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_about_version_check");
        // If a newer version is known, the upgrade UI is shown with the stored version info.
        // Otherwise a short toast reports there is none.
        if (UpgradeLogic.getInstance().hasNewVersion()) {
            SettingsHolder.getInstance().getListener().showUpgrade(this, UpgradeLogic.UpgradeStorage.getVersionInfo());
        } else {
            ToastUtils.showShort(R.string.user_version_no_new_tip);
        }
        // Runs whether or not an update exists. The manager is given the stored version info
        // first, then the producer, whose refresher is refreshRedDot, is started again.
        UpgradeRedDotManager.getInstance().onVersionInfoUpdated(UpgradeLogic.UpgradeStorage.getVersionInfo());
        redDotProducer.start();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void refreshRedDot() {
        // The badge simply mirrors the producer's answer. The producer calls this through the
        // refresher set in initViews.
        if (redDotProducer.hasRedDot()) {
            binding.updateVersion.showBadge();
        } else {
            binding.updateVersion.hideBadge();
        }
    }

    @SensorsDataInstrumented
    private void onLectureTestClick(View v) {
        AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_my_lecture_test");
        Router.getInstance().navigate(getSelf(), "/device/test");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        BroadcastRegistry registry = super.getBroadcastRegistry();
        // Extends the registry built by the superclass with "DIALOG_BUTTON_CLICKED", with this
        // activity as the receiver, and returns whatever register returns.
        return registry.register("DIALOG_BUTTON_CLICKED", this);
    }

    @SensorsDataInstrumented
    private void onServicePhoneClick(String phone, View v) {
        // The number comes from a string resource read once in initViews and captured by the click
        // lambda.
        ExternalNavigator.dialPhone(this, phone);
        AnalyticsTracker.getInstance().trackEvent(getSelf(), "about_service_phone");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLegalDeclarationClick(View v) {
        // The link is the web base host plus a fixed path. An app query parameter carrying the
        // build flavor is appended when the route request is built.
        String url = ApiHosts.wwwHttpsBase + "/depot/example-decl/index.html";
        Router.getInstance().navigate(getSelf(),
                new ApiRequest.Builder().setUrl("/browser")
                        .putParam("title", getString(R.string.about_legal_declaration))
                        .putParam("url", url + "?app=" + FbAppConfig.getInstance().getFlavor())
                        .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onUserAgreementClick(View v) {
        Router.getInstance().navigate(getSelf(),
                new ApiRequest.Builder().setUrl("/browser")
                        .putParam("title", getString(R.string.about_user_agreement))
                        .putParam("url", WebUrls.getUserAgreementUrl())
                        .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPrivacyClick(View v) {
        // Same browser-route pattern as the other legal links, but the request is built before
        // navigating.
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/browser")
                .putParam("title", getString(R.string.about_privacy_link))
                .putParam("url", WebUrls.getPrivacyUrl())
                .build();
        Router.getInstance().navigate(getSelf(), request);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // 长按 logo 上传日志
    private boolean onUploadLogLongClick(View v) {
        // Each long press creates a new helper, and each helper registers its own lifecycle
        // observer. Returning true consumes the long press so no ordinary click follows.
        LogUploadHelper logUploadHelper = new LogUploadHelper(getSelf());
        logUploadHelper.uploadLog();
        return true;
    }

    public final void setupTitleBarSwitch() {
        // The switch to "/vallenix/entry" appears only when logging is enabled or a dev server is
        // used.
        if (FbAppConfig.getInstance().isLogEnabled()
                || FbAppConfig.getInstance().isDevServer()) {
            TitleBar titleBar = findViewById(com.vallenix.android.setting.R.id.title_bar);
            titleBar.setRightImageRes(com.vallenix.android.setting.R.drawable.switch_on_blue);
            titleBar.getRightImageView().setOnClickListener(v -> onEntryClick(v));
        }
    }

    @SensorsDataInstrumented
    private void onEntryClick(View view) {
        Router.getInstance().navigate(this, "/vallenix/entry");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews needs the binding and views, so it must run after super.onCreate.
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same manager update as after a version check, done once more when the screen goes away.
        UpgradeRedDotManager.getInstance().onVersionInfoUpdated(UpgradeLogic.UpgradeStorage.getVersionInfo());
    }

    public final void initViews() {
        String appName = getString(R.string.app_name);
        binding.appNameText.setText(appName);

        String appVersion = FbAppConfig.getInstance().getVersionName();
        // Prefixes the config version with "v", so "2.3.0" is shown as "v2.3.0".
        binding.appVersion.setText(String.format("v%s", appVersion));
        // The wrapper turns plain clicks into calls that carry a click count, which
        // onVersionViewClick compares with 5.
        IndexedClickListener listener = new IndexedClickListener(this::onVersionViewClick);
        binding.appVersion.setOnClickListener(listener::onClick);

        // The description is chosen once, when the views are built.
        binding.updateVersion.setDesc(UpgradeLogic.getInstance().hasNewVersion() ?
                getString(R.string.user_version_new_tip) : getString(R.string.user_version_no_new_tip));
        binding.updateVersion.setOnClickListener(v -> onVersionCheckClick(v));

        redDotProducer = new UpgradeRedDotProducer(this);
        // The refresher is set before start, so the first refresh the producer triggers already
        // updates the badge.
        redDotProducer.setRefresher(() -> {
            refreshRedDot();
        });
        redDotProducer.start();

        binding.episodeTest.setOnClickListener(v -> onLectureTestClick(v));

        String phone = getString(R.string.about_content_phone_number);
        binding.textPhoneNumber.setOnClickListener(v -> onServicePhoneClick(phone, v));

        binding.legal.setOnClickListener(v -> onLegalDeclarationClick(v));
        binding.agreement.setOnClickListener(v -> onUserAgreementClick(v));
        binding.privacy.setOnClickListener(v -> onPrivacyClick(v));

        // Both contact lines read from the same about listener. The WeChat line shows its getUrl
        // value and the Weibo line shows its getTitle value.
        binding.officialWeixin.setText(String.format("官方微信：%s", SettingsHolder.getInstance().getAboutListener().getUrl()));

        binding.officialWeibo.setText(String.format("官方微博：@%s", SettingsHolder.getInstance().getAboutListener().getTitle()));

        binding.aboutLogo.setOnLongClickListener(v -> onUploadLogLongClick(v));

        // The year comes from the device clock each time the screen is built, together with the
        // company name from config.
        binding.aboutCopyright.setText(getString(R.string.about_copyright,
                Calendar.getInstance().get(Calendar.YEAR), FbAppConfig.getInstance().getCompanyName()));

        setupTitleBarSwitch();

        binding.instruction.setTitle(BrandNameReplacer.getReplacedString(R.string.setting_using_standard));
        // Uses an anonymous class rather than a lambda. getHostActivity supplies the activity from
        // getSelf, and the page title uses the same brand-replaced string as the row title.
        binding.instruction.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ApiRequest request = new ApiRequest.Builder()
                        .setUrl("/browser")
                        .putParam("title", BrandNameReplacer.getReplacedString(R.string.setting_using_standard))
                        .putParam("url", WebUrls.getUseStandardUrl())
                        .build();
                Router.getInstance().navigate(AboutActivity.getHostActivity(AboutActivity.this), request);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        TextView tvIcp = binding.icp;
        // The label prefix is appended as plain text. The first occurrence of the same prefix is
        // then removed from the resource string, so it is not shown twice; for example
        // "ICP备案号：ABC" leaves "ABC". Only that remainder is blue and clickable, opening
        // openIcpLink.
        tvIcp.setText(SpanUtils.with(tvIcp).append("ICP备案号：")
                .append(getString(R.string.setting_icp_info).replaceFirst("ICP备案号：", "")).setClickSpan(getResources().getColor(R.color.fb_blue), false, this::openIcpLink).create());
    }

    /**
     * Static bridge that lets the anonymous listener in initViews reach getSelf on the outer
     * activity.
     */
    public static BaseActivity getHostActivity(AboutActivity activity) {
        return activity.getSelf();
    }

    public interface ItemInfo {
        String getTitle();

        String getUrl();
    }


    /**
     * Ties one log upload to an activity's lifecycle. The disposable is non-null only while an
     * upload is in flight, so the destroy observer cancels only an unfinished upload.
     */
    public static class LogUploadHelper {
        public FbActivity activity;
        public Disposable disposable;

        public LogUploadHelper(FbActivity activity) {
            this.activity = activity;
            // Registered in the constructor, so the observer exists even if uploadLog is never
            // called. The null check covers that case and finished uploads.
            activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            });
        }

        public void uploadLog() {
            // The dialog is shown before the upload starts. It is dismissed on success or error,
            // and on cancel it is left to go away with the activity.
            final ProgressDialog progressDialog = activity.getDialogManager3().show2(activity, "上传日志");

            disposable = LogUploader.uploadLogFiles(
                    String.format("%s/%s", FbAppConfig.getInstance().getFlavor(), UserSession.getInstance().getUserId()),
                    new QingFileClient.UploadListener() {
                        @Override
                        public void onCancel() {
                            // Cancelled only by the activity's destroy, which takes the dialog with it.
                        }

                        @Override
                        public void onSuccess() {
                            // Clearing the field first means a later destroy does not try to
                            // dispose a finished upload.
                            disposable = null;
                            // Dialog and toast work is posted to the main thread through the
                            // runtime, whichever thread the callback arrives on.
                            AppRuntime.getInstance().runOnMainThread(() -> showUploadSuccess(progressDialog));
                        }

                        @Override
                        public void onError(Throwable e) {
                            disposable = null;
                            AppRuntime.getInstance().runOnMainThread(() -> showUploadError(progressDialog, e));
                            e.printStackTrace();
                        }

                        @Override
                        public void onProgress(long progress, long total) {
                            // Each progress report rewrites the dialog message; for example, 512
                            // of 2048 shows "上传进度:512/2048".
                            AppRuntime.getInstance().runOnMainThread(() -> showUploadProgress(progressDialog, total, progress));
                        }

                        private void showUploadError(ProgressDialog progressDialog, Throwable e) {
                            progressDialog.dismiss();
                            // If the exception has no message, string concatenation adds the
                            // literal "null" to the toast.
                            ToastUtils.showShort("上传失败 " + e.getMessage());
                        }

                        private void showUploadProgress(ProgressDialog progressDialog, long total, long progress) {
                            progressDialog.setMessage(String.format("上传进度:%s/%s", progress, total));
                        }

                        private void showUploadSuccess(ProgressDialog progressDialog) {
                            progressDialog.dismiss();
                            ToastUtils.showShort("上传成功");
                        }
                    });
        }
    }

}
