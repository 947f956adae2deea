package unnamed;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.module.yingyu.listen.data.ListenMaterial;
import com.vallenix.android.module.yingyu.listen.data.MaterialGroup;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The listening-material calls of one course's question bank (base URL as AndroidApi builds it).
 */
public interface ListenApi {

    static ListenApi create(String tiCourse) {
        return ServiceProvider.getDefault().getService(AndroidApi.buildUrl(tiCourse), ListenApi.class);
    }

    /**
     * The material groups of one group id, each with its materials. Path guessed.
     */
    @GET("listen/material/groups")
    Observable<BaseRsp<List<MaterialGroup>>> getListenGroups(@Query("groupId") long groupId);

    /**
     * The materials of the given ids (comma separated). Path guessed.
     */
    @GET("listen/materials")
    Observable<List<ListenMaterial>> getMaterial(@Query("ids") String materialIds);

    /**
     * The questions that belong to one material. Path guessed.
     */
    @GET("listen/material/questions")
    Observable<List<CetQuestion>> getMaterialQuestions(@Query("materialId") String materialId);
}
