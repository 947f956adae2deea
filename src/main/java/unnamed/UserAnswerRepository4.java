/*
 * Front for a UserAnswerStore2: writes go straight into the store on the caller's thread. submit
 * and flush run inside Observables that emit one BaseRsp<Boolean> to a BaseRspObserver and then
 * complete. loadAll and flushDefault run the store call on the io scheduler and deliver on the
 * Android main thread, while flushOn lets the caller choose or omit either scheduler.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.Collection;
import java.util.Collections;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserAnswerRepository4 {

    public final UserAnswerStore2 answerStore;

    public UserAnswerRepository4(UserAnswerStore2 answerStore) {
        this.answerStore = answerStore;
    }

    public void loadAll(final BaseRspObserver<Boolean> callback) {
        // Nothing runs until subscribe. An exception thrown by submit is caught by
        // Observable.create and reaches the callback as onError.
        Observable<BaseRsp<Boolean>> submitCountObservable = Observable.create(emitter -> loadInternal(emitter));
        submitCountObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    private void loadInternal(ObservableEmitter<BaseRsp<Boolean>> emitter) throws Exception {
        emitter.onNext(answerStore.submit());
        emitter.onComplete();
    }

    /**
     * 新增或者修改一个答案.
     *
     * @param userAnswer 变更的答题数据.
     */
    public void save(@NonNull UserAnswer userAnswer) {
        // Wraps the single answer in a one-element set so that both methods share the saveAll
        // path.
        this.saveAll(Collections.singleton(userAnswer));
    }

    /**
     * 新增或者修改答案.
     */
    public void saveAll(@NonNull final Collection<UserAnswer> answers) {
        answerStore.cacheAnswers(answers);
    }

    public void flushOn(BaseRspObserver<Boolean> callback, Scheduler obSubThread, Scheduler obMainThread) {
        Observable<BaseRsp<Boolean>> flusherObservable = Observable.create(emitter -> flushInternal(emitter));
        // A null scheduler skips that hop. With both null, flush runs and the callback fires
        // synchronously on the thread that called flushOn.
        if (obSubThread != null) flusherObservable = flusherObservable.subscribeOn(obSubThread);
        if (obMainThread != null) flusherObservable = flusherObservable.observeOn(obMainThread);
        flusherObservable.subscribe(callback);
    }

    private void flushInternal(ObservableEmitter<BaseRsp<Boolean>> emitter) throws Exception {
        emitter.onNext(this.answerStore.flush());
        emitter.onComplete();
    }

    public UserAnswer getAnswer(long id) {
        return this.answerStore.getAnswer(id);
    }

    public void flushDefault(BaseRspObserver<Boolean> callback) {
        this.flushOn(callback, Schedulers.io(), AndroidSchedulers.mainThread());
    }
}
