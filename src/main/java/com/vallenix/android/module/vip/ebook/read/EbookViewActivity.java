/*
 * Opens an e-book by routing to the right reader and then closing itself; the background is
 * transparent. onCreate always starts a background prefetch of the book info. If a book URL came
 * with the request, it routes at once. Otherwise it shows a loading dialog, fetches the book item
 * by id, and routes with the fetched URL, title and cover. routeToViewer picks the EPUB reader or
 * the PDF viewer from the URL path.
 */
package com.vallenix.android.module.vip.ebook.read;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.CollectionUtils;
import unnamed.ConfigServiceProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiRequest;

@Route("/ebook/view")
public class EbookViewActivity extends BaseActivity {
    @RequestParam
    public long bookId;
    @RequestParam
    public String bookUrl;
    @RequestParam
    public String bookTitle;
    @RequestParam
    public String bookCover;


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getBackgroundResId() {
        return android.R.color.transparent;
    }

    /**
     * Fire-and-forget request for the book info. Both the request and its result stay on the io
     * scheduler, and ignoreRsp discards the response, so nothing here touches the UI.
     */
    public static void prefetchEbook(long id) {
        ConfigServiceProvider.createConfigService()
                             .getBookInfo(id)
                             .subscribeOn(Schedulers.io())
                             .observeOn(Schedulers.io())
                             .subscribe(rsp -> ignoreRsp(rsp));
    }

    public static void ignoreRsp(BaseRsp rsp) throws Exception {
    }

    public static void routeToViewer(Activity activity, long bookId, String bookUrl, String bookTitle, String bookCover) {
        Uri url = Uri.parse(bookUrl);
        ApiRequest.Builder builder = new ApiRequest.Builder();
        if (url.getPath().endsWith("epub")) {
            builder.setUrl("/epub/view")
                    .putParam("bookId", bookId)
                    .putParam("bookUrl", bookUrl)
                    .putParam("bookTitle", bookTitle)
                    .putParam("bookCover", bookCover);
        } else {
            builder.setUrl("/vip/ebook/" + bookId);
        }
        Router.getInstance().navigate(activity, builder.build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The prefetch starts before either branch, so it runs even when the screen finishes
        // immediately.
        prefetchEbook(bookId);
        // 如果链接存在就直接跳
        if (CollectionUtils.isNotEmpty(bookUrl)) {
            // Finishing right after navigating keeps this screen off the back stack, and the
            // return skips the fetch below.
            routeToViewer(this, bookId, bookUrl, bookTitle, bookCover);
            finish();
            return;
        }

        // 如果链接不存在就去拿一次
        getDialogManager3().show2(this, "");
        // observeOn(mainThread) is required because the observer dismisses the dialog, shows a
        // toast and finishes the activity.
        ConfigServiceProvider.createConfigService()
                             .getEbookItem(bookId)
                             .subscribeOn(Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribe(new ApiObserver<BaseRsp<EBookItemBean>>() {
                                 @Override
                                 public void handleApiException(ApiException e) {
                                     // Also reached from onData for a failed or empty response, so
                                     // every failure path dismisses the loading dialog, shows the
                                     // load-failure toast and closes the screen.
                                     super.handleApiException(e);
                                     getDialogManager3().dismissCurrent();
                                     ToastUtils.showShort(R.string.load_data_fail);
                                     finish();
                                 }

                                 @Override
                                 public void onData(BaseRsp<EBookItemBean> euris) {
                                     // A response only counts when isSuccess is true and data is
                                     // present; otherwise its message is wrapped in an
                                     // ApiException and handled as a failure.
                                     if (euris.isSuccess() && euris.getData() != null) {
                                         getDialogManager3().dismissCurrent();
                                         EBookItemBean bookItem = euris.getData();
                                         EbookViewActivity.this.openEbook(EbookViewActivity.this, bookId, bookItem.getEBookUrl(),
                                                 bookItem.getTitle(), bookItem.getCover());
                                         finish();
                                     } else {
                                         handleApiException(new ApiException("Rsp error:" + euris.getMsg()));
                                     }
                                 }
                             });
    }

    /**
     * Static entry point that only delegates to routeToViewer; the fetched book's url, title and
     * cover take the place of the request params.
     */
    public static void openEbook(Activity activity, long bookId, String euris,
                                 String bookTitle, String bookCover) {
        routeToViewer(activity, bookId, euris, bookTitle, bookCover);
    }
}
