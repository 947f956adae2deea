/*
 * Caches one process-wide list of jam analyses behind a lazily created singleton and hands it to
 * callers through a callback. loadAnalyses returns the cached list at once when a load has already
 * succeeded and the caller does not force a refresh. Otherwise it requests the list for the given
 * jam id on an IO thread and receives the result on the main thread. It then stores the list
 * through setAnalyses before reporting success. The cache holds a single list and does not record
 * which jam id it came from.
 */
package com.vallenix.android.gwy.mkjxk.logic;

import com.vallenix.android.gwy.mkjxk.data.JamAnalysis;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalysisApi;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class JamAnalysesLogic {
    public static JamAnalysesLogic instance;
    public interface ResultCallback {
        void onSuccess(List<JamAnalysis> jamAnalyses);
        void onFailure();
    }

    /**
     * The second null check inside the lock covers a thread that waited while another thread
     * created the instance.
     */
    public static JamAnalysesLogic getInstance() {
        if (instance == null) {
            synchronized (JamAnalysesLogic.class) {
                if (instance == null) {
                    instance = new JamAnalysesLogic();
                }
            }
        }
        return instance;
    }

    // 是否加载过或更新过
    public boolean loaded = false;
    // 模考解析列表
    public List<JamAnalysis> analyses = new ArrayList<>();

    /**
     * Setting loaded makes later non-forced loadAnalyses calls skip the network. The given list
     * reference is kept as it is.
     */
    public final void setAnalyses(List<JamAnalysis> analyses) {
        this.analyses = analyses;
        this.loaded = true;
    }

    public final List<JamAnalysis> getAnalyses() {
        return analyses;
    }


    /**
     * When force is true the list is always fetched again. A null callback still lets a fetch
     * update the cache.
     */
    public void loadAnalyses(String jamId, boolean force, LifecycleOwner lifecycleProvider, ResultCallback callback) {
        if (loaded && !force) {
            List<JamAnalysis> analysisList = getAnalyses();
            if (callback != null) {
                callback.onSuccess(analysisList);
            }
        } else {
            AnalysisApi.fetchAnalysisService().listAnalyses(jamId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserverNew<BaseRsp<List<JamAnalysis>>>(lifecycleProvider) {
                        @Override
                        public void handleError(Throwable e) {
                            // On failure the cached list and the loaded flag stay as they were, so
                            // an earlier result keeps being served.
                            super.handleError(e);
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }

                        @Override
                        public void onData(BaseRsp<List<JamAnalysis>> listBaseRsp) {
                            // The list is cached before the callback runs, so getAnalyses already
                            // returns the same list inside onSuccess.
                            setAnalyses(listBaseRsp.getData());
                            if (callback != null) {
                                callback.onSuccess(listBaseRsp.getData());
                            }
                        }
                    });
        }
    }

}
