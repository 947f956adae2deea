/*
 * Wraps a UserAnswerRepository3 for the answer screen. saveAnswer adds elapsed time to each answer
 * before storing it, optionally flushes to the server, and republishes the stored value through a
 * per-question LiveData. Reads come straight from the repository, while syncAll and submitAll pass
 * the caller's observer to loadAnswers and flushAnswersDefault respectively. LiveData instances
 * are created on first request and kept in a map for reuse.
 */
package com.vallenix.android.split.exercise.sujective;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AnswerUtils4;
import unnamed.ElapsedTimer;
import unnamed.Logger4;
import unnamed.UserAnswerRepository2;
import unnamed.UserAnswerRepository3;
import androidx.lifecycle.MutableLiveData;

/**
 * 负责处理交卷逻辑
 * 1. 答案的主动上传
 * 2. 交卷上传
 */
public class UserAnswerStateImpl implements UserAnswerRepository2 {

    public final Logger4 errorHandler;
    public final UserAnswerRepository3 repository;
    public final ElapsedTimer clock;
    /**
     * Entries are added on first request for a question id and never removed.
     */
    public final Map<Long, MutableLiveData<UserAnswer>> liveDataByQuestion = new HashMap<>();

    /**
     * Carries the sub-second remainder of elapsed milliseconds between saves, so whole-second
     * truncation does not drop it.
     */
    public long timeOffset;

    public UserAnswerStateImpl(UserAnswerRepository3 repository, ElapsedTimer clock, Logger4 errorHandler) {
        this.repository = repository;
        this.clock = clock;
        this.errorHandler = errorHandler;
    }

    @Override
    public void saveAnswer(long questionId, @NonNull UserAnswer answer, boolean flush) {
        // Example: a 2300 ms delta with offset 0 gives now 2300, adds 2 seconds to the answer and
        // keeps 300. A next delta of 800 gives 1100, adds 1 second and keeps 100.
        long now = clock.takeDeltaTime() + timeOffset;
        timeOffset = now % 1000;
        // 每题都保证用户答案有时间
        AnswerUtils4.applyTime(answer, (int) (answer.getTime() + TimeUnit.MILLISECONDS.toSeconds(now)));
        repository.saveAnswer(answer);
        if (flush) {
            // Success is ignored. A failed flush is only logged with this state object, and the
            // local save stands.
            repository.flushAnswersDefault(new BaseRspObserver<Boolean>() {

                @Override
                public void onRspData(@NonNull Boolean rst) {

                }

                @Override
                public void onHttpError(int errorCode, Throwable throwable) {
                    UserAnswerStateImpl.this.errorHandler.log(errorCode, throwable, UserAnswerStateImpl.this);
                }
            });
        }
        MutableLiveData<UserAnswer> liveData = getOrCreateLiveData(questionId);
        // postValue allows saves from any thread. The posted value is read back from the
        // repository rather than taken from the argument.
        liveData.postValue(getAnswer(questionId));
    }

    @Override
    public void syncAll(BaseRspObserver<Boolean> rspObserver) {
        repository.loadAnswers(rspObserver);
    }

    @NonNull
    public final MutableLiveData<UserAnswer> getOrCreateLiveData(long questionId) {
        MutableLiveData<UserAnswer> liveData = liveDataByQuestion.get(questionId);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            liveDataByQuestion.put(questionId, liveData);
            UserAnswer answer = repository.getAnswer(questionId);
            if (answer != null) {
                // setValue publishes the stored answer synchronously on the new instance, so this
                // path needs the main thread.
                liveData.setValue(answer);
            }
        }
        return liveData;
    }

    @Nullable
    @Override
    public UserAnswer getAnswer(long questionId) {
        return repository.getAnswer(questionId);
    }

    @NonNull
    @Override
    public LiveData<UserAnswer> getAnswerLiveData(long questionId) {
        return getOrCreateLiveData(questionId);
    }

    @Override
    public void submitAll(BaseRspObserver<Boolean> rspObserver) {
        repository.flushAnswersDefault(rspObserver);
    }
}
