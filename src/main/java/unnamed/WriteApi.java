package unnamed;

import com.vallenix.android.cet.exercise.write.data.WriteHistoryRsp;
import com.vallenix.android.cet.exercise.write.data.WriteHomeData;
import com.vallenix.android.cet.exercise.write.data.WriteQuestion;
import com.vallenix.android.cet.exercise.write.data.WriteSolution;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.GET;

/**
 * 写作相关接口
 */
public interface WriteApi {

    /**
     * 获取写作首页数据
     */
    @GET("write/home")
    Observable<BaseRsp<WriteHomeData>> getHome();

    /**
     * 获取写作历史记录
     */
    @GET("write/history/v2")
    Observable<WriteHistoryRsp> getHistory(@Query("cursor") int cursor, @Query("fetchCount") int fetchCount, @Query("format") String format);

    /**
     * 获取写作问题
     */
    @GET("questions")
    Observable<List<WriteQuestion>> getQuestions(@Query("ids") String ids);

    /**
     * 获取写作解析
     */
    @GET("pure/solutions")
    Observable<List<WriteSolution>> getSolutions(@Query("ids") String ids);

    /**
     * 写作样例
     */
    @POST("write/sample")
    Observable<Object> getSample(@Query("id") long id);
}
