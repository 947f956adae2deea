/*
 * Shows one user's moment homepage. onCreate compares the routed userId with the session user to
 * set isSelf, then asks a UserHomeViewModel to load the page. When that LiveData delivers a
 * non-null UserMainPageInfo, the header, follow and create buttons, tabs and title bar are bound,
 * in that order. An error response shows its message and closes the page. Post-success broadcasts
 * are forwarded to the pager adapter, and cancelled collections recorded through
 * addCancelCollection go back to the caller as the activity result when the page finishes.
 */
package com.vallenix.android.moment.post.homepage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.business.moment.bean.UserMainPageInfo;
import com.vallenix.android.business.moment.bean.UserRelation;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentUserHomeActivityBinding;
import com.vallenix.android.moment.post.data.CancelCollectionBean;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.helper.FollowHelper;
import com.vallenix.android.moment.ui.FollowButton;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.ui.tablayout.TabLayoutViewUtil;
import com.vallenix.android.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;

import unnamed.ApiRequest;
import unnamed.AnalyticsTracker;
import unnamed.AudioPlaybackTracker;
import unnamed.AuthTypeAdapter;
import unnamed.AvatarLoader;
import unnamed.AvatarLoader;
import unnamed.BroadcastRegistry;
import unnamed.CollectionUtils2;
import unnamed.DefaultSizes;
import unnamed.DensityUtils;
import unnamed.DimenUtils2;
import unnamed.FollowButtonHelper;
import unnamed.ImageViewUtils;
import unnamed.JsonUtil2;
import unnamed.MomentAuthUtils;
import unnamed.MomentOtherSettingDialog;
import unnamed.Router;
import unnamed.UserHomePagerAdapter;
import unnamed.UserSession;
import unnamed.VipFeatureFlags;
import unnamed.WindowStyleUtils;

@Route("/moment/home/{userId}")
public class UserHomeActivity extends BaseActivity {
    @ViewBinding
    public MomentUserHomeActivityBinding binding;

    /**
     * Filled from the {userId} path segment. Several methods compare it with the session user id
     * to decide own-page behaviour.
     */
    @PathVariable
    public int userId;
    /**
     * Tab type to select once tabs exist. With the default 0, setupTabs still jumps to
     * indexOfType(0); only a negative value skips the jump.
     */
    @RequestParam
    private int initTabType = 0;
    /**
     * Handed to the pager adapter when it is created, so the adapter can open a specific sub tab.
     */
    @RequestParam
    private int initSubTabType = 0;

    /**
     * Computed once in onCreate before loading starts, because onUserInfoLoaded and bindUserInfo
     * read it when data arrives.
     */
    public boolean isSelf;
    /**
     * Stays null until setupTabs runs after the first successful load. handlePostSuccess checks
     * for null; onOffsetChanged relies on its listener being added only after the adapter is
     * assigned.
     */
    public UserHomePagerAdapter pagerAdapter;
    public FollowHelper followHelper = new FollowHelper();
    /**
     * Grows through addCancelCollection and is returned to the caller in finish.
     */
    public ArrayList<CancelCollectionBean> cancelCollections = new ArrayList<>();

    @Override
    public void applyStatusBarStyle() {
        WindowStyleUtils.setTranslucentStatusBar(getWindow());
        WindowStyleUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        WindowStyleUtils.setLightStatusBar(getWindow());
    }

    @Override
    public void finish() {
        // The result must be set before super.finish to reach the caller. It is RESULT_OK even
        // when the list is empty, and onRspError's finish passes through here too.
        setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("cancelCollectionList", cancelCollections));
        super.finish();
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // The broadcast is expected to carry the new Post as JSON under the key
        // Post.class.getName().
        return new BroadcastRegistry()
                .register("moment_post_success", intent -> {
                    handlePostSuccess(intent);
                });
    }

    /**
     * If the page is still loading and the adapter does not exist yet, the parsed post is dropped.
     */
    private void handlePostSuccess(Intent intent) {
        String post = intent.getStringExtra(Post.class.getName());
        Post postItem = JsonUtil2.fromJson5(post, Post.class);
        if (pagerAdapter != null) {
            pagerAdapter.onPostUpdated(postItem);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelf = userId == UserSession.getInstance().getUserId();
        // This back button sits in the tab strip; onOffsetChanged shows it only once the header
        // has mostly collapsed.
        binding.backInTab.setOnClickListener(this::onBackClick);

        loadData();
        AnalyticsTracker.trackById(30040107L);
        if (isSelf) {
            // The second event is sent only when viewing one's own page.
            AnalyticsTracker.trackById(30040501L);
        }
    }

    public final void loadData() {
        // Built directly rather than through a ViewModelProvider, so it lives only with this
        // activity instance and every onCreate starts a fresh load. Both observers are attached
        // before loadUserHome fires the requests.
        UserHomeViewModel userHomeViewModel = new UserHomeViewModel(userId);
        userHomeViewModel.getUserMainPageData().observe(this, userMainPageInfo -> onUserInfoLoaded(userHomeViewModel, userMainPageInfo));
        userHomeViewModel.getErrorData().observe(this, this::onRspError);
        userHomeViewModel.loadUserHome();
    }

    /**
     * Overridable factory that setupTabs calls with the replier flag from the loaded page.
     */
    public UserHomePagerAdapter createPagerAdapter(FragmentManager fm, int userId, boolean isReplier) {
        return new UserHomePagerAdapter(fm, userId, isReplier, initSubTabType);
    }

    /**
     * Receives the failed main-page response posted by the view model. The page shows its message
     * and closes instead of showing an empty header.
     */
    private void onRspError(BaseRsp baseRsp) {
        if (baseRsp != null) {
            DimenUtils2.showToast(baseRsp.getMsg());
            finish();
        }
    }

    /**
     * A failed load also delivers null here (the view model's holder is never filled), so nothing
     * is bound in that case.
     */
    private void onUserInfoLoaded(UserHomeViewModel userHomeViewModel, UserMainPageInfo pageInfo) {
        if (pageInfo != null) {
            bindPage(userHomeViewModel, pageInfo);
            setupTabs(pageInfo);
            // The name is null when the response has no user info; it is only used later by the
            // "more" dialog for other users.
            setupTitleBar(isSelf, userId, pageInfo.getUserInfo() != null ? pageInfo.getUserInfo().getDisplayName() : null);
        }
    }

    /**
     * Recomputes the same self check as isSelf and passes it down, so the follow button is hidden
     * and the create button is allowed only on one's own page.
     */
    public void bindPage(UserHomeViewModel userHomeViewModel, UserMainPageInfo pageInfo) {
        boolean userHome = userId == UserSession.getInstance().getUserId();
        bindUserInfo(userHomeViewModel, pageInfo);
        bindFollowButton(pageInfo, userHome);
        bindCreateButton(pageInfo, userHome);
    }

    public final void bindUserInfo(UserHomeViewModel userHomeViewModel, UserMainPageInfo pageInfo) {
        UserInfo userInfo = pageInfo.getUserInfo();
        if (userInfo != null) {
            TextView name = findViewById(R.id.name);
            name.setText(userInfo.getDisplayName());
            name.setTextColor(getResources().getColor(R.color.moment_name_fb_black));
            ImageView avatar = findViewById(R.id.avatar);
            AvatarLoader.load(userInfo, avatar);
            ImageView vipIcon = findViewById(R.id.vip_icon);
            ImageViewUtils.setImageFromResource(vipIcon, userInfo.getUserRole());
            AvatarLoader.loadVipIcon(findViewById(R.id.vip_icon_land), userInfo.getMemberInfo(), 10012931L);
            ImageView avatarBg = findViewById(R.id.avatar_bg);
            ImageView zjWidgetView = findViewById(R.id.viewWidget);
            // The avatar widget replaces the ring background only in the zj app configuration and
            // only when a non-empty widget URL exists. The ring becomes INVISIBLE rather than GONE
            // so its layout space is kept.
            if (FbAppConfig.getInstance().isZj() && userInfo.getZJWidget() != null && !TextUtils.isEmpty(userInfo.getZJWidget().avatarWidgetUrl)) {
                avatarBg.setVisibility(View.INVISIBLE);
                zjWidgetView.setVisibility(View.VISIBLE);
                Glide.with(zjWidgetView).load(userInfo.getZJWidget().avatarWidgetUrl).into(zjWidgetView);
            } else {
                avatarBg.setVisibility(View.VISIBLE);
                zjWidgetView.setVisibility(View.GONE);
                // Without the widget, the ring drawable depends on whether VIP display applies to
                // the member info.
                if (!VipFeatureFlags.isShowVip(userInfo.getMemberInfo())) {
                    avatarBg.setImageResource(R.drawable.moment_home_avatar_normal_bg);
                } else {
                    avatarBg.setImageResource(R.drawable.moment_home_avatar_vip_bg);
                }
            }
        }
        ((TextView) findViewById(R.id.fans_count)).setText(String.valueOf(pageInfo.getFanNum()));
        ((TextView) findViewById(R.id.follow_count)).setText(String.valueOf(pageInfo.getUserFollowNum()));

        View fansFollowContainer = findViewById(R.id.fans_follow_container);
        // Opens the fans/follow list and clears the unread badge. The container itself is shown
        // only when the offline-mode flag is on.
        fansFollowContainer.setOnClickListener(v -> openFansFollow(userInfo, userHomeViewModel, v));
        fansFollowContainer.setVisibility(VipFeatureFlags.isOfflineModeEnabled() ? View.VISIBLE : View.GONE);

        TextView ipRegion = findViewById(R.id.ip_region);
        // Hidden when the region is empty; otherwise it is shown with the "IP属地：" prefix, e.g.
        // "IP属地：广东".
        if (TextUtils.isEmpty(pageInfo.getIpRegion())) {
            ipRegion.setVisibility(View.GONE);
        } else {
            ipRegion.setVisibility(View.VISIBLE);
            ipRegion.setText(String.format("IP属地：%s", pageInfo.getIpRegion()));
        }

        // The unread-fans badge is loaded only for one's own page with the flag on. The observer
        // is attached before the request so the posted count reaches updateUnreadBadge.
        if (VipFeatureFlags.isOfflineModeEnabled() && isSelf) {
            userHomeViewModel.getUnreadCountData().observe(this, this::updateUnreadBadge);
            userHomeViewModel.loadUnreadCount();
        }

        // 认证类型列表
        if (VipFeatureFlags.isScreenRecordEnabled() && userInfo != null && !CollectionUtils2.isEmpty(userInfo.getAuthTypes())) {
            // Auth types are laid out as a horizontal list. The list view is hidden when the flag
            // is off, the user is missing or there are no types.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getSelf(), RecyclerView.HORIZONTAL, false);
            binding.userAuthListView.setLayoutManager(linearLayoutManager);
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new AuthTypeAdapter(getSelf(), userInfo.getAuthTypes());
            binding.userAuthListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            binding.userAuthListView.setVisibility(View.GONE);
        }

        // 查看认证
        if (VipFeatureFlags.isScreenRecordEnabled() && userInfo != null && pageInfo.isShowAuth()) {
            binding.goAuth.setVisibility(View.VISIBLE);
            binding.goAuth.setOnClickListener(this::openAuthPage);
        } else {
            binding.goAuth.setVisibility(View.GONE);
        }

        // 首页加老师信息
        if (VipFeatureFlags.isDarkModeEnabled() && pageInfo.getTeacherId() > 0) {
            binding.teacherEpisodeContainer.setVisibility(View.VISIBLE);
            binding.teacherEpisodeContainer.setOnClickListener(v -> openTeacherHome(pageInfo, v));
        } else {
            binding.teacherEpisodeContainer.setVisibility(View.GONE);
        }

        // 1对1认证信息
        if (MomentAuthUtils.hasVipAuth(pageInfo.getUserInfo())) {
            binding.one2oneEnterContainer.setVisibility(View.VISIBLE);
            binding.one2oneAuthText.setText(pageInfo.getAuthInfo());
            binding.one2oneDescText.setText(pageInfo.getDesc());
            // The booking button additionally depends on the user's one-to-one booking switch.
            if (pageInfo.getUserInfo().isOneToOneBookingEnable) {
                binding.one2oneReservation.setVisibility(View.VISIBLE);
                binding.one2oneReservation.setOnClickListener(v -> openBooking(pageInfo, v));
            } else {
                binding.one2oneReservation.setVisibility(View.GONE);
            }
        } else {
            binding.one2oneEnterContainer.setVisibility(View.GONE);
            // 答主提问入口
            if (pageInfo.isReplier()) {
                AnalyticsTracker.trackById(30060010L);
                binding.questionEnterContainer.setVisibility(View.VISIBLE);
                binding.questionAuthText.setText(pageInfo.getAuthInfo());
                binding.questionDescText.setText(pageInfo.getDesc());
                // "#.##" keeps at most two decimals and drops trailing zeros. For example, 19.9
                // gives "￥19.9 提问" and 20.0 gives "￥20 提问".
                DecimalFormat df = new DecimalFormat("#.##");
                String price = df.format(pageInfo.getPrice());
                binding.questionPrice.setText(String.format("￥%s 提问", price));

                // Captured at bind time so the click handler can refuse questions addressed to
                // oneself.
                boolean isSelfReply = userId == UserSession.getInstance().getUserId();
                binding.questionPrice.setOnClickListener(v -> openAskQuestion(isSelfReply, pageInfo, v));
            } else {
                binding.questionEnterContainer.setVisibility(View.GONE);
            }
        }
    }

    private void updateUnreadBadge(Integer integer) {
        // Null or zero hides the badge; any positive count shows it without the number.
        boolean show = integer != null && integer > 0;
        binding.fanNotify.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openFansFollow(UserInfo userInfo, UserHomeViewModel userHomeViewModel, View v) {
        Router.getInstance().openPath(this, String.format("/moment/fansfollow/%s", userInfo.getUserId()));
        // Setting 0 clears the badge right away through updateUnreadBadge, but only where the
        // own-page observer was attached.
        userHomeViewModel.getUnreadCountData().setValue(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openAskQuestion(boolean isSelfReply, UserMainPageInfo pageInfo, View v) {
        AnalyticsTracker.trackById(30060011L);
        // Asking oneself shows a toast instead; otherwise the question editor opens with the
        // target user's id and name.
        if (!isSelfReply) {
            ApiRequest apiRequest = new ApiRequest.Builder()
                    .setUrl("/moment/question/create")
                    .putParam("targetUserId", pageInfo.getUserInfo().getUserId())
                    .putParam("targetUserName", pageInfo.getUserInfo().getDisplayName())
                    .build();
            Router.getInstance().open(getSelf(), apiRequest);
        } else {
            ToastUtils.showShort("不可以向自己提问哦～");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openAuthPage(View v) {
        MomentAuthUtils.openAuthPage(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openCreatePost(UserMainPageInfo pageInfo, View v) {
        // Passes the community info, which the view model may have filled from its fallback
        // community request.
        ApiRequest request = new ApiRequest.Builder()
                .setUrl("/moment/post/create")
                .putParam("communityInfo", pageInfo.getCommunityInfo())
                .build();
        Router.getInstance().open(getSelf(), request);
        AnalyticsTracker.trackById(30040502L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openBooking(UserMainPageInfo pageInfo, View v) {
        // Booking oneself is refused. For teacherId 42 the entry source becomes
        // "feeds_teacher_home_42".
        boolean selfOne2One = userId == UserSession.getInstance().getUserId();
        if (!selfOne2One) {
            ApiRequest apiRequest = new ApiRequest.Builder()
                    .setUrl("/one2one/teacher/choose_time")
                    .putParam("teacherId", pageInfo.getTeacherId())
                    .putParam("entrySource", "feeds_teacher_home_" + pageInfo.getTeacherId())
                    .build();
            Router.getInstance().open(v.getContext(), apiRequest);
            AnalyticsTracker.trackById(20017062L);
        } else {
            ToastUtils.showShort("不可以向自己预约哦～");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void openTeacherHome(UserMainPageInfo pageInfo, View v) {
        ApiRequest request = new ApiRequest.Builder()
                .setUrl(String.format("/ke/teacher/home/%s", pageInfo.getTeacherId()))
                .putParam("fromMoment", true)
                .setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .build();
        Router.getInstance().open(v.getContext(), request);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The button is hidden on one's own page or when the response has no relation. Otherwise it is
     * drawn from the relation and toggles on click.
     */
    public void bindFollowButton(UserMainPageInfo pageInfo, boolean userHome) {
        FollowButton followButton = findViewById(R.id.follow_button);
        final UserRelation userRelation = pageInfo.getUserRelation();
        if (userRelation != null && !userHome) {
            followButton.setVisibility(View.VISIBLE);
            FollowButtonHelper.updateFollowStateDefault(followButton, userRelation);
            followButton.setOnClickListener(v -> onFollowClick(userRelation, followButton, v));
        } else {
            followButton.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onFollowClick(UserRelation userRelation, FollowButton followButton, View v) {
        // Following happens immediately, while unfollowing first asks for confirmation in a
        // dialog.
        if (!userRelation.isFollow()) {
            toggleFollow(followButton, userRelation);
        } else {
            new AlertDialog2.AlertDialogBuilder(this)
                    .setMessage("确认取消关注该用户吗？")
                    .setManager(getDialogManager3())
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            toggleFollow(followButton, userRelation);
                        }
                    })
                    .build()
                    .show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The button is redrawn from the current relation before the request and again in
     * onFollowResult. The analytics event is chosen from isFollow as read after
     * followHelper.toggleFollow returns.
     */
    public final void toggleFollow(FollowButton followButton, UserRelation userRelation) {
        FollowButtonHelper.updateFollowStateDefault(followButton, userRelation);
        followHelper.toggleFollow(this, userRelation, aBoolean -> onFollowResult(followButton, userRelation, aBoolean));
        if (!userRelation.isFollow()) {
            AnalyticsTracker.trackById(30040507L);
        } else {
            AnalyticsTracker.trackById(30040508L);
        }
    }

    /**
     * Ignores the request outcome, re-renders from the relation object and always returns true.
     */
    public static Boolean onFollowResult(FollowButton followButton, UserRelation userRelation, Boolean aBoolean) {
        FollowButtonHelper.updateFollowStateDefault(followButton, userRelation);
        return true;
    }

    /**
     * Shown with exposure tracking only on one's own page when the user has joined a community; in
     * every other case it is GONE.
     */
    public final void bindCreateButton(UserMainPageInfo pageInfo, boolean userHome) {
        View createButton = findViewById(R.id.create);
        if (pageInfo.getCommunityInfo() != null && pageInfo.getCommunityInfo().isHasJoinCommunity() && userHome) {
            AudioPlaybackTracker.getVisibilityHandler().trackExposure(createButton);
            createButton.setOnClickListener(v -> openCreatePost(pageInfo, v));
        } else {
            createButton.setVisibility(View.GONE);
        }
    }

    public final void setupTabs(UserMainPageInfo pageInfo) {
        // The adapter has to be created and attached before the tab layout is linked to the pager
        // and before the offset listener is added, since onOffsetChanged dereferences
        // pagerAdapter.
        pagerAdapter = createPagerAdapter(getSupportFragmentManager(), userId, pageInfo.isReplier());
        binding.homeViewPager.setAdapter(pagerAdapter);
        TabLayoutViewUtil.configDefaultSelectedTextStyle(binding.homeTabLayout);
        binding.homeTabLayout.setupWithViewPager(binding.homeViewPager);
        binding.appBar.addOnOffsetChangedListener(this::onOffsetChanged);
        setupTabListener(pageInfo);

        // 初始定位到传入的 Tab Key
        if (initTabType >= 0) {
            binding.homeViewPager.setCurrentItem(pagerAdapter.indexOfType(initTabType));
        }
    }

    // 头部折叠时逐渐隐藏头部内容，并显示返回按钮
    private void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // offset is 0 when fully expanded and negative while collapsing, so children get true only
        // in the fully expanded state. topBg is shifted by the same offset so it scrolls with the
        // header.
        pagerAdapter.setVisibilityForAll(offset >= 0);
        binding.topBg.setTranslationY(offset);
        // fullOffset approximates the collapsible distance, and fading covers its last 48dp.
        // Example: appBar 600px, tabs 120px, status bar 60px give fullOffset 420. At 3x density
        // startOffset is 144 and the threshold is -276; offset -348 then gives alpha
        // (−348+420)/144 = 0.5 with the back button shown.
        int fullOffset = binding.appBar.getHeight() - binding.homeTabLayout.getHeight() - DefaultSizes.getStatusBarHeight();
        int startOffset = DensityUtils.dp2px(48.0f);
        if (offset > -(fullOffset - startOffset)) {
            binding.headerContentContainer.setAlpha(1);
            binding.backInTab.setVisibility(View.GONE);
        } else {
            binding.headerContentContainer.setAlpha((offset + fullOffset) * 1.0f / startOffset);
            binding.backInTab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tab-selection analytics are registered only on one's own page.
     */
    public final void setupTabListener(UserMainPageInfo pageInfo) {
        boolean user = userId == UserSession.getInstance().getUserId();
        if (!user) {
            return;
        }
        binding.homeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                boolean isReplier = pageInfo != null && pageInfo.isReplier();
                UserHomeActivity.this.onTabSelected(tab, isReplier);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });
    }

    /**
     * Tab types 1 and 2 each map to their own event, and type 3 is reported only for repliers. Any
     * other type sends nothing.
     */
    public final void onTabSelected(TabLayout.Tab tab, boolean isReplier) {
        int type = pagerAdapter.getTabType(tab.getPosition());
        switch (type) {
            case 1:
                AnalyticsTracker.trackById(30040504L);
                break;
            case 2:
                AnalyticsTracker.trackById(30040503L);
                break;
            case 3:
                if (isReplier) {
                    AnalyticsTracker.trackById(30060009L);
                }
                break;
        }
    }

    /**
     * On one's own page the right icon opens the user settings route; for others it opens
     * MomentOtherSettingDialog with the target's id and display name.
     */
    public final void setupTitleBar(boolean me, int userId, String userName) {
        if (me) {
            binding.titleBar.setRightImageRes(R.drawable.moment_user_setting);
        } else {
            binding.titleBar.setRightImageRes(R.drawable.moment_user_home_more);
        }
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                if (me) {
                    Router.getInstance().open(getSelf(), new ApiRequest.Builder()
                            .setUrl("/moment/user_setting").build());
                } else {
                    MomentOtherSettingDialog settingDialog = new MomentOtherSettingDialog(UserHomeActivity.this, userId, userName);
                    settingDialog.show();
                }
            }
        });
    }

    /**
     * Appends without checking duplicates; the list keeps insertion order until finish sends it
     * back.
     */
    public void addCancelCollection(CancelCollectionBean bean) {
        cancelCollections.add(bean);
    }
}
