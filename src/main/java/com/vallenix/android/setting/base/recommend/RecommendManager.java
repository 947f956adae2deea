package com.vallenix.android.setting.base.recommend;

import androidx.core.util.Consumer;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;
import unnamed.ServerUrls;
import unnamed.ServiceProvider;

/**
 * Holds the personalised-recommendation config, which the user changes on the web page
 * /fpr/personalizedService/detail. refreshConfig asks the server again and hands the new config to
 * the callback on the main thread; when the request fails the callback gets the config held
 * before (null if none was loaded yet).
 */
public class RecommendManager {
    public static RecommendManager instance;
    public RecommendConfig config;

    /**
     * The config's address on the API host (the path is this project's; the program's own one is
     * not known).
     */
    public interface RecommendApi {
        @GET("/android/fpr/personalizedService/config")
        Observable<BaseRsp<RecommendConfig>> getConfig();
    }

    public static RecommendManager getInstance() {
        if (instance == null) {
            synchronized (RecommendManager.class) {
                if (instance == null) {
                    instance = new RecommendManager();
                }
            }
        }
        return instance;
    }

    public void refreshConfig(Consumer<RecommendConfig> callback) {
        ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost(), RecommendApi.class)
                .getConfig()
                .map(BaseRsp::getDataWhenSuccess)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    config = loaded;
                    callback.accept(config);
                }, error -> callback.accept(config));
    }
}
