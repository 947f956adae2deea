/*
 * Runs the selection screen for one task. onCreate shows a loading dialog, asks ZenletiaViewModel
 * to load the detail for the routed taskId, and observes both detailData and selectedCountData.
 * Each loaded detail rebuilds the list adapter and decides whether the submit bar is shown.
 * Submitting follows a fixed chain: confirmSelection loads the groups and shows the result popup,
 * validateSelection checks the counts, submitSelection asks checkSubmit, delegateVerification may
 * ask the user to confirm abandoning short groups, and submitAbandon calls checkCanChangeTheme,
 * which reloads the detail on success. Results returned with request code 1998 clear a cancelled
 * theme locally, and those with 1997 trigger a full reload.
 */
package com.vallenix.android.module.jingpinban.zenletia.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.databinding.JpbZenletiaHomeActivityBinding;
import com.vallenix.android.module.jingpinban.zenletia.home.result.SubmitCheck;
import com.vallenix.android.module.jingpinban.zenletia.home.result.ZenletiaAbandonYuyueDialog;
import com.vallenix.android.module.jingpinban.zenletia.home.result.ZenletiaResultRequester;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.StatusBarUtils;
import unnamed.ZenletiaResultPopup;

@Route("/jingpinban/lessonArrangement/{taskId}")
public class ZenletiaHomeActivity extends BaseActivity {

    @ViewBinding
    private JpbZenletiaHomeActivityBinding binding;

    @PathVariable
    public long taskId;

    public ZenletiaViewModel viewModel;
    public ZenletiaDetailAdapter themeAdapter;
    /**
     * Created on the first submit attempt, which is why onActivityResult and onSubmitResult check
     * it for null first.
     */
    public ZenletiaResultPopup abandonHelper;

    public RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            super.onScrolled(recyclerView, dx, dy);
            // The list counts as being at the top when the first child is adapter position 0 or
            // below and its top has moved up by no more than 20dp. For example, if 20dp is 60px, a
            // top of -40px keeps the bar transparent with white icons, while -70px turns it white
            // with dark icons.
            boolean first = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) <= 0 && recyclerView.getChildAt(0).getTop() >= -DensityUtils.dpToPx(20.0F);
            binding.titleBar.setBackgroundColor(first ? Color.TRANSPARENT : Color.WHITE);
            binding.back.setImageResource(first ? R.drawable.title_bar_back_white : R.drawable.title_bar_back);
            binding.title.setTextColor(getResources().getColor(first ? R.color.white_default : R.color.fb_black));
        }
    };

    private void delegateVerification(ZenletiaDetail zenletiaDetail) {
        // Collects the groups that may be abandoned but still lack selections; groups that cannot
        // be abandoned, or that are already full, are skipped.
        ArrayList<ZenletiaDetail.YuyueGroup> canAbandonGroups = new ArrayList<>();
        for (ZenletiaDetail.YuyueGroup group : zenletiaDetail.getYuyueGroups()) {
            if (!group.canAbandon()
                    || group.getSelectedCount() >= group.getNeedSelectCount()) continue;
            canAbandonGroups.add(group);
        }
        // With no such group the flow goes straight to submitAbandon; otherwise submitAbandon runs
        // only from the dialog's confirm callback, and the lambda returns null because that
        // callback type expects a return value.
        if (canAbandonGroups.isEmpty()) {
            submitAbandon(zenletiaDetail);
        } else {
            // 有可放弃但未选满的预约组时，先确认放弃再提交
            new ZenletiaAbandonYuyueDialog(this, canAbandonGroups, () -> {
                submitAbandon(zenletiaDetail);
                return null;
            }).show();
        }
    }

    @Override
    public void onBackPressed() {
        ZenletiaDetail zenletiaDetail = viewModel.detailData.getValue();
        // The leave prompt appears only when a detail is loaded, has not been submitted and has
        // not reached its end time; in every other case the activity simply finishes.
        if (zenletiaDetail != null && !zenletiaDetail.isUserSubmitted() && System.currentTimeMillis() < zenletiaDetail.getEndTime()) {
            ZenletiaDetail.YuyueGroup targetGroup = null;
            // Picks the first group whose count differs from the requirement in either direction;
            // null means every group matches exactly, so the prompt offers to submit instead.
            for (ZenletiaDetail.YuyueGroup group : zenletiaDetail.getYuyueGroups()) {
                if (group.getSelectedCount() != group.getNeedSelectCount()) {
                    targetGroup = group;
                    break;
                }
            }
            // Copied into an effectively final local so the anonymous listener can capture it.
            ZenletiaDetail.YuyueGroup finalTypeGroup = targetGroup;
            new AlertDialog2.AlertDialogBuilder(this)
                    .setManager(getDialogManager3())
                    .setMessage(targetGroup == null ? "已选主题还未提交，确认离开吗？" : "主题还未选择完成，确认离开吗？")
                    .setPositiveText(targetGroup == null ? "提交选择" : "继续选择")
                    .setNegativeText("离开")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            if (finalTypeGroup == null) {
                                // Clicking the submit button programmatically makes submitting
                                // from the prompt run the same onSubmitClick path as a real tap.
                                binding.submitBtn.performClick();
                            } else {
                                int index = zenletiaDetail.getYuyueGroups().indexOf(finalTypeGroup);
                                binding.homeList.scrollToPosition(index + 1);
                            }
                        }

                        @Override
                        public void onNegative() {
                            finish();
                        }
                    }).build().show();
            return;
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1998, an optional canceled_theme_id extra is cleared from the adapter
        // and the popup, and then the selected count is recomputed; a result without that extra is
        // ignored.
        if (1998 == requestCode) {
            if (data != null && viewModel != null && data.hasExtra("canceled_theme_id")) {
                long canceledThemeId = data.getLongExtra("canceled_theme_id", 0);
                if (themeAdapter != null) {
                    themeAdapter.clearThemeSelection(canceledThemeId);
                }
                if (abandonHelper != null) {
                    abandonHelper.refreshCountdown(canceledThemeId);
                }
                viewModel.updateSelectedCount();
            }
        } else if (1997 == requestCode) {
            // For request code 1997 only RESULT_OK matters: the detail is reloaded and the popup
            // is closed, while any other result changes nothing.
            if (Activity.RESULT_OK == resultCode) {
                if (viewModel != null) {
                    viewModel.loadDetail(taskId);
                    if (abandonHelper != null) {
                        abandonHelper.dismissPopup();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This loading dialog stays up until the first detail arrives and onDetailLoaded dismisses
        // it.
        dialogManager.show2(this, "");
        binding.back.setOnClickListener(this::onBackClick);

        viewModel = new ViewModelProvider(this).get(ZenletiaViewModel.class);
        // The load starts before the observers are attached; LiveData delivers its latest value
        // once the observer becomes active, so an early result is not lost.
        viewModel.loadDetail(taskId);
        viewModel.detailData.observe(this, this::onDetailLoaded);
        viewModel.selectedCountData.observe(this, this::updateSubmitCount);
    }

    @Override
    public void applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(getWindow());
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDetailLoaded(ZenletiaDetail zenletiaDetail) {
        // Every load passes through here, including the reloads after a successful submit or a
        // 1997 result.
        dialogManager.dismissCurrent();
        renderDetail(zenletiaDetail);
        // Recomputed after rendering so the submit label matches the new detail.
        viewModel.updateSelectedCount();
    }

    private void renderDetail(ZenletiaDetail zenletiaDetail) {
        binding.title.setText(zenletiaDetail.getTitle());
        StatusBarUtils.applyWindowInsets(binding.titleBar);
        // The layout manager and adapter are recreated on every load, which discards the previous
        // list state.
        binding.homeList.setLayoutManager(new LinearLayoutManager(this));
        themeAdapter = new ZenletiaDetailAdapter(zenletiaDetail);
        binding.homeList.setAdapter(themeAdapter);
        ZenletiaDetailAdapter.addItemSpacing(binding.homeList);
        // Removing the listener before adding it keeps exactly one registration across repeated
        // loads.
        binding.homeList.removeOnScrollListener(listener);
        binding.homeList.addOnScrollListener(listener);

        boolean zenletiaDone = zenletiaDetail.isUserSubmitted();
        boolean expired = System.currentTimeMillis() >= zenletiaDetail.getEndTime();
        // The submit bar is hidden once the task is submitted or once the current time reaches the
        // end time.
        binding.submitBtnContainer.setVisibility(zenletiaDone || expired ? View.GONE : View.VISIBLE);
        binding.submitBtn.setOnClickListener(this::onSubmitClick);
        // The submit button and the result view both start the same confirmSelection flow.
        binding.zenletiaResult.setOnClickListener(this::onConfirmClick);
    }

    private void updateSubmitCount(Integer count) {
        // The count is formatted with %s, so a null Integer would show as "null".
        binding.submitBtn.setText(String.format("提交(已选%s)", count));
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        confirmSelection();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        confirmSelection();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void confirmSelection() {
        dialogManager.show2(this, "");
        // The popup is created once and reused, so later callbacks such as dismissPopup act on the
        // instance already shown.
        if (abandonHelper == null) {
            abandonHelper = new ZenletiaResultPopup(this);
        }
        ZenletiaDetail detail = viewModel.detailData.getValue();
        if (detail != null) {
            ZenletiaResultRequester.loadYuyueGroups(this, detail, yuyueGroups ->
                    onGroupsChecked(detail, yuyueGroups));
        }
    }

    private void onGroupsChecked(ZenletiaDetail detail, List<ZenletiaDetail.YuyueGroup> yuyueGroups) {
        dialogManager.dismissCurrent();
        // validateSelection runs only when the popup calls back, not at this point.
        abandonHelper.showResultPopup(detail, yuyueGroups, this::validateSelection);
    }

    private void validateSelection(ZenletiaDetail detail) {
        ZenletiaDetail.YuyueGroup invalidGroup = null;
        boolean hasSelection = false;
        // The loop stops at the first group that is short and cannot be abandoned. For example,
        // groups needing 2 with 1 selected (abandonable) and needing 1 with 0 selected (not
        // abandonable) produce a toast naming the second group. If every group has zero selections
        // and all can be abandoned, the "select at least one" toast is shown.
        for (ZenletiaDetail.YuyueGroup group : detail.getYuyueGroups()) {
            if (group.getSelectedCount() > 0) {
                hasSelection = true;
            }
            if (group.getSelectedCount() < group.getNeedSelectCount() && !group.canAbandon()) {
                invalidGroup = group;
                break;
            }
        }
        if (invalidGroup != null) {
            ToastUtils.showShort(invalidGroup.getTitle() + "未达到要求的选择数量，请继续选择");
        } else if (!hasSelection) {
            ToastUtils.showShort("至少选择一个主题");
        } else {
            submitSelection(detail);
        }
    }

    private void submitSelection(ZenletiaDetail detail) {
        dialogManager.show2(this, "");
        // A second loading dialog covers the server check, and onSubmitCheck dismisses it.
        ZenletiaResultRequester.checkSubmit(this, detail.getId(), check -> {
            onSubmitCheck(detail, check);
        });
    }

    private void onSubmitCheck(ZenletiaDetail detail, SubmitCheck check) {
        dialogManager.dismissCurrent();
        // A true result continues, first through a non-cancelable confirmation when a tip is
        // present; a false result shows the tip with only a retry button and ends the flow.
        if (check.isResult()) {
            if (!TextUtils.isEmpty(check.getTip())) {
                dialogManager.dismissCurrent();
                new AlertDialog2.AlertDialogBuilder(this)
                        .setManager(dialogManager)
                        .setMessage(check.getTip())
                        .setCancelable2(false)
                        .setPositiveText("确认选择")
                        .setNegativeText("取消")
                        .setListener(new AlertDialog2.AlertListener() {
                            @Override
                            public void onPositive() {
                                delegateVerification(detail);
                            }
                        }).build().show();
            } else {
                delegateVerification(detail);
            }
        } else {
            dialogManager.dismissCurrent();
            new AlertDialog2.AlertDialogBuilder(this)
                    .setManager(dialogManager)
                    .setMessage(check.getTip())
                    .setCancelable2(false)
                    .setPositiveText("重新选择")
                    .build().show();
        }
    }

    private void submitAbandon(ZenletiaDetail zenletiaDetail) {
        dialogManager.show2(this, "");
        ZenletiaResultRequester.checkCanChangeTheme(this, zenletiaDetail.getId(), this::onSubmitResult);
    }

    private void onSubmitResult(Boolean success) {
        dialogManager.dismissCurrent();
        // A false result leaves the popup open and the detail unchanged.
        if (success) {
            viewModel.loadDetail(taskId);
            if (abandonHelper != null) {
                abandonHelper.dismissPopup();
            }
        }
    }
}
