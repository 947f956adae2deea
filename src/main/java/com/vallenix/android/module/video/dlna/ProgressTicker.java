/*
 * Repeating tick for a held seek button. Each run adds the direction to the listener's pending
 * offset and reposts itself after 66 ms until it is removed. It then shows the estimated position
 * including that offset.
 */
package com.vallenix.android.module.video.dlna;

public class ProgressTicker implements Runnable {

    public final SeekTouchListener listener;

    public ProgressTicker(SeekTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // 每次累计一个方向单位的偏移秒数
        listener.pendingSeekSeconds += listener.direction;
        // 66ms后再次执行
        listener.view.postDelayed(this, 66L);
        // Each tick adds one second of offset, about 15 s per second held. Holding forward for 3 s
        // with playback at 60 s shows about 63 + 45 = 108 s.
        DLNAControlActivity.refreshProgress(listener.activity,
                //加本地累计的时间偏移量
                (System.currentTimeMillis() - listener.controller.getStartTime() + listener.pendingSeekSeconds * 1000) / 1000,
                DLNAControlActivity.getMediaInfo(listener.activity).getDuration() / 1000);
    }
}
