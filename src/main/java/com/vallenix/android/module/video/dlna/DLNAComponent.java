/*
 * Adds a cast mask overlay to a host container and reacts to lifecycle events and activity
 * results. init inflates the mask layout and attaches a click handler to it. onActivityResult
 * consumes only request code 324 with RESULT_OK: it runs the confirm callback, unlocks orientation
 * and shows the mask. Every onResume re-checks the connection so the mask can be hidden after a
 * disconnect. The constructor registers the observer, so the lifecycle owner must exist when the
 * component is built.
 */
package com.vallenix.android.module.video.dlna;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ViewUtils5;

/**
 * 【DLNA】组件
 * 封装遮罩层显示、Activity返回结果处理等
 */
public class DLNAComponent implements LifecycleListener {

    public final Runnable onConfirm;
    public final Activity activity;
    public final ViewGroup container;

    /**
     * @param onConfirm 页面返回成功结果时执行的回调
     */
    public DLNAComponent(Activity activity, LifecycleOwner lifecycle, ViewGroup container, Runnable onConfirm) {
        this.activity = activity;
        this.container = container;
        this.onConfirm = onConfirm;
        // From here on, each resume of the owner reaches onResume and re-checks the cast state.
        lifecycle.getLifecycle().addObserver(this);
    }

    public void init() {
        // 创建遮罩层
        ViewUtils5.inflateInto(container, R.layout.dlna_mask_view);
        // Any click listener makes the mask clickable, so touches stop here instead of reaching
        // the views below it. The body only reports the click to analytics.
        container.findViewById(R.id.video_dlna_mask_container)
                .setOnClickListener(v -> {
                    // 占位，防止点击穿透到下层
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns false for every other code or result so the caller can handle them. The confirm
        // callback runs before the mask is shown.
        if (requestCode == 324 && resultCode == Activity.RESULT_OK) {
            onConfirm.run();
            ViewUtils5.unlockOrientation(activity);
            DLNAUtils.showDlnaMask(container,DLNAComponent::onDlnaConnected);
            return true;
        }
        return false;
    }


    /**
     * An empty callback, passed to showDlnaMask where a connection callback is expected.
     */
    public static void onDlnaConnected() {
        // do nothing
    }

    /**
     * 检查投屏连接状态，设置遮罩显示
     */
    public void checkDlnaState() {
        //每次回到前台需要检测是否连接DLNA等
        DLNAUtils.hideMaskIfDisconnected(activity);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner lifecycle) {
        checkDlnaState();
    }

}
