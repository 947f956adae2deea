/*
 * Loads a course's banners and then its wallet balance in one RxJava chain, and publishes each to
 * its own LiveData. A failed banner request becomes an empty response, so the balance request
 * still runs.
 */
package com.vallenix.android.yingyu.tab.mine;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.yingyu.tab.home.data.HomeBanner;
import com.vallenix.android.yingyu.tab.mine.data.Balance;

import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import unnamed.TikuApiFactory3;

public class MineViewModel extends ViewModel {

    @NonNull
    public final MutableLiveData<Balance> balanceData = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<List<HomeBanner>> bannerData = new MutableLiveData<>();

    @NonNull
    public MutableLiveData<List<HomeBanner>> getBanners() {
        return bannerData;
    }

    public void loadData(String tiCourse) {
        // Subscribing and observing both happen on the io scheduler, which is why values are
        // published with postValue.
        TikuApiFactory3.createApi(tiCourse)
                .getBanners()
                .onErrorReturn(MineViewModel::emptyRspOnError)
                .flatMap(rsp -> handleBannerRsp(tiCourse, rsp))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new ApiObserver<BaseRsp<Balance>>() {
                    @Override
                    public void onData(BaseRsp<Balance> rsp) {
                        balanceData.postValue(rsp.getData());
                    }
                });
    }

    public static BaseRsp<List<HomeBanner>> emptyRspOnError(Throwable throwable) throws Exception {
        return new BaseRsp();
    }

    /**
     * Banners are posted only when the response carries data; the raw data is cast to the banner
     * list, and the balance request follows either way.
     */
    private ObservableSource<BaseRsp<Balance>> handleBannerRsp(String tiCourse, BaseRsp rsp) throws Exception {
        if (rsp != null && rsp.getData() != null) {
            bannerData.postValue((List<HomeBanner>) rsp.getData());
        }
        return TikuApiFactory3.createApi(tiCourse).getBalance();
    }

    @NonNull
    public MutableLiveData<Balance> getBalance() {
        return balanceData;
    }
}
