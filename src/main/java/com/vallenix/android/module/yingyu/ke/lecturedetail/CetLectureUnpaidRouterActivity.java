/*
 * Loads one lecture and routes on it. A paid lecture plays the requested episode. An unpaid one
 * priced at zero or less is ordered first and played only if the order reports paid. Anything
 * else, including a failed fetch, opens the lecture detail page. onCreate shows a dialog, fetches
 * on the io scheduler and observes on the main thread, and both callbacks dismiss the dialog
 * before calling handleLecture.
 */
package com.vallenix.android.module.yingyu.ke.lecturedetail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.module.yingyu.ke.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import io.reactivex.schedulers.Schedulers;
import unnamed.CourseRouter;
import unnamed.EpisodePlayer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.OrderSubmitter;
import unnamed.ServiceLocator9;

/**
 * 已购买的课程直接播放 episode；价格为 0 的课程先提交订单，成功后再播放；
 * 其余情况进入课程详情页
 */
@Route(value = "/{keCourse}/lecture/{lectureId}/episode/detail/{episodeId}")
public class CetLectureUnpaidRouterActivity extends BaseActivity {
    @PathVariable
    public String keCourse;
    @PathVariable
    public long lectureId;
    @PathVariable
    public long episodeId;
    /**
     * Defaults to an empty string and is forwarded to both the order submission and the detail
     * page.
     */
    @RequestParam
    public String from = "";
    @RequestParam
    public int watchedProgress = -1;

    @Override
    public int getBackgroundResId() {
        return R.color.transparent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getDialogManager3().show2(this, null);
        ServiceLocator9.getService()
                .getLecture(keCourse, lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<Lecture>>(this) {

                    @Override
                    public void onHttpError(int errorType, Throwable error) {
                        // Passing null sends handleLecture to the detail-page branch, so a network
                        // failure still routes the user on.
                        super.onHttpError(errorType, error);
                        getDialogManager3().dismissCurrent();
                        handleLecture(null);
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<Lecture> result) {
                        getDialogManager3().dismissCurrent();
                        handleLecture(result.getData());
                    }
                });
    }

    /**
     * Branches are checked in order, so isPaid wins even for a priced lecture. Otherwise a pay
     * price of 0 takes the order branch, while 19.9 falls through to the detail page. The first
     * and last branches finish at once. The order branch leaves the activity open until
     * onPayCheckDone runs.
     */
    public final void handleLecture(Lecture lecture) {
        if (lecture != null && lecture.isPaid()) {
            // Playback starts at position 0, and the lecture id is passed as a string.
            EpisodePlayer.playEpisodeFromActivity(getSelf(), keCourse, episodeId, 0, String.valueOf(lectureId));
            finish();

        } else
            if (lecture != null && !(lecture.getPayPrice() > 0)) {
                OrderSubmitter.submitOrder(keCourse, lecture.getId(), from, paid -> onPayCheckDone(paid));

            } else {
                CourseRouter.openLectureDetailDefault(getSelf(), keCourse, lectureId, from);
                finish();
            }
    }

    /**
     * Finishes in both outcomes. When the order does not report paid, the activity closes without
     * starting playback.
     */
    private void onPayCheckDone(Boolean paid) {
        if (paid) {
            EpisodePlayer.playEpisodeFromActivity(getSelf(), keCourse, episodeId, 0, String.valueOf(lectureId));
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

}
