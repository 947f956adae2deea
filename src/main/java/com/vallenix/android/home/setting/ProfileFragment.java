/*
 * Builds the profile page as one RecyclerView. A MultiTypeAdapter renders a flat items list: a
 * header, an account card, then entry rows split by dividers. onViewCreated picks a red-dot
 * manager, registers listeners for red-dot ids 1997, 1998 and 1999, and calls initRecyclerView,
 * which registers the row binders and fills the list for the first time. Each onResume runs
 * refreshProfile. Its loadProfileData starts several background requests that change the shared
 * headerData, cardData and userHomeInfo fields, then either refresh a single row or rebuild the
 * whole list. Several entry rows show a login dialog instead of navigating when the user is a
 * tourist.
 */
package com.vallenix.android.home.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.advert.assistant.UserAssistStatus;
import com.vallenix.android.business.common.model.PicUrls;
import com.vallenix.android.business.common.model.User;
import com.vallenix.android.business.ke.data.UserTodayEpisode;
import com.vallenix.android.business.vip.data.MemberInfo;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.home.setting.data.MyCardData;
import com.vallenix.android.home.setting.data.ProfileMeCardTitle;
import com.vallenix.android.home.setting.data.ProfileMeHeaderData;
import com.vallenix.android.home.setting.view.MyCardView;
import com.vallenix.android.home.setting.view.ProfileDivideViewBinder;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.vip.rights.data.MemberEntryBanner;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.account.AccountActivity;
import com.vallenix.android.setting.databinding.ProfileFragmentBinding;
import com.vallenix.android.setting.livenotify.LiveNotifySetting;
import com.vallenix.android.setting.livenotify.LiveNotifySettingManager;
import com.vallenix.android.setting.wallet.data.UserHomeBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsLogger;
import unnamed.AnalyticsTracker;
import unnamed.ApiServiceProvider;
import unnamed.ServiceLocator;
import unnamed.ApiHosts;
import unnamed.ApiProvider;
import unnamed.AvatarUrlCache;
import unnamed.BroadcastRegistry;
import unnamed.MyCardViewHolder;
import unnamed.CourseManager;
import unnamed.CoursePopupApi;
import unnamed.CourseSetManager;
import unnamed.CourseTrackers;
import io.reactivex.SingleEmitter;
import unnamed.EnvConfig;
import unnamed.ImModuleManager;
import me.drakeet.multitype.ItemViewBinder;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MemberRepository;
import io.reactivex.Single;
import io.reactivex.Observable;
import unnamed.PeriodEpisodesWrapper;
import unnamed.PreferenceStore;
import unnamed.ProfileCardTitleViewBinder;
import unnamed.ProfileHeaderViewBinder;
import unnamed.RemindDialog;
import unnamed.Router;
import unnamed.StringUtils4;
import unnamed.TouristLoginManager;
import unnamed.ApiRequest;
import unnamed.WalletApis;
import unnamed.UserSession;
import unnamed.ViewUtils5;
import io.reactivex.schedulers.Schedulers;

public class ProfileFragment extends FbFragment {

    /**
     * The order of this list defines the adapter positions. Rows are found again with indexOf and
     * contains, so the same objects must stay in the list for targeted refreshes to work.
     */
    public List<Object> items = new ArrayList<>();
    public me.drakeet.multitype.MultiTypeAdapter adapter;
    /**
     * Only one instance is ever used. addAccountCard adds it to items, and the combine methods
     * change it in place, so refreshItem(cardData) finds its row after each update.
     */
    public MyCardData cardData = new MyCardData(new PeriodEpisodesWrapper(null, null), null, null);
    public ProfileMeCardTitle imCardTitle;
    public ProfileMeCardTitle customerServiceCardTitle;
    /**
     * This instance is reused for every rebuild. addAccountHeader sets its account name, and the
     * asynchronous loads fill in member infos and the avatar.
     */
    public ProfileMeHeaderData headerData = new ProfileMeHeaderData("", null, 0, null);
    /**
     * This stays null until the wallet user-home request answers. While it is null, the order,
     * wallet and coupon rows are built without descriptions.
     */
    public UserHomeBean userHomeInfo;
    public ProfileFragmentBinding binding;
    /**
     * Assigned in onViewCreated before initRecyclerView runs, because building the IM and
     * customer-service rows reads red-dot state from it.
     */
    public ProfileFragmentRedDotManager redDotManager;
    /**
     * Set after the account page returns RESULT_OK so the next loadProfileData fetches the avatar
     * again. It is cleared once a new avatar URL has been applied.
     */
    public boolean avatarChanged = false;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        binding = ProfileFragmentBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Only these two actions are registered here; onBroadcast handles them.
        return super.getBroadcastRegistry()
                .register("buy.success", this)
                .register("login.canceled", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        if ("buy.success".equals(intent.getAction())) {
            onPurchaseSuccess();
        } else if ("login.canceled".equals(intent.getAction())) {
            // Dismisses whatever dialog the host activity's dialog manager is currently showing.
            getFbActivity().getDialogManager3().dismissCurrent();
        }
        super.onBroadcast(intent);
    }

    public void refreshProfile() {
        // loadProfileData starts the side requests itself and returns only the member-list stream.
        // This subscriber stores that list in the header and refreshes the header row.
        loadProfileData().subscribe(new BaseObserver<List<MemberInfo>>(this) {
            @Override
            public void onData(@NonNull List<MemberInfo> memberInfos) {
                ProfileFragment.this.headerData.setMemberInfos(memberInfos);
                ProfileFragment.this.refreshItem(ProfileFragment.this.headerData);
                // The notification reminder is checked only while the fragment is attached and the
                // user is not a tourist.
                if (isAdded() && !UserSession.getInstance().isTourist()) {
                    showEpisodeRemindIfNeeded();
                }
            }
        });
    }

    public final void refreshItem(Object o) {
        // A result of -1 means the row is not in the list, for example before the first rebuild.
        // In that case nothing is notified.
        int index = items.indexOf(o);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * Rebuilds the list in a fixed order: header, card, then the entry rows. It runs on the first
     * init and again whenever the user-home response arrives, so the order, wallet and coupon
     * descriptions appear.
     */
    public void rebuildItems() {
        items.clear();
        addAccountHeader();
        addAccountCard();
        addCardItems();
        adapter.setItems(items);
        // The whole list is replaced, so a full data-set change is signalled rather than per-row
        // updates.
        adapter.notifyDataSetChanged();
    }

    public void addAccountHeader() {
        User user = UserSession.getInstance().getUser();
        String title = "";
        if (user != null) {
            title = user.getNickname();
        }
        // Falls back to the account when there is no user or the nickname is blank. A nickname of
        // "   " shows the account instead.
        if (StringUtils4.isBlank(title)) {
            title = UserSession.getInstance().getAccount();
        }
        headerData.setAccount(title);
        items.add(headerData);
    }

    public void addAccountCard() {
        items.add(cardData);
    }

    public void addCardItems() {
        // The first group is watch history, downloads and favourites, followed by a divider.
        items.add(new ProfileMeCardTitle(R.drawable.profile_icon_watch_history,
                "观看历史",
                this::openWatchHistory,
                1,
                true));
        items.add(new ProfileMeCardTitle(R.drawable.profile_icon_download_cache,
                "缓存下载",
                this::openDownloads,
                0,
                true));
        items.add(new ProfileMeCardTitle(R.drawable.profile_icon_episode_collection,
                "收藏课程",
                this::openFavorites,
                2,
                false));
        items.add(new ProfileDivideViewBinder.Divide());
        ProfileMeCardTitle profileMeCardTitle = new ProfileMeCardTitle(R.drawable.profile_icon_order,
                "我的订单",
                this::openOrders,
                1,
                true);
        // A description is set only when the user-home response carries an order entry.
        if (userHomeInfo != null && userHomeInfo.userOrderEntry != null) {
            profileMeCardTitle.setDescription(userHomeInfo.userOrderEntry.getNews());
        }
        items.add(profileMeCardTitle);
        // The wallet row is added only when this resource flag is true.
        if (getResources().getBoolean(R.bool.setting_config_show_wallet)) {
            // The key is per user. For user id 42 it is
            // "key_profile_wallet_show_new_feature_tag_42".
            String preference = String.format("key_profile_wallet_show_new_feature_tag_%s", UserSession.getInstance().getUserId());
            ProfileMeCardTitle wallet = new ProfileMeCardTitle(R.drawable.profile_icon_wallet,
                    "我的钱包",
                    () -> this.openWallet(preference),
                    0,
                    true);
            // The new-feature tag defaults to on until openWallet stores false under this key.
            wallet.setShowNewFeatureTag(PreferenceStore.getValue("com.vallenix.android.setting",
                    preference,
                    true));
            if (userHomeInfo != null && userHomeInfo.getUserWalletEntry() != null) {
                wallet.setDescription(userHomeInfo.getUserWalletEntry().getNews());
            }
            items.add(wallet);
        }
        ProfileMeCardTitle coupon = new ProfileMeCardTitle(R.drawable.profile_icon_coupon,
                "优惠券",
                this::openCoupons,
                2,
                false);
        if (userHomeInfo != null && userHomeInfo.getUserCouponEntry() != null) {
            coupon.setDescription(userHomeInfo.getUserCouponEntry().getNews());
        }

        items.add(coupon);

        items.add(new ProfileDivideViewBinder.Divide());
        addImEntry();
        addCustomerServiceEntry();
        // The phone row shows the number from resources, and clicking it does nothing.
        String phoneNumber = getString(R.string.about_content_phone_number);
        items.add(new ProfileMeCardTitle(R.drawable.profile_phone,
                0,
                "电话客服",
                false,
                phoneNumber,
                true,
                () -> noop(),
                0,
                true
        ));
        items.add(new ProfileMeCardTitle(R.drawable.profile_qualification,
                0,
                "平台资质",
                false,
                "",
                true,
                this::openQualifications,
                2,
                false));
    }

    /**
     * An empty action that serves as the click handler for the phone row.
     */
    private static void noop() {

    }

    private void openDownloads() {
        Router.getInstance().openUrlFromFragment(this, "/download/list");
    }

    private void openWatchHistory() {
        AnalyticsLogger.logClick(40010600L);
        Router.getInstance().openUrlFromFragment(this, "/history/episode/list");
    }

    private void openWallet(String preferenceKey) {
        // Tourists get the login dialog and return early. They are not routed and the new-feature
        // tag is not cleared.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginDialog(getFbActivity());
            return;
        }
        Router.getInstance().openUrlFromFragment(this, "/wallet/home");
        // Storing false means the next rebuildItems creates the wallet row without the new-feature
        // tag.
        PreferenceStore.putValue("com.vallenix.android.setting",
                preferenceKey,
                false);
        adapter.notifyDataSetChanged();
        AnalyticsLogger.logClick(40011800L);
    }

    private void openFavorites() {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginDialog(getFbActivity());
            return;
        }
        AnalyticsTracker.getInstance().trackEvent(getActivity(), "fb_lecture_mine_page_open_collection");
        // The favourites page is opened with a prevPage parameter naming this page.
        ApiRequest builder = new ApiRequest
                .Builder()
                .setUrl("/favorite/episode/list")
                .putParam("prevPage", CourseTrackers.MY_PAGE)
                .build();
        Router.getInstance().open(this, builder);
    }

    private void openQualifications() {
        // The only entry that opens an absolute URL, built from the www host.
        Router.getInstance().openUrl(getActivity(), ApiHosts.wwwHost + "/depot/vallenix-documentation/qualifications.html");
    }

    private void openOrders() {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginDialog(getFbActivity());
            return;
        }
        Router.getInstance().openUrlFromFragment(this, "/pay/orders");
        AnalyticsLogger.logClick(40010203L);
    }

    private void openCoupons() {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginDialog(getFbActivity());
            return;
        }
        Router.getInstance().openUrlFromFragment(this, "/pay/coupons");
    }

    public void addImEntry() {
        // Under the Linxuan configuration no IM row is built. imCardTitle then never gets
        // assigned, so onPurchaseSuccess and refreshImRemind return early.
        if (FbAppConfig.getInstance().isLinxuan()) {
            return;
        }
        // A new row object is created on every rebuild and replaces the field, so later red-dot
        // updates go to the row that is currently in items.
        imCardTitle = new ProfileMeCardTitle(R.drawable.profile_icon_im_enable,
                "我的消息",
                this::openFriendGroups,
                1,
                true);
        // Red-dot id 1998 drives the remind mark on the IM row.
        imCardTitle.setShowRemind(redDotManager.hasRedDot(1998));
        if (!items.contains(imCardTitle)) {
            items.add(imCardTitle);
        }
    }

    private void openFriendGroups() {
        AnalyticsLogger.logClick(40010700L);
        Router.getInstance().openUrl(getContext(), "/im/friendGroupList");
    }

    /**
     * Does nothing until the list has been built with an IM row. After that it subscribes to the
     * IM unread count, which then drives the IM row's remind mark through updateImRemind.
     */
    public final void onPurchaseSuccess() {
        if (adapter == null || imCardTitle == null) {
            return;
        }
        if (items.isEmpty() || !items.contains(imCardTitle)){
            return;
        }
        ImModuleManager.getInstance().getConversationManager().addUnreadListener(this::forwardImRemind);
    }

    private void forwardImRemind(Integer integer) {
        updateImRemind(integer);
    }

    public void addCustomerServiceEntry() {
        // Like the IM row, this is a fresh object on each rebuild. Its remind mark comes from
        // red-dot id 1999.
        customerServiceCardTitle = new ProfileMeCardTitle(R.drawable.profile_icon_customer_service,
                "在线客服",
                this::openCustomerService,
                0,
                true);
        customerServiceCardTitle.setShowRemind(redDotManager.hasRedDot(1999));
        if (!items.contains(customerServiceCardTitle)) {
            items.add(customerServiceCardTitle);
        }
    }

    private void openCustomerService() {
        Router.getInstance().openUrlFromFragment(this, "/kefu/chat");
        AnalyticsLogger.logClick(40011410L);
    }

    public void showEpisodeRemindIfNeeded() {
        // Both keys are per user id, so one user's choices do not silence the reminder for another
        // user.
        String remindIgnoreIfClickCancelLastTimeKey = String.format("key_profile_episode_remind_last_ignore_time_millis_%s",
                UserSession.getInstance().getUserId());
        String remindIgnoreIfClickNoAlwaysKey = String.format("key_profile_episode_remind_always_ignore_%s",
                UserSession.getInstance().getUserId());
        boolean remindIgnoreIfClickNoAlways = PreferenceStore.getValue("com.vallenix.android.setting",
                remindIgnoreIfClickNoAlwaysKey,
                false);
        long remindIgnoreIfClickCancelLastTimeMillis = PreferenceStore.getValue("com.vallenix.android.setting",
                remindIgnoreIfClickCancelLastTimeKey,
                -1L);
        // The dialog is considered only if all of these hold: the user has not chosen "never", and
        // more than 86,400,000 ms (24 h) have passed since the last "ignore once"; the default of
        // -1 always passes this test. System notifications must also be off, the card must have no
        // live episode soon (or no episodes loaded), and an activity must be present. For example,
        // an ignore 23 h ago gives 82,800,000 ms, which is not enough, so no dialog appears.
        if (!remindIgnoreIfClickNoAlways
                && System.currentTimeMillis() - remindIgnoreIfClickCancelLastTimeMillis > 86400000L
                && !LiveNotifySettingManager.areNotificationsEnabled(getActivity())
                && (cardData == null
                || cardData.getPeriodEpisodesWrapper() == null
                || !LiveNotifySettingManager.hasLiveSoon(cardData.getPeriodEpisodesWrapper().getEpisodes()))
                && getActivity() != null) {
            // The ViewModel is scoped to the activity but observed with this fragment as lifecycle
            // owner. The dialog decision is made only once the notify setting has loaded.
            new ViewModelProvider(getActivity())
                    .get(LiveNotifySettingManager.LiveRemindViewModel.class)
                    .loadNotifySetting()
                    .observe(this, liveNotifySetting ->
                            showEpisodeRemindDialog(remindIgnoreIfClickNoAlwaysKey,
                                    remindIgnoreIfClickCancelLastTimeKey,
                                    liveNotifySetting));
        }
    }

    private void showEpisodeRemindDialog(String remindIgnoreIfClickNoAlwaysKey, String remindIgnoreIfClickCancelLastTimeKey, LiveNotifySetting liveNotifySetting) {
        // Nothing is shown when the setting is unavailable or the episode push switch is already
        // on.
        if (liveNotifySetting == null || liveNotifySetting.isEpisodeAppPushSwitchOpened()) {
            return;
        }
        FragmentActivity activity = getActivity();
        DialogManager dialogManager = null;
        // The dialog needs the dialog manager of an FbActivity host. Any other host gets no
        // dialog.
        if (activity instanceof FbActivity) {
            dialogManager = ((FbActivity) activity).getDialogManager3();
        }
        if (dialogManager == null) {
            return;
        }
        new RemindDialog(activity,
                "开启系统通知",
                getString(R.string.user_center_episode_remind_open_label),
                getString(R.string.user_center_episode_remind_open_btn),
                false,
                dialogManager,
                new RemindDialog.Listener() {
                    @Override
                    public void onIgnoreForever() {
                        PreferenceStore.putValue("com.vallenix.android.setting",
                                remindIgnoreIfClickNoAlwaysKey,
                                true);
                        AnalyticsLogger.logClick(40011409L);
                    }

                    @Override
                    public void onOpen() {
                        LiveNotifySettingManager.openNotificationSettings(getContext());
                        AnalyticsLogger.logClick(40011408L);
                    }

                    @Override
                    public void onIgnoreOnce() {
                        PreferenceStore.putValue("com.vallenix.android.setting",
                                remindIgnoreIfClickCancelLastTimeKey,
                                System.currentTimeMillis());
                    }
                }).show();
        // Logged once the dialog has been shown.
        AnalyticsLogger.logClick(40011407L);
    }

    public void openSettings() {
        Router.getInstance().openUrlFromFragment(this, "/profile/settings");
        AnalyticsLogger.logClick(40010400L);
    }

    public void openScan() {
        FbActivity activity = getFbActivity();
        // Tourists get the login dialog instead of the scanner.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginDialog(activity);
        } else {
            ApiRequest builder = new ApiRequest.Builder().setUrl("/scan")
                    .putParam("showScanHelpEntry", true)
                    .build();
            Router.getInstance().open(this, builder);
            AnalyticsTracker.getInstance().trackEvent(activity, "fb_my_flick");
            AnalyticsLogger.logClick(40010300L);
        }
    }

    public void openAccount() {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginDialog(getFbActivity());
            return;
        }
        Intent intent = new Intent(getActivity(), AccountActivity.class);
        // The result goes to onAccountResult, which reloads the profile on RESULT_OK.
        getHelper().startForResult(intent, this::onAccountResult);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile and its side requests are reloaded every time the fragment resumes.
        refreshProfile();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, only the IM (1998) and customer-service (1999) red
        // dots are refreshed. The settings dot (1997) is refreshed in onViewCreated.
        if (!hidden && redDotManager != null) {
            redDotManager.refreshRedDot(1998);
            redDotManager.refreshRedDot(1999);
        }
    }

    @Override
    public String getPageName() {
        return "myhome";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity hostActivity = getActivity();
        // A RedDotHost activity shares its manager. Any other host gets a manager local to this
        // fragment, and an error is logged.
        if (hostActivity != null && hostActivity instanceof RedDotHost) {
            redDotManager = ((RedDotHost) hostActivity).getRedDotManager();
        } else {
            redDotManager = new ProfileFragmentRedDotManager(this);
            Logs.logger.error(ExternalMarker.create("home"),
                    hostActivity == null ? "ProfileFragment host activity is null" : "ProfileFragment host activity is not IHostPage");
        }
        // The listener is registered before the refresh call, so the refreshed state for 1997 can
        // reach refreshOrderRedDot.
        redDotManager.registerListener(1997, this::refreshOrderRedDot);
        redDotManager.refreshRedDot(1997);
        redDotManager.registerListener(1998, this::refreshImRemind);
        redDotManager.registerListener(1999, this::refreshCustomerServiceRemind);
        // Must run after redDotManager is assigned, because rebuildItems reaches addImEntry and
        // addCustomerServiceEntry, which read red-dot state.
        initRecyclerView();
    }

    private void refreshOrderRedDot() {
        // Red-dot id 1997 controls the dot on the settings icon, not a list row.
        ViewUtils5.setVisible(binding.settingsRedDot, redDotManager.hasRedDot(1997));
    }

    private void refreshImRemind() {
        // The IM row may not exist under Linxuan, or may not be in the current list. Both cases
        // return before anything is notified.
        if (imCardTitle == null || items == null) {
            return;
        }
        if (!items.contains(imCardTitle)) {
            return;
        }
        imCardTitle.setShowRemind(redDotManager.hasRedDot(1998));
        adapter.notifyItemChanged(items.indexOf(imCardTitle));
    }

    private void refreshCustomerServiceRemind() {
        if (customerServiceCardTitle == null || items == null) {
            return;
        }
        if (!items.contains(customerServiceCardTitle)) {
            return;
        }
        customerServiceCardTitle.setShowRemind(redDotManager.hasRedDot(1999));
        adapter.notifyItemChanged(items.indexOf(customerServiceCardTitle));
    }

    private void updateImRemind(Integer im) {
        // Any unread count above zero shows the remind mark. For example, 0 hides it and 3 shows
        // it.
        imCardTitle.setShowRemind(im > 0);
        adapter.notifyItemChanged(items.indexOf(imCardTitle));
    }

    public ItemViewBinder<MyCardData, MyCardViewHolder> createCardViewBinder() {
        return new MyCardView(this);
    }

    public void initRecyclerView() {
        // 临选没有扫一扫功能
        if (!FbAppConfig.getInstance().isLinxuan()) {
            // The scan check runs on an io thread and its answer is delivered on the main thread
            // afterwards. So the synchronous GONE below comes first, and the icon appears only if
            // scanning turns out to be enabled.
            Observable.just(1)
                    .map(integer -> {
                        return EnvConfig.getInstance().isScanEnabled();
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Boolean>(this) {
                        @Override
                        public void onData(@NonNull Boolean aBoolean) {
                            binding.scanIcon.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                        }
                    });
        }
        // Hidden by default, which keeps it hidden under Linxuan and on failures.
        binding.scanIcon.setVisibility(View.GONE);
        binding.scanIcon.setOnClickListener(this::onScanClick);
        binding.settingsIcon.setOnClickListener(this::onSettingsClick);

        // Default row params fill the parent in both dimensions.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.list.setLayoutManager(layoutManager);
        // With no item animator, notifyItemChanged redraws rows without any change animation.
        binding.list.setItemAnimator(null);
        adapter = new me.drakeet.multitype.MultiTypeAdapter();
        // Every object placed in items must be one of these four registered classes, or the
        // adapter cannot render it.
        adapter.register(ProfileDivideViewBinder.Divide.class, new ProfileDivideViewBinder());
        adapter.register(ProfileMeHeaderData.class, new ProfileHeaderViewBinder(this, this::openAccount));
        adapter.register(MyCardData.class, createCardViewBinder());
        adapter.register(ProfileMeCardTitle.class, new ProfileCardTitleViewBinder());

        binding.list.setAdapter(adapter);
        // The first fill of the list. The header and card then show their initial placeholder data
        // until the loads answer.
        rebuildItems();
    }

    @SensorsDataInstrumented
    private void onScanClick(View view) {
        openScan();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSettingsClick(View view) {
        openSettings();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onAccountResult(ActivityResult activityResult) {
        // Only RESULT_OK marks the avatar as changed and reloads. Any other result leaves the page
        // as it is.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            avatarChanged = true;
            AnalyticsLogger.logClick(40010202L);
            refreshProfile();
        }
    }

    /**
     * Starts three background requests, plus a fourth for the avatar when needed, that update
     * shared fields as they answer. It returns only the member-list stream for the caller to
     * subscribe to.
     */
    public Observable<List<MemberInfo>> loadProfileData() {
        String coursePrefix = CourseSetManager.getInstance().getCoursePrefix();
        String keyMemberCoursePrefix = CourseManager.getInstance().getCurrentCoursePrefix();
        // Each source replaces an error with an empty BaseRsp, so zip still emits and the combine
        // step works with null data rather than failing the whole update.
        Observable
                .zip(
                        ServiceLocator
                                .getService()
                                .getCoursesConfig()
                                .onErrorReturnItem(new BaseRsp<>()),
                        ApiServiceProvider
                                .getApiService()
                                .getUserTodayEpisode()
                                .onErrorReturnItem(new BaseRsp<>()),
                        this::combinePeriodEpisodes
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<MyCardData>(this) {
                    @Override
                    public void onApiData(@NonNull MyCardData myCardData) {
                        // cardData has already been changed in combinePeriodEpisodes, so only its
                        // row needs redrawing.
                        ProfileFragment.this.refreshItem(ProfileFragment.this.cardData);
                    }
                });

        // The member entry and the assist status are fetched in parallel and written into the same
        // cardData instance.
        Observable.zip(ApiProvider.getApi()
                        .getMemberEntry()
                        .onErrorReturnItem(new BaseRsp<>()),
                CoursePopupApi.getInstance().getAssistStatus(coursePrefix, keyMemberCoursePrefix).onErrorReturnItem(new BaseRsp<>()),
                        this::combineMemberEntry
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<MyCardData>(this) {
                    @Override
                    public void onApiData(@NonNull MyCardData myCardData) {
                        ProfileFragment.this.refreshItem(ProfileFragment.this.cardData);
                    }
                });

        WalletApis.get()
                .getUserHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<UserHomeBean>(this) {
                    @Override
                    public void onRspData(@NonNull UserHomeBean info) {
                        // A full rebuild lets the order, wallet and coupon rows pick up their
                        // descriptions from this response.
                        userHomeInfo = info;
                        rebuildItems();
                    }

                    @Override
                    public void onHttpError(int errCode, Throwable error) {
                        // On an HTTP error an empty bean is stored, but the list is not rebuilt.
                        userHomeInfo = new UserHomeBean();
                    }
                });

        // The avatar is fetched only after an account change or while the header has no avatar.
        // After one success, resumes skip this request.
        if (avatarChanged || TextUtils.isEmpty(headerData.getAvatar())) {
            Single
                    .create(this::fetchAvatarUrls)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseApiObserver<PicUrls>(this) {
                        @Override
                        public void onApiData(@NonNull PicUrls urls) {
                            ProfileFragment.this.headerData.setAvatar(urls.getLocalAvatarUrl());
                            ProfileFragment.this.avatarChanged = false;
                            ProfileFragment.this.refreshItem(ProfileFragment.this.headerData);
                        }
                    });
        }
        return MemberRepository.getInstance().fetchMemberList();
    }

    private void fetchAvatarUrls(SingleEmitter<PicUrls> emitter) throws Exception {
        emitter.onSuccess(AvatarUrlCache.getInstance().fetchPicUrls(true));
    }

    private MyCardData combinePeriodEpisodes(BaseRsp periodRsp,
                                             BaseRsp todayRsp) throws Exception {
        // The raw response data is cast: today's response becomes UserTodayEpisode and the
        // courses-config response becomes a Map. An empty fallback response yields a wrapper built
        // from nulls.
        cardData.setPeriodEpisodesWrapper(new PeriodEpisodesWrapper((UserTodayEpisode) todayRsp.getData(),
                (Map) periodRsp.getData()));
        return cardData;
    }

    private MyCardData combineMemberEntry(BaseRsp memberEntry,
                                          BaseRsp assistRsp) throws Exception {
        // Both fields are written into the shared cardData instance, which is returned so the
        // subscriber receives the same object.
        cardData.setUserAssistStatus((UserAssistStatus) assistRsp.getData());
        cardData.setUserMemberEntry((MemberEntryBanner.UserMemberEntry) memberEntry.getData());
        return cardData;
    }

    /**
     * A host activity implements this to share one red-dot manager with the fragment.
     */
    public interface RedDotHost {

        ProfileFragmentRedDotManager getRedDotManager();
    }
}
