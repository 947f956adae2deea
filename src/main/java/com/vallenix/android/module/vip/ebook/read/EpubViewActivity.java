/*
 * Loads and shows an EPUB book in the inherited reader. loadBook downloads the file directly when
 * a URL was passed. Otherwise it first resolves the book by id through the config service, writes
 * the fetched url, title and cover into the fields, and then downloads. The download blocks on
 * OkHttp, parses the stream with epublib, marks the result RESULT_OK and emits the single Book.
 * onCreate can jump to chapter 1 when defaultType asks for it.
 */
package com.vallenix.android.module.vip.ebook.read;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.ebook.EpubActivity;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.network.exception.ApiException;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.io.InputStream;

import nl.siegmann.epublib.domain.Book;
import nl.siegmann.epublib.epub.EpubReader;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.CollectionUtils;
import unnamed.ConfigServiceProvider;
import io.reactivex.ObservableEmitter;
import unnamed.NetworkManager;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

@Route("/epub/view")
public class EpubViewActivity extends EpubActivity {
    @RequestParam("bookId")
    public long bookId;
    @RequestParam("bookCover")
    public String bookCover;
    @RequestParam("bookUrl")
    public String bookUrl;
    @RequestParam("bookTitle")
    public String bookTitle;
    @RequestParam("defaultType")
    public int defaultType;

    @Override
    public Observable<Book> loadBook() {
        // With no URL, the id is resolved first. observeOn(io) keeps the flatMap, and with it the
        // blocking download, off the main thread.
        if (TextUtils.isEmpty(bookUrl)) {
            return ConfigServiceProvider.createConfigService()
                                        .getEbookItem(bookId)
                                        .observeOn(Schedulers.io())
                                        .flatMap(rsp -> loadBookFromRsp(rsp));
        } else {
            if (FbAppConfig.getInstance().isLogEnabled()) {
                bookUrl = bookUrl.replaceFirst("https", "http");
            }
            return createBookSource(bookUrl);
        }
    }

    /**
     * Writes the fetched url, title and cover back into the fields, so later reads of them, such
     * as isCallAllowed, see the resolved book instead of the empty request params.
     */
    private ObservableSource<Book> loadBookFromRsp(BaseRsp<EBookItemBean> rsp) throws Exception {
        bookUrl = rsp.getData().getEBookUrl();
        bookTitle = rsp.getData().getTitle();
        bookCover = rsp.getData().getCover();
        return createBookSource(bookUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // defaultType 1 opens chapter 1, only after the parent onCreate has set up the reader.
        if (defaultType == 1) {
            showChapter(1);
        }
    }

    @Override
    public boolean isCallAllowed() {
        // Allowed when either input that loadBook needs exists: a URL to download or a non-zero id
        // to look the book up.
        return CollectionUtils.isNotEmpty(bookUrl) || bookId != 0;
    }

    @Override
    public long getBookId() {
        return bookId;
    }

    public final Observable<Book> createBookSource(String url) {
        // Cold source: the download runs again on each subscription, on whatever thread
        // subscribes.
        return Observable.create(emitter -> downloadEpub(url, emitter));
    }

    private void downloadEpub(String url, ObservableEmitter emitter) throws Exception {
        OkHttpClient client = NetworkManager.getInstance().getClient();
        Request request = new Request.Builder().url(url).get().build();
        Call call = client.newCall(request);
        // execute() blocks the calling thread, and try-with-resources closes the response once
        // parsing finishes or fails.
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                // Observable.create catches this and delivers it as onError, as it does with read
                // failures from EpubReader.
                throw new ApiException();
            }
            InputStream stream = response.body().byteStream();
            EpubReader epubBookReader = new EpubReader();
            Book book = epubBookReader.readEpub(stream);
            // RESULT_OK is set before the book is emitted, so the caller sees success whenever a
            // book was parsed.
            setResult(Activity.RESULT_OK);
            emitter.onNext(book);
            emitter.onComplete();
        }
    }
}
