/*
 * Drives NoticesViewModel.loadPage against an in-memory NoticeApi that hands out queued JSON pages
 * and records each request's parameters. A helper turns each delivered page into short row labels,
 * which the tests compare as strings. The two tests differ in the showTop flag given to the view
 * model. Queued pages are used in order, one per listNotices call.
 */
package com.vallenix.android.module.notification_center.list;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallenix.android.module.notification_center.detail.NoticeDetail;
import com.vallenix.android.retrofit.data.BaseRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import unnamed.DataCallback;
import unnamed.NoticeApi;

/**
 * NoticesViewModel.loadPage over a NoticeApi that answers given pages: a day header goes before each
 * run of same-day notices, also across a page boundary (none again for the day the last page ended
 * on); with showTop false the page's pinned notice goes first with no header; the next request asks
 * from the server's nextId.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NoticesViewModelPagingTest {

    private static final long DAY = 24L * 3600 * 1000;
    /**
     * A is noon of the UTC day holding 1700000000000. That instant modulo DAY is 80000000, so the
     * day starts at 1699920000000 and A is 1699963200000. An hour or a minute added to A or A +
     * DAY stays inside the same UTC day.
     */
    private static final long A = 1700000000000L - 1700000000000L % DAY + 12 * 3600 * 1000L;

    private final List<String> pages = new ArrayList<>();
    private final List<Map<String, Object>> asked = new ArrayList<>();

    private final NoticeApi api = new NoticeApi() {
        @Override public Observable<DayNotice<List<Notice>>> listNotices(Map<String, Object> params) {
            asked.add(params);
            // Each call takes the next queued page. A call with nothing queued throws
            // IndexOutOfBoundsException.
            return Observable.just(new Gson().fromJson(pages.remove(0), new TypeToken<DayNotice<List<Notice>>>() { }.getType()));
        }
        // The other endpoints return empty observables, which complete without emitting.
        @Override public Observable<BaseRsp<List<NoticeCat>>> getNoticeCats(int type) { return Observable.empty(); }
        @Override public Observable<BaseRsp<NoticeDetail>> getNoticeDetail(long noticeId) { return Observable.empty(); }
        @Override public Observable<ResponseBody> getAttachment(long noticeId, String resourceId) { return Observable.empty(); }
        @Override public Observable<BaseRsp<Boolean>> markRead(long noticeId) { return Observable.empty(); }
        @Override public Observable<BaseRsp<Boolean>> forward(long noticeId) { return Observable.empty(); }
        @Override public Observable<BaseRsp<Boolean>> feedback(long noticeId) { return Observable.empty(); }
    };

    private static String notice(long id, long time, boolean top) {
        return "{\"id\":" + id + ",\"createdTime\":" + time + ",\"top\":" + top + "}";
    }

    private static String page(long nextId, String... notices) {
        return "{\"code\":1,\"nextId\":" + nextId + ",\"data\":[" + String.join(",", notices) + "]}";
    }

    /** Rows as text: "D<day>" for a header, "<id>" for a notice. */
    private List<String> load(NoticesViewModel vm, long key, int pageSize) {
        List<String> rows = new ArrayList<>();
        // The rows are read as soon as loadPage returns, so the assertions rely on the callback
        // having run by then.
        vm.loadPage(key, pageSize, new DataCallback<Notice>() {
            @Override public void onSuccess(List<Notice> items) {
                for (Notice n : items) {
                    rows.add(n instanceof DayNotice.Date ? "D" + (((DayNotice.Date) n).getDayTime() - A) / DAY : String.valueOf(n.getId()));
                }
            }
            @Override public void onError(Throwable error) { throw new AssertionError(error); }
        });
        return rows;
    }

    @Test
    public void pinnedFirstAndOneHeaderPerDayAcrossPages() {
        NoticesViewModel vm = new NoticesViewModel(3, "7", false, api);
        pages.add(page(55, notice(1, A, false), notice(2, A + 3600_000, true), notice(3, A + DAY, false)));
        pages.add(page(0, notice(4, A + DAY + 60_000, false), notice(5, A + 2 * DAY, false)));

        // With showTop false, pinned notice 2 leads with no header. Notice 1 then falls under D0,
        // and notice 3, one day later, under D1. nextId 55 leaves more to load.
        assertEquals("[2, D0, 1, D1, 3]", load(vm, 0L, 3).toString());
        assertEquals(0L, asked.get(0).get("next_id"));
        assertEquals(false, asked.get(0).get("is_top"));
        assertEquals(true, vm.hasMore);

        // The key 5 passed here is not what is sent: the request uses the previous answer's nextId
        // 55. Notice 4 lies one minute into the day the first page ended on, so it gets no new
        // header. nextId 0 ends paging.
        assertEquals("[4, D2, 5]", load(vm, 5L, 3).toString());
        assertEquals(55L, asked.get(1).get("next_id"));
        assertEquals(false, vm.hasMore);
    }

    @Test
    public void shownPinnedNoticeStaysInItsDay() {
        NoticesViewModel vm = new NoticesViewModel(3, "7", true, api);
        pages.add(page(0, notice(1, A, false), notice(2, A + DAY, true)));
        // With showTop true, pinned notice 2 stays under its own day's header instead of leading.
        assertEquals("[D0, 1, D1, 2]", load(vm, 0L, 10).toString());
    }
}
