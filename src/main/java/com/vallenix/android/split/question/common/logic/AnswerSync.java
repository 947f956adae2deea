/*
 * Buffers a user's answers in memory, keyed by question id, and uploads them through a request
 * that a subclass supplies. An upload starts when addAnswers fills the batch, when a two-second
 * polling tick finds the flush interval exceeded, or when flush or buildSaveObservable is called
 * directly. Each upload serializes cloned answers, and on success removes only the buffered
 * answers that still equal what was sent. Progress and errors are posted to resultRelay, and
 * failCount halts timer-driven uploads after repeated failures until addAnswers runs or a save
 * succeeds.
 */
package com.vallenix.android.split.question.common.logic;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

import retrofit2.Response;
import unnamed.EnvConfig;
import unnamed.JsonUtil2;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.QuestionManager2;
import unnamed.ResourceStatus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

public abstract class AnswerSync implements IAnswerSync {
    public MutableLiveData<ResourceStatus> resultRelay = new MutableLiveData<>();
    /**
     * Keyed by questionId, so a newer answer to the same question replaces the older one. It is a
     * concurrent map because timer ticks run on a computation thread while save results are
     * handled on the main thread.
     */
    public Map<Long, UserAnswer> pendingAnswers = new ConcurrentHashMap<>();
    public Disposable subscription;
    public String sessionKey;
    /**
     * SystemClock.elapsedRealtime() in milliseconds of the last successful save, or of startTimer.
     * A failure leaves it unchanged, so the interval stays exceeded and the next tick retries.
     */
    public long lastSyncTime = 0;
    public long exerciseId;
    public int batchSize = 3;
    public int flushIntervalSeconds = 30;
    // 连续失败的次数
    public int failCount = 0;
    // 连续失败阈值
    public final int maxFailures = 2;
    public AnswerSync(String sessionKey, long exerciseId) {
        this.sessionKey = sessionKey;
        this.exerciseId = exerciseId;
        boolean  isDebug = EnvConfig.getInstance().isDebug();
        // These override the field initializers: debug builds flush at 3 answers or 30 seconds,
        // other builds at 5 answers or 120 seconds.
        this.batchSize = isDebug ? 3 : 5;
        this.flushIntervalSeconds = isDebug ? 30 : 120;
    }

    public AnswerSync setBatchSize(int batchSize) {
        this.batchSize = batchSize;
        return this;
    }

    public void setExerciseId(long exerciseId) {
        this.exerciseId = exerciseId;
    }

    @Override
    public void startTimer() {
        lastSyncTime = SystemClock.elapsedRealtime();
        if (subscription != null) {
            subscription.dispose();
        }
        // The previous subscription is disposed first so that only one polling loop is active;
        // each tick only checks whether a flush is due.
        subscription = Observable.interval(2, TimeUnit.SECONDS).subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe(t -> onFlushTick(t));
    }
    @Override
    public synchronized Observable<Response<Void>> buildSaveObservable() {
        if (pendingAnswers.size() == 0) {
            resultRelay.postValue(ResourceStatus.SUCCESS);
            return Observable.just(Response.success(null));
        }
        resultRelay.postValue(ResourceStatus.LOADING);
        List<UserAnswer> answers = new ArrayList<>();
        // Each buffered answer is cloned into the list that is serialized and later compared
        // against the buffer. An answer whose clone throws is logged, left out of this upload, and
        // stays buffered.
        for (UserAnswer userAnswer : pendingAnswers.values()) {
            try {
                answers.add(userAnswer.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        String body = JsonUtil2.toJsonString(answers);
        Logs.logger.debug(QuestionManager2.LOG_MARKER, body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), body);
        return createSaveObservable(sessionKey, exerciseId, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(apiResponse -> handleSaveResponse(answers, apiResponse))
                .doOnError(throwable -> handleSaveError(throwable));
    }

    private void handleSaveResponse(List<UserAnswer> answers, Response<Void> apiResponse) throws Exception {
        // An HTTP error status counts as a failure and leaves the buffer untouched.
        if (!apiResponse.isSuccessful()) {
            resultRelay.postValue(new ResourceStatus(2, "", new HttpException(apiResponse)));
            failCount += 1;
        } else {
            for (UserAnswer answer : answers) {
                // 判断如果pendingAnswers中没有新数据，则从缓存中移除
                if (pendingAnswers.containsKey(answer.questionId) && pendingAnswers.get(answer.questionId) != null) {
                    // An answer is removed only while the buffered one still equals the sent
                    // snapshot. An answer that addAnswers replaced during the request is kept for
                    // a later upload.
                    if(pendingAnswers.get(answer.questionId).equals(answer)){
                        pendingAnswers.remove(answer.questionId);
                    }
                }
            }
            failCount = 0;
            lastSyncTime = SystemClock.elapsedRealtime();
            resultRelay.postValue(ResourceStatus.SUCCESS);
        }
    }

    /**
     * Errors emitted by the request observable arrive here instead of in handleSaveResponse, and
     * they count toward failCount the same way.
     */
    private void handleSaveError(Throwable throwable) throws Exception {
        resultRelay.postValue(new ResourceStatus(2, "", throwable));
        failCount += 1;
        Logs.logger.error(QuestionManager2.LOG_MARKER, "genSaveAnswerObservable onError", throwable);
    }

    public abstract Observable<Response<Void>> createSaveObservable(String sessionKey, long exerciseId, RequestBody body);

    @Override
    public void flush() {
        // The data callback is empty because the doOnNext and doOnError steps already post the
        // outcome to resultRelay.
        buildSaveObservable().subscribe(new ApiObserverNew<Response<Void>>() {
            @Override
            public void onData(Response<Void> aVoid) {

            }
        });
    }

    private void onFlushTick(Long aLong) throws Exception {
        // Whole seconds since the last save must exceed the interval. With 30 seconds, 30999 ms
        // gives 30 and does not flush, while 31000 ms gives 31 and does; the flush happens on the
        // first 2-second tick after that.
        if((SystemClock.elapsedRealtime() - lastSyncTime) / 1000 > flushIntervalSeconds) {
            // Skipped while a save is loading, or once failCount passes maxFailures. The first and
            // second failures still allow retries; the third sets failCount to 3 and stops timer
            // flushes.
            if(resultRelay.getValue() != ResourceStatus.LOADING && failCount <= maxFailures) {
                flush();
            }
        }
    }
    @Override
    public void addAnswers(@NonNull Set<UserAnswer> userAnswers) {
        for (UserAnswer userAnswer : userAnswers) {
            pendingAnswers.put(userAnswer.questionId, userAnswer);
        }
        // 手动触发保存后需要将次数0
        failCount = 0;
        // Example with batch size 5: four distinct questions stay buffered and the fifth triggers
        // an upload. Repeat answers to a question already buffered do not raise the count.
        if (pendingAnswers.size() >= batchSize) {
            flush();
        }
    }

    @Override
    public void addAnswer(UserAnswer userAnswer) {
        IAnswerSync.super.addAnswer(userAnswer);
    }

    @Override
    public void stopTimer() {
        if (subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public Map<Long, UserAnswer> getPendingAnswers() {
        return this.pendingAnswers;
    }

    @Override
    public MutableLiveData<ResourceStatus> getResultRelay() {
        return this.resultRelay;
    }

}
