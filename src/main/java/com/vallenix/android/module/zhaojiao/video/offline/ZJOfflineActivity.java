package com.vallenix.android.module.zhaojiao.video.offline;

import android.os.Bundle;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ServiceLocator4;

/**
 * zjEpisodeId comes from the last path segment. Routes without it leave it at 0, so no status is
 * sent.
 */
@Route("/{kePrefix}/lecture/{bizId}/episode/{episodeId}/video/zjEpisode/{zjEpisodeId}")
public class ZJOfflineActivity extends OfflineActivityZ {
    @PathVariable
    public long zjEpisodeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status 1 is sent on create and status 2 on destroy, both for the same zjEpisodeId.
        reportStatus(1);
        setupViews();
    }

    public final void setupViews() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reportStatus(2);
    }

    /**
     * Sent only for a nonzero id and only inside the com.vallenix.android.zhaojiao package. The
     * request runs on the IO scheduler and is observed on main, and its result is not handled.
     */
    public final void reportStatus(int status) {
        if (zjEpisodeId != 0L) {
            String appName = AppRuntime.getInstance().getApplication().getPackageName();
            if ("com.vallenix.android.zhaojiao".equals(appName)) {
                ServiceLocator4.getService().recordTrial(zjEpisodeId, status)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
            }
        }
    }
}
