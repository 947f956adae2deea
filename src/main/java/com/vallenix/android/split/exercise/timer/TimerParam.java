/*
 * Timer options that arrive in a Bundle. Router.inject fills the @RequestParam fields, and
 * TimerCreator reads forceCountDown, countDownElapsedSeconds and enablePause to choose the timer's
 * mode, starting point and auto-pause.
 */
package com.vallenix.android.split.exercise.timer;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.router.annotation.RequestParam;

import java.io.Serializable;

import unnamed.Router;

public class TimerParam extends BaseData implements Serializable {
    /**
     * Keeping this value fixed keeps previously serialized instances readable.
     */
    private static final long serialVersionUID = 6100458118340085628L;

    /**
     * 强制倒计时
     */
    public static final int TIMER_FORCE_COUNTDOWN = 1;

    /**
     * 强制正计时
     */
    public static final int TIMER_FORCE_INC = -1;

    /**
     * 倒计时的方式，在特定的地方，不倒计时而正计时；
     */
    @RequestParam
    public int forceCountDown = 0;

    /**
     * 对于倒计时，表示已经过去的秒数。
     */
    @RequestParam
    public long countDownElapsedSeconds = -1;

    /**
     * This is passed to the timer's setAutoPause by TimerCreator.
     */
    @RequestParam
    public boolean enablePause = true;

    @RequestParam
    public boolean forbiddenQuit = false;

    public TimerParam() {
    }

    public TimerParam(@Nullable Bundle bundle) {
        // Field initializers run before this body, so the defaults (0, -1, true, false) are in
        // place before injection starts.
        init(bundle);
    }

    public void init(Bundle bundle) {
        Router.getInstance().inject(bundle, this);
    }
}
