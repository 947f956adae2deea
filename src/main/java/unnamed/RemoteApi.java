package unnamed;

import com.vallenix.android.module.video.common.components.classroom.exercise.data.GroupRank;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The group rank of a live group exercise sheet, for the classroom exercise entry.
 */
public interface RemoteApi {

    /**
     * The user's group and the ranks of its members for the sheet (path guessed).
     */
    @GET("android/v3/episode_exercise/group_rank")
    Observable<BaseRsp<GroupRank>> getGroupRank(@Query("episode_id") long episodeId, @Query("biz_id") String bizId,
                                                @Query("biz_type") int bizType, @Query("tiku_prefix") String tikuPrefix,
                                                @Query("sheet_id") long sheetId);
}
