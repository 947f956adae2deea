package unnamed;

import com.vallenix.android.module.notification_center.detail.NoticeDetail;
import com.vallenix.android.module.notification_center.list.DayNotice;
import com.vallenix.android.module.notification_center.list.Notice;
import com.vallenix.android.module.notification_center.list.NoticeCat;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * The notice center's requests: the list (by category, paged by next_id), a notice's detail and
 * attachments, and marking it read, forwarding it or giving feedback on it. Each notice module
 * supplies its own implementation.
 */
public interface NoticeApi {

    Observable<BaseRsp<List<NoticeCat>>> getNoticeCats(int type);

    /** params: location, location_id, is_top, next_id, len. */
    Observable<DayNotice<List<Notice>>> listNotices(Map<String, Object> params);

    Observable<BaseRsp<NoticeDetail>> getNoticeDetail(long noticeId);

    /** The attachment's bytes, to be saved as a file. */
    Observable<ResponseBody> getAttachment(long noticeId, String resourceId);

    Observable<BaseRsp<Boolean>> markRead(long noticeId);

    Observable<BaseRsp<Boolean>> forward(long noticeId);

    Observable<BaseRsp<Boolean>> feedback(long noticeId);
}
