/*
 * Live-play screen that extends LiveActivity and is routed from two patterns at priority 1. It
 * sends status 1 through recordTrial when it is created and status 2 when it is destroyed, both
 * through reportLiveStatus. It sets the study track type to 1 once the room has been entered.
 */
package com.vallenix.android.module.zhaojiao.video.live;

import android.os.Bundle;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.video.live.play.live.LiveActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ServiceLocator4;
import unnamed.StudyTrackManager;

@Route(
        priority = 1,
        value = {"/webrtc/live/{kePrefix}/episode/{episodeId}", "/{kePrefix}/lecture/{bizId}/episode/{episodeId}/live"}
)
public class LiveActivityZ extends LiveActivity {

    @RequestParam
    public long zjEpisodeId;

    // Only reported when running inside the zhaojiao app
    public final void reportLiveStatus(int status) {
        // zjEpisodeId stays 0 unless the route supplies it. Nothing is reported when it is 0 or
        // when the package is not com.vallenix.android.zhaojiao.
        if (this.zjEpisodeId == 0 || !"com.vallenix.android.zhaojiao".equals(
                AppRuntime.getInstance().getApplication().getPackageName())) {
            return;
        }
        // The request runs on the io scheduler and finishes on the main thread; subscribe takes no
        // callbacks, so the result is not used here.
        ServiceLocator4.getService().recordTrial(zjEpisodeId, status)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the report is sent only after the base activity has done
        // its own setup.
        reportLiveStatus(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reportLiveStatus(2);
    }

    @Override
    public void onEnterRoomSuccess() {
        super.onEnterRoomSuccess();
        StudyTrackManager.getInstance().setTrackType(this, 1, 0);
    }
}
