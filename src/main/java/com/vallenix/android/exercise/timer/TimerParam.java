/*
 * Timer options read from a Bundle. Each @RequestParam field is filled by
 * Router.getInstance().inject, and the field initializers give the defaults that TimerCreator
 * checks, such as -1 meaning no saved countdown time.
 */
package com.vallenix.android.exercise.timer;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.router.annotation.RequestParam;

import java.io.Serializable;

import unnamed.Router;

public class TimerParam extends BaseData implements Serializable {
    /** 强制倒计时 */
    public static final int TIMER_FORCE_COUNTDOWN = 1;

    /** 强制正计时 */
    public static final int TIMER_FORCE_INC = -1;

    /** 其他值按照启发式算法计算 */
    @RequestParam
    public int forceCountDown = 0;

    /** 按照上次进入时已经累加的时间计算 */
    @RequestParam
    public long countDownElapsedSeconds = -1;

    /**
     * TimerCreator passes this to setAutoPause on every timer it creates.
     */
    @RequestParam
    public boolean enablePause = true;

    @RequestParam
    public boolean forbiddenQuit = false;

    /**
     * Fixed explicitly, so serialized instances do not fail on a computed-UID mismatch while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 6100458118340085628L;

    public TimerParam() {}

    public TimerParam(@Nullable Bundle bundle) {
        init(bundle);
    }

    public void init(Bundle bundle) {
        Router.getInstance().inject(bundle, this);
    }
}
