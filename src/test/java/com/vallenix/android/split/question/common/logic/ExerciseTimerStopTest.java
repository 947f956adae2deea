package com.vallenix.android.split.question.common.logic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A stopped exercise timer reads idle, so a page that resumes paused timers leaves it stopped. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExerciseTimerStopTest {

    @Test
    public void stoppedTimersReadIdle() {
        RxExerciseTimer countUp = new RxExerciseTimer();
        countUp.start(5);
        countUp.stop();
        assertEquals(IExerciseTimer.State.IDLE, countUp.getState());

        CountDownExerciseTimer countDown = new CountDownExerciseTimer(true);
        countDown.start(60);
        countDown.stop();
        assertEquals(IExerciseTimer.State.IDLE, countDown.getState());
    }
}
