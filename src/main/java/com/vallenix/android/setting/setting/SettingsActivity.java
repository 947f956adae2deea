/*
 * Settings screen that sends each row's click to a screen, route or in-app browser page. It shows
 * or hides optional rows based on the app flavor, the remote menu config, the revoke-privacy flag
 * and the welcome-audio status. It also measures and clears on-disk media cache. onCreate starts
 * the view setup and the three async loads once, and onResume recomputes the cache size on every
 * return to the front. Measuring and clearing both walk forEachCacheFile, so the size shown is the
 * size of exactly what the clean action deletes. The two cache Disposables are replaced on each
 * run and disposed in onDestroy, so a pending background result is dropped after teardown.
 */
package com.vallenix.android.setting.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.upgrade.UpgradeRedDotProducer;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.ui.SwitchProfileItem;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.account.AccountItemLayout;
import com.vallenix.android.setting.base.entry.SettingEntry;
import com.vallenix.android.setting.base.recommend.RecommendConfig;
import com.vallenix.android.setting.base.recommend.RecommendManager;
import com.vallenix.android.setting.base.welcome.SavedAudioInfo;
import com.vallenix.android.setting.base.welcome.WelcomeAudioManager;
import com.vallenix.android.setting.complain.ComplainActivity;
import com.vallenix.android.setting.feedback.FeedbackActivity;
import com.vallenix.android.setting.livenotify.LiveNotifySetting;
import com.vallenix.android.setting.livenotify.LiveNotifySettingManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AbstractBaseHolder;
import unnamed.ApiHosts;
import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DimenUtils;
import unnamed.DimenUtils2;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import unnamed.DownloadMetaUtils;
import unnamed.EpisodeFilePaths;
import unnamed.FileSizeFormatter;
import unnamed.FileUtils3;
import unnamed.IndexedClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MediaCacheConfig;
import unnamed.MiscUtils;
import io.reactivex.Observable;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceLocator5;
import unnamed.TouristLoginManager;
import unnamed.Tracker;
import unnamed.ApiRequest;
import unnamed.UserSession;
import unnamed.WebUrls;

@Route({"/profile/settings"})
public class SettingsActivity extends BaseActivity {
    @BindView(R.id.cell_about)
    public AccountItemLayout aboutCell;
    @BindView(R.id.cell_complain_email)
    public AccountItemLayout cellComplainEmail;
    @BindView(R.id.cell_clean_cache)
    public AccountItemLayout cleanCacheCell;
    @BindView(R.id.cell_recommend_config)
    public AccountItemLayout recommendConfigCell;
    @BindView(R.id.dialog_manager_cell)
    public AccountItemLayout dialogManagerCell;
    @BindView(R.id.home_floating_manager_cell)
    public AccountItemLayout floatingManagerCell;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.cell_live_alert)
    public SwitchProfileItem liveAlertView;
    @BindView(R.id.welcome_audio_setting)
    public AccountItemLayout welcomeAudioSettingCell;
    // Current cache-size run. loadCacheSize disposes a still-running one before starting another,
    // and onDestroy disposes it.
    public Disposable cacheSizeDisposable;
    // Current cache-clearing run, handled the same way by startCleanCache and onDestroy.
    public Disposable cleanCacheDisposable;
    // Read by onResume to choose between showing and hiding the badge on the service row. A click
    // on the service row resets it to false.
    public boolean serviceOpened = false;
    // Invoked from the title bar's title click set up in initViews. Only position 5 opens the
    // article review route; other positions do nothing here.
    public IndexedClickListener titleMenu = new IndexedClickListener(new IndexedClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (position == 5) {
                Router.getInstance().open(SettingsActivity.asBaseActivity(SettingsActivity.this), "/moment/article/review");
            }
        }
    });
    @BindView(R.id.cell_service_phone)
    public AccountItemLayout serviceCell;
    @BindView(R.id.cell_feedback)
    public AccountItemLayout feedbackCell;

    @BindView(R.id.account_item_revoke_privacy)
    public AccountItemLayout revokePrivacyCell;

    @Override
    public int getLayoutId() {
        return R.layout.settings_activity;
    }


    // One handler for every row in the annotation, dispatched by view id. Each branch opens an
    // activity, a route or a browser page, except clean cache, which starts the background delete.
    // The trailing trackViewOnClick records the click for analytics. The tourist branch of
    // feedback returns early, so it makes that call itself before returning.
    @OnClick({R.id.dialog_manager_cell, R.id.home_floating_manager_cell, R.id.cell_clean_cache, R.id.cell_service_phone, R.id.cell_feedback, R.id.cell_about, R.id.account_item_revoke_privacy, R.id.cell_recommend_config, R.id.cell_privacy_note, R.id.cell_third_sdk_list, R.id.cell_permission_manage, R.id.simple_privacy, R.id.cell_complain})
    @SensorsDataInstrumented
    public void onClick(@NonNull View v) {
        if (R.id.cell_complain == v.getId()) {
            Intent intent = new Intent(this, ComplainActivity.class);
            startActivity(intent);
        } else if (R.id.cell_clean_cache == v.getId()) {
            startCleanCache();
        } else if (R.id.cell_service_phone == v.getId()) {
            AnalyticsTracker.getInstance().trackEvent(getBaseContext(), "fb_my_online_service");
            if (serviceOpened) {
                serviceOpened = false;
            }
            Router.getInstance().open(this, "/kefu/chat");
        } else if (R.id.cell_feedback == v.getId()) {
            // Tourists are sent to the login flow instead of the feedback screen.
            if (UserSession.getInstance().isTourist()) {
                TouristLoginManager.showLogin(getSelf());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_my_problem_feedback");
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (R.id.cell_about == v.getId()) {
            AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_my_about_vallenix");
            Router.getInstance().open(this, "/about");
        } else if (R.id.cell_recommend_config == v.getId()) {
            // Opens the personalized-service page for a result. Whatever that screen returns,
            // onRecommendResult reloads the recommend config.
            getHelper().startForResult(this, new ApiRequest.Builder().setUrl("/browser").putParam("url", String.format("%s/fpr/personalizedService/detail", ApiHosts.wwwHost)).build(),
                    SettingsActivity::onRecommendResult);

        } else if (R.id.cell_privacy_note == v.getId()) {
            openBrowser(WebUrls.getInformationUrl());
        }else if (R.id.cell_third_sdk_list == v.getId()){
            openBrowser(WebUrls.getSdkUrl());
        } else if (R.id.cell_permission_manage == v.getId()){
            Router.getInstance().open(this,"/setting/permission");
        } else if (R.id.simple_privacy == v.getId()){
            openBrowser(WebUrls.getPrivacySmallUrl());
        } else if (R.id.account_item_revoke_privacy == v.getId()){
            Router.getInstance().open(getSelf(),"/account/revoke/privacy");
        } else if (R.id.dialog_manager_cell == v.getId()){
            openBrowser(WebUrls.getPopupConfigUrl());
        }  else if (R.id.home_floating_manager_cell == v.getId()){
            openBrowser(WebUrls.getPopupConfigHomeUrl());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Ignores the result's code and data, and only asks RecommendManager to refresh.
    public static void onRecommendResult(ActivityResult result) {
        RecommendManager.getInstance().refreshConfig(SettingsActivity::onRecommendConfig);
    }

    public static void onRecommendConfig(RecommendConfig config){
    }

    // The revoke-privacy layout chosen here is provisional: loadSettingEntry resets the revoke
    // row's background again when its response or error arrives.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        observeLiveRemind();
        bindWelcomeAudio();
        loadSettingEntry();
        cleanCacheCell.hideArrow();
        // The lowest visible row of the group gets the bottom-rounded drawable. When the revoke
        // row is shown it sits below the recommend row, so the recommend row gets the square
        // drawable; otherwise the recommend row is last.
        if (Tracker.isRevokePrivacyEnabled()) {
            recommendConfigCell.setBackgroundResource(R.drawable.profile_me_item_round_no);
            revokePrivacyCell.setBackgroundResource(R.drawable.profile_me_item_round_bottom);
            revokePrivacyCell.setVisibility(View.VISIBLE);
        } else {
            recommendConfigCell.setBackgroundResource(R.drawable.profile_me_item_round_bottom);
            revokePrivacyCell.setVisibility(View.GONE);
        }
    }

    // Shows each popup-manager row only when its flag in the menu config is true, then rounds the
    // lowest visible row of the revoke/dialog/floating run. Example: window=true and layer=false
    // gives a visible dialog row with the bottom-rounded drawable, a square revoke row and a
    // hidden floating row. With both flags true, the dialog row and the revoke row are both
    // square. On an HTTP error both manager rows are hidden and the revoke row is bottom-rounded
    // again.
    public void loadSettingEntry(){
        // Sets the fallback background before the request, so the row has a valid shape while the
        // response is pending.
        revokePrivacyCell.setBackgroundResource(R.drawable.profile_me_item_round_bottom);
        ServiceLocator5.getService().getMenuConfig().subscribe(new BaseRspObserver<SettingEntry>(this){
            @Override
            public void onRspData(@NonNull SettingEntry data) {
                boolean normalPopup = data.getWindowPopupConfig();
                boolean floatingPopup = data.getLayerPopupConfig();
                dialogManagerCell.setVisibility(normalPopup?View.VISIBLE:View.GONE);
                floatingManagerCell.setVisibility(floatingPopup?View.VISIBLE:View.GONE);
                int backgroundRes = R.drawable.profile_me_item_round_bottom;
                if (normalPopup || floatingPopup){
                    backgroundRes = R.drawable.profile_me_item_round_no;
                }
                revokePrivacyCell.setBackgroundResource(backgroundRes);
                int normalBgRes = R.drawable.profile_me_item_round_bottom;
                if (floatingPopup){
                    normalBgRes = R.drawable.profile_me_item_round_no;
                }
               dialogManagerCell.setBackgroundResource(normalBgRes);
            }

            @Override
            public void onHttpError(int code, Throwable e) {
               revokePrivacyCell.setBackgroundResource(R.drawable.profile_me_item_round_bottom);
               dialogManagerCell.setVisibility(View.GONE);
                floatingManagerCell.setVisibility(View.GONE);
            }
        });
    }

    // Shows the welcome-audio row only when the status request yields true. The row's description
    // is the saved teacher name only if that audio id is still cached; otherwise it is the fixed
    // placeholder text. The click listener is attached only once a response arrives.
    public void bindWelcomeAudio() {
        WelcomeAudioManager.requestAudioStatus()
                .subscribe(new BaseApiObserver<Boolean>(this) {
                    @Override
                    public void onApiData(Boolean success) {
                        welcomeAudioSettingCell.setVisibility(success ? View.VISIBLE : View.GONE);

                        SavedAudioInfo savedAudioInfo = WelcomeAudioManager.getSavedAudioInfo();
                        if (savedAudioInfo != null && WelcomeAudioManager.isAudioCached(savedAudioInfo.getAudioId())) {
                            welcomeAudioSettingCell.setDesc(savedAudioInfo.getTeacherName());
                        } else {
                            welcomeAudioSettingCell.setDesc("点击选择");
                        }
                        welcomeAudioSettingCell.setOnClickListener(this::onWelcomeAudioClick);
                    }

                    @SensorsDataInstrumented
                    private void onWelcomeAudioClick(View view) {
                        // This request code must match the one tested in onActivityResult, or the
                        // chosen name is never shown.
                        Router.getInstance().openForResult(
                                SettingsActivity.asBaseActivityForAudio(SettingsActivity.this),
                                "/setting/welcomeAudio",
                                1997);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }

                    @Override
                    public void onHttpError(int code, Throwable e) {
                        welcomeAudioSettingCell.setVisibility(View.GONE);
                    }
                });
    }

    // Reacts only to the welcome-audio request. A null intent leaves the description unchanged. An
    // empty or missing name resets the description to the placeholder.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1997 && data != null) {
            String teacherName = data.getStringExtra("result_audio_name");
            if (!TextUtils.isEmpty(teacherName)) {
                welcomeAudioSettingCell.setDesc(teacherName);
            } else {
                welcomeAudioSettingCell.setDesc("点击选择");
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cacheSizeDisposable != null && !cacheSizeDisposable.isDisposed()) {
            cacheSizeDisposable.dispose();
        }
        if (cleanCacheDisposable != null && !cleanCacheDisposable.isDisposed()) {
            cleanCacheDisposable.dispose();
        }
    }

    // The cache size is recomputed on every resume, so the figure reflects files added or removed
    // while the screen was in the background.
    @Override
    public void onResume() {
        super.onResume();
        if (serviceOpened) {
            serviceCell.showBadge();
        } else {
            serviceCell.hideBadge();
        }
        loadCacheSize();
    }

    // Cancels any earlier clean run, deletes every cache target on an io thread, then updates the
    // row on the main thread.
    public final void startCleanCache() {
        MiscUtils.log(cleanCacheCell.getDesc());
        if (cleanCacheDisposable != null && !cleanCacheDisposable.isDisposed()) {
            cleanCacheDisposable.dispose();
        }
        cleanCacheDisposable = Observable.create(this::clearCache)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCacheCleared);
    }

    // The emitted value only signals that deletion finished. The description is set to the same
    // text showCacheSize uses for an empty cache.
    private void onCacheCleared(Integer ret) throws Exception {
        DimenUtils2.toast("空间清理完成");
        cleanCacheCell.setDesc("0.00M");
    }

    // Deletes each target forEachCacheFile yields, then emits a single value that triggers
    // onCacheCleared.
    private void clearCache(ObservableEmitter<Integer> emitter) throws Exception {
        forEachCacheFile(this, FileUtils3::deleteFileOrDir);
        emitter.onNext(1);
    }

    // Disposes the previous run first, so repeated resumes never leave two size computations
    // racing to set the description.
    public final void loadCacheSize() {
        if (cacheSizeDisposable != null && !cacheSizeDisposable.isDisposed()) {
            cacheSizeDisposable.dispose();
        }
        cacheSizeDisposable = Observable.create(this::computeCacheSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCacheSize);
    }

    // The AtomicLong is a mutable holder the lambda can add to. It is updated only from the io
    // thread running forEachCacheFile, one file at a time. A negative total is clamped to 0 before
    // it is emitted.
    private void computeCacheSize(ObservableEmitter<Long> emitter) throws Exception {
        final AtomicLong sizeHolder = new AtomicLong();
        Consumer<File> collector = file -> addFileSize(sizeHolder, file);
        forEachCacheFile(this, collector);
        long cacheSize = sizeHolder.get();
        cacheSize = Math.max(0, cacheSize);
        emitter.onNext(cacheSize);
    }

    // Used as a FilenameFilter that keeps only children whose names are all digits; the parent is
    // ignored. forEachCacheFile relies on this before passing those names to Long.parseLong.
    public static boolean isDigitsName(File parent, String name) {
        return TextUtils.isDigitsOnly(name);
    }

    // Adds the size of a file or a whole directory tree at this path to the running total.
    public static void addFileSize(AtomicLong sizeHolder, File file) {
        long length = FileUtils3.getFileOrDirSize(file.getPath());
        sizeHolder.set(sizeHolder.get() + length);
    }

    // Always yields the media cache directory first. Then, for each subdirectory of the episode
    // download dir, it yields each all-digit child whose (course name, episode number) pair has no
    // download meta. Example: course dir "123" with children "1", "2" and "notes": "notes" is
    // filtered out, and if meta exists for (123, 1) only "2" is passed on. When the download dir
    // lists no subdirectories, only the media cache dir is visited.
    public static void forEachCacheFile(@NonNull Context context, @NonNull Consumer<File> consumer) {
        File mediaCacheDir = MediaCacheConfig.Companion.createMediaCacheDir(context);
        consumer.accept(mediaCacheDir);
        File[] courseDirs = new File(EpisodeFilePaths.getDownloadDir()).listFiles(File::isDirectory);
        if (CollectionUtils.isEmpty(courseDirs)) {
            return;
        }
        for (File dir : courseDirs) {
            if (!FileUtils3.isFileExists(dir)) {
                continue;
            }

            File[] partsDir = dir.listFiles(SettingsActivity::isDigitsName);
            if (CollectionUtils.isEmpty(partsDir)) {
                continue;
            }
            for (File episodeDir : partsDir) {
                // Episodes that have download meta are skipped, so they are neither counted in the
                // size nor deleted by the clean action.
                if (DownloadMetaUtils.hasDownloadMeta(dir.getName(), Long.parseLong(episodeDir.getName()))) {
                    continue;
                }
                consumer.accept(episodeDir);
            }
        }
    }

    // The formatter's zero output "0B" is shown as "0.00M", so an empty cache reads the same as
    // the text set right after clearing.
    private void showCacheSize(Long cacheSize) throws Exception {
        String summary = FileSizeFormatter.format(cacheSize);
        if (summary.equals("0B")) {
            summary = "0.00M";
        }
        cleanCacheCell.setDesc(summary);
    }

    // The live-alert row is styled and listened to only when shouldShowLiveAlert allows it. A
    // title click forwards to titleMenu. The about-row badge tracks UpgradeRedDotProducer's active
    // state.
    public void initViews() {
        if (!shouldShowLiveAlert()) {
            liveAlertView.setVisibility(View.GONE);
        } else {
            liveAlertView.setVisibility(View.VISIBLE);
            liveAlertView.setSwitchViewBg(R.drawable.profile_me_item_round_top);
            liveAlertView.setSwitchViewBgHeight(DimenUtils.dp2px(54));
            liveAlertView.setNameColor(0xFF3C464F);
            liveAlertView.setNameSize(14);

            liveAlertView.setCheckListener(this::onLiveAlertChecked);
        }

        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onTitleClick() {
                titleMenu.onClick(titleBar);
            }
        });

        final UpgradeRedDotProducer holder = new UpgradeRedDotProducer(this);
        // The runnable captures the holder, so each run reads the holder's current active state
        // rather than a copy.
        final Runnable updateRedDot = () -> updateAboutRedDot(holder);

        holder.addListener(() -> runTask(updateRedDot));
        // 还是要调用一次来同步状态，因为可能在创建的时候reddot已经为active了
        updateRedDot.run();
    }

    public static void runTask(Runnable task) {
        task.run();
    }

    private void updateAboutRedDot(AbstractBaseHolder holder){
        if (holder.isActive()){
            aboutCell.showBadge();
        }else {
            aboutCell.hideBadge();
        }
    }

    public boolean shouldShowLiveAlert() {
        return "gwy".equals(FbAppConfig.getInstance().getFlavor()) || FbAppConfig.getInstance().isLinxuan();
    }

    // Tourists get no subscription, so the switch keeps its default state. Otherwise the
    // activity-scoped view model loads the push setting, and each emission sets the switch while
    // the activity's lifecycle is active.
    public final void observeLiveRemind() {
        if (UserSession.getInstance().isTourist()) {
            return;
        }
        ViewModelProvider viewModelProvider = new ViewModelProvider(getSelf());
        LiveNotifySettingManager.LiveRemindViewModel liveRemindViewModel =
                viewModelProvider.get(LiveNotifySettingManager.LiveRemindViewModel.class);
        liveRemindViewModel.loadNotifySetting().observe(this, this::onLiveRemindChanged);
    }

    // Wraps the url as the "url" parameter of a "/browser" route request.
    public final void openBrowser(String url){
        ApiRequest build = new ApiRequest.Builder().setUrl("/browser").putParam("url", url).build();
        Router.getInstance().openRequest(this,build);
    }

    private void onLiveRemindChanged(LiveNotifySetting setting) {
        liveAlertView.setChecked(setting.isEpisodeAppPushSwitchOpened());
    }

    // Analytics are recorded before the userAction check, so they also fire for changes the switch
    // reports as not user-made. Only user actions call updatePushSwitch.
    private void onLiveAlertChecked(boolean checked, boolean userAction) {
        if (checked) {
            AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_my_lecture_remind_open");
            AnalyticsTracker.trackById(40011405L);
        } else {
            AnalyticsTracker.getInstance().trackEvent(getSelf(), "fb_my_lecture_remind_close");
            AnalyticsTracker.trackById(40011406L);
        }
        if (!userAction) {
            return;
        }

        ViewModelProvider vmProvider = new ViewModelProvider(this);
        LiveNotifySettingManager.LiveRemindViewModel viewModel = vmProvider.get(LiveNotifySettingManager.LiveRemindViewModel.class);

        // restoreLiveAlert receives both the requested state and the update's outcome.
        viewModel.updatePushSwitch(checked).observe(this, result -> restoreLiveAlert(checked, result));
    }

    // Gives the title menu's route call the activity as a BaseActivity.
    public static BaseActivity asBaseActivity(SettingsActivity activity) {
        return activity.getSelf();
    }

    // Gives the welcome-audio route call the activity as a BaseActivity.
    public static BaseActivity asBaseActivityForAudio(SettingsActivity activity) {
        return activity.getSelf();
    }


    // Dismisses the current dialog from the dialog manager. If the update failed, it sets the
    // switch back to the state it had before the tap.
    private void restoreLiveAlert(boolean checked, Boolean success) {
        getDialogManager3().dismissCurrent();
        if (!success) {
            liveAlertView.setChecked(!checked);
        }
    }
}
