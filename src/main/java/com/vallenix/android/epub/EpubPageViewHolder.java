/*
 * Binds one entry of book.getContents(), chosen by adapter position, to an EpubWebView that serves
 * as the holder's item view. bindPage wires the listeners, sets the config and then loads the
 * resource. A layout listener translates in-resource page changes into book-wide page numbers
 * through the EpubView. It also handles each finished layout: it jumps to the pending anchor when
 * that anchor targets this resource, then reapplies the highlights for this position.
 */
package com.vallenix.android.epub;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nl.siegmann.epublib.domain.Book;

import unnamed.CollectionUtils;
import androidx.arch.core.util.Function;

/**
 * 承载单个 EPUB 资源页面的 ViewHolder。
 */
public class EpubPageViewHolder extends RecyclerView.ViewHolder {
    public EpubView epubView;
    public Book book;
    public EpubWebView.Config config;
    public EpubWebView.ContentListener contentListener;
    public EpubWebView.ClickWordListener clickWordListener;

    public EpubPageViewHolder(EpubView epubView, Book book, EpubWebView.Config config, EpubWebView.ContentListener contentListener, EpubWebView.ClickWordListener clickWordListener, Function<Uri, Boolean> linkClickListener) {
        // The web view is created here, so itemView is always the EpubWebView that bindPage casts
        // back.
        super(EpubView.createWebView(epubView.getContext(), book, linkClickListener));
        this.epubView = epubView;
        this.book = book;
        this.config = config;
        this.contentListener = contentListener;
        this.clickWordListener = clickWordListener;
    }

    public void bindPage(final int position, final EpubView.Anchor anchor) {
        final EpubWebView webView = (EpubWebView) itemView;
        webView.setListener(contentListener);
        webView.setClickWordListener(clickWordListener);
        webView.setLayoutListener(new EpubWebView.LayoutListener() {
            @Override
            public void onPageChanged(int index) {
                // Page changes are dropped until the EpubView has a chapter manager to supply
                // offsets.
                if (epubView.chapterManager == null) {
                    return;
                }
                // 当前资源的起始页加上页内序号，得到全书的页序号
                int pageIndex = epubView.chapterManager.getPageOffsetOfHref(webView.getHref());
                // For example, a resource starting at global page 12 that turns to its page 3
                // reports page 15.
                pageIndex = pageIndex + index;
                epubView.onPageIndexSelected(pageIndex);
            }

            @Override
            public void onLayoutEnd(int index) {
                // Only the page whose href matches the anchor moves; a non-empty fragment takes
                // precedence over the numeric index.
                if (anchor != null && anchor.href != null && anchor.href.equals(webView.getHref())) {
                    if (CollectionUtils.isNotEmptyText(anchor.fragment)) {
                        webView.goToAnchor2(anchor.fragment);
                    } else {
                        webView.gotoPage(anchor.index, false);
                    }
                }
                // Highlights are resent after every layout end, so they follow each re-layout of
                // the page.
                List<Note> notes = epubView.getNotesForHref(position);
                webView.setHightlight(notes);
            }
        });
        // EpubWebView builds the page HTML from its config inside loadData and
        // loadDataWithBaseURL, so the config has to be in place before loading starts.
        webView.setConfig(config);
        EpubView.loadResourceHtml(webView, book.getContents().get(position));
    }

    public static EpubView getEpubView(EpubPageViewHolder holder) {
        return holder.epubView;
    }
}
