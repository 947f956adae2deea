/*
 * Turns a press-and-hold on a seek button into one seek. A press shows the progress text and
 * starts ProgressTicker. A release or cancel stops the ticker, turns the pending offset into one
 * relative seek through SeekPositionCallback, and hides the text two seconds later.
 * pendingSeekSeconds is shared with the ticker and reset on each release.
 */
package com.vallenix.android.module.video.dlna;

import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsTracker;
import unnamed.DlnaPlayer;

public class SeekTouchListener implements View.OnTouchListener {

    public final DLNAControlActivity activity;

    public final int direction;
    public final long stepSeconds;

    public final View view;
    public final DlnaPlayer controller;
    // 按住期间累计的偏移秒数
    public long pendingSeekSeconds;
    // 按住期间定时累计偏移并刷新进度
    public final Runnable uiFuture;
    // 延迟隐藏进度文本
    private final Runnable hideTask = this::hideOverlay;

    public SeekTouchListener(DLNAControlActivity activity, int direction, View view, DlnaPlayer controller) {
        this.activity = activity;
        this.direction = direction;
        this.view = view;
        this.controller = controller;
        // The minimum jump, so a quick tap still moves 10 s.
        stepSeconds = 10;
        uiFuture = new ProgressTicker(this);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //松开后，请求seek至指定位置
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //显示进度条时间
                DLNAControlActivity.getBinding(activity).progressMessage.removeCallbacks(hideTask);
                DLNAControlActivity.getBinding(activity).progressMessage.setVisibility(View.VISIBLE);
                // 定时器通过postDelayed刷新
                view.post(uiFuture);
                //点击快进，快退埋点
                AnalyticsTracker.trackById(direction > 0 ? 10013269L : 10013270L);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                view.removeCallbacks(uiFuture);
                // The offset is at least stepSeconds and takes the button's sign. 25 forward ticks
                // give 25, a tap with 0 or 3 ticks gives 10, and 25 backward ticks give -25.
                long offset = (long) (Math.max(Math.abs(pendingSeekSeconds), stepSeconds) * Math.signum(1.0f * direction));
                // Reset before the asynchronous query, which already holds the offset, so the next
                // press starts from zero.
                pendingSeekSeconds = 0;

                controller.getPositionInfo(new SeekPositionCallback(this, offset));
                // 2秒后隐藏进度文本
                DLNAControlActivity.getBinding(activity).progressMessage.postDelayed(hideTask, TimeUnit.SECONDS.toMillis(2));
                break;

        }
        //拦截TouchEvent事件使其不执行onClick事件
        return true;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the text keeps its space in the layout.
     */
    private void hideOverlay() {
        DLNAControlActivity.getBinding(activity).progressMessage.setVisibility(View.INVISIBLE);
    }
}
