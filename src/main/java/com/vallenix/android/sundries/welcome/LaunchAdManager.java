/*
 * Prefetches launch ads and later picks the ones running now, through one shared LaunchAdManager.
 * refresh() fetches ads over the network on an IO thread and hands the response to cacheImages,
 * which loads each ad's image. getActiveAds() later reads the same endpoint cache-only, blocking,
 * and keeps the entries whose time window contains the current moment. Creating the instance
 * registers a local broadcast receiver, so each "course.set.selected" broadcast triggers another
 * refresh.
 */
package com.vallenix.android.sundries.welcome;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.network.exception.ApiException;
import com.vallenix.android.network.exception.RequestAbortedException;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.CacheControl;

import unnamed.AdLauncherApiProvider;
import unnamed.AppComponents;
import unnamed.CollectionUtils;
import unnamed.LocalBroadcastHelper;
import com.blankj.utilcode.util.ScreenUtils;
import io.reactivex.schedulers.Schedulers;

public class LaunchAdManager {
  /**
   * Created on the first getInstance call and shared from then on.
   */
  public static LaunchAdManager instance;

  public LaunchAdManager() {
    // The receiver is registered on the application context, so it is not tied to any activity's
    // lifetime.
    LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication().getApplicationContext()).registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // Passes the broadcast to the analytics auto-track helper before acting on it.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        LaunchAdManager.getInstance().refresh();
      }
    }, new IntentFilter("course.set.selected"));
  }

  public static LaunchAdManager getInstance() {
    if (instance == null) {
      // Double-checked creation: the outer check skips the lock once the instance exists, and the
      // inner check stops two threads that both saw null from each building a manager.
      synchronized (LaunchAdManager.class){
        if (instance == null) {
          instance = new LaunchAdManager();
        }
      }
    }
    return instance;
  }

  /**
   * The response data is cast unchecked to a list of ad entries. An ApiException or
   * RequestAbortedException for one image is printed and the loop moves on to the next entry. Any
   * other exception, including one from getDataWhenSuccess, leaves the method through its throws
   * clause.
   */
  public static void cacheImages(BaseRsp rsp) throws Exception {
    for (final AdLauncherApi.DatasEntity entity : (List<AdLauncherApi.DatasEntity>) rsp.getDataWhenSuccess()){
      try {
        AppComponents.getInstance().getPrefs().loadBitmap(entity.getImageUrl());
      } catch (ApiException e) {
        e.printStackTrace();
      } catch (RequestAbortedException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Blocks the calling thread until the first response arrives. Any exception returns the entries
   * collected so far, which is an empty list when the failure happens before the loop.
   */
  public List<AdLauncherApi.DatasEntity> getActiveAds(Activity activity) {
    List<AdLauncherApi.DatasEntity> result = new ArrayList<>();
    try {
      Point point = new Point();
      // Uses the same screen width and height as refresh, so this request has the same URL as the
      // one refresh fetched from the network.
      point.set(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
      // FORCE_CACHE answers only from the HTTP cache. A cache miss makes the call fail, and
      // control lands in the catch below.
      List<AdLauncherApi.DatasEntity> ads = AdLauncherApiProvider.getApi().getLaunchAds(point.x, point.y, CacheControl.FORCE_CACHE.toString()).blockingFirst().getDataWhenSuccess();
      if (CollectionUtils.isEmpty(ads)){
        return result;
      }
      long now = System.currentTimeMillis();
      for (AdLauncherApi.DatasEntity entity : ads){
        // Both bounds are exclusive. For example, with now = 1000, an ad with start 500 and end
        // 2000 is kept, while one with start 1000 or end 1000 is skipped.
        if (now <= entity.getStartTime() || now >= entity.getEndTime()){
          continue;
        }
        result.add(entity);
      }
    }catch (Exception e){
      return result;
    }
    return result;
  }

  /**
   * FORCE_NETWORK bypasses the cache, so the fresh response is the one that later cache-only reads
   * in getActiveAds see. The request runs on the RxJava IO scheduler, and cacheImages runs on that
   * thread with each emitted response.
   */
  public void refresh() {
    AdLauncherApiProvider.getApi()
        .getLaunchAds(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), CacheControl.FORCE_NETWORK.toString())
        .subscribeOn(Schedulers.io())
        .subscribe(LaunchAdManager::cacheImages);
  }
}
