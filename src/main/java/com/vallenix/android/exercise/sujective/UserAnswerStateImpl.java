/*
 * Stores each question's user answer through a repository and mirrors it into LiveData that is
 * created on first request and seeded from the store. Each update adds the elapsed answering time
 * in whole seconds, carrying leftover milliseconds into the next update. Submit and sync only hand
 * their observer to the repository's load and flush calls.
 */
package com.vallenix.android.exercise.sujective;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AnswerFactory;
import unnamed.ElapsedTimer;
import unnamed.ErrorReporter2;
import unnamed.UserAnswerRepository4;
import unnamed.UserAnswerState;
import unnamed.AppLiveData;
import unnamed.WordAnswerUtils;

public class UserAnswerStateImpl implements UserAnswerState {
  /**
   * One LiveData per question id, created on demand by getOrCreateLiveData and kept for the
   * object's lifetime.
   */
  public final Map<Long, AppLiveData<UserAnswer>> liveAnswers = new HashMap<>();
  public final UserAnswerRepository4 answerStore;
  public final ElapsedTimer clock;
  public final ErrorReporter2 errorHandler;

  // Milliseconds left over from the last whole-second conversion
  public long pendingMillis;

  public UserAnswerStateImpl(
      UserAnswerRepository4 answerStore,
      ElapsedTimer clock,
      ErrorReporter2 errorHandler) {
    this.answerStore = answerStore;
    this.clock = clock;
    this.errorHandler = errorHandler;
  }

  /**
   * Adds elapsed time to the answer, saves it, optionally flushes at once, then refreshes that
   * question's LiveData from the store.
   */
  @Override
  public void updateAnswer(long questionId, @NonNull UserAnswer userAnswer, boolean immediate) {
    long deltaTime = clock.takeDeltaTime();

    // Leftover milliseconds carry forward: pending 400 plus delta 1750 gives 2150, so 2 seconds
    // are added and 150 stay pending.
    long totalMillis = deltaTime + pendingMillis;
    pendingMillis = totalMillis % 1000;

    long seconds = TimeUnit.MILLISECONDS.toSeconds(totalMillis);
    AnswerFactory.updateTime(userAnswer, (int) (userAnswer.getTime() + seconds));
    answerStore.save(userAnswer);
    // Immediate updates also flush the store, and failures go to the error reporter; non-immediate
    // ones are only saved.
    if (immediate) {
      answerStore.flushDefault(
          new BaseRspObserver<Boolean>() {
            @Override
            public void onHttpError(int code, Throwable e) {
              UserAnswerStateImpl.this.errorHandler.report(code, e, UserAnswerStateImpl.this);
            }

            @Override
            public void onRspData(@NonNull Boolean data) {}
          });
    }

    // Re-reads the answer from the store rather than reusing the argument, so observers see what
    // was actually saved.
    AppLiveData<UserAnswer> answerData = getOrCreateLiveData(questionId);
    answerData.update(getUserAnswer(questionId));
  }

  /**
   * A new LiveData is seeded only when the store already holds an answer; otherwise it stays
   * without a value until the next update.
   */
  @NonNull
  public final AppLiveData<UserAnswer> getOrCreateLiveData(long questionId) {
    AppLiveData<UserAnswer> answerData = liveAnswers.get(questionId);
    if (answerData == null) {
      answerData = new AppLiveData<>();
      liveAnswers.put(questionId, answerData);

      UserAnswer answer = answerStore.getAnswer(questionId);
      if (answer != null) {
        answerData.update(answer);
      }
    }
    return answerData;
  }

  @Nullable
  @Override
  public UserAnswer getUserAnswer(long questionId) {
    return answerStore.getAnswer(questionId);
  }

  /**
   * Submission is the store's loadAll call, with the observer receiving its boolean result or HTTP
   * error.
   */
  @Override
  public void submit(BaseRspObserver<Boolean> observer) {
    answerStore.loadAll(observer);
  }

  @NonNull
  @Override
  public LiveData<UserAnswer> getAnswerLiveData(long questionId) {
    return getOrCreateLiveData(questionId);
  }

  @Override
  public void sync(BaseRspObserver<Boolean> observer) {
    answerStore.flushDefault(observer);
  }

  /**
   * Hands this state to WordAnswerUtils.submitAnswer together with the answer to be stored.
   */
  @Override
  public void setAnswer(long questionId, UserAnswer answer) {
    WordAnswerUtils.submitAnswer(this, questionId, answer);
  }
}
