/*
 * Opens an e-book as a PDF. The book id from the route path is resolved to the book's URL through
 * the config service, and that URL is handed to the inherited fetchPdfPath, which produces the
 * path the viewer opens.
 */
package com.vallenix.android.module.vip.ebook.read;

import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.pdf.viewer.PdfViewActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import unnamed.ConfigServiceProvider;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

@Route("/vip/ebook/{bookId}")
public class EbookPdfViewActivity extends PdfViewActivity {

    @PathVariable
    public long bookId;

    @Override
    public Observable<String> getPdfPathObservable() {
        return ConfigServiceProvider.createConfigService().getEbookItem(bookId)
                                    .flatMap(rsp -> loadBookUrl(rsp));
    }

    /**
     * Runs inside flatMap, so any exception thrown here, including one from getDataWhenSuccess,
     * ends the stream with an error.
     */
    private ObservableSource<String> loadBookUrl(BaseRsp<EBookItemBean> rsp) throws Exception {
        return fetchPdfPath(rsp.getDataWhenSuccess().getEBookUrl());
    }
}
