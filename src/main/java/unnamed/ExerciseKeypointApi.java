package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.yingyu.exercise.tab.data.QKeypoint;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The keypoint trees of the cet "my exercise" pages (wrong questions, favourites, notes), paper
 * and ability kinds, under ".../android/{tiCourse}/" (AndroidServiceFactory). The paper trees come
 * back as a bare list, the ability trees wrapped in BaseRsp, as their callers read them.
 */
public interface ExerciseKeypointApi {

    /** path guessed (the tree's "{type}/keypoint-tree" with the filter key "errors") */
    @GET("errors/keypoint-tree")
    Observable<List<QKeypoint>> getPaperErrorKeypoints(@Query("type") int type);

    /** path guessed (the tree's "{type}/keypoint-tree" with the filter key "collects") */
    @GET("collects/keypoint-tree")
    Observable<List<QKeypoint>> getPaperCollectionKeypoints(@Query("type") int type);

    /** path guessed (the tree's "{type}/keypoint-tree" with the filter key "notes") */
    @GET("notes/keypoint-tree")
    Observable<List<QKeypoint>> getPaperNoteKeypoints(@Query("type") int type);

    /** path guessed */
    @GET("ability/errors/keypoint-tree")
    Observable<BaseRsp<List<QKeypoint>>> getAbilityErrorKeypoints();

    /** path guessed */
    @GET("ability/collects/keypoint-tree")
    Observable<BaseRsp<List<QKeypoint>>> getAbilityCollectionKeypoints();
}
