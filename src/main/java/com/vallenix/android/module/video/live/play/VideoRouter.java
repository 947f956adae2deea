/*
 * Resolves an episode play route: it throttles repeated taps, blocks routing while a live room is
 * active, and loads the episode if the caller did not pass one. It may then check offline-class
 * sign-in before choosing a target URL from the media type and play status and opening it with the
 * original request's extras and options. The fields filled by dispatchWithExtras are shared state
 * read by every later step, so they must be assigned before anything else runs. Failures go
 * through showError, which reports according to errorMsgShowType and logs the extras.
 */
package com.vallenix.android.module.video.live.play;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.video.live.offlineclasssign.OfflineClassUserSignResource;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.RouterException;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ActionInterceptor;
import unnamed.ApiServiceProvider;
import unnamed.ApiFactory2;
import unnamed.ApiRequest;
import io.reactivex.disposables.Disposable;
import unnamed.LiveRoomManager;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NotNullUtils;
import io.reactivex.Observable;
import unnamed.OfflineClassSignDialog;
import unnamed.RouteHandlerKt;
import unnamed.RouteLauncher;
import unnamed.Router;
import unnamed.RouterCallback;
import io.reactivex.schedulers.Schedulers;
import unnamed.SwitchState;

@Route("/{kePrefix}/episode/{episodeId}/play")
public class VideoRouter implements ActionInterceptor {
    /**
     * Static, so the three-second throttle covers every instance of this route; e.g. a route at
     * 10000 ms elapsed makes one at 12500 ms return early, and since ignored calls don't update
     * it, one at 13001 ms passes.
     */
    public static long lastRouteTime = 0;

    @PathVariable
    public long episodeId;

    @PathVariable
    public String kePrefix;

    @RequestParam
    public Episode episode;

    @RequestParam
    public int bizType;

    @RequestParam
    public String bizId;

    /**
     * Chooses how showError reports: 1 shows a toast and fails the callback, 2 shows a dialog that
     * fails the callback only on confirm, and any other value only fails the callback.
     */
    @RequestParam
    public int errorMsgShowType = 1;

    public FbActivity activity;
    public RouteLauncher routeHost;
    public ApiRequest routeRequest;
    public Bundle args;
    public RouterCallback callback;
    public boolean loadingShown = false;
    public Disposable timerDisposable;

    @Override
    public boolean dispatch(Context context, ApiRequest request, RouterCallback callback) {
        // Delegates to the shared route handler, which is expected to call back into
        // dispatchWithExtras.
        return RouteHandlerKt.dispatch(this, context, request, callback);
    }

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher routeLauncher, ApiRequest request, Bundle extras, RouterCallback cb) {
        // A throttled call still returns true, so the route counts as handled though no callback
        // method is invoked.
        if (SystemClock.elapsedRealtime() - lastRouteTime < TimeUnit.SECONDS.toMillis(3)) {
            return true;
        }
        lastRouteTime = SystemClock.elapsedRealtime();

        // The caller's context must be an FbActivity, or this cast throws ClassCastException.
        this.activity = (FbActivity) context;
        this.routeHost = routeLauncher;
        this.routeRequest = request;
        this.args = extras;
        this.callback = cb;

        // These assignments come first because showError reads args and callback, and the error
        // dialog needs activity.
        if (LiveRoomManager.getInstance().getCurrentRoom() != null && SwitchState.INSTANCE.getEnabled()) {
            // 当前正在直播，应当禁止打开其他课程
            errorMsgShowType = 2;
            showError("当前正在直播，无法观看其他课程");
            return true;
        }

        // An episode passed as a request parameter skips the network fetch.
        if (episode != null) {
            checkSignInAndRoute(activity, episode);
        } else {
            // The loading dialog appears only if the fetch takes longer than 200 ms; both response
            // paths dispose this timer first so a fast reply never shows it.
            timerDisposable = Observable.timer(200L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showLoading);

            ApiServiceProvider.getApiService().getEpisode(kePrefix, episodeId, bizType, bizId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseRspObserver<Episode>(activity) {
                        @Override
                        public void onHttpError(int code, Throwable e) {
                            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                                timerDisposable.dispose();
                            }
                            // Dismisses only when this route showed the loading dialog, so another
                            // current dialog is left alone.
                            if (loadingShown) {
                                activity.getDialogManager3().dismissCurrent();
                            }
                            // A false result means the shared handler did not deal with the error
                            // itself, so a generic message is shown here.
                            if (!BaseObserver.handleHttpError(code, e)) {
                                showError("获取课程信息失败");
                            }
                        }

                        @Override
                        public void onRspData(@NonNull Episode episode) {
                            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                                timerDisposable.dispose();
                            }
                            if (loadingShown) {
                                activity.getDialogManager3().dismissCurrent();
                            }
                            if (episode == null) {
                                showError("课程信息为空");
                                return;
                            }
                            // Keeps the fetched episode on the router in place of the missing
                            // request parameter.
                            VideoRouter.this.episode = episode;
                            checkSignInAndRoute(activity, episode);
                        }
                    });
        }
        // Returns true for a cached episode and for a pending fetch alike; the outcome arrives
        // later through the callback.
        return true;
    }

    private void showLoading(Long t) throws Exception {
        loadingShown = true;
        activity.getDialogManager3().show2(activity, "正在加载课程信息");
    }

    public void checkSignInAndRoute(@NonNull FbActivity activity, @NonNull Episode episode) {
        // Sign-in is checked only when the episode needs it and is in play status 1, the status
        // routeToPlay treats as on live; every other episode goes straight to routing.
        if (episode.isNeedSignIn() && episode.getPlayStatus() == 1) {
            // The lookup uses the episodeId path variable, not the episode's own id.
            ApiFactory2.createApi()
                    .getSignByEpisode(episodeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseRsp<OfflineClassUserSignResource>>() {
                        @Override
                        public void onData(@NonNull BaseRsp<OfflineClassUserSignResource> response) {
                            OfflineClassUserSignResource resource = response.getData();
                            if (resource.isSigned()) {
                                routeToPlay(activity, episode);
                            } else {
                                // An unsigned user must confirm in this dialog; cancelling closes
                                // it without routing or calling the callback.
                                new OfflineClassSignDialog(activity, episode, new OfflineClassSignDialog.SignDialogListener() {
                                    @Override
                                    public void onSignConfirmed(Episode episode) {
                                        // Routing happens before the sign request is sent, and
                                        // that request's result is ignored, so a failed sign-in
                                        // does not stop playback.
                                        routeToPlay(activity, episode);
                                        ApiFactory2.createApi().signByEpisode(
                                                episode.getBizId(),
                                                episode.getBizType(),
                                                episode.getId())
                                                .subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                                                    @Override
                                                    public void onData(@NonNull BaseRsp<Boolean> response) {
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onSignCanceled() {
                                    }
                                }).show();
                            }
                        }
                    });
        } else {
            routeToPlay(activity, episode);
        }
    }

    public void showError(@NonNull String message) {
        if (errorMsgShowType == 1) {
            ToastUtils.showShort(message);
            if (callback != null) {
                callback.onError(new RouterException(-1, message));
            }
        } else if (errorMsgShowType == 2) {
            showErrorDialog(message);
        } else {
            if (callback != null) {
                callback.onError(new RouterException(-1, message));
            }
        }
        // Every extra is logged as its string value together with the message, so args must be set
        // before any error is reported.
        Map<String, String> map = new HashMap<>();
        for (String key : args.keySet()) {
            map.put(key, String.valueOf(args.get(key)));
        }
        map.put("error_msg", message);
        Logs.logger.warn(ExternalMarker.create("VideoRouter", map), "open play page failed");
    }

    public void routeToPlay(@NonNull FbActivity activity, @NonNull Episode episode) {
        if (activity.getResources().getConfiguration().toString().contains("hw-magic-windows")) {
            // 平行视界下不限制屏幕方向
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        // The builder is filled before the lock and status checks; on any error path it is simply
        // dropped.
        ApiRequest.Builder builder = new ApiRequest.Builder();
        // All incoming extras are passed through. "episode" is then overwritten with the resolved
        // episode, and animations, intent flags and request code are copied from the original request.
        for (String s : args.keySet()) {
            // 透传其他参数
            builder.putParam(s, args.get(s));
        }
        // Must follow the copy loop so the resolved episode overrides any "episode" extra.
        builder.putParam("episode", episode);
        builder.setTransitionAnimation(routeRequest.getEnterAnim(), routeRequest.getExitAnim());
        builder.setIntentFlags(routeRequest.getIntentFlags());
        builder.setRequestCode(routeRequest.getRequestCode());

        // A locked episode stops here whatever its media type or status.
        if (episode != null && episode.isLockedForShouna()) {
            showError("课程暂未解锁");
            return;
        }

        // Media type 0 routes only in play status 1 (live) or 3 (replay); statuses 0, 2 and 4 and
        // unknown values report their own messages.
        if (episode.getMediaType() == 0) {
            switch (episode.getPlayStatus()) {
                case 0: // not starts
                    showError("课程暂未开始");
                    break;
                case 1: // on live
                    if (!episode.isSupportLive()) {
                        showError("该课程不支持在线直播");
                        return;
                    }
                    String liveUrl;
                    // Type 19 uses the explore live path; e.g. prefix "abc" and id 42 give
                    // "/webrtc/live/explore/abc/episode/42", otherwise
                    // "/webrtc/live/abc/episode/42".
                    if (episode.getType() == 19) {
                        liveUrl = String.format("/webrtc/live/explore/%s/episode/%s", kePrefix, episode.getId());
                    } else {
                        liveUrl = String.format("/webrtc/live/%s/episode/%s", kePrefix, episode.getId());
                    }

                    builder.setUrl(liveUrl);
                    // The callback succeeds only if the router accepted the built request;
                    // otherwise the failed URL is reported.
                    if (dispatchRoute(builder)) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        showError(String.format("路由失败:%s", liveUrl));
                    }
                    break;
                case 2: // preparing for replay
                    showError("课程正在准备中，稍后可回放收看");
                    break;
                case 3: // replay
                    if (!episode.isSupportReplay()) {
                        showError("该课程不支持回放");
                        return;
                    }
                    String replayUrl;
                    if (episode.getType() == 19) {
                        replayUrl = String.format("/webrtc/offline/explore/%s/episode/%s", kePrefix, episode.getId());
                    } else {
                        // The non-explore replay path also needs the episode's bizId, e.g.
                        // "/abc/lecture/7/episode/42/video".
                        replayUrl = String.format("/%s/lecture/%s/episode/%s/video",
                                kePrefix, episode.getBizId(), episode.getId());
                    }
                    builder.setUrl(replayUrl);
                    if (dispatchRoute(builder)) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        showError(String.format("路由失败:%s", replayUrl));
                    }
                    break;
                case 4: // expired
                    showError("课程已过期");
                    break;
                default:
                    showError("未知的课程状态");
            }
        } else if (1 == episode.getMediaType()) {
            if (episode.getPlayStatus() == 0) {
                // This toast bypasses showError, so the callback is not notified and nothing is
                // logged.
                ToastUtils.showShort("直播课暂未开始");
                return;
            }
            String liveUrl = String.format("/%s/video/replay/%s", kePrefix, episode.getId());
            builder.setUrl(liveUrl);
            if (dispatchRoute(builder)) {
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                showError(String.format("路由失败:%s", liveUrl));
            }
        } else {
            // Any media type other than 0 or 1 is rejected, and the message includes the
            // configured company name.
            showError(String.format("不支持的mediaType:%s，请下载最新版%sapp观看课程", episode.getMediaType(), FbAppConfig.getInstance().getCompanyName()));
        }
    }

    /**
     * Not cancelable and has only a positive button, so the callback error is delivered only after
     * the user taps it.
     */
    public void showErrorDialog(@NonNull final String message) {
        new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.getDialogManager3())
                .setTitle("进入教室失败")
                .setMessage(message)
                .setCancelable2(false)
                .setNegativeText(null)
                .setPositiveText("确定")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        if (callback != null) {
                            callback.onError(new RouterException(-1, message));
                        }
                    }
                })
                .build().show();
    }

    /**
     * Opens the request from the stored activity and launcher; its boolean decides between
     * callback success and a routing error.
     */
    public boolean dispatchRoute(ApiRequest.Builder builder) {
        return Router.getInstance().open(activity, routeHost, builder.build());
    }
}
