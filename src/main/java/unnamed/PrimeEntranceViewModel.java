/*
 * Loads the prime entrance data for a city and exposes it through one LiveData. The request
 * subscribes on the io scheduler and observes on the main thread. A non-null, successful response
 * publishes its data, while an unsuccessful or null response, or an error, publishes null, so
 * observers must treat null as no entrance. The nested factory creates instances for
 * ViewModelProvider.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.sundries.jpserverlist.data.PrimeEntranceV2;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.ViewModel;

/**
 * prime 入口 viewModel
 */
public class PrimeEntranceViewModel extends ViewModel {

    public MutableLiveData<PrimeEntranceV2> entranceData;

    public PrimeEntranceViewModel() {
        entranceData = new MutableLiveData<>();
    }


    public MutableLiveData<PrimeEntranceV2> getEntranceData() {
        return entranceData;
    }


    /**
     * 拉取 prime 入口数据，请求失败时置为 null
     */
    public void loadPrimeEntrance(String cityCode, int queryTimes) {
        ApiServiceFactory2.createApiService().getPrimeEntrance(cityCode, queryTimes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<BaseRsp<PrimeEntranceV2>>() {
                    @Override
                    public void onNext(BaseRsp<PrimeEntranceV2> primeEntranceBaseRsp) {
                        super.onNext(primeEntranceBaseRsp);
                        if(null!=primeEntranceBaseRsp
                                &&primeEntranceBaseRsp.isSuccess()){

                             entranceData.postValue(primeEntranceBaseRsp.getData());
                        }else {
                            entranceData.postValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps the base observer's error handling before clearing the value.
                        super.onError(e);
                        entranceData.postValue(null);
                    }
                });
    }

    /**
     * Ignores the requested class and always builds a PrimeEntranceViewModel, so the unchecked
     * cast only holds when it is asked for that type.
     */
    public static class ViewModelFactory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> tClass) {
            return (T) new PrimeEntranceViewModel();
        }
    }
}
