/*
 * Fetches the signed-in user's avatar URL with a blocking call on ComponentProvider's
 * getAvatarUrls stream and keeps the chosen URL in the static cachedUrl, which every caller
 * shares. fetchPicUrls and fetchAvatarUrl both answer a guest without a request, return cachedUrl
 * when it is non-empty and force is false, and otherwise take the URL stored under the largest
 * size key. getAvatarUrlObservable wraps fetchAvatarUrl so that each subscription emits one URL
 * and completes. clearCachedAvatarUrl empties the cache, so the next call fetches again.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.business.common.model.PicUrls;
import com.vallenix.android.network.exception.ApiException;
import com.vallenix.android.network.exception.RequestAbortedException;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 *
 * 用于头像URL获取和缓存
 */
public class AvatarUrlCache {

    /**
     * Created lazily by getInstance under a lock on the class.
     */
    public static AvatarUrlCache instance;

    /**
     * Null and the empty string both mean nothing is cached, because every check uses
     * TextUtils.isEmpty.
     */
    public static String cachedUrl;

    public static AvatarUrlCache getInstance() {
        if (instance == null) {
            synchronized (AvatarUrlCache.class) {
                if (instance == null) {
                    instance = new AvatarUrlCache();
                }
            }
        }
        return instance;
    }

    /**
     * An exception from the fetch leaves the create lambda, and RxJava passes it to the subscriber
     * as onError instead of onNext.
     */
    public static void subscribeAvatarUrl(boolean force, ObservableEmitter emitter) throws Exception {
        String url = AvatarUrlCache.getInstance().fetchAvatarUrl(force);
        emitter.onNext(url);
        emitter.onComplete();
    }

    public PicUrls fetchPicUrls(boolean force)
            throws RequestAbortedException, ApiException {
        if (UserSession.getInstance().isGuest()) {
            return new PicUrls();
        }
        if (!force && !TextUtils.isEmpty(AvatarUrlCache.cachedUrl)) {
            PicUrls picUrls = new PicUrls();
            picUrls.setLocalAvatarUrl(AvatarUrlCache.cachedUrl);
            return picUrls;
        }
        // blockingFirst holds the calling thread until the first response arrives.
        BaseRsp<PicUrls> rsp = ComponentProvider.getComponent().getAvatarUrls().blockingFirst();
        PicUrls picUrls = rsp.getData();
        if (picUrls == null || CollectionUtils2.isEmpty(picUrls.getUrls())) {
            // Resetting to an empty string makes the next unforced call fetch again.
            AvatarUrlCache.cachedUrl = "";
            return picUrls;
        }
        // 取最大尺寸对应的地址
        List<Integer> keys = new ArrayList<>(picUrls.getUrls().keySet());
        Collections.sort(keys);
        // Sorting the keys ascending puts the largest last: sizes 60, 120 and 240 select the URL
        // stored under 240.
        int size = keys.get(keys.size() - 1);
        String url = picUrls.getUrls().get(size);
        AvatarUrlCache.cachedUrl = url;
        picUrls.setLocalAvatarUrl(url);
        return picUrls;
    }

    public String fetchAvatarUrl(boolean force) throws RequestAbortedException, ApiException {
        if (UserSession.getInstance().isGuest()) {
            return "";
        }
        if (!force && !TextUtils.isEmpty(AvatarUrlCache.cachedUrl)) {
            return AvatarUrlCache.cachedUrl;
        }
        BaseRsp<PicUrls> rsp = ComponentProvider.getComponent().getAvatarUrls().blockingFirst();
        PicUrls picUrls = rsp.getData();
        // Unlike fetchPicUrls, an empty response leaves cachedUrl unchanged and returns an empty
        // string.
        if (picUrls == null || CollectionUtils2.isEmpty(picUrls.getUrls())) {
            return "";
        } else {
            List<Integer> keys = new ArrayList<>(picUrls.getUrls().keySet());
            Collections.sort(keys);
            int size = keys.get(keys.size() - 1);
            AvatarUrlCache.cachedUrl = picUrls.getUrls().get(size);
        }
        return AvatarUrlCache.cachedUrl;
    }

    public static Observable<String> getDefaultAvatarUrlObservable() {
        return getAvatarUrlObservable(false);
    }

    public static Observable<String> getAvatarUrlObservable(boolean force) {
        return Observable.create(emitter -> subscribeAvatarUrl(force, emitter));
    }

    public static void clearCachedAvatarUrl() {
        AvatarUrlCache.cachedUrl = null;
    }
}
