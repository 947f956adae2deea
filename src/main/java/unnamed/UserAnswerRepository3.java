/*
 * Wraps an AnswerSyncer store. Saves and single-answer lookups call the store directly on the
 * caller's thread. Load and flush run inside Observable.create, so the store's result is emitted
 * once and then completed. loadAnswers always subscribes on the io scheduler and observes on the
 * Android main thread. flushAnswers lets the caller choose either scheduler, or pass null to leave
 * that stage unscheduled.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.Collection;
import java.util.Collections;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * 用户答案的存取
 */
public class UserAnswerRepository3 {
    public final AnswerSyncer answerStore;

    public UserAnswerRepository3(AnswerSyncer answerStore) {
        this.answerStore = answerStore;
    }

    public void loadAnswers(BaseRspObserver<Boolean> observer) {
        Observable
                .<BaseRsp<Boolean>>create(this::loadToEmitter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void loadToEmitter(ObservableEmitter<BaseRsp<Boolean>> emitter) throws Exception {
        // If load throws, Observable.create routes the exception to the observer's onError instead
        // of onNext.
        emitter.onNext(answerStore.load());
        emitter.onComplete();
    }

    public void saveAnswer(@NonNull UserAnswer answer) {
        // A single answer takes the same batch path as a one-element set.
        saveAnswers(Collections.singleton(answer));
    }

    public void saveAnswers(@NonNull Collection<UserAnswer> answers) {
        answerStore.save(answers);
    }

    public void flushAnswersDefault(BaseRspObserver<Boolean> observer) {
        flushAnswers(observer, Schedulers.io(), AndroidSchedulers.mainThread());
    }

    /**
     * 提交答案，订阅线程与观察线程可为空
     */
    public void flushAnswers(BaseRspObserver<Boolean> observer, Scheduler subScheduler, Scheduler observeScheduler) {
        Observable<BaseRsp<Boolean>> observable = Observable.create(this::flushToEmitter);
        // A null scheduler skips that operator. With both schedulers null, the flush runs and is
        // delivered on the thread that calls subscribe.
        if (subScheduler != null) {
            observable = observable.subscribeOn(subScheduler);
        }
        if (observeScheduler != null) {
            observable = observable.observeOn(observeScheduler);
        }
        observable.subscribe(observer);
    }

    private void flushToEmitter(ObservableEmitter<BaseRsp<Boolean>> emitter) throws Exception {
        emitter.onNext(answerStore.flush());
        emitter.onComplete();
    }

    public UserAnswer getAnswer(long solutionId) {
        return answerStore.get(solutionId);
    }
}
