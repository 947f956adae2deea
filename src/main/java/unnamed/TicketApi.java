package unnamed;

import retrofit2.http.Query;
import retrofit2.http.Path;
import retrofit2.http.GET;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.truman.common.data.ServerConfig;
import com.vallenix.android.truman.common.data.Ticket;
import io.reactivex.Observable;

public interface TicketApi {
    /**
     * GET {keCourse}/v3/ticket with episode_id, biz_id and biz_type as query parameters.
     */
    @GET("{keCourse}/v3/ticket")
    Observable<BaseRsp<Ticket>> getTicket(@Path("keCourse") String str, @Query("episode_id") long j, @Query("biz_id") String str2, @Query("biz_type") int i);

    /**
     * The live servers for an episode (the path the app's url rewrite rules name; the query names
     * guessed: path guessed).
     */
    @GET("{keCourse}/v3/live/config/server/list")
    Observable<BaseRsp<ServerConfig>> getServerConfig(@Path("keCourse") String keCourse, @Query("episode_id") long episodeId, @Query("biz_id") String bizId, @Query("biz_type") int bizType, @Query("config") String configParam);
}
