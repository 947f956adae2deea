/*
 * Handles an occupied response from a failed request by reading the HTTP error body as
 * OccupiedData. If that data carries a course prefix, it sends a forcelock request for the data's
 * type and id to that prefix's service. The request runs on the io scheduler, reports on the main
 * thread through an observer tied to the given lifecycle owner, and calls consumerCallback with
 * null once data arrives.
 */
package com.vallenix.android.business.kaoyan.common.multioccupied;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.io.IOException;

import retrofit2.HttpException;

import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.JsonUtil2;
import io.reactivex.Observable;
import retrofit2.http.Query;
import retrofit2.http.GET;

public class MultiOccupiedLogic {

  public static void handleOccupied(LifecycleOwner owner, Throwable t,
      Consumer<Void> consumerCallback) {
    OccupiedData occupiedData;
    try {
      // t is cast to HttpException and its error body is read; an IOException while reading ends
      // handling without calling the callback.
      String jsonData = ((HttpException) t).response().errorBody().string();
      occupiedData = JsonUtil2.fromJson5(jsonData, OccupiedData.class);
    } catch (IOException e) {
      return;
    }

    if (CollectionUtils.isNull(occupiedData) || occupiedData.isValid()) {
      return;
    }

    MultiOccupiedApiFactory.createService(occupiedData.getCoursePrefix())
        .forceLock(occupiedData.getType(), occupiedData.getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ApiObserverNew<BaseRsp<Boolean>>(owner) {
          @Override
          public void onData(BaseRsp<Boolean> data) {
            consumerCallback.accept(null);
          }
        });
  }

  public interface MultiOccupiedApi {

    @GET("forcelock")
    Observable<BaseRsp<Boolean>> forceLock(@Query("type") int type, @Query("id") int id);

  }
}
