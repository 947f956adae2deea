/*
 * Shows one course's question keypoints as a tree for a single category filter, and has an export
 * mode in which keypoints are selected and exported. onViewCreated injects the route parameters,
 * builds a QuestionsKeypointViewModel and observes its LiveData. Each keypoint list that arrives
 * is drawn by renderKeypoints, which rebuilds the selection, the tree adapter and the export
 * action bar. The time-range and sort popups write their choices back into the view model, which
 * reloads the list, and they reset the select-all state. The fields selection, adapter and
 * exportHelper are shared by the render path and the click handlers.
 */
package com.vallenix.android.ti.keypointtree;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.question.data.QKeypoint;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.api.ListCategoriesApi;
import com.vallenix.android.ti.databinding.TiKeypointTreeFragmentBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import unnamed.AnalyticsEventBuilder;
import unnamed.BroadcastRegistry;
import unnamed.CategoryFilterFactory;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DateTimeUtils;
import unnamed.DensityUtils;
import unnamed.DimenUtils2;
import unnamed.EmptyStateAdapter;
import unnamed.HintHelper;
import unnamed.KeypointCardData;
import unnamed.KeypointFilter;
import unnamed.KeypointTreeAdapter;
import unnamed.KeypointTreeStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MemberRepository;
import unnamed.KeypointApiHelper;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiRequest;
import unnamed.UserScopedIntStore;
import unnamed.ActivityHelper3;
import unnamed.AutoRemoveSettings;

/**
 * 按分类查看题目
 */
public class QuestionsKeypointFragment extends BaseFragment {
    /**
     * When the injected type equals this value, onViewCreated hides the title bar and the extra
     * container.
     */
    public static int normalType = 1;

    /**
     * Course id injected from the fragment arguments by Router.inject; it goes into every request
     * URL and API call here.
     */
    @RequestParam
    public String tiCourse;
    /**
     * Name of a ListCategoriesApi.Filter constant; onViewCreated passes it to Filter.valueOf, so a
     * name matching no constant throws there.
     */
    @RequestParam
    public String filter;
    @RequestParam
    public int type;
    /**
     * Constructed directly with new in onViewCreated, with the course id and the parsed filter.
     */
    public QuestionsKeypointViewModel viewModel;
    @ViewBinding
    private TiKeypointTreeFragmentBinding binding;

    /**
     * Epoch-millisecond bounds of the last chosen time range, handed back to TimeSelectPopup so it
     * reopens with that range; both stay 0 until a range is picked.
     */
    public long startTime;
    public long endTime;

    /**
     * Optional callback that is told whether export is enabled each time exportHelper reports it.
     */
    public Consumer<Boolean> onSelectChanged;
    public ActivityHelper3 guideHelper;
    /**
     * Null until the first non-empty render, then replaced by every later non-empty render.
     */
    public KeypointsAdapter adapter;
    public ExportHelper exportHelper;
    /**
     * Tracks the keypoints chosen for export; a new instance is built from each non-empty list, so
     * it always refers to the latest rendered data.
     */
    public KeypointFilter selection;

    public ErrorCardUI errorCard;

    /**
     * Kept so the next render can remove it before adding one bound to the new total; without
     * that, every render would add another observer on exportMode.
     */
    private Observer<Boolean> emptyStateObserver;

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // A broadcast with the download-succeeded action opens the export success dialog.
        return super.getBroadcastRegistry().register("pdf.action.download.succ", this::showExportSuccessDialog);
    }

    /**
     * The dialog message points the user to a menu icon, shown inline at 75% size, and the
     * positive button opens this course's PDF download page.
     */
    private void showExportSuccessDialog(Intent intent) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder("点击对应题库【练习】页面右上角 图标 ，在【资料缓存】中即可查看");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.home_more_menu);
        Matrix matrix = new Matrix();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The matrix shrinks the icon to three quarters; the full unscaled width and height are
        // passed because createBitmap applies the matrix to that source region.
        matrix.postScale(0.75f, 0.75f);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, w,
                h, matrix, true);
        // Offsets 16 to 18 cover the two characters 图标 in the text above, which the icon replaces;
        // editing that text means moving these offsets.
        spannableString.setSpan(new ImageSpan(getActivity(), bitmap, ImageSpan.ALIGN_BASELINE), 16, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 用ImageSpan替换指定内容
        new AlertDialog2.AlertDialogBuilder(getFbActivity())
                .setManager(getDialogManager())
                .setTitleRes(R.string.export_error_succ)
                .setMessage(spannableString)
                .setPositiveTextRes(R.string.check_download_error_pdf)
                .setNegativeText(null)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        // Routes to this course's download page with type 1.
                        Router.getInstance().open(getActivity(), new ApiRequest.Builder()
                                .setUrl(String.format("/%s/download/pdf", tiCourse))
                                .putParam("type", 1)
                                .build());
                    }
                }).build().show();
    }

    /**
     * 设置标题栏的导出菜单
     */
    public void setupExportMenu(KeypointCardData cardData) {
        // Shows the right-hand title button, whose click toggles export mode.
        binding.titleBar.setRightVisible(true);
        binding.titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public void onRightClick() {
                super.onRightClick();
                // The button first asks MemberRepository about this course; false shows a centred
                // custom toast and leaves the mode unchanged.
                MemberRepository.getInstance().fetchAllHavePrefix(tiCourse).subscribe(new BaseApiObserver<Boolean>(getViewLifecycleOwner()) {
                    @Override
                    public void onApiData(@NonNull Boolean memberMax) {
                        if (!memberMax) {
                            TextView textView = new TextView(getContext());
                            textView.setTextSize(15);
                            textView.setTextColor(Color.WHITE);
                            textView.setGravity(Gravity.CENTER_VERTICAL);
                            textView.setText("暂不支持错题导出");
                            textView.setPadding(DensityUtils.dpToPx(15), DensityUtils.dpToPx(12), DensityUtils.dpToPx(15), DensityUtils.dpToPx(12));
                            textView.setBackgroundResource(R.drawable.ti_error_export_toast_bg);
                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(textView);
                        } else {
                            // Leaving export mode clears the selection first, so no choices carry
                            // into the next export session.
                            if (Objects.nonNull(selection) && viewModel.exportMode.getValue()) {
                                selection.selectNone();
                            }
                            viewModel.toggleExportMode();
                        }
                    }
                });

            }
        });

        // LiveData also delivers the current value to this observer. Each change switches the
        // button between cancel and export, sets or clears the adapter's selector, shows or hides
        // the action bar, and loads the export config or hides the hints.
        viewModel.exportMode.observe(getViewLifecycleOwner(), newExportMode -> {
            binding.titleBar.setRightText(newExportMode ? "取消" : "导出");
            binding.titleBar.setRightTextColor(newExportMode ? R.color.fb_blue : R.color.fbui_color_menu_text);
            if (adapter != null) {
                adapter.setSelector(newExportMode ? selection : null);
                adapter.notifyDataSetChanged();
            }
            if (!newExportMode) {
                binding.actionContainer.setVisibility(View.GONE);
                updateSelectAllButton(false);
                // Leaving export mode also clears editMode, which this class uses as the
                // all-selected flag, so the next session starts unselected.
                if (viewModel.editMode.getValue()) {
                    viewModel.toggleEditMode();
                }
            } else {
                binding.actionContainer.setVisibility(View.VISIBLE);
                binding.selectAllBtn.setOnClickListener(this::onToggleSelectAll);
                // All editMode observers of this owner are removed before one is added, so
                // repeated entries into export mode leave a single observer that updates the
                // select-all button.
                viewModel.editMode.removeObservers(getViewLifecycleOwner());
                viewModel.editMode.observe(getViewLifecycleOwner(), this::onSelectAllChanged);
                binding.confirmExportBtn.setOnClickListener( v -> {
                    onExportClick(cardData, v);
                });
            }

            if (newExportMode) {
                exportHelper.loadExportConfig();
            } else {
                exportHelper.hideHints();
            }
        });
    }

    /**
     * editMode acts as the all-selected flag here, so each of its changes redraws the select-all
     * button.
     */
    private void onSelectAllChanged(Boolean isAllSelected) {
        updateSelectAllButton(isAllSelected);
    }

    /**
     * Switches the select-all label, its colour and the icon between the select-all look and the
     * cancel-select-all look.
     */
    public void updateSelectAllButton(boolean isAllSelected) {
        if (!isAllSelected) {
            binding.selectAllText.setText(R.string.select_all);
            binding.selectAllText.setTextColor(0xff3c464f);
            binding.selectAllBtn.setImageResource(R.drawable.ti_icon_unselected);
        } else {
            binding.selectAllText.setText("取消全选");
            binding.selectAllText.setTextColor(0xff3c7cfc);
            binding.selectAllBtn.setImageResource(R.drawable.ti_icon_selected);
        }
    }

    /**
     * 切换全选状态
     */
    @SensorsDataInstrumented
    private void onToggleSelectAll(View view) {
        // Nothing changes before a list has been rendered. Otherwise checkExportLimit receives the
        // count from selection.getCount for the whole list. The selection flips only if that check
        // passes: editMode true means everything is selected, so it is cleared; otherwise all
        // keypoints are selected. editMode is then flipped to match.
        if (Objects.nonNull(selection)) {
            List<QKeypoint> keypoints = viewModel.keypoints.getValue();
            if (exportHelper.checkExportLimit(getActivity(), getDialogManager(), tiCourse,
                    selection.getCount(keypoints))) {
                if (viewModel.editMode.getValue()) {
                    selection.selectNone();
                } else {
                    selection.selectList(keypoints);
                }
                viewModel.toggleEditMode();
                exportHelper.showExportHint(getView(), selection.getSelectedCount());
            }
        }
        if (Objects.nonNull(adapter)) {
            adapter.notifyDataSetChanged();
        }
        // The click is tracked on every path, just as onExportClick does before its early return.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onExportClick(KeypointCardData cardData, View view) {
        // Without a rendered list there is nothing to export, so only the click is tracked.
        if (selection == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Passes the card level, the time filter, the date range, the keyword, the selection and
        // the loaded list to exportHelper.checkAndExport.
        exportHelper.checkAndExport(getFbActivity(), tiCourse,
                cardData.getLevel(),  viewModel.timeFilter.getValue(), viewModel.startDate.getValue(), viewModel.endDate.getValue(), viewModel.keyword.getValue(),
                selection, viewModel.keypoints.getValue());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showExportGuide(KeypointCardData cardData) {
        // Anchors the export guide on the time-range container, using the card's order.
        HintHelper.show(guideHelper, binding.recentWeekErrorContainer, cardData.getOrder());
    }

    /**
     * 请求回来之后，显示UI
     */
    public final void renderKeypoints(List<QKeypoint> keypoints, KeypointCardData cardData) {
        // An empty or null list shows the empty-state adapter and hides the export controls;
        // selection and adapter keep their previous objects in that case.
        if (CollectionUtils.isEmpty(keypoints)) {
            binding.treeView.setVisibility(View.VISIBLE);
            binding.treeView.setAdapter(new EmptyStateAdapter(cardData));
            binding.actionContainer.setVisibility(View.GONE);
            binding.titleBar.setRightVisible(false);
            return;
        }
        binding.titleBar.setRightVisible(true);
        // Sums the per-keypoint counts. The tip shows only when the sum is exactly 20000, for
        // example counts 12000 and 8000; the exportMode observer added below then hides it while
        // export mode is on.
        int totalCount = 0;
        for (QKeypoint keypoint : keypoints) {
            totalCount += keypoint.getCount();
        }
        if (totalCount == 20000) {
            binding.sizeLimitTip.setVisibility(View.VISIBLE);
        } else {
            binding.sizeLimitTip.setVisibility(View.GONE);
        }
        int finalTotalCount = totalCount;
        if (emptyStateObserver != null) {
            viewModel.exportMode.removeObserver(emptyStateObserver);
        }
        // The total is copied into a final local for the lambda. A newly added observer receives
        // the current exportMode once the view lifecycle is active, so updateEmptyState runs right
        // away with this total.
        emptyStateObserver = exportMode -> updateEmptyState(finalTotalCount, exportMode);
        viewModel.exportMode.observe(getViewLifecycleOwner(), emptyStateObserver);
        DimenUtils2.adjust(binding.rootLayout);
        binding.treeView.setVisibility(View.VISIBLE);
        // The new selection must exist before the action-bar hint and the adapter below read it.
        selection = new KeypointFilter(keypoints);
        // 是否为导出模式，不是则不显示dashboard
        if (!viewModel.exportMode.getValue()) {
            binding.actionContainer.setVisibility(View.GONE);
        } else {
            binding.actionContainer.setVisibility(View.VISIBLE);
            exportHelper.showExportHint(getView(), selection.getSelectedCount());
        }

        // The adapter key combines course and filter, e.g. course ab with filter ERROR gives
        // ab-ERROR, so each pair uses its own key.
        String persistKey = String.format("%s-%s", tiCourse, filter);
        KeypointTreeAdapter<QKeypoint> keypointAdapter = new KeypointTreeAdapter<>(persistKey);
        keypointAdapter.setData(keypoints);
        // Row clicks reach onKeypointClick with this render's list and card.
        adapter = new KeypointsAdapter(keypointAdapter, it -> {
            onKeypointClick(keypoints, cardData, it);
        });
        // The selector is attached here only in export mode; later mode changes update it through
        // the exportMode observer in setupExportMenu.
        if (viewModel.exportMode.getValue()) {
            adapter.setSelector(selection);
        }
        adapter.attachTo(binding.treeView);
        binding.treeView.setAdapter(adapter);
    }

    private void onKeypointClick(List<QKeypoint> keypoints, KeypointCardData cardData, QKeypoint keypoint) {
        // In export mode a click toggles the keypoint, but only after exportHelper accepts its
        // count. Otherwise the click opens the card's page for that keypoint and reloads when the
        // page returns.
        if (viewModel.exportMode.getValue()) {
            // 是否超过filter最大导出限制
            int keypointCount = selection.getKeypointCount(keypoint);
            if (!exportHelper.checkExportLimit(getActivity(), getDialogManager(), tiCourse, keypointCount)) {
                return;
            }
            selection.toggleKeypoint(keypoint);
            exportHelper.showExportHint(getView(), selection.getSelectedCount());

            // editMode becomes true only when the selected count equals the sum of all counts. For
            // example, with counts 3 and 5 the total is 8, and a selected count of 8 switches the
            // select-all button to cancel.
            int totalCount = 0;
            for (QKeypoint k : keypoints) {
                totalCount += k.getCount();
            }
            if (selection.getSelectedCount() == totalCount) {
                viewModel.setEditMode(true);
            } else {
                viewModel.setEditMode(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            getHelper().startForResult(getActivity(), cardData.createRenderer(tiCourse, keypoint, viewModel.keyword.getValue()), this::onExportResult);
        }
    }

    /**
     * Refreshes the error card and forces a network reload of the tree, bypassing the HTTP cache.
     */
    private void onExportResult(ActivityResult result) {
        if (errorCard != null) {
            errorCard.refresh();
        }
        if (viewModel != null) {
            viewModel.loadKeypoints(true);
        }
    }

    /**
     * Does the same refresh as onExportResult, for when the error report page returns.
     */
    private void onErrorReportResult(ActivityResult activityResult) {
        if (errorCard != null) {
            errorCard.refresh();
        }
        if (viewModel != null) {
            viewModel.loadKeypoints(true);
        }
    }

    /**
     * Given to ErrorCardUI as its callback; opens this course's error report page and waits for a
     * result.
     */
    private void requestErrorReport() {
        getHelper().startForResult(getActivity(), new ApiRequest.Builder()
                .setUrl(String.format("/%s/error/report", tiCourse))
                .build(), this::onErrorReportResult);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 222 forces a reload; every other code goes to the base class.
        if (requestCode == 222) {
            if (viewModel != null) {
                viewModel.loadKeypoints(true);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // 时间范围变化
    @SensorsDataInstrumented
    private void showTimeRangeDialog(View v) {
        // The popup height is the root height minus the app bar's bottom edge (height plus y). For
        // example, a root of 2000 and a bar 300 tall at y 100 give 1600, the area below the bar.
        int popHeight = binding.rootLayout.getHeight() - ((int) (binding.appbarLayout.getHeight() + binding.appbarLayout.getY()));
        new TimeSelectPopup(getFbActivity(),
                popHeight, viewModel.timeFilter.getValue(), startTime, endTime, this::onTimeRangeSelected)
                .showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Formats the millisecond time in the default time zone as yyyyMMdd and parses it, giving an
     * eight-digit int in which later days are larger numbers.
     */
    public static int toDateInt(long time) {
        return Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date(time)));
    }

    private void onTimeRangeSelected(int timeFilterType, long startTime, long endTime) {
        // Non-positive times become 0. The dates are set before setTimeFilter because only
        // setTimeFilter starts the reload, and that reload reads them.
        viewModel.setStartDate(startTime > 0 ? toDateInt(startTime) : 0);
        viewModel.setEndDate(endTime > 0 ? toDateInt(endTime) : 0);
        viewModel.setTimeFilter(timeFilterType);

        binding.recentWeekBtn.setText(formatTimeRangeText(timeFilterType, startTime, endTime));
        binding.recentWeekBtn.setSelected(true);
        binding.recentWeekBtn.setTypeface(Typeface.DEFAULT_BOLD);

        // A new range invalidates the selection: the select-all button and editMode are reset, and
        // in export mode the selection is cleared and the hint updated.
        updateSelectAllButton(false);
        if (viewModel.editMode.getValue()) {
            viewModel.toggleEditMode();
        }
        if (Objects.nonNull(selection) && viewModel.exportMode.getValue()) {
            selection.selectNone();
            exportHelper.showExportHint(getView(), selection.getSelectedCount());
        }
        // Stored so the next popup opens with this range.
        this.startTime = startTime;
        this.endTime = endTime;
        trackTimeFilter(timeFilterType);
    }

    /**
     * Builds the button label: types 2, 1 and 0 have fixed labels, -1 joins the custom start and
     * end dates with a dash, and any other value gives the default label that onViewCreated also
     * sets.
     */
    public final String formatTimeRangeText(int timeFilterType, long startTime, long endTime) {
        switch (timeFilterType) {
            case 2:
                return "30天内";
            case 1:
                return "7天内";
            case 0:
                return "不限";
            case -1:
                return String.format("%s-%s", DateTimeUtils.formatDateDots(startTime), DateTimeUtils.formatDateDots(endTime));
            default:
                return "录入时间";
        }
    }

    public final void trackTimeFilter(int timeFilterType) {
        AnalyticsEventBuilder.obtain()
                .putCourseSet()
                .putString("button_name", getTimeFilterText(timeFilterType))
                .putString("collect_type", filter)
                .submitRaw("fb_time_filter");
    }

    /**
     * Uses the same mapping as formatTimeRangeText except that -1 gives a fixed custom label, so
     * the analytics value does not contain dates.
     */
    public final String getTimeFilterText(int timeFilterType) {
        switch (timeFilterType) {
            case 2:
                return "30天内";
            case 1:
                return "7天内";
            case 0:
                return "不限";
            case -1:
                return "自定义";
            default:
                return "录入时间";
        }
    }

    // 切换排列顺序
    private void onSortChanged(ListCategoriesApi.Filter currentFilter, String order) {
        // setKeyword stores the order and reloads the list. toggleSortOrder flips sortOrder
        // between 0 and 1, and the sortOrder observer turns that into the container's selected
        // state.
        viewModel.setKeyword(order);
        viewModel.toggleSortOrder();
        // 点击完之后，默认全选
        viewModel.selectAll();
        // The label comes from the stored order for this filter name: desc shows newly added
        // first, anything else newly added last.
        binding.order.setText(KeypointTreeStore.getTreeDesc(currentFilter.name).equals("desc") ? "新添加在前" : "新添加在后");
        // 1. 切换到非全选
        updateSelectAllButton(false);
        if (viewModel.editMode.getValue()) {
            viewModel.toggleEditMode();
        }
        // 2. 导出状态下刷新导出提示
        if (viewModel.exportMode.getValue()) {
            if (Objects.nonNull(selection)) {
                // The hint is shown 200 ms later and reads the selection field at that time, so it
                // uses whichever selection exists then, possibly one rebuilt by a render of the
                // reloaded list.
                binding.recentWeekErrorContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exportHelper.showExportHint(getView(), selection.getSelectedCount());
                    }
                }, 200);
            }
        }
        binding.order.setTypeface(Typeface.DEFAULT_BOLD);
        // Sets the same selected state that the allSelected and sortOrder observers write;
        // whichever runs last decides it.
        binding.errorOrderContainer.setSelected(viewModel.isAllSelected());
    }

    /**
     * Shows the tip only outside export mode and only when the total is exactly 20000.
     */
    private void updateEmptyState(int totalCount, boolean exportMode) {
        if(!exportMode && totalCount == 20000) {
            binding.sizeLimitTip.setVisibility(View.VISIBLE);
        } else {
            binding.sizeLimitTip.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void showSortPopup(ListCategoriesApi.Filter currentFilter, View v) {
        int popHeight = binding.rootLayout.getHeight() - ((int) (binding.appbarLayout.getHeight() + binding.appbarLayout.getY()));
        // The chosen order comes back through onSortChanged, together with the filter captured
        // here.
        new OrderSelectPopup(getFbActivity(), order -> onSortChanged(currentFilter, order), popHeight, tiCourse, currentFilter.name)
                .showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the shared count back to 1; onViewCreated sets it to 2 for the ERROR filter.
        UserScopedIntStore.setCount(1);
    }

    private void updateFilterSelected(Integer integer){
        // Sort order 1 marks the sort container selected; any other value clears it.
        if (integer == 1) {
            binding.errorOrderContainer.setSelected(true);
        } else {
            binding.errorOrderContainer.setSelected(false);
        }

    }

    private void onExportEnabledChanged(KeypointCardData cardData, boolean enabled) {
        // Receives the LiveData from exportHelper.loadExportConfigForMember. Enabling sets up the
        // export menu, disabling hides the title-bar button, and the result is forwarded to
        // onSelectChanged when it is set.
        if (enabled) {
            setupExportMenu(cardData);
        } else {
            binding.titleBar.setRightVisible(false);
        }
        if (onSelectChanged != null) {
            onSelectChanged.accept(enabled);
        }
    }

    private void setFilterSelected(Boolean integer) {
        // Mirrors allSelected onto the sort container's selected state.
        if (integer) {
            binding.errorOrderContainer.setSelected(true);
        } else {
            binding.errorOrderContainer.setSelected(false);
        }
    }

    @SensorsDataInstrumented
    private void showRemoveSettingDialog(View v) {
        // Fetches the user's wrong-question config on the io scheduler. On the main thread it
        // opens the remove-setting dialog, passing whether deleteRule is 0; a response without
        // data opens nothing.
        KeypointApiHelper.getKeypointApi().getUserWrongConfig(tiCourse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseApiObserver<BaseRsp<ListQKeypointApi.UserWrongConfig>>(getViewLifecycleOwner()) {
            @Override
            public void onApiData(@NonNull BaseRsp<ListQKeypointApi.UserWrongConfig> rsp) {
                if (Objects.nonNull(rsp.getData())) {
                    ListQKeypointApi.UserWrongConfig data = rsp.getData();
                    ErrorRemoveSettingDialog removeSettingDialog = new ErrorRemoveSettingDialog(getFbActivity(), getFbActivity().getDialogManager(), tiCourse, data.getDeleteRule() == 0);
                    removeSettingDialog.show();
                }
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are injected first because tiCourse, filter and type are read right after.
        Router.getInstance().inject(getArguments(), this);
        guideHelper = new ActivityHelper3(getActivity()); // 导出引导
        ListCategoriesApi.Filter currentFilter = ListCategoriesApi.Filter.valueOf(filter);
        // The stored order for this filter seeds both the view model keyword and the order label.
        String order = KeypointTreeStore.getTreeDesc(currentFilter.name);
        final KeypointCardData cardData = CategoryFilterFactory.create(currentFilter);
        if (currentFilter.equals(ListCategoriesApi.Filter.ERROR)) {
            // Paired with onDestroy, which sets the count back to 1.
            UserScopedIntStore.setCount(2);
        }
        binding.titleBar.setTitle(cardData.title());
        binding.titleBar.setRightTextSize(14);
        binding.titleBar.setRightVisible(false);
        binding.titleBar.setOnClickListener(null);

        if(type == normalType){
            binding.titleBar.setVisibility(View.GONE);
            binding.extraContainer.setVisibility(View.GONE);
        }

        // The observers below are registered before setKeyword starts the first load, so its
        // result reaches renderKeypoints.
        viewModel = new QuestionsKeypointViewModel(tiCourse, currentFilter);

        // 请求并渲染知识点UI，渲染完成后，显示是否为导出模式
        viewModel.keypoints.observe(getViewLifecycleOwner(), keypoints -> {
            renderKeypoints(keypoints, cardData);
        });
        viewModel.sortOrder.observe(getViewLifecycleOwner(), this::updateFilterSelected);
        viewModel.allSelected.observe(getViewLifecycleOwner(), this::setFilterSelected);

        // setKeyword starts the first load, which may be served from the cache.
        viewModel.setKeyword(order);
        binding.order.setText(order.equals("desc") ? "新添加在前" : "新添加在后");

        // Results arrive through the main-thread scheduler after this method returns, so
        // exportHelper is assigned before any render or click handler uses it.
        exportHelper = new ExportHelper(tiCourse, currentFilter, getView());
        exportHelper.loadExportConfigForMember(QuestionsKeypointFragment.this, tiCourse).observe(getViewLifecycleOwner(), enabled -> {
            onExportEnabledChanged(cardData, enabled);
        });
        binding.recentWeekBtn.setText("录入时间");
        // 是否允许展示错题移除设置
        boolean showSwitchSetting = getResources().getBoolean(R.bool.ti_show_error_remove_setting);
        if (showSwitchSetting && currentFilter.equals(ListCategoriesApi.Filter.ERROR)) {
            KeypointApiHelper.getKeypointApi().getUserWrongConfig(tiCourse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseApiObserver<BaseRsp<ListQKeypointApi.UserWrongConfig>>() {
                @Override
                public void onApiData(@NonNull BaseRsp<ListQKeypointApi.UserWrongConfig> rsp) {
                    if (Objects.nonNull(rsp.getData())) {
                        AutoRemoveSettings.getInstance().setAutoRemove(rsp.getData().getDeleteRule() == 0);
                    }
                }
            });
            binding.errorRemoveSetting.setVisibility(View.VISIBLE);
            binding.errorRemoveSetting.setOnClickListener(this::showRemoveSettingDialog);
        } else {
            binding.errorRemoveSetting.setVisibility(View.GONE);
        }
        binding.recentWeekErrorContainer.setOnClickListener(this::showTimeRangeDialog);
        binding.errorOrderContainer.setOnClickListener(v -> showSortPopup(currentFilter, v));
        // ErrorCardUI receives requestErrorReport as its callback, and setup also receives the
        // showExportGuide call.
        errorCard = new ErrorCardUI(tiCourse, currentFilter, this, this::requestErrorReport);
        errorCard.setup(binding.titleBar, binding.extraContainer, binding.filterContainer, binding.appbarLayout, () -> showExportGuide(cardData));
    }
}
