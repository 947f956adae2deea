/*
 * Routes a tap on a theme row to the action that fits the task's state and hosts the three dialogs
 * used along the way. onYuyueThemeClick needs an FbActivity behind the context and does nothing
 * otherwise. Before submission it either cancels a valid selection through CancelThemeDialog or
 * opens the theme reservation page; after submission it opens ChangeSelectDialog, whose two
 * buttons lead either to ChangeThemeDialog for picking a replacement theme or back to the
 * reservation page for the same theme. Every navigation goes through Router with the task id and
 * themes as parameters, using request code 1997 for reservation and 1998 for cancelling.
 */
package com.vallenix.android.module.jingpinban.zenletia.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.jingpinban.databinding.JpbZenletiaCancelDialogBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbZenletiaChangeSelectDialogBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbZenletiaChangeThemeDialogBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ApiRequest;
import androidx.core.util.Consumer;
import unnamed.ActivityUtils;
import unnamed.Router;
import unnamed.DateUtils;

public class ZenletiaDialogs {
    /**
     * Checks run in order and the first failing one shows a toast and stops. After submission, the
     * theme must hold a selected interval that still allows changes. Before submission, the task
     * must not be past its end time, and a theme without a selection is refused once the group has
     * as many selections as it needs; e.g. with 2 of 2 selected, only themes already holding an
     * interval get through.
     */
    public static void onYuyueThemeClick(Context context, ZenletiaDetail detail, ZenletiaDetail.YuyueGroup group, ZenletiaDetail.Theme theme) {
        Activity ac = ActivityUtils.getActivity(context);
        if (!(ac instanceof FbActivity)) {
            return;
        }
        FbActivity activity = (FbActivity) ac;
        if (detail.isUserSubmitted()) {
            if (theme.getSelectedInterval() == null) {
                ToastUtils.showShort("如需变更请在已选课程中进行变更");
                return;
            }
            if (!theme.getSelectedInterval().isCanChange()) {
                ToastUtils.showShort("超过修改时间或修改次数用尽，不可修改");
                return;
            }
            // The first callback leads to picking a different theme, the second to choosing again
            // for this same theme.
            ChangeSelectDialog dialog = new ChangeSelectDialog(activity, activity.getDialogManager3(), theme,
                    unused -> onChangeThemeConfirmed(activity, detail, group, theme, unused),
                    unused -> onReselectConfirmed(activity, detail, theme, unused));
            dialog.show();
        } else {
            if (System.currentTimeMillis() >= detail.getEndTime()) {
                ToastUtils.showShort("任务已过期");
                return;
            }
            if (theme.getSelectedInterval() == null && group.getSelectedCount() >= group.getNeedSelectCount()) {
                ToastUtils.showShort(String.format("已超过%s最大选择数量，如需变更请先取消已选课程", group.getTitle()));
                return;
            }
            // A valid selection can only be cancelled here; an unselected theme, or one whose
            // selection is no longer valid, goes to the reservation page with no target theme.
            if (theme.getSelectedInterval() != null && theme.getSelectedInterval().isValidSelected()) {
                showCancelDialog(activity, detail, theme);
            } else {
                Router.getInstance().open(activity, new ApiRequest.Builder()
                        .setUrl("/jingpinban/lessonArrangement/themeReservation")
                        .putParam("taskId", detail.getId())
                        .putParam("userConfirmed", detail.isUserSubmitted())
                        .putParam("originTheme", theme)
                        .setRequestCode(1997).build());
            }
        }
    }

    /**
     * Bound to ChangeSelectDialog's second callback; the Void argument is ignored.
     */
    public static void onReselectConfirmed(FbActivity activity, ZenletiaDetail detail, ZenletiaDetail.Theme theme, Void unused) {
        navigateThemeReservation(activity, detail, theme);
    }

    /**
     * Bound to ChangeSelectDialog's first callback; opens the replacement picker for the tapped
     * theme's group.
     */
    public static void onChangeThemeConfirmed(FbActivity activity, ZenletiaDetail detail, ZenletiaDetail.YuyueGroup group, ZenletiaDetail.Theme theme, Void unused) {
        showChangeThemeDialog(activity, detail, group, theme);
    }

    public static void showChangeThemeDialog(FbActivity activity, ZenletiaDetail detail, ZenletiaDetail.YuyueGroup group, ZenletiaDetail.Theme theme) {
        ChangeThemeDialog dialog = new ChangeThemeDialog(activity, activity.getDialogManager3(), detail, group,
                newTheme -> navigateChangeTheme(activity, detail, theme, newTheme));
        dialog.show();
    }

    public static void showCancelDialog(FbActivity activity, ZenletiaDetail detail, ZenletiaDetail.Theme theme) {
        CancelThemeDialog dialog = new CancelThemeDialog(activity, activity.getDialogManager3(),
                theme, unused -> cancelTheme(activity, detail, theme, unused));
        dialog.show();
    }

    /**
     * Sends both the theme being replaced and the one picked in ChangeThemeDialog.
     */
    public static void navigateChangeTheme(FbActivity activity, ZenletiaDetail detail, ZenletiaDetail.Theme theme, ZenletiaDetail.Theme newTheme) {
        Router.getInstance().open(activity, new ApiRequest.Builder()
                .setUrl("/jingpinban/lessonArrangement/themeReservation")
                .putParam("taskId", detail.getId())
                .putParam("userConfirmed", detail.isUserSubmitted())
                .putParam("originTheme", theme)
                .putParam("targetTheme", newTheme)
                .setRequestCode(1997).build());
    }

    /**
     * Requires the theme to hold a selected interval, since its id is read without a check;
     * showCancelDialog is only reached for themes with a valid selection.
     */
    public static void cancelTheme(FbActivity activity, ZenletiaDetail detail, ZenletiaDetail.Theme theme, Void unused) {
        Router.getInstance().open(activity, new ApiRequest.Builder()
                .setUrl("/jingpinban/lessonArrangement/cancelTheme")
                .putParam("taskId", detail.getId())
                .putParam("themeReservationId", theme.getReservationThemeId())
                .putParam("intervalId", theme.getSelectedInterval().getIntervalId())
                .setRequestCode(1998).build());
    }

    /**
     * Sends the same theme as origin and target, unlike the pre-submission path, which sends no
     * target.
     */
    public static void navigateThemeReservation(FbActivity activity, ZenletiaDetail detail, ZenletiaDetail.Theme theme) {
        Router.getInstance().open(activity, new ApiRequest.Builder()
                .setUrl("/jingpinban/lessonArrangement/themeReservation")
                .putParam("taskId", detail.getId())
                .putParam("userConfirmed", detail.isUserSubmitted())
                .putParam("originTheme", theme)
                .putParam("targetTheme", theme)
                .setRequestCode(1997).build());
    }

    /**
     * Shows the selected theme's title and time range. Confirm runs the callback before
     * dismissing; the cancel button and taps on the root view only dismiss.
     */
    public static class CancelThemeDialog extends BaseDialog {
        @ViewBinding
        private JpbZenletiaCancelDialogBinding binding;
        public final ZenletiaDetail.Theme theme;
        public final Consumer<Void> confirmCallback;

        public CancelThemeDialog(@NonNull Context context, DialogManager dialogManager3, ZenletiaDetail.Theme theme, Consumer<Void> confirmCallback) {
            super(context, dialogManager3, null);
            this.theme = theme;
            this.confirmCallback = confirmCallback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            binding.getRoot().setOnClickListener(this::onRootClick);
            binding.cancelThemeName.setText(theme.getTitle());
            binding.cancelThemeTime.setText(DateUtils.formatDayTimeRange(theme.getSelectStartTime(), theme.getSelectEndTime()));
            binding.confirmButton.setOnClickListener(this::onConfirmClick);
            binding.cancelButton.setOnClickListener(this::onCloseClick);
        }

        @SensorsDataInstrumented
        private void onRootClick(View view) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onConfirmClick(View view) {
            confirmCallback.accept(null);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onCloseClick(View view) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Lists the group's changeable themes in a single YuyueGroupViewHolder bound in change mode;
     * tapping a modifiable theme dismisses the dialog and hands that theme to themeCallback.
     */
    public static class ChangeThemeDialog extends BaseDialog {
        @ViewBinding
        private JpbZenletiaChangeThemeDialogBinding binding;
        public final ZenletiaDetail detail;
        public final ZenletiaDetail.YuyueGroup group;
        public final Consumer<ZenletiaDetail.Theme> themeCallback;

        public ChangeThemeDialog(@NonNull Context context, DialogManager dialogManager3, ZenletiaDetail detail, ZenletiaDetail.YuyueGroup group, Consumer<ZenletiaDetail.Theme> themeCallback) {
            super(context, dialogManager3, null);
            this.detail = detail;
            // Looks the group up by id inside detail so the dialog binds that instance; if no id
            // matches, the passed group is kept.
            ZenletiaDetail.YuyueGroup newGroup = group;
            for (ZenletiaDetail.YuyueGroup yuyueGroup : detail.getYuyueGroups()) {
                if (yuyueGroup.getId() == group.getId()) {
                    newGroup = yuyueGroup;
                    break;
                }
            }
            this.group = newGroup;
            this.themeCallback = themeCallback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            binding.getRoot().setOnClickListener(this::onRootClick);
            binding.close.setOnClickListener(this::onCloseClick);
            binding.getRoot().setOnClickListener(this::onBackgroundClick);
            binding.changeThemeList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.changeThemeList.setAdapter(new RecyclerView.Adapter<YuyueGroupViewHolder>() {
                @Override
                public void onBindViewHolder(@NonNull YuyueGroupViewHolder holder, int position) {
                    holder.bindGroup(group, true, this::selectTheme);
                }

                @NonNull
                @Override
                public YuyueGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // Passing false for foldable keeps the expand control out of the dialog.
                    return new YuyueGroupViewHolder(parent, detail, false);
                }

                @Override
                public int getItemCount() {
                    // Exactly one row: the looked-up group.
                    return 1;
                }

                // Dismisses first, then forwards the chosen theme to navigateChangeTheme through
                // themeCallback.
                private void selectTheme(ZenletiaDetail.Theme theme) {
                    dismiss();
                    themeCallback.accept(theme);
                }
            });
        }

        @SensorsDataInstrumented
        private void onCloseClick(View view) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onBackgroundClick(View view) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onRootClick(View view) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Offers two paths for an already submitted selection: the changeTheme button runs
     * changeCallback and the changeTime button runs cancelCallback, each before dismissing; a root
     * tap only dismisses.
     */
    public static class ChangeSelectDialog extends BaseDialog {
        @ViewBinding
        private JpbZenletiaChangeSelectDialogBinding binding;
        public final ZenletiaDetail.Theme theme;
        public final Consumer<Void> changeCallback;
        public final Consumer<Void> cancelCallback;

        public ChangeSelectDialog(@NonNull Context context, DialogManager dialogManager3, ZenletiaDetail.Theme theme, Consumer<Void> changeCallback, Consumer<Void> cancelCallback) {
            super(context, dialogManager3, null);
            this.theme = theme;
            this.changeCallback = changeCallback;
            this.cancelCallback = cancelCallback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            binding.getRoot().setOnClickListener(this::onRootClick);
            binding.changeThemeName.setText(theme.getTitle());
            binding.changeThemeTime.setText(DateUtils.formatDayTimeRange(theme.getSelectStartTime(), theme.getSelectEndTime()));
            binding.changeTheme.setOnClickListener(this::onChangeClick);
            binding.changeTime.setOnClickListener(this::onCancelClick);
        }

        @SensorsDataInstrumented
        private void onRootClick(View view) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onChangeClick(View view) {
            changeCallback.accept(null);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onCancelClick(View view) {
            cancelCallback.accept(null);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
