/*
 * Runs the column detail and follow requests for the detail screen and publishes each one as
 * LoadResult LiveData. Each request runs on the io scheduler, publishes Start when subscribed,
 * then publishes Success with the response data, or Error after logging. Results are set on the
 * main thread.
 */
package com.vallenix.android.module.zhaojiao.video.column.ui;

import com.vallenix.android.module.zhaojiao.video.column.bean.ColumnDetailBean;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.zhaojiao.common.observer.ApiObserverCommon;

import androidx.lifecycle.ViewModel;
import unnamed.LoadResult;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ServiceLocator4;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

public class ColumnDetailViewModel extends ViewModel {

    public MutableLiveData<LoadResult<ColumnDetailBean>> detailData = new MutableLiveData<>();
    public MutableLiveData<LoadResult<Integer>> subscribeData = new MutableLiveData<>();

    /**
     * Sends the follow request for a product and exam direction; the activity reads the returned
     * Integer as the new follow status, where 0 means unfollowed.
     */
    public void subscribe(long productId, long examDirection) {
        ServiceLocator4.getService().subscribeProduct(productId, examDirection)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onSubscribeDone(disposable))
                .subscribe(new ApiObserverCommon<BaseRsp<Integer>>(0) {
                    @Override
                    public void onSuccess(BaseRsp<Integer> rsp) {
                        subscribeData.setValue(LoadResult.success(rsp.getData()));
                    }

                    @Override
                    public void dispatchError(Throwable t) {
                        super.dispatchError(t);
                        t.printStackTrace();
                        subscribeData.setValue(LoadResult.error(""));
                    }
                });
    }

    /**
     * Called from doOnSubscribe, which runs on the thread that called subscribe; that is the main
     * thread when the activity calls, as setValue requires.
     */
    private void onSubscribeDone(Disposable disposable) throws Exception {
        subscribeData.setValue(LoadResult.start());
    }

    /**
     * Loads the column detail with the same Start, Success and Error flow as subscribe; the
     * activity only dismisses its dialog on Error and does not read the message.
     */
    public void loadDetail(long productId) {
        ServiceLocator4.getService().getColumnDetail(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onLoadDetailDone(disposable))
                .subscribe(new ApiObserverCommon<BaseRsp<ColumnDetailBean>>(0) {
                    @Override
                    public void onSuccess(BaseRsp<ColumnDetailBean> rsp) {
                        detailData.setValue(LoadResult.success(rsp.getData()));
                    }

                    @Override
                    public void dispatchError(Throwable t) {
                        // Calls the base error handler first, then logs and publishes Error so
                        // observers can dismiss their loading dialog.
                        super.dispatchError(t);
                        t.printStackTrace();
                        detailData.setValue(LoadResult.error(""));
                    }
                });
    }

    private void onLoadDetailDone(Disposable disposable) throws Exception {
        detailData.setValue(LoadResult.start());
    }
}
