package unnamed;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.module.vip.ebook.list.data.CategoryItemBean;
import com.vallenix.android.module.vip.ebook.memberday.MemberDayEbook;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The member e-book service: book items, lists, favourites, member-day books and download URLs.
 * All paths guessed (the tree holds none of them).
 */
public interface ApiService4 {

    String BASE_URL = ApiHostProvider.getHost() + (FbAppConfig.getInstance().isDevServer() ? ServerUrls.keDebugHost : ServerUrls.keHost) + "/android/" + ServerUrls.getApiVersion() + "/";

    /** path guessed */
    @GET("ebooks/{id}/info")
    Observable<BaseRsp<EBookItemBean>> getBookInfo(@Path("id") long id);

    /** path guessed */
    @GET("ebooks/{id}")
    Observable<BaseRsp<EBookItemBean>> getEbookItem(@Path("id") long id);

    /** path guessed */
    @GET("ebooks/{id}/detail")
    Observable<BaseRsp<EBookItemBean>> getEBookDetail(@Path("id") long id);

    /** path guessed */
    @GET("ebooks")
    Observable<BaseRsp<List<EBookItemBean>>> listEbooks(@Query("len") int len, @Query("start") long start, @Query("category_id") long categoryId);

    /** The e-book categories with their sub-categories. path guessed */
    @GET("ebooks/categories")
    Observable<BaseRsp<List<CategoryItemBean>>> listCategories();

    /** path guessed */
    @GET("ebooks/bought")
    Observable<BaseRsp<List<EBookItemBean>>> listBoughtEbooks(@Query("len") int len, @Query("page") int page);

    /** path guessed */
    @GET("ebooks/favorites")
    Observable<BaseRsp<List<EBookItemBean>>> listFavoriteEbooks(@Query("len") int len, @Query("page") int page);

    /** The books the user is reading, all in one list. path guessed */
    @GET("ebooks/reading")
    Observable<BaseRsp<List<EBookItemBean>>> query();

    /** action 1 adds the favourite, 2 removes it. path guessed */
    @POST("ebooks/contents/{id}/favorite")
    Observable<BaseRsp<Boolean>> updateFavorite(@Path("id") int contentId, @Query("action") int action);

    /** path guessed */
    @GET("member_day/modules/{id}/ebooks")
    Observable<BaseRsp<MemberDayEbook>> getMemberDayEbooks(@Path("id") int moduleId);

    /** The download URL of the content's pdf. path guessed */
    @GET("ebooks/contents/{id}/download_url")
    Observable<BaseRsp<String>> getDownloadUrl(@Path("id") int contentId);
}
