/*
 * The configuration screen for one saved pen, identified by the macAddress route parameter.
 * onCreate loads the pen from PenStore and fills in its alias, address, battery and
 * model/firmware. It builds two single-choice groups for thickness and colour, and selection
 * changes write straight into the in-memory pen. onPause saves that pen back to PenStore. Renaming
 * goes through PenNameActivity with request code 1001, and firmware updates report back through
 * onVersionResult. Unbinding forgets the pen and closes the screen.
 */
package com.vallenix.android.smartpen.config;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.bbb.bpen.command.BiBiCommand;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.smartpen.R;
import com.vallenix.android.smartpen.databinding.SmartpenConfigActivityBinding;
import com.vallenix.android.smartpen.manager.Pen;
import com.vallenix.android.smartpen.manager.PenManager;
import com.vallenix.android.smartpen.manager.PenStore;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.FirmwareVersionParser;
import unnamed.PenDataListener;
import unnamed.Router;
import unnamed.SingleChoiceGroup;
import unnamed.SmartPenUpgrader;
import unnamed.ApiRequest;

/**
 * 画笔配置界面
 */
@Route("/smartpen/config")
public class PenConfigActivity extends BaseActivity {

    @ViewBinding
    public SmartpenConfigActivityBinding binding;
    public Pen pen;
    //设备 mac 地址
    @RequestParam
    public String macAddress;
    //画笔粗细设置选项组
    public SingleChoiceGroup<Pen.PenThickness> thicknessGroup;
    //画笔颜色设置选项组
    public SingleChoiceGroup<Pen.PenColor> colorGroup;
    public PenDataListener connectListener = new PenDataListener() {
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything that touches pen. If no pen is stored for this address, a
        // dialog is shown and onCreate returns early, so the views and groups below are never set
        // up.
        pen = PenStore.getInstance().loadPen(macAddress);
        if (pen == null) {
            AlertDialog2.AlertFactory.create(this, getDialogManager3(),
                    "", "没有这支笔的信息", "确定", "", false,
                    new AlertDialog2.AlertListener() {
                        @Override
                        public void onDismiss() {
                            // The screen closes only when the dialog is dismissed.
                            PenConfigActivity.this.finish();
                        }
                    }
            ).show();
            return;
        }

        // Registered here and removed in onDestroy.
        PenManager.getInstance().addListener(connectListener);
        // Only the pen PenManager considers current gets the enabled flash button; any other
        // stored pen is shown as disconnected.
        if (PenManager.getInstance().isCurrentPen(macAddress)) {
            setConnectedState();
        } else {
            setDisconnectedState();
        }

        binding.aliasText.setText(pen.alias);
        binding.addressText.setText(pen.macAddress);
        int battery = pen.battery;
        // A battery value of 0 or below leaves the battery text at its layout default.
        if (battery > 0) {
            showBattery(battery);
        }
        showModelAndFirmware(pen.model, pen.firmwareVersion);
        binding.firmwareUpgradeButton.setOnClickListener(this::onUpgradeClick);
        // onNameResult receives the result of the rename screen opened by onNameClick.
        addActivityResultListener(this::onNameResult);
        binding.aliasText.setOnClickListener(this::onNameClick);
        binding.aliasText.setEnabled(false);
        binding.twinkleButton.setOnClickListener(this::onFlashLightClick);
        binding.deleteButton.setOnClickListener(this::onUnbindClick);

        thicknessGroup = new SingleChoiceGroup<>();
        thicknessGroup.setOnSelectionChangedListener(this::onThicknessChanged);
        List<Pen.PenThickness> thicknessList = Arrays.asList(
                Pen.PenThickness.THIN, Pen.PenThickness.NORMAL, Pen.PenThickness.THICK);
        // The 28 dp size is used for both thickness and colour items, and each item is added as a
        // square.
        int thicknessSize = DensityUtils.dpToPx(28);
        for (Pen.PenThickness thickness : thicknessList) {
            PenThicknessItemView itemView = new PenThicknessItemView(this);

            binding.thicknessContainer.addView(itemView, thicknessSize, thicknessSize);
            // A corner radius of half the side turns the square button into a circle.
            itemView.setCornerRadius(thicknessSize / 2);
            itemView.setGravity(Gravity.CENTER);
            // Each item starts unselected and is added to the group before the pen's current
            // thickness is selected. This way the group performs the initial selection itself.
            itemView.bindOption(thickness, false);
            thicknessGroup.addOption(itemView);

            if (pen.penThickness.equals(thickness)) {
                thicknessGroup.select(itemView);
            }
        }
        colorGroup = new SingleChoiceGroup<>();
        colorGroup.setOnSelectionChangedListener(this::onColorChanged);
        List<Pen.PenColor> colorList = Arrays.asList(Pen.PenColor.BLACK, Pen.PenColor.RED, Pen.PenColor.BLUE);
        for (Pen.PenColor color : colorList) {
            PenColorItemView itemView = new PenColorItemView(this);
            binding.colorContainer.addView(itemView, thicknessSize, thicknessSize);
            // Colour items follow the same pattern: bind unselected, add, then select the one
            // matching pen.penColor.
            itemView.bindOption(color, false);
            colorGroup.addOption(itemView);

            if (pen.penColor.equals(color)) {
                colorGroup.select(itemView);
            }
        }
    }

    @Override
    public void onDestroy() {
        PenManager.getInstance().removeListener(connectListener);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // pen is null when the stored pen was missing or after removePen. This keeps a forgotten
        // pen from being saved again as the screen closes.
        if (pen != null) {
            PenStore.getInstance().savePen(pen);
        }
    }

    /**
     * 连接上的状态下，开启配置按钮和样式
     */
    public final void setConnectedState() {
        binding.twinkleButton.setEnabled(true);
        binding.twinkleButton.setBgColor(getResources().getColor(R.color.fb_blue));
        binding.twinkleButton.setTextColor(getResources().getColor(R.color.fb_white));
        binding.twinkleButton.invalidate();
        // Connected pens show the battery in gray, and disconnected ones in red.
        binding.batteryText.setTextColor(getResources().getColor(R.color.fb_gray));
    }

    /**
     * 未连接的状态下，禁用配置按钮和样式
     */
    public final void setDisconnectedState() {
        binding.twinkleButton.setEnabled(false);
        binding.twinkleButton.setBgColor(getResources().getColor(R.color.fb_divider_gray));
        binding.twinkleButton.setTextColor(0xFFC7C8D1);
        binding.twinkleButton.invalidate();
        binding.batteryText.setTextColor(getResources().getColor(R.color.fb_red));
    }

    /**
     * 显示电量
     *
     * @param battery 电量
     */
    public final void showBattery(int battery) {
        // The %% yields a literal percent sign, so 80 is shown as "80%".
        binding.batteryText.setText(String.format("%s%%", battery));
    }

    /**
     * 显示型号 & 版本
     *
     * @param model       型号
     * @param versionHex  内部处理之后的版本 字符串
     */
    public final void showModelAndFirmware(String model, String versionHex) {
        // The version string is passed through FirmwareVersionParser, and the resulting integer is
        // shown after the model.
        int versionInt = FirmwareVersionParser.parse(versionHex);
        binding.firmwareInfoText.setText(
                String.format("%s(固件版本：%s)", model, versionInt));
    }

    /**
     * 解除绑定
     */
    public final void removePen() {
        // Clearing pen before forgetting it stops onPause from writing it back.
        pen = null;
        PenStore.getInstance().forgetPen(macAddress);
    }

    private void onThicknessChanged(List<Pen.PenThickness> selectedList) {
        // An empty selection is ignored, so the pen keeps its last thickness. Otherwise the first
        // selected entry is used.
        if (CollectionUtils.isEmpty(selectedList)) {
            return;
        }
        // Only the in-memory pen changes here; it reaches PenStore in onPause.
        pen.penThickness = selectedList.get(0);
    }

    private void onColorChanged(List<Pen.PenColor> selectedList) {
        // Same rule as thickness: an empty selection keeps the current colour.
        if (CollectionUtils.isEmpty(selectedList)) {
            return;
        }
        pen.penColor = selectedList.get(0);
    }

    @SensorsDataInstrumented
    private void onUnbindClick(View view) {
        //弹窗提示确认
        AlertDialog2.AlertListener listener = new AlertDialog2.AlertListener() {
            @Override
            public void onPositive() {
                // On confirmation the pen is forgotten and the screen finishes. Cancelling leaves
                // everything unchanged.
                removePenOf(PenConfigActivity.this);
                PenConfigActivity.this.finish();
            }
        };
        AlertDialog2.AlertFactory.create(this, getDialogManager3(), "", "确认解除绑定吗", "确定", "取消", true, listener).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void removePenOf(PenConfigActivity penConfigActivity) {
        penConfigActivity.removePen();
    }

    @SensorsDataInstrumented
    private void onFlashLightClick(View view) {
        BiBiCommand.notifyFlashLight(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNameClick(View view) {
        // Opens PenNameActivity with the current alias prefilled. Request code 1001 must match the
        // check in onNameResult.
        Router.getInstance()
                .open(this, new ApiRequest.Builder()
                        .setUrl("/smartpen/config/name")
                        .putParam("name", pen.alias)
                        .setRequestCode(1001)
                        .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private boolean onNameResult(int requestCode, int resultCode, Intent data) {
        // Returns false for any other request code, and true for 1001 whether or not the rename
        // was confirmed.
        if (requestCode != 1001) {
            return false;
        }
        if (resultCode != RESULT_OK) {
            return true;
        }
        // The "name" extra key matches what PenNameActivity puts into its result intent.
        pen.alias = data.getStringExtra("name");
        binding.aliasText.setText(pen.alias);
        return true;
    }

    @SensorsDataInstrumented
    private void onUpgradeClick(View view) {
        // onVersionResult is called with the upgrade flow's activity result.
        SmartPenUpgrader.checkFirmwareUpdate(this, pen, this::onVersionResult);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * @param result 是否进行过升级操作
     */
    private void onVersionResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) {
            //如果没有升级，或者未更新成功，不更新显示版本
            return;
        }
        Intent intent = result.getData();
        String firmwareVersion = intent.getStringExtra("version");
        // An empty or missing "version" extra leaves the shown firmware unchanged. Otherwise the
        // stored model is shown with the new version.
        if (CollectionUtils.isNotEmpty(firmwareVersion)) {
            showModelAndFirmware(pen.model, firmwareVersion);
        }
    }
}
