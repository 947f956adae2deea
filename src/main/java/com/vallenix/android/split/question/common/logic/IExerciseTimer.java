/*
 * Contract for an exercise timer that publishes its seconds through LiveData and can be started,
 * paused, resumed, stopped and adjusted.
 */
package com.vallenix.android.split.question.common.logic;

import androidx.lifecycle.MutableLiveData;

/*
    答题计时器
 */
public interface IExerciseTimer {
    MutableLiveData<Integer> getRemainingSeconds();
    // 从上次调用takeElapsedSeconds到当前的耗时
    int takeElapsedSeconds();
    void adjustRemaining(int seconds);
    void start(int seconds);
    void pause();
    void resume();
    void stop();
    State getState();

    enum State {
        IDLE,
        RUNNING,
        PAUSE
    }
}
