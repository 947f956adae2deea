/*
 * Loads category data in two steps. First comes a cache-only request whose failure turns into an
 * empty BaseRsp, then a network-only request made synchronously inside flatMap. Per-course
 * preference entries remember which user last loaded the data and a version string sent with later
 * requests. The network result wins when it carries data; otherwise the cached one is emitted.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.ti.api.CategoryData;
import com.vallenix.android.ti.api.ListCategoriesApi;

import okhttp3.CacheControl;
import io.reactivex.Observable;

public final class CategoryRepository {
    public static Observable<BaseRsp<CategoryData>> fetchCategories(String tiCourse, int shenlunNature, String tiMode){
        ListCategoriesApi api = ServiceProvider.getInstance(0)
                .getService(ApiUrls.getBaseUrlWithPort(), ListCategoriesApi.class);
        // 先读缓存，再读网络
        int userId = UserSession.getInstance().getUserId();
        // The version key includes the user id but the user key does not: for course shenlun,
        // nature 0 and user 7 they are cacheVersionKey-shenlun-0-7 and userIdKey-shenlun-0.
        final String cacheVersionKey = String.format("cacheVersionKey-%s-%s-%s",
                tiCourse, shenlunNature, userId);
        final String version = SpCache.getValue("category.data.pref", cacheVersionKey, "");
        return api.getCategories(tiCourse, tiMode, shenlunNature, version, CacheControl.FORCE_CACHE.toString())
                .onErrorReturnItem(new BaseRsp<>())
                .flatMap(baseRsp -> {
                    final String userIdKey = String.format("userIdKey-%s-%s", tiCourse, shenlunNature);

                    final String cacheVersion;
                    // 缓存里有数据且属于当前用户时，才带上缓存的版本号
                    if (userId == SpCache.getValue("category.data.pref", userIdKey, 0) && baseRsp.getData() != null) {
                        cacheVersion = baseRsp.getData().getVersion();
                    } else {
                        cacheVersion = "";
                    }
                    // blockingFirst waits on whatever thread the cached response arrives on; an
                    // error here is thrown inside flatMap and ends the stream with that error.
                    BaseRsp<CategoryData> network = api.getCategories(tiCourse, tiMode, shenlunNature, cacheVersion, CacheControl.FORCE_NETWORK.toString()).blockingFirst();
                    if (network.getData() != null) {
                        // Both entries are written only after a network response with data, and
                        // the stored version is the one sent on this request.
                        SpCache.put2("category.data.pref", cacheVersionKey, cacheVersion);
                        SpCache.put2("category.data.pref", userIdKey, userId);
                        return Observable.just(network);
                    }
                    return Observable.just(baseRsp);
                });
    }

    public static Observable<BaseRsp<CategoryData>> fetchCategoriesFromNetwork(){
        return ServiceProvider.getInstance(0)
                .getService(ApiUrls.getBaseUrlWithPort(), ListCategoriesApi.class)
                .getRuleQuestionCategories()
                .flatMap(o -> {
                    // Only the code is copied from the raw response; the data is converted by
                    // JsonUtils.convert and wrapped with an empty version.
                    BaseRsp<CategoryData> baseRsp = new BaseRsp<>();
                    baseRsp.setCode(o.getCode());
                    final String version = "";
                    CategoryData categoryData = new CategoryData(JsonUtils.convert(o.getData()), version, 1, 2);
                    baseRsp.setData(categoryData);
                    return Observable.just(baseRsp);
                });
    }

    public static Observable<BaseRsp<CategoryData>> fetchShenlunCategories(){
        return fetchCategories("shenlun", 0, "single");
    }
}
