/*
 * Counts elapsed milliseconds from a clock, ticking every 500 ms on the main handler and posting
 * the remaining or elapsed time to LiveData. startTime is -1 when stopped; otherwise it is the
 * clock time up to which elapsedTime has been counted, and accumulate moves it forward.
 * pause/resume, which need autoPause, and cancel/unpause halt and restart the ticks. The released
 * flag set by cancel blocks start, stop, pause, resume and ticks until unpause or reset clears it.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ThreadUtils;
import androidx.lifecycle.MutableLiveData;

/**
 * 计时器
 * 每隔 500ms 触发一次 tick
 */
public class ElapsedTimer implements Runnable {
    public final Handler handler = ThreadUtils.getMainHandler();
    public final MutableLiveData<Long> elapsedLiveData = new MutableLiveData<>();
    public boolean autoPause = true;
    @NonNull
    public final Provider4<Long> clock;
    /**
     * Counted milliseconds; ticks, pause and stop add to it through accumulate, and reset
     * overwrites it.
     */
    public long elapsedTime = 0;
    public long startTime = -1;
    /**
     * elapsedTime as of the last takeDeltaTime call or the last start.
     */
    public long lastSnapshot = 0;
    public long duration;
    /**
     * True while running with ticks halted by pause or cancel; resume clears it.
     */
    private boolean paused = false;

    public volatile boolean released = false;

    public ElapsedTimer() {
        this(0, 0);
    }

    public ElapsedTimer(@IntRange(from = 0, to =  Integer.MAX_VALUE) long elapsedTime,
                        @IntRange(from = 0, to =  Integer.MAX_VALUE) long duration) {
        this(SystemClock::elapsedRealtime, elapsedTime, duration);
    }

    public ElapsedTimer(@NonNull Provider4<Long> clock,
                        @IntRange(from = 0, to =  Integer.MAX_VALUE) long elapsedTime,
                        @IntRange(from = 0, to =  Integer.MAX_VALUE) long duration) {
        this.clock = clock;
        this.elapsedTime = elapsedTime;
        this.duration = duration;
    }

    private boolean isRunning() {
        return startTime >= 0;
    }

    /**
     * 设置是否允许自动暂停计时器
     */
    public void setAutoPause(boolean autoPause) {
        this.autoPause = autoPause;
    }

    public boolean isAutoPause() {
        return autoPause;
    }

    /**
     * @return 设置了时限时为剩余时间，否则为已计时时间
     */
    public long getRemainingTime() {
        // For example, duration 60000 with elapsedTime 45000 gives 15000, with 70000 gives 0
        // through max, and duration 0 returns elapsedTime itself.
        return duration > 0 ? Math.max(0, duration - elapsedTime) : elapsedTime;
    }

    public LiveData<Long> getElapsedLiveData() {
        return elapsedLiveData;
    }

    /**
     * 开始计时
     */
    public boolean start() {
        if (released) {
            return false;
        }
        if (isRunning()) {
            return false;
        }
        startTime = clock.get();
        lastSnapshot = this.elapsedTime;
        // startTime was just set to now, so this first run adds almost nothing, then publishes and
        // starts the 500 ms loop.
        run();
        return true;
    }

    /**
     * 停止计时
     */
    public boolean stop() {
        if (released) {
            return false;
        }
        if (!isRunning()) {
            return false;
        }
        // Adds the time since the last tick before startTime is cleared, unless paused.
        if (!paused) {
            accumulate(clock.get());
        }
        paused = false;
        handler.removeCallbacks(this);
        startTime = -1;
        released = false;
        return true;
    }

    /**
     * 重置计时
     */
    public void reset(long elapsedTime, long duration) {
        // Cleared first so that stop is not skipped after a cancel and the pending tick is
        // removed.
        released = false;
        stop();
        this.elapsedTime = elapsedTime;
        this.duration = duration;
        startTime = -1;
        lastSnapshot = 0;
    }

    /**
     * 暂停计时
     */
    public void pause() {
        if (released) {
            return;
        }
        if (autoPause && isRunning() && !paused) {
            accumulate(clock.get());
            handler.removeCallbacks(this);
            paused = true;
        }
    }

    /**
     * 继续计时
     */
    public void resume() {
        if (released) {
            return;
        }
        if (autoPause && isRunning() && paused) {
            paused = false;
            // Moving startTime to now leaves the paused gap uncounted, so after a 10 s pause the
            // next tick adds only the time since resume.
            startTime = clock.get();
            run();
        }
    }

    /**
     * 取消计时
     */
    public void cancel() {
        if (released) {
            return;
        }
        handler.removeCallbacks(this);
        // Records whether the timer was running so that unpause(true) can restart it through
        // resume. No accumulate happens here, so elapsedTime keeps its value from the last tick.
        paused = isRunning();
        released = true;
    }

    /**
     * 取消暂停
     */
    public void unpause(boolean resume) {
        if (!released) {
            return;
        }
        released = false;
        if (resume) {
            // resume still requires autoPause and paused, so a timer that was stopped when
            // cancelled stays stopped.
            resume();
        }
    }

    /**
     * 计算增量时间
     */
    public long takeDeltaTime() {
        if (!isRunning()) {
            return 0;
        }
        // For example, started at elapsedTime 1000 (lastSnapshot 1000) and ticked up to 2500, this
        // returns 1500, and the next call returns only the further growth.
        long val = elapsedTime;
        if (val <= 0) {
            return 0;
        }
        long deltaTime = val - lastSnapshot;
        lastSnapshot = val;
        return deltaTime;
    }

    @Override
    public final void run() {
        if (released) {
            return;
        }
        long now = clock.get();
        accumulate(now);
        elapsedLiveData.postValue(getRemainingTime());
        // 下一个周期
        ThreadUtils.getMainHandler().postDelayed(this, 500L);
    }

    /**
     * 统计时间
     */
    public final void accumulate(long now) {
        // Because startTime advances on every call, consecutive calls never count the same span
        // twice.
        long delta = now - startTime;
        startTime = now;
        this.elapsedTime += delta;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * 是否已计时结束
     * @return 设置了时限且已到时限时为 {@code true}
     */
    public boolean isFinished() {
        if (duration > 0) {
            return elapsedTime >= duration;
        } else {
            return false;
        }
    }
}
