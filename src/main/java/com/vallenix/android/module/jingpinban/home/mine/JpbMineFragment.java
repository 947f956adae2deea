/*
 * Shows the user's data for the current lecture: user info, category stats, entry shortcuts, seat
 * selection and service stats. `onViewCreated` gets the activity-scoped `JpbHomeViewModel`. Each
 * lecture emission stores `lectureId` and `tikuPrefix`, binds listeners and re-registers this
 * fragment as the `Overall` observer. Each `Overall` emission rebinds every section. Navigation
 * goes through `Router`, and pages opened with request code 1997 trigger `refreshOverall` in
 * `onActivityResult` on return.
 */
package com.vallenix.android.module.jingpinban.home.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.common.model.User;
import com.vallenix.android.module.jidiban.services.SchoolSeat;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.common.MainEntry;
import com.vallenix.android.module.jingpinban.common.Overall;
import com.vallenix.android.module.jingpinban.common.PrimeLecture;
import com.vallenix.android.module.jingpinban.common.PrimeLectureItem;
import com.vallenix.android.module.jingpinban.databinding.JpbHomeMineFragmentBinding;
import com.vallenix.android.module.jingpinban.home.JpbHomeViewModel;
import com.vallenix.android.module.jingpinban.home.mine.category.CategoryType;
import com.vallenix.android.module.jingpinban.home.mine.detail.CategoryDetailDialog;
import com.vallenix.android.module.jingpinban.home.mine.primeservice.PrimeServiceConfig;
import com.vallenix.android.module.jingpinban.home.mine.seat.OnlineSelectSeatStatusManager;
import com.vallenix.android.ui.responsive.recyclerview.RespGridLayoutManager;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ApiRequest;
import androidx.core.util.Consumer;
import unnamed.DimenUtils;
import unnamed.ImageRequestOptions;
import unnamed.JsonBuilder2;
import unnamed.JsonUtil2;
import androidx.lifecycle.Observer;
import unnamed.OverallCategoryAdapter;
import unnamed.PaddingInsets;
import unnamed.PrimeLectureCache;
import unnamed.PrimeMyDataTrackers;
import unnamed.PrimeServiceAdapter;
import unnamed.PrimeServiceStatListener;
import unnamed.Router;
import unnamed.H5Urls;
import unnamed.SpacingItemDecoration;
import unnamed.StatusBarUtils;
import unnamed.StringUtils4;
import kotlin.Unit;
import unnamed.UserSession;
import unnamed.ClassAdviserDialog;
import unnamed.ColorUtils3;

public class JpbMineFragment extends BaseFragment implements Observer<Overall>, PrimeServiceStatListener {

    /**
     * Set by `handlePrimeLectureLoaded`; it is 0 until then unless a caller assigns it, and every
     * route and tracking call here reads it.
     */
    public long lectureId;
    public String tikuPrefix;

    @ViewBinding
    public JpbHomeMineFragmentBinding binding;

    /**
     * Receives `scrollY - oldScrollY` from the View-level scroll listener installed in
     * `onChanged`; positive values mean scrolling down.
     */
    public Consumer<Integer> scrollListener;

    public ActionListener listener;

    /**
     * Recreated by `bindSeatSelect` on every `Overall` emission; `onSeatResult` uses whichever
     * instance is current.
     */
    public OnlineSelectSeatStatusManager seatStatusManager;
    public JpbHomeViewModel homeViewModel;

    /**
     * Runs for each lecture emission, so switching lecture rebinds listeners and re-observes
     * `Overall` with the new id.
     */
    private void handlePrimeLectureLoaded(PrimeLecture data) {
        this.lectureId = data.getId();
        this.tikuPrefix = data.tikuPrefix;
        bindListeners();
        // 重新注册 Overall 数据的观察者
        homeViewModel.getOverallLiveData().removeObserver(this);
        homeViewModel.getOverallLiveData().observe(getViewLifecycleOwner(), this);
    }

    /**
     * 展示入口
     *
     * @param data 入口数据
     */
    public final void bindEntries(final List<MainEntry> data) {
        // Each click is tracked first. A non-empty jump URL that the router opens ends handling
        // there; otherwise the entry type decides the action.
        binding.overallEntry.bind(data, entry -> {
            PrimeMyDataTrackers.mydataTracker.trackClick(lectureId, entry.getStatisticsName());
            // 有跳转链接且路由成功时不再按入口类型处理
            if (StringUtils4.isNotEmpty(entry.getJumpUrl())) {
                // If `open` returns false, control falls through to the type switch below.
                if (Router.getInstance().open(getFbActivity(), entry.getJumpUrl())) {
                    return null;
                }
            }
            // Types 1, 3 and 9 parse a JSON payload; a null parse result or a missing inner object
            // does nothing. Any unknown type shows a toast saying the jump failed.
            switch (entry.getEntryType()) {
                case 1:
                    MainEntry.ClassAdviserPayload adviserPayload = JsonUtil2.fromJson5(entry.getPayload(), MainEntry.ClassAdviserPayload.class);
                    if (adviserPayload != null && adviserPayload.getClassAdviser() != null) {
                        showClassAdviser(adviserPayload.getClassAdviser());
                    }
                    break;
                case 3:
                    MainEntry.SubjectAskPayload askPayload = JsonUtil2.fromJson5(entry.getPayload(), MainEntry.SubjectAskPayload.class);
                    // The ask list opens only when the summary reports at least one asked
                    // question.
                    if (askPayload != null && askPayload.getAskSummary() != null && askPayload.getAskSummary().getTotalAskQuestionCount() > 0) {
                        openAskList();
                    }
                    break;
                case 4:
                    openStudyHistory();
                    break;
                case 5:
                    openKeTangNoteList();
                    break;
                case 9:
                    MainEntry.KefuConfigPayload configPayload = JsonUtil2.fromJson5(entry.getPayload(), MainEntry.KefuConfigPayload.class);
                    if (configPayload != null && configPayload.getKeFuConfig() != null) {
                        openKefuChat(configPayload.getKeFuConfig());
                    }
                    break;
                case 10:
                    openSmartPenBooks();
                    break;
                default:
                    ToastUtils.showShort("跳转失败，请更新版本或联系客服");
            }
            return null;
        });
    }

    public final void openKefuChat(MainEntry.KeFuConfig configEntry) {
        // The product title goes in as a JSON string. `groupId` is added only when the config has
        // a nested config object, and a null `configEntry` opens the chat with no parameters.
        ApiRequest.Builder builder = new ApiRequest.Builder().setUrl("/kefu/chat");
        if (configEntry != null) {
            JsonBuilder2 jsonBuilder2 = new JsonBuilder2();
            jsonBuilder2.put("title", configEntry.getContentName());
            builder.putParam("productInfo", jsonBuilder2.toString());
            if (configEntry.getConfig() != null) {
                builder.putParam("groupId", configEntry.getConfig().getUdeskGroupId());
            }
        }
        Router.getInstance().open(this, builder.build());
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setScrollListener(Consumer<Integer> scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Called on every lecture emission, so the click and scroll listeners are replaced and both
     * exposure events are tracked again each time.
     */
    public final void bindListeners() {
        StatusBarUtils.applyWindowInsets(binding.titleBar);
        binding.history.setOnClickListener(this::showHistorySwitch);
        // The cast selects `NestedScrollView`'s own listener slot. That slot is separate from the
        // View-level listener set in `onChanged`, so both callbacks run on scroll.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateHeaderAlpha(v, scrollX, scrollY, oldScrollX, oldScrollY));
        PrimeMyDataTrackers.mydataTracker.trackExposure(lectureId, "mydata.back");
        PrimeMyDataTrackers.mydataTracker.trackExposure(lectureId, "mydata.history");
    }

    @SensorsDataInstrumented
    private void showHistorySwitch(View v) {
        PrimeMyDataTrackers.mydataTracker.trackClick(lectureId, "mydata.history");
        // The two method references receive the dialog's results and forward them to `listener`
        // when one is set.
        SwitchDialog dialog = new SwitchDialog(getFbActivity(), getDialogManager(), this::onPrimeItemSelected, this::onSwitchDialogAction);
        dialog.loadAndShow(1, lectureId, tikuPrefix);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 根据NestScrollView的滚动距离设置全局顶部header的透明度
     */
    private void updateHeaderAlpha(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: at 3x density 50dp is 150px, so `scrollY` 75 gives alpha 0.5, and 150 or more
        // stays at 1 (opaque white).
        float alpha = Math.min(1f, (float) scrollY / DimenUtils.dp2px(50));
        binding.titleBar.setBackgroundColor(ColorUtils3.applyAlpha(Color.WHITE, alpha));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires before any lecture arrives, so it uses whatever `lectureId` holds at this point.
        PrimeMyDataTrackers.mydataTracker.trackEvent(lectureId, "primelecture.mydata");
        homeViewModel = new ViewModelProvider(requireActivity()).get(JpbHomeViewModel.class);
        // Observing with the view lifecycle drops updates once the view is destroyed; the activity
        // scope shares the view model with other screens of the same activity.
        homeViewModel.getLectureLiveData().observe(getViewLifecycleOwner(), this::handlePrimeLectureLoaded);
    }

    /**
     * The order of choice is: the session user's nickname, then the last four characters of the
     * phone, then `defaultName`. A phone shorter than four characters is used whole through
     * `max(length - 4, 0)`.
     */
    public final String getDisplayName(String defaultName) {
        String name = defaultName;
        User user = UserSession.getInstance().getCurrentUser();
        if (user != null) {
            if (!StringUtils4.isEmpty(user.getNickname())) {
                name = user.getNickname();
            } else if (!StringUtils4.isEmpty(user.getPhone())) {
                int length = user.getPhone().length();
                name = user.getPhone().substring(Math.max(length - 4, 0));
            }
        }
        return name;
    }

    @Override
    public void onChanged(Overall data) {
        // The content stays hidden until the first `Overall` arrives.
        binding.contentContainer.setVisibility(View.VISIBLE);
        // The View-level scroll listener exists only from API 23, hence the guard; it is re-set on
        // every emission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollListener != null) {
                        scrollListener.accept(scrollY - oldScrollY);
                    }
                }
            });
        }
        // Each section is rebuilt from the same `Overall` snapshot.
        bindUserInfo(data);
        bindEntries(data.getMainEntries());
        bindSeatSelect(data);
        bindPrimeServices(data);
    }

    @Override
    public void onCoreTaskStatus(Overall.CoreTaskSingleTypeStatus taskStatus) {
        // Request code 1997 makes `onActivityResult` refresh `Overall` when the page returns.
        Router.getInstance().open(this, new ApiRequest.Builder()
                .setUrl("/jingpinban/coreTask/singleType")
                .putParam("userLectureId", lectureId)
                .putParam("taskType", taskStatus.getTaskType())
                .putParam("typeName", taskStatus.getTaskTypeName())
                .setRequestCode(1997)
                .build());
    }

    @Override
    public void openCoreTask() {
        // Same request code as onCoreTaskStatus, so Overall refreshes on return.
        Router.getInstance().open(this, new ApiRequest.Builder()
                .setUrl("/jingpinban/coreTask")
                .putParam("userLectureId", lectureId)
                .setRequestCode(1997)
                .build());
    }

    public final void openKeTangNoteList() {
        // `lectureId` is formatted into the path segment that `KeTangMarkListActivity` reads as
        // its path variable.
        Router.getInstance().open(this, new ApiRequest.Builder()
                .setUrl(String.format("/jingpinban/%s/ketang_note_list", lectureId))
                .build());
    }

    public final void bindUserInfo(Overall data) {
        // The nickname from `Overall` is only a fallback, because `getDisplayName` prefers the
        // session user's name.
        String name = data.getUser() != null ? data.getUser().getNickName() : "";
        name = getDisplayName(name);
        binding.userName.setText(name);
        binding.userNumber.setText("学号：" + data.getStudentNumber());
        if (data.getUser() != null) {
            Glide.with(binding.userAvatar)
                    .load(data.getUser().getAvatarUrl())
                    .apply(new ImageRequestOptions().circleCrop()
                            .error(R.drawable.user_avatar_default)
                            .placeholder(R.drawable.user_avatar_default))
                    .into(binding.userAvatar);
        }

        List<CategoryType> listCategory = OverallCategoryAdapter.createCategoryTypes(data);
        // The span count equals the number of categories, so all of them sit in one row. The list
        // must not be empty, because `GridLayoutManager` rejects a span count below 1.
        binding.categoryEntry.setLayoutManager(new GridLayoutManager(getContext(), listCategory.size()));
        binding.categoryEntry.setAdapter(new OverallCategoryAdapter(lectureId, data, listCategory,
                (pos, type) -> showCategoryDetail(listCategory, pos, type)));

        // The adapter and layout manager are replaced on every bind, but the decoration is added
        // only once so the padding does not stack.
        if (binding.categoryEntry.getItemDecorationCount() == 0) {
            binding.categoryEntry.addItemDecoration(new PaddingInsets.Builder().setHorizontalVertical(0, DimenUtils.dp2px(15)).build());
        }
    }

    private Unit showCategoryDetail(@NonNull List<CategoryType> typeList, @NonNull Integer currentIndex, @NonNull CategoryType type) {
        // The dialog gets the live `Overall` data, the tapped index and this fragment as its
        // service-stat listener. It returns `Unit` for the Kotlin callback type.
        CategoryDetailDialog detailDialog = new CategoryDetailDialog(getFbActivity(), homeViewModel.getOverallLiveData(), typeList, currentIndex, this);
        detailDialog.show();

        PrimeMyDataTrackers.mydataTracker.trackClick(lectureId, type.getTypeName());
        return Unit.INSTANCE;
    }

    public final void bindPrimeServices(Overall data) {
        // A fresh adapter is built per `Overall` with this fragment as listener, so taps arrive in
        // `onPrimeServiceStat`.
        PrimeServiceAdapter adapter = new PrimeServiceAdapter(lectureId, data.getUserPrimeServiceStats(), this);
        binding.primeServiceList.setAdapter(adapter);
        binding.primeServiceList.setLayoutManager(new RespGridLayoutManager(requireContext(), R.integer.jpb_overall_prime_service_span));
        if (binding.primeServiceList.getItemDecorationCount() == 0) {
            // 20dp vertical and 15dp horizontal gaps; the count check keeps a single decoration
            // across rebinds.
            int yGap = DimenUtils.dp2px(20);
            int xGap = DimenUtils.dp2px(15);
            SpacingItemDecoration decoration = SpacingItemDecoration
                    .builderFromContext(requireContext())
                    .setHorizontalSpace(xGap)
                    .setInsetsSymmetric(xGap, yGap)
                    .setVerticalSpace(yGap)
                    .build();
            binding.primeServiceList.addItemDecoration(decoration);
        }
    }

    public final void bindSeatSelect(Overall data) {
        // The callback captures this emission's `Overall`, which `onSeatResult` later uses to
        // refetch the seat.
        Consumer<SchoolSeat> seatCallback = seatObj -> onSeatChosen(data, seatObj);
        seatStatusManager = new OnlineSelectSeatStatusManager(this, binding.assignSeat, seatCallback);
        // The callback's `changed` flag is ignored; any callback records a seat exposure.
        seatStatusManager.fetchSeatWithCallback(lectureId, changed -> onSeatStatusChanged(changed));
    }

    private void onSeatStatusChanged(Boolean changed) {
        PrimeMyDataTrackers.mydataTracker.trackExposure(lectureId, "mydata.seat");
    }

    public final void openStudyHistory() {
        PrimeMyDataTrackers.mydataTracker.trackClick(lectureId, "mydata.studyhistory");
        // The course name and title come from `PrimeLectureCache` by lecture id, alongside
        // `tikuPrefix` from the last lecture emission.
        Router.getInstance().open(this, new ApiRequest.Builder()
                .setUrl("/jingpinban/studyHistory")
                .putParam("lectureId", lectureId)
                .putParam("tiCourse", tikuPrefix)
                .putParam("keCourseName", PrimeLectureCache.getKeCourseNameByPrime(lectureId))
                .putParam("lectureTitle", PrimeLectureCache.getLectureTitleByPrime(lectureId)).build());
    }

    @Override
    public void onRetry() {
        // This opens the same core task page with the same request code as `openCoreTask`, but
        // tracks through the detail tracker.
        Router.getInstance().open(this, new ApiRequest.Builder()
                .setUrl("/jingpinban/coreTask")
                .putParam("userLectureId", lectureId)
                .setRequestCode(1997)
                .build());
        PrimeMyDataTrackers.mydataDetailTracker.trackClick(lectureId, "coretask.entrance");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // `homeViewModel` is null before `onViewCreated`. Only request code 1997 triggers a
        // refresh, whatever the result code.
        if (homeViewModel != null && requestCode == 1997) {
            homeViewModel.refreshOverall();
        }
    }

    private void onSeatChosen(Overall data, SchoolSeat selectedSeat) {
        // Opens the seat web page for the chosen seat's offline class; its result, whatever it is,
        // leads to `onSeatResult`.
        getHelper().launchForResult(requireContext(), H5Urls.offlineSeatPage(selectedSeat.offlineClassId), result -> onSeatResult(data, result));
        PrimeMyDataTrackers.mydataTracker.trackClick(lectureId, "mydata.seat");
    }

    private void onSeatResult(Overall data, ActivityResult it) {
        // The result content is unused; the seat is simply fetched again for the captured
        // `Overall`'s user lecture id.
        seatStatusManager.fetchSeat(data.getUserPrimeLectureId());
    }

    private void onSwitchDialogAction(Void _v) {
        // Without a listener, the switch action is dropped.
        if (listener != null) {
            listener.onSwitchSelected();
        }
    }

    private void onPrimeItemSelected(@NonNull PrimeLectureItem item) {
        if (listener != null) {
            listener.onItemSelected(item);
        }
    }

    @Override
    public void onPrimeServiceStat(@NonNull PrimeServiceConfig config, @NonNull Overall.UserPrimeServiceStat stat) {
        // When the config handles the tap itself, neither navigation nor tracking happens.
        if (config.interceptOpenPrimeServiceHistory(requireContext(), lectureId, stat)) {
            return;
        }
        // Example: lecture 12 and task type 3 give "/jingpinban/12/tasks/3", opened with request
        // code 1997 so `Overall` refreshes on return.
        String url = String.format("/jingpinban/%s/tasks/%s", lectureId, config.getTaskType());
        Router.getInstance().open(this, new ApiRequest.Builder().setUrl(url).setRequestCode(1997).build());
        // The property is attached before `trackClick` so it is sent with this click event.
        PrimeMyDataTrackers.mydataTracker
                .putProperty("task_type", stat.getName())
                .trackClick(lectureId, "mydata.item");
    }

    public final void openSmartPenBooks() {
        // This is opened from the context rather than the fragment, with no request code, so no
        // refresh follows its return.
        Router.getInstance().open(requireContext(), "/smartpen/book/list");
    }

    public final void openAskList() {
        Router.getInstance().open(requireContext(), String.format("/offline/jingpinban/askList/%s", lectureId));
    }

    /**
     * 展示班主任弹窗
     *
     * @param adviser 班主任
     */
    public final void showClassAdviser(MainEntry.ClassAdviser adviser) {
        ClassAdviserDialog dialog = new ClassAdviserDialog(getFbActivity(), adviser);
        dialog.show();
    }

    /**
     * Set by the host through `setListener`; it receives the lecture chosen in the switch dialog
     * and the dialog's switch action.
     */
    public interface ActionListener {
        void onItemSelected(@NonNull PrimeLectureItem lecture);

        void onSwitchSelected();
    }
}
