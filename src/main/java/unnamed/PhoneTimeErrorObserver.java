/*
 * Observer that ignores every event except errors. When BaseObserver classifies an error as a
 * certificate error, it shows a short toast asking the user to correct the phone's time.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.retrofit.observer.BaseObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@Deprecated
public class PhoneTimeErrorObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable throwable) {

        if (BaseObserver.isCertificateError(throwable)) {
            ToastUtils.showShort("您的手机时间不正确，请调整手机时间");
        }
    }

    @Override
    public void onComplete() {

    }
}
