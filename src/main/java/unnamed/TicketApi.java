package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.truman.common.data.Ticket;
import io.reactivex.Observable;

public interface TicketApi {
    /**
     * GET {keCourse}/v3/ticket with episode_id, biz_id and biz_type as query parameters.
     */
    @GetEndpoint("{keCourse}/v3/ticket")
    Observable<BaseRsp<Ticket>> getTicket(@PathArg("keCourse") String str, @QueryArg("episode_id") long j, @QueryArg("biz_id") String str2, @QueryArg("biz_type") int i);
}
