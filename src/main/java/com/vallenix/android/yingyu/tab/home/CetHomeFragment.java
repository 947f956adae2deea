/*
 * Drives the exam home tab. It picks the course type, builds a HomeViewModel for that type, and
 * renders the model's UI state into a grid RecyclerView through HomeAdapter, together with a title
 * bar, a sales card and a pull-to-refresh frame. On view creation it fetches the user's personal
 * data, which sets the global course type and then calls reloadWithType. Broadcasts, visibility
 * changes and pull-to-refresh reload the same model. After data appears, a delayed pass queues
 * home guide steps and, once they end, asks the activity's HomeDialogRemindLogic for a popup.
 */
package com.vallenix.android.yingyu.tab.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.cet.common.exercise.account.data.UserInfo;
import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.ui.responsive.recyclerview.RespGridLayoutManager;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.appsign.data.AppSignSummary;
import com.vallenix.android.yingyu.appsign.data.SignDetail;
import com.vallenix.android.yingyu.appsign.home.SignUtil;
import com.vallenix.android.yingyu.databinding.YingyuHomeFragmentBinding;
import com.vallenix.android.yingyu.databinding.YingyuHomeTitleBarBinding;
import com.vallenix.android.yingyu.tab.HomeThemeLogic;
import com.vallenix.android.yingyu.tab.home.data.HomeData;
import com.vallenix.android.yingyu.tab.home.data.HomeFlexibleTabData;
import com.vallenix.android.yingyu.tab.home.data.HomePageData;
import com.vallenix.android.yingyu.tab.tiku.saleman.CetFloatingAdvertManager;
import com.vallenix.android.yingyu.tab.tiku.saleman.data.FakeCardData;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfigProvider;
import unnamed.ActivityHelper3;
import unnamed.BannerHeadViewHolder;
import unnamed.BroadcastRegistry;
import unnamed.BooleanUtils;
import unnamed.ClickLogger2;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.CourseHelper;
import unnamed.DensityUtils;
import unnamed.FakeCardFactory;
import unnamed.GuideStep;
import unnamed.HomeAdapter;
import unnamed.HomeLayoutHelper;
import unnamed.HomeTitleHelper;
import unnamed.HomeViewModel;
import unnamed.ItemOffsetDecoration;
import unnamed.LayoutUtils4;
import unnamed.ListeningRouter;
import unnamed.ResourceStatus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MarginDecoration;
import unnamed.PendingDialogQueue;
import unnamed.PreferenceStore;
import unnamed.PermissionUtils;
import unnamed.RefreshableView;
import unnamed.SignSuccessDialog;
import io.reactivex.schedulers.Schedulers;
import unnamed.FlexibleTabViewModel;
import unnamed.TiCourseProvider;
import com.blankj.utilcode.util.ThreadUtils;
import unnamed.TikuApiFactory3;
import unnamed.TitleBinding;
import kotlin.Unit;
import unnamed.ViewUtils3;
import unnamed.YingyuGuideHelper;

public class CetHomeFragment extends CetFragment {

    @ViewBinding
    public YingyuHomeFragmentBinding binding;
    public RecyclerView recyclerView;

    /**
     * One adapter serves the fragment's whole life. reloadWithType swaps only the view model, so
     * the adapter keeps its click listener and ptr frame across course changes.
     */
    public final HomeAdapter adapter = new HomeAdapter();
    public HomeViewModel homeViewModel;
    public BannerHeadViewHolder.BannerViewModel signViewModel;
    public FlexibleTabViewModel tabViewModel;
    public final CetFloatingAdvertManager advertManager = new CetFloatingAdvertManager();

    /**
     * Holds the last HomeData the view model delivered and stays null until the first successful
     * state. updateAppSignSummary ignores summaries until it is set.
     */
    public HomeData homeData;

    /**
     * onConfigurationChanged sets this while the page is visible. The next onVisibilityChanged
     * call uses it and then clears it.
     */
    public boolean needRefreshOnResume = false;

    /**
     * Adapts signWithReminder to the dialog's Kotlin-function listener, which must return Unit.
     */
    private Unit handleSignDetail(SignSuccessDialog dialog, SignDetail detail) {
        signWithReminder(dialog, detail);
        return Unit.INSTANCE;
    }

    private void onSignClick(final View v) {
        // Opens a loading dialog with an empty message. onSignResult dismisses it when SignUtil
        // reports back.
        getDialogManager().show2(getFbActivity(), "");
        SignUtil.INSTANCE.signDetail(this.getViewLifecycleOwner(), getCetType(), detail -> onSignResult(detail));
        ClickLogger2.logClick("yy_click_homepage_signin");
    }

    private void onRefresh(RefreshableView s) {
        homeViewModel.loadHomeData(true);
    }

    private void onEmptyViewClick(final View v) {
        homeViewModel.loadHomeData(true);
    }

    private void onHomeDataLoaded(ResourceStatus state) {
        showHomeData(homeViewModel, getView(), state);
    }

    /**
     * 页面可见性变化回调。
     *
     * @param visible 可见性
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        // Every change to visible reloads the model. homeViewModel stays null until reloadWithType
        // has run.
        if (homeViewModel != null && visible) {
            homeViewModel.loadHomeData(true);
        }

        if (BooleanUtils.isTrue(visible)) {
            advertManager.hide();
        }

        // A pending configuration refresh runs only on a change to visible. The flag is cleared on
        // every call, so a recorded refresh is lost if the next change is to hidden.
        if (visible && needRefreshOnResume) {
            refreshList();
        }
        needRefreshOnResume = false;
    }

    private void refreshIfVisible() {
        // Returns early while hidden, so no guide steps are queued and no popups are requested off
        // screen.
        if (!isVisible()) {
            return;
        }
        int[] location = new int[]{0, 0};
        recyclerView.getLocationOnScreen(location);

        showPendingDialogs(getActivity());
        showDialogs();
    }

    public final void showRemindDialog() {
        // Clears the activity's pending dialog queue first. The remind logic is used only when the
        // host activity implements RemindLogicProvider and returns a non-null instance.
        PendingDialogQueue.clear(getFbActivity());
        FragmentActivity activity = getActivity();
        if (!(activity instanceof HomeDialogRemindLogic.RemindLogicProvider)) {
            return;
        }
        final HomeDialogRemindLogic remindLogic = ((HomeDialogRemindLogic.RemindLogicProvider) activity).getRemindLogic();
        if (remindLogic == null) {
            return;
        }
        // The dismiss callback is set on every call, replacing any earlier one, before onResume
        // issues the popup request.
        remindLogic.setDismissCallback(() -> onRemindDismiss());
        remindLogic.onResume();
    }

    /**
     * Runs after updateRemind succeeds. It removes the loading dialog that signWithReminder opened
     * and pushes the detail into the still-open success dialog.
     */
    private void onSignSuccess(SignSuccessDialog dialog, SignDetail detail) {
        getDialogManager().dismissCurrent();
        dialog.setSignDetail(detail);
    }

    public final void showPendingDialogs(Activity activity) {
        // 首页的引导弹窗
        List<GuideStep> guideSteps = YingyuGuideHelper.buildHomeGuides(activity);

        // A null or empty guide list adds nothing, so showDialogs then goes straight to
        // showNextDialog.
        if (CollectionUtils.isNotEmpty(guideSteps)) {
            PendingDialogQueue.add(getFbActivity(), guideSteps);
        }
    }

    public final void showDialogs() {
        FbActivity activity = getFbActivity();
        if (PendingDialogQueue.hasPending(activity)) {
            // 已有需要弹出的弹窗，依次弹出
            PendingDialogQueue.showPending(activity, new ActivityHelper3.GuideStepListener() {
                @Override
                public void onStepHidden(Dialog dialog, List<GuideStep> steps, int pos) {
                    // Only hiding the last step continues the chain. With three steps, positions 0
                    // and 1 return, and position 2 calls showNextDialog.
                    if (pos < steps.size() - 1) {
                        // 非最后一项
                        return;
                    }
                    showNextDialog();
                }

                @Override
                public void onStepShown(Dialog dialog, List<GuideStep> steps, int pos) {
                }
            });
        } else {
            // 显示新弹窗
            showNextDialog();
        }
    }

    public final void showNextDialog() {
        this.showRemindDialog();
    }

    public final void onRemindDismiss() {
        getActivity();
    }

    public final void setupSignView() {
        adapter.setClickListener((v) -> {
            onSignClick(v);
        });
    }

    /**
     * 提醒状态切换
     */
    public final void signWithReminder(final SignSuccessDialog dialog, SignDetail detail) {
        // When the detail's needRemind is false and permission is missing, the toggle is set to
        // that false value, a toast is shown and permission is requested. updateRemind is then
        // skipped.
        if (BooleanUtils.isFalse(detail.isNeedRemind()) && BooleanUtils.isFalse(PermissionUtils.hasPermission())) {
            dialog.setRemindChecked(detail.isNeedRemind());
            ToastUtils.showShort("开启签到提醒失败，请打开消息提醒重试～");
            PermissionUtils.requestPermission(getFbActivity());
            return;
        }
        // Otherwise a loading dialog covers the request, and onSignSuccess dismisses it.
        getDialogManager().show2(getFbActivity(), "");
        SignUtil.INSTANCE.updateRemind(getFbActivity(), getViewLifecycleOwner(),
                getCetType(), detail, () -> onSignSuccess(dialog, detail));
        ClickLogger2.logClick("yy_click_homepage_signin_reminder");
    }

    public final void onSignResult(SignDetail detail) {
        getDialogManager().dismissCurrent();
        // A null detail, or one not marked signed, shows the failure toast and leaves the data
        // untouched.
        if (detail == null || !BooleanUtils.isTrue(detail.isHasSigned())) {
            ToastUtils.showShort("签到失败");
            return;
        }

        // The sign flag and total days go into the summary taken from homeData, or a fresh one.
        // The adapter is then re-bound with homeData so the banner redraws.
        AppSignSummary appSignSummary = CollectionConverter.orDefault(homeData.getAppSignSummary(), new AppSignSummary());
        appSignSummary.setHasSigned(detail.isHasSigned());
        appSignSummary.setTotalSignDays(detail.getTotalSignDays());
        adapter.setHomeData(homeData);

        final SignSuccessDialog signDialog = new SignSuccessDialog(getFbActivity(), getDialogManager());
        // The success dialog's remind toggle routes back into signWithReminder with this same
        // dialog instance.
        signDialog.setOnRemindChangedListener((detail1) -> handleSignDetail(signDialog, detail1));
        signDialog.setSignDetail(detail);
        signDialog.show();
    }

    @NonNull
    public BannerHeadViewHolder.BannerViewModel getSignViewModel() {
        // Created on first use and scoped to the activity, so any caller asking the same activity
        // for this class gets the same instance.
        if (signViewModel == null) {
            signViewModel = new ViewModelProvider(getFbActivity()).get(BannerHeadViewHolder.BannerViewModel.class);
        }
        return signViewModel;
    }

    public final String getCetType() {
        FbActivity activity = getFbActivity();
        // A host activity that provides a course takes precedence over the global type in
        // AdConfigProvider.
        if (activity instanceof TiCourseProvider) {
            return ((TiCourseProvider) activity).getTiCourse();
        }
        return AdConfigProvider.getCetType();
    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        return super.getBroadcastRegistry()
                .register("broardcast.yingyu.pay.result", this)
                .register("cet.type.update", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        // A payment result reloads the current model. A course-type change fetches or builds the
        // model for the new type.
        if (intent.getAction().equals("broardcast.yingyu.pay.result")) {
            homeViewModel.loadHomeData(true);
        } else if (intent.getAction().equals("cet.type.update")) {
            reloadWithType(AdConfigProvider.getCetType());
        } else {
            super.onBroadcast(intent);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a visible page records a refresh for its next visible transition. The list is
        // refreshed immediately in either case.
        if (BooleanUtils.isTrue(isVisibleToUser())) {
            needRefreshOnResume = true;
        }
        refreshList();
    }

    /**
     * 页面退出时，隐藏SALEMAN卡片
     */
    @Override
    public void onStop() {
        super.onStop();
        // The same hide also runs each time the page becomes visible.
        advertManager.hide();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = binding.getRoot().findViewById(R.id.recyclerView);
        View emptyView = binding.getRoot().findViewById(R.id.emptyView);
        PtrFrameLayout ptrFrameLayout = binding.getRoot().findViewById(R.id.ptrFrameLayout);

        // init advert
        advertManager.bindView(getViewLifecycleOwner(), view.findViewById(R.id.sale_man_container));
        // Scoped to the activity, so any requester of FlexibleTabViewModel from the same activity
        // shares this instance.
        tabViewModel = new ViewModelProvider(getFbActivity()).get(FlexibleTabViewModel.class);
        binding.refreshView.setOnRefreshListener(s -> onRefresh(s));
        emptyView.setOnClickListener(view1 -> onEmptyViewClick(view1));

        // init recycler view
        RespGridLayoutManager gridLayoutManager = new RespGridLayoutManager(recyclerView.getContext(), R.integer.gridlayout_column_1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (!(recyclerView.getAdapter() instanceof HomeAdapter)) {
                    return 1;
                }
                // Items of view type 5 take one column, and every other type spans the whole row.
                // With a span count of 3, three type-5 items share a row while any other item
                // fills a row alone.
                int cell = ((HomeAdapter) recyclerView.getAdapter()).getItemViewType(position) == 5 ? 1 : gridLayoutManager.getSpanCount();
                return cell;
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);
        // updateLayoutPadding is handed to addItem and also run once now for the current
        // configuration. recyclerView must already be assigned for it.
        addItem(this::updateLayoutPadding);
        updateLayoutPadding(getResources().getConfiguration());
        // Space after the list's last item is the tab host height plus 40dp. With a 112px host height and
        // density 2, that is 112 + 80 = 192px.
        int listPadding = getResources().getDimensionPixelOffset(R.dimen.yingyu_home_tab_host_height)
                + DensityUtils.dp(40.0F);
        recyclerView.addItemDecoration(new ItemOffsetDecoration(0).setTopOffset(DensityUtils.dp(7.0F)));
        recyclerView.addItemDecoration(new MarginDecoration().setEndMargin(listPadding));
        // The click listener is set before the adapter is attached.
        setupSignView();
        recyclerView.setAdapter(adapter);
        adapter.setPtrFrame(ptrFrameLayout);

        // 标题栏，绑定滚动事件
        final TitleBinding titleBarBinding = TitleBinding.fromHomeTitleBar(YingyuHomeTitleBarBinding.bind(binding.toolBar));
        // The title is first rendered without data; showHomeData renders it again with homeData.
        HomeTitleHelper.renderTitle(getFbActivity(), titleBarBinding, null, true);
        HomeLayoutHelper.bindScrollListener(titleBarBinding, recyclerView, gridLayoutManager);

        HomeLayoutHelper.bindRefreshAndScroll(getViewLifecycleOwner(), binding.homeTopBg, binding.homeTopCard, recyclerView, adapter, gridLayoutManager);

        // 加载用户信息
        loadUserInfo();

        ListeningRouter.preloadRowingImage(getFbActivity(), getCetType());

        ClickLogger2.logPage("APP首页");
    }

    private void showLoadingDialog() {
        getDialogManager().show2(getActivity(), null);
    }

    public final void loadUserInfo() {
        // The loading dialog is shown through ThreadUtils.runOnUiThread. The success and error
        // paths both dismiss it.
        ThreadUtils.runOnUiThread(this::showLoadingDialog);
        TikuApiFactory3.createApi(getCetType()).getUserPersonalData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<UserInfo>>(getViewLifecycleOwner()) {
                    @Override
                    public void onHttpError(int errorCode, Throwable throwable) {
                        super.onHttpError(errorCode, throwable);
                        getDialogManager().dismissCurrent();
                        reloadWithType(AdConfigProvider.getCetType());
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<UserInfo> userInfoBaseRsp) {
                        getDialogManager().dismissCurrent();
                        if (userInfoBaseRsp.getData() != null) {
                            // Course id 152 selects "yy6j" and any other id selects "yy4j". Null
                            // data leaves the stored type unchanged. Both this path and the
                            // HTTP-error path end in reloadWithType, so the home model loads even
                            // when this call fails.
                            AdConfigProvider.setCetType(userInfoBaseRsp.getData().getCourseId() == 152 ? "yy6j" : "yy4j");
                        }
                        reloadWithType(AdConfigProvider.getCetType());
                    }
                });
    }

    public final void updateLayoutPadding(Configuration newConfig) {
        // Horizontal paddings come from dimension resources, which can differ per configuration.
        // The top background is then bound again for the current course type.
        int listPadding = (int) getResources().getDimension(R.dimen.yingyu_home_fragment_listview_padding_horizontal);
        recyclerView.setPadding(listPadding, 0, listPadding, 0);

        View titleContainer = binding.getRoot().findViewById(R.id.title_content_layout);
        int titlePadding = (int) getResources().getDimension(R.dimen.yingyu_home_titlebar_padding_horizontal);
        titleContainer.setPadding(titlePadding, 0, titlePadding, 0);

        HomeThemeLogic.getInstance().bindHomeTopBg(getViewLifecycleOwner(), getCetType(), binding.homeTopBg, binding.homeTopCard);
    }

    public final void refreshList() {
        // 更新 banner item 的 hash 值，达到刷新的目的
        getSignViewModel().setBannerHash(String.valueOf(System.currentTimeMillis()).hashCode());
        // Top padding is forced to 0, while left, right and bottom padding are kept.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), 0, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        recyclerView.requestLayout();
        adapter.notifyDataSetChanged();
    }

    public final void updateFakeCard(HomeData homeData) {
        // The sale card is only loaded while the page is visible to the user.
        if (homeData == null || !BooleanUtils.isTrue(isVisibleToUser())) {
            return;
        }
        // The card data is built from the course in homeData and handed to the advert manager.
        FakeCardData fakeCardData = FakeCardFactory.createFakeCard(homeData.getCourse());
        advertManager.loadAdvert(fakeCardData);
    }

    public final void updateAppSignSummary(AppSignSummary appSignSummary) {
        if (homeData == null) {
            return;
        }
        homeData.setAppSignSummary(appSignSummary);
        adapter.setHomeData(homeData);
    }

    public final void reloadWithType(String cetType) {
        // Without an activity there is no ViewModelProvider owner, so the call does nothing while
        // detached.
        if (getActivity() == null) {
            return;
        }

        View loadingView = binding.getRoot().findViewById(R.id.loadingView);

        // The adapter gets getCetType(), which prefers the host activity's course. The model key
        // uses the cetType argument instead.
        adapter.setCourseType(getCetType());
        if (homeViewModel != null) {
            homeViewModel.observeUiState(this);
            // Sign-summary observers on the previous model are removed, so only the new model's
            // summary reaches updateAppSignSummary.
            homeViewModel.getAppSignSummary().removeObservers(this);
        }
        // Models are keyed by cetType within the activity. Switching back to an earlier type
        // returns that same instance, and the factory supplies the type only when a new one is
        // created.
        homeViewModel = new ViewModelProvider(getActivity(), new HomeViewModel.Factory(cetType)).get(cetType, HomeViewModel.class);
        homeViewModel.getUiState().observe(this, state -> onHomeDataLoaded(state));
        homeViewModel.getAppSignSummary().observe(this, appSignSummary -> updateAppSignSummary(appSignSummary));
        loadingView.setVisibility(View.VISIBLE);
        // The loading view is shown before a forced reload; showHomeData hides it again.
        homeViewModel.loadHomeData(true);
    }

    public final void showHomeData(HomeViewModel homeViewModel, View contentView, ResourceStatus state) {
        View emptyView = binding.getRoot().findViewById(R.id.emptyView);
        View loadingView = binding.getRoot().findViewById(R.id.loadingView);
        int stauts = state.getStatus();
        // Status 0 only hides the empty view and leaves the refresh header alone. Any other status
        // first completes the pull-to-refresh.
        if (stauts == 0) {
            emptyView.setVisibility(View.GONE);
            return;
        }
        binding.refreshView.refreshComplete();

        // Status 2, or data that is not a HomeData, hides loading and shows the empty view, whose
        // click reloads.
        if (stauts == 2 || !(state.getData() instanceof HomeData)) {
            loadingView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        homeData = (HomeData) state.getData();
        if (contentView == null || homeData == null) {
            return;
        }
        final TitleBinding titleBarBinding = TitleBinding.fromHomeTitleBar(YingyuHomeTitleBarBinding.bind(binding.toolBar));
        HomeTitleHelper.renderTitle(getFbActivity(), titleBarBinding, this.homeData, true);
        updateFakeCard(homeData);

        List<HomeFlexibleTabData> dataList = null;
        HomePageData homePageData = homeData.getHomePageData();
        if (homePageData == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = homePageData.getHomeFlexibleTabs();
        }

        if (CollectionUtils.isNotEmpty(dataList)) {
            // The stored tab gives an old priority, which is 0 when nothing is stored. The new
            // list is then saved, and the first tab's router and click count go into tabViewModel.
            // refreshTab runs only when the old priority is non-zero.
            HomeFlexibleTabData oldHomeFlexibleTab = (HomeFlexibleTabData) PreferenceStore.getJson(
                    "com.vallenix.android.yingyu.constant.pref",
                    "com.vallenix.android.yingyu.home.flexible.tab.priority",
                    HomeFlexibleTabData.class);

            int oldPriority = FlexibleTabViewModel.resolvePriority(oldHomeFlexibleTab, 0);
            PreferenceStore.putValue("com.vallenix.android.yingyu.constant.pref",
                    "com.vallenix.android.yingyu.home.flexible.tab.info.list", dataList);
            // The list was checked non-empty, so index 0 exists.
            HomeFlexibleTabData newHomeFlexibleTab = dataList.get(0);
            if (tabViewModel != null && newHomeFlexibleTab != null) {
                tabViewModel.setRouter(newHomeFlexibleTab.getRouter());
                tabViewModel.setClickNum(newHomeFlexibleTab.getClickNum());
                if (oldPriority != 0) {
                    FlexibleTabViewModel.refreshTab(tabViewModel);
                }
            }
        }

        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setHomeData(homeData);
        CourseHelper.hideCourse(homeData.getCetType(), homeData.getCourse());
        // After 500 ms, while the view lifecycle is still valid, refreshIfVisible queues guide
        // steps and starts the dialog chain.
        ViewUtils3.postDelayedIfValid(this.getViewLifecycleOwner(), recyclerView, () -> refreshIfVisible(), 500L);
    }

}
