/*
 * Drives a two-step smart pen pairing screen: step one asks the user to start a Bluetooth search,
 * and step two shows a spinning progress icon while the scanner runs. onCreate creates the
 * PenScanner and registers its listener, then init binds the Bluetooth service and shows step one.
 * The same search button swaps its click handler between onSearchClick and onStopSearchClick as
 * the screen moves between steps. Environment-check failure finishes the activity, while a scan
 * error or a scan that ends without a pen returns to step one. penScanner and rotateAnimator are
 * shared by the step methods and released in onDestroy.
 */
package com.vallenix.android.smartpen.pair;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.smartpen.R;
import com.vallenix.android.smartpen.manager.PenEnv;
import com.vallenix.android.smartpen.manager.PenManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DebugLogs;
import unnamed.LogDelegate;
import unnamed.PenScanner;

/**
 * This route string is the one PenConnStatePresenter.startPairing opens for a result, so the two
 * must stay equal.
 */
@Route(value = {"/smartpen/pair"})
public class PairActivity extends BaseActivity implements LogDelegate {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.pair_title)
    public TextView tipTitleView;
    @BindView(R.id.pair_tip)
    public TextView tipDescView;
    @BindView(R.id.pair_icon)
    public ImageView pairIconView;
    @BindView(R.id.pair_search)
    public View pairSearchView;
    @BindView(R.id.pair_search_progress)
    public ImageView pairProgressView;
    @BindView(R.id.pair_search_text)
    public TextView pairTextView;

    // Created in onCreate before init, so any click handler that reaches it finds it set.
    public PenScanner penScanner;
    // Built lazily on the first entry to step two and reused after that; it stays null until then,
    // which is why the other methods null-check it.
    public ObjectAnimator rotateAnimator;

    // The Bluetooth service is bound with the application context before step one is shown.
    public final void init() {
        PenManager.getInstance().bindBluetoothService(getApplicationContext());
        showSearchStep();
    }

    // Resets every view to step one: it hides the progress icon, stops any spin and points the
    // button at onSearchClick. It runs from init, from the stop button and from both scanner
    // callbacks, so it must be safe to call repeatedly.
    public final void showSearchStep() {
        titleBar.setRightText("第1/2步");
        tipTitleView.setText("设备查找");
        SpannableStringBuilder ssb = SpanUtils.with(tipDescView)
                .append("将智能笔开机若LED灯显示白色则点击")
                .append("“蓝牙查找”")
                .setForegroundColor(0xff000f00)
                .append("若LED灯显示红色或黄色则需充满电后再使用")
                .create();
        tipDescView.setText(ssb);
        pairIconView.setImageResource(R.drawable.smartpen_pair_pen);
        pairProgressView.setVisibility(View.GONE);
        if (null != rotateAnimator) {
            rotateAnimator.cancel();
        }
        pairTextView.setText("蓝牙查找");
        // The same button serves both steps; each step method replaces the listener the other set.
        pairSearchView.setOnClickListener(this::onSearchClick);
    }

    public final void showConnectingStep() {
        titleBar.setRightText("第2/2步");
        tipTitleView.setText("设备连接");
        tipDescView.setText("将笔放在手机旁等待连接");
        pairIconView.setImageResource(R.drawable.smartpen_pair_connect);
        pairTextView.setText("停止查找");
        pairProgressView.setVisibility(View.VISIBLE);
        // The animator is created once and restarted on each entry to step two.
        if (null == rotateAnimator) {
            rotateAnimator = createRotateAnimator(pairProgressView);
        }
        rotateAnimator.start();
        pairSearchView.setOnClickListener(this::onStopSearchClick);
    }

    @SensorsDataInstrumented
    private void onSearchClick(View v) {
        // The environment check reports asynchronously through onEnvChecked; nothing switches
        // here, so the UI stays on step one until that answer arrives.
        new PenEnv(PairActivity.this).checkEnvironment(this::onEnvChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * 检查通过则开始查找，否则关闭页面
     */
    private void onEnvChecked(Boolean success) {
        // The screen switches to step two before the scan starts, so the stop button is already
        // wired once the scanner is running.
        if (success) {
            showConnectingStep();
            penScanner.startScanDefault();
        } else {
            // A failed check closes the page instead of staying on step one.
            finish();
        }
    }

    /**
     * 停止查找
     */
    @SensorsDataInstrumented
    private void onStopSearchClick(View v) {
        // Stops the scanner before resetting the UI so that a late scan result cannot land on the
        // step-one screen.
        penScanner.stopScan();
        showSearchStep();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // One full turn from 0 to 360 degrees every 1000 ms at constant speed, repeated without end
    // until it is cancelled.
    public static ObjectAnimator createRotateAnimator(ImageView view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(1000L);
        return objectAnimator;
    }

    @Override
    public int getLayoutId() {
        return R.layout.smartpen_pair_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.penScanner = new PenScanner(this);
        // Both outcomes send the screen back to step one; each shows a long toast first.
        penScanner.setScanListener(new PenScanner.ScanListener() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong("扫描失败: " + e.getMessage());
                PairActivity.refreshSearchStep(PairActivity.this);
            }

            @Override
            public void onSuccess() {
                // The toast reports that no pen was found, so this callback is the path taken when
                // a scan ends without a pen.
                ToastUtils.showLong("没有找到笔，请确保笔的指示灯是白色");
                PairActivity.refreshSearchStep(PairActivity.this);
            }
        });
        // init runs last because it shows step one, whose click path needs the scanner and
        // listener set above.
        init();
    }

    @Override
    public void onDestroy() {
        // Stops the scan and the infinite spin so neither keeps running after the activity is
        // gone.
        if (null != penScanner) {
            penScanner.stopScan();
        }
        if (null != rotateAnimator) {
            rotateAnimator.cancel();
        }
        super.onDestroy();
    }

    // Static helper that the anonymous scan listener uses to reach the enclosing activity's
    // step-one reset.
    public static void refreshSearchStep(PairActivity activity) {
        activity.showSearchStep();
    }

    // Each LogDelegate method passes this activity to the matching DebugLogs helper.
    @Override
    public void logDebugTagged(String tag, String msg) {
        DebugLogs.logDebugTagged(this, tag, msg);
    }

    @Override
    public void logErrorTagged(String tag, String msg) {
        DebugLogs.logErrorTagged(this, tag, msg);
    }

    @Override
    public String getDebugTag() {
        return DebugLogs.debugTagOf(this);
    }
}
