/*
 * NoticeApi over a NoticeApi2 service. Every method except getAttachment passes its arguments
 * straight to one service call under a different name: listNotices to getNotices, markRead to
 * markNoticeRead, forward to forwardNotice and feedback to submitNoticeFeedback.
 */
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
 * The notice center's requests on the notice service (NoticeApi2). An attachment is fetched in two
 * steps: its download url, then the file.
 */
public class NoticeApiImpl implements NoticeApi {

    /**
     * Created along with each instance. NoticeRepository.api returns a new NoticeApiImpl on every
     * call, so each caller gets its own service.
     */
    private final NoticeApi2 service = NoticeApi2.create();

    @Override
    public Observable<BaseRsp<List<NoticeCat>>> getNoticeCats(int type) {
        return service.getNoticeCats(type);
    }

    @Override
    public Observable<DayNotice<List<Notice>>> listNotices(Map<String, Object> params) {
        return service.getNotices(params);
    }

    @Override
    public Observable<BaseRsp<NoticeDetail>> getNoticeDetail(long noticeId) {
        return service.getNoticeDetail(noticeId);
    }

    @Override
    public Observable<ResponseBody> getAttachment(long noticeId, String resourceId) {
        // flatMap starts the download only after the url request emits, passing it the url taken
        // from getDataWhenSuccess. If the url request errors, the stream ends without any
        // download.
        return service.getAttachmentDownloadUrl(noticeId, resourceId)
                .flatMap(rsp -> service.download(rsp.getDataWhenSuccess()));
    }

    @Override
    public Observable<BaseRsp<Boolean>> markRead(long noticeId) {
        return service.markNoticeRead(noticeId);
    }

    @Override
    public Observable<BaseRsp<Boolean>> forward(long noticeId) {
        return service.forwardNotice(noticeId);
    }

    @Override
    public Observable<BaseRsp<Boolean>> feedback(long noticeId) {
        return service.submitNoticeFeedback(noticeId);
    }
}
