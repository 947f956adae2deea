package unnamed;

import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The course home's goods list and the course nav above it, for one kePrefix.
 */
public interface GoodsApi {

    static GoodsApi get(String kePrefix) {
        return ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost(), GoodsApi.class);
    }

    static GoodsApi of(String kePrefix) {
        return get(kePrefix);
    }

    /**
     * width and height are the banner size the nav's banners are wanted in.
     */
    @GET("/android/{kePrefix}/v3/courses/nav")
    Observable<BaseRsp<CourseNav>> getCourseNav(@Path("kePrefix") String kePrefix, @Query("width") int width, @Query("height") int height);

    /**
     * targetExamTypes is a comma-joined id list, or null for all.
     */
    @GET("/android/{kePrefix}/v3/contents")
    Observable<BaseRsp<List<Goods>>> listGoods(@Path("kePrefix") String kePrefix, @Query("exam_type") long examType,
                                               @Query("course_id") int courseId, @Query("target_exam_types") String targetExamTypes,
                                               @Query("start") int start, @Query("len") int len);
}
