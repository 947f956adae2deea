/*
 * Loads a course's prime entrance into one live data that observers read through getEntranceData.
 * loadPrimeEntrance runs the request on an io thread and handles the result on the main thread. It
 * posts the response data on success and null otherwise, so observers cannot tell a failure from a
 * missing entrance. Each call starts a new request, and the latest post wins.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.sundries.jpserverlist.data.PrimeEntrance;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The older prime entrance of a course, beside PrimeEntranceViewModel's newer one. entranceData
 * holds null after a failed or unsuccessful request.
 */
public class LegacyPrimeEntranceViewModel extends ViewModel {

    /**
     * The public field and the getter hand out the same live data object.
     */
    public final MutableLiveData<PrimeEntrance> entranceData = new MutableLiveData<>();

    public MutableLiveData<PrimeEntrance> getEntranceData() {
        return entranceData;
    }

    public void loadPrimeEntrance(String tiCourse) {
        PrimeEntranceApi.getInstance().getPrimeEntrance(tiCourse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<BaseRsp<PrimeEntrance>>() {
                    @Override
                    public void onNext(BaseRsp<PrimeEntrance> rsp) {
                        super.onNext(rsp);
                        // A null response or one that is not a success posts null rather than
                        // leaving the last value in place.
                        entranceData.postValue(rsp != null && rsp.isSuccess() ? rsp.getData() : null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base observer handles the error first; then null is posted, the same
                        // as for an unsuccessful response.
                        entranceData.postValue(null);
                    }
                });
    }

    /**
     * Ignores the requested class and always creates a new LegacyPrimeEntranceViewModel.
     */
    public static class ViewModelFactory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> tClass) {
            return (T) new LegacyPrimeEntranceViewModel();
        }
    }
}
