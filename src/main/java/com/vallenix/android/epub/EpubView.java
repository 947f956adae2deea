/*
 * Shows an EPUB book as a pager of web views, one page for each item of book.getContents(), and
 * works out its pagination. PagerAdapter binds an EpubWebView to each item and records which view
 * sits at which position, so touch handling, progress and note highlighting can reach the visible
 * view. createChapterLoader lays out every resource in a hidden web view, records page counts and
 * fragment page indexes in an EpubPageIndex, and computes page offsets only after all of them
 * finish. loadChapters stores that index, which progress, chapter lookup and scrollToProgress
 * need. Requests to the local base URL are served from the book, and links inside the book move
 * the pager.
 */
package com.vallenix.android.epub;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.siegmann.epublib.domain.Book;
import nl.siegmann.epublib.domain.Resource;
import nl.siegmann.epublib.domain.TOCReference;

import unnamed.Logger2;
import io.reactivex.ObservableEmitter;
import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.ViewUtils5;
import unnamed.Router;
import androidx.arch.core.util.Function;
import io.reactivex.ObservableSource;
import unnamed.ApiRequest;
import androidx.core.util.Consumer;

public class EpubView extends FrameLayout {
    /**
     * Notes for every chapter; getNotesForHref filters them by hrefIndex, which matches the pager
     * position. It must be set through setBook or setNoteList before highlighting runs.
     */
    public List<Note> notes;

    /**
     * Zip combiner for the chapter loaders: it ignores the per-chapter results and passes on the
     * shared index once every chapter has emitted.
     */
    public static EpubPageIndex returnChapterManager(EpubPageIndex chapterManager, Object[] loaded) throws Exception {
        return chapterManager;
    }

    /**
     * Runs once after all chapters report page counts, so each chapter's offset is the sum of the
     * counts before it.
     */
    public static EpubPageIndex finishLoading(EpubPageIndex chapterManager, EpubPageIndex index) throws Exception {
        chapterManager.updatePageOffsets();
        return chapterManager;
    }

    /**
     * Lays out one resource off screen and emits [href, webView] when layout reports a page count.
     * The emitter completes only from onLayoutEnd, so the chapter's chain waits on the web view.
     */
    public static void loadResourceView(FrameLayout viewGroup, Book book, EpubWebView.Config config, Resource resource, EpubPageIndex chapterManager, @NonNull ObservableEmitter<List<Object>> emitter) throws Exception {
        // Unreadable data fails here, before any view is added, so the loader reports the error.
        resource.getData();
        // A null link handler makes in-book links do nothing while measuring, because
        // shouldOverrideUrlLoading then treats them as handled.
        EpubWebView webView = createWebView(viewGroup.getContext(), book, null);
        webView.setConfig(config);
        String href = resource.getHref();
        // The listener is set before the HTML loads so that the first layout's page count is
        // caught.
        webView.setLayoutListener(new EpubWebView.LayoutListener() {
            @Override
            public void onLayoutEnd(int pageCount) {
                chapterManager.setPageCountForHref(href, pageCount);
                final List<Object> t = new ArrayList<>();
                t.add(href);
                t.add(webView);
                emitter.onNext(t);
                emitter.onComplete();
            }
        });
        ViewUtils5.addView(viewGroup, webView);
        // INVISIBLE rather than GONE: Android still measures and lays out an invisible view, which
        // pagination needs, but does not draw it.
        webView.setVisibility(View.INVISIBLE);
        loadResourceHtml(webView, resource);
    }

    /**
     * Stores the fragment's page within its own resource on the TOC item, then emits and completes
     * so the zip in loadFragments can fire.
     */
    public static void onFragmentLoaded(Chapter2 tocItem, ObservableEmitter<Integer> emitter, Integer pageIndex) {
        tocItem.pageIndex = pageIndex;
        emitter.onNext(pageIndex);
        emitter.onComplete();
    }

    public static void loadFragmentPage(EpubWebView webView, Chapter2 tocItem, ObservableEmitter<Integer> emitter) throws Exception {
        webView.getPageIndexById2(tocItem.tocReference.getFragmentId(), pageIndex -> {
            EpubView.onFragmentLoaded(tocItem, emitter, pageIndex);
        });
    }

    /**
     * Zip combiner for the fragment lookups of one chapter: it discards the page indexes, which
     * onFragmentLoaded has already stored, and passes the web view on.
     */
    public static EpubWebView returnWebView(EpubWebView webView, Object[] loaded) throws Exception {
        return webView;
    }

    /**
     * Last step of each chapter loader: it detaches the measuring view and emits one value, which
     * the outer zip counts as that chapter being done.
     */
    public static ObservableSource<Boolean> removeWebView(FrameLayout viewGroup, EpubWebView webView) throws Exception {
        viewGroup.removeView(webView);
        return Observable.just(Boolean.TRUE);
    }

    public interface PageListener extends EpubWebView.ContentListener {
        void onPageSelected2(int index);
    }

    /**
     * Pager adapter with one item for each content resource, in spine order, so a pager position
     * is also an index into book.getContents().
     */
    public static class PagerAdapter extends RecyclerView.Adapter {
        public EpubWebView.Config config;
        public EpubWebView.ClickWordListener clickWordListener;
        public EpubView epubView;
        public Book book;
        public PageListener listener;
        /**
         * Anchor handed to every bind, set by page selection or by scrollToAnchor.
         */
        public Anchor position;
        /**
         * Position-to-view map that getWebView reads. A position with no bound view returns null,
         * which every caller checks.
         */
        public Map<Integer, EpubWebView> webViews = new HashMap<>();

        public PagerAdapter(EpubView epubView, PageListener listener) {
            this.epubView = epubView;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            if (null == book) {
                return 0;
            }
            return book.getContents().size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position1) {
            EpubPageViewHolder viewHolder = (EpubPageViewHolder) holder;
            viewHolder.bindPage(position1, position);
            // Each position records the view last bound there, and a rebound view drops its old position.
            webViews.values().remove(viewHolder.itemView);
            webViews.put(position1, (EpubWebView) viewHolder.itemView);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every holder routes in-book links back to this EpubView, so a tapped link moves the
            // pager.
            return new EpubPageViewHolder(epubView, book, config, listener, clickWordListener, uri -> handleLink(uri));
        }

        private Boolean handleLink(Uri uri) {
            epubView.navigateTo(uri.getPath().substring(1), uri.getFragment());
            return true;
        }

        public EpubWebView getWebView(int position) {
            return webViews.get(position);
        }

        public void setConfig(EpubWebView.Config config) {
            this.config = config;
        }

        public void setBook2(Book book) {
            this.book = book;
        }

        public void setAnchor(Anchor position) {
            this.position = position;
        }

        public void setListener2(PageListener listener) {
            this.listener = listener;
        }

        public void setClickWordListener2(EpubWebView.ClickWordListener clickWordListener) {
            this.clickWordListener = clickWordListener;
        }
    }

    /**
     * TOC entry as tracked by EpubPageIndex. pageIndex is the page within its own resource: 0 for
     * an entry with no fragment, otherwise the page found for the fragment id.
     */
    public static class Chapter2 {
        public TOCReference tocReference;
        public int depth;
        public int pageIndex;

        public List<Chapter2> children = new ArrayList<>();

        public Chapter2(TOCReference tocReference) {
            this.tocReference = tocReference;
        }

        /**
         * Returns null when the entry has no reference or the reference has no resource.
         */
        public String getHref2() {
            if (tocReference != null && tocReference.getResource() != null) {
                return tocReference.getResource().getHref();
            }
            return null;
        }
    }

    /**
     * Reading position as an href plus an optional fragment. Neither constructor sets index, so it
     * stays 0 unless assigned later.
     */
    public static class Anchor {
        public String href;
        public int index;
        public String fragment;

        public Anchor(String href, String fragment) {
            this.href = href;
            this.fragment = fragment;
        }

        public Anchor() {
        }
    }

    public ViewPager2 viewPager;
    public PagerAdapter adapter;
    public PageListener listener;
    public EpubWebView.ClickWordListener clickWordListener;
    public Book book;
    public EpubPageIndex chapterManager;
    public EpubWebView.Config config;

    /**
     * -1 means no gesture is being tracked. dispatchTouchEvent stores the first event's
     * coordinates here and clears them on UP or CANCEL.
     */
    public float downX = -1;
    public float downY = -1;

    public static void loadResourceHtml(EpubWebView webView, Resource resource) {
        try {
            webView.setHref(resource.getHref());
            // Throws IOException when the data cannot be read; the catch then prints it and the
            // view stays empty.
            String html = new String(resource.getData(), "utf-8");
            // The base URL must start with the prefix checked in shouldOverrideUrlLoading and
            // interceptRequest. Relative links in the chapter resolve against the chapter's own
            // href under it, so the book serves them instead of the network.
            webView.loadDataWithBaseURL("http://127.0.0.1:9527/" + resource.getHref(), html, "text/html", "utf-8", null);
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, "http://127.0.0.1:9527/" + resource.getHref(), html, "text/html", "utf-8", null);
        } catch(IOException e) {
			e.printStackTrace();			
		}
    }

    /**
     * Builds a full-size web view whose client serves book resources and routes links. A null
     * linkHandler makes in-book links do nothing.
     */
    public static EpubWebView createWebView(Context context, Book book, Function<Uri, Boolean> linkHandler) {
        EpubWebView webView = new EpubWebView(context);
        webView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient() {
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return interceptRequest(view, Uri.parse(url));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean handled;
                // The prefix check comes first because local URLs also start with http and would
                // otherwise go to the browser route.
                if (url.startsWith("http://127.0.0.1:9527")) {
                    // Links inside the book go to the link handler
                    Uri uri = Uri.parse(url);
                    if (linkHandler != null) {
                        handled = linkHandler.apply(uri);
                    } else {
                        handled = true;
                    }
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    // External links open in the in-app browser
                    handled = Router.getInstance().open(view.getContext(), new ApiRequest.Builder().uri("/browser").addParam("url", url).build());
                } else {
                    handled = true;
                }
                if (handled) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Serves book resources for requests to the local base URL
            public final WebResourceResponse interceptRequest(WebView view, Uri uri) {
                boolean isLocal = uri.toString().startsWith("http://127.0.0.1:9527");
                WebResourceResponse response = null;
                if (isLocal) {
                    // Removes the leading slash so the path matches the book's hrefs, the reverse
                    // of the base URL built in loadResourceHtml.
                    String href = uri.getPath().substring(1);
                    Resource resource = book.getResources().getByHref(href);
                    if (resource != null) {
                        try {
                            // Empty MIME type with utf-8 encoding; the stream is read straight
                            // from the book. If the resource is missing or unreadable, the request
                            // falls through to the default handling.
                            response = new WebResourceResponse("", "utf-8", resource.getInputStream());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (response != null) {
                    return response;
                }
                return super.shouldInterceptRequest(view, uri.toString());
            }

            @Nullable
            @Override
            @RequiresApi(api = 21)
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The API-21 overloads forward to the string-based paths, so old and new WebView
                // callbacks share one path.
                return interceptRequest(view, request.getUrl());
            }

            @Override
            @RequiresApi(api = 21)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        return webView;
    }

    /**
     * Turns a book-wide page number into an anchor for later binds and tells the listener. It does
     * nothing until chapters have been loaded.
     */
    public void onPageIndexSelected(int index) {
        if (null == chapterManager) {
            return;
        }
        Anchor anchor = chapterManager.getPositionAtPage(index);
        adapter.setAnchor(anchor);
        if (null != listener) {
            listener.onPageSelected2(index);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Logger2.debug("Test", "dispatchTouchEvent");
        // The first event after a reset only records where the finger started; later events are
        // compared against it.
        if (downX < 0 || downY < 0) {
            downX = ev.getX();
            downY = ev.getY();
            return super.dispatchTouchEvent(ev);
        }
        int action = ev.getAction();
        // ACTION_UP or ACTION_CANCEL ends the gesture, so the next event starts a new one.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            downX = -1;
            downY = -1;
            return super.dispatchTouchEvent(ev);
        }
        // Without a bound view for the current item there is no edge to test, so the pager's input
        // setting is left as it was.
        EpubWebView webView = adapter.getWebView(viewPager.getCurrentItem());
        if (null == webView) {
            return super.dispatchTouchEvent(ev);
        }
        boolean viewPagerScrollEnable = false;
        // The pager may take the swipe only after it moves more than 30 px toward an edge the page
        // is already at. Example: downX 500, now 460 gives dx -40, so it moves on only if
        // isAtEnd(). Otherwise the web view keeps the gesture and turns its own pages.
        if (config.direction == EpubWebView.Config.Direction.HORIZONTAL) {
            float dx = ev.getX() - downX;
            Logger2.debug("Test", "deltaX: " + dx);
            if (Math.abs(dx) > 30 && ((dx > 0 && webView.isAtStart() || dx <= 0 && webView.isAtEnd()))) {
                viewPagerScrollEnable = true;
            }
        } else {
            float dy = ev.getY() - downY;
            Logger2.debug("Test", "deltaY: " + dy);
            if (Math.abs(dy) > 30 && ((dy > 0 && webView.isAtTop() || dy <= 0 && webView.isAtEnd()))) {
                viewPagerScrollEnable = true;
            }
        }
        Logger2.debug("Test", "viewPagerScrollEnable: " + viewPagerScrollEnable);
        // This is set again on every move, so the choice can change during one gesture.
        viewPager.setUserInputEnabled(viewPagerScrollEnable);
        return super.dispatchTouchEvent(ev);
    }

    public EpubPageIndex getChapterManager() {
        return chapterManager;
    }

    /**
     * Needs loaded chapters: with a null chapterManager the page index falls back to 0 but the
     * lookup call still dereferences the index.
     */
    public Chapter2 getCurrChapter() {
        int pagePos = getCurrPageIndexInBook();
        return chapterManager.findTocItemAt(pagePos);
    }

    public String getCurrHref() {
        int pos = viewPager.getCurrentItem();
        EpubWebView webView = adapter.getWebView(pos);
        if (null != webView) {
            return webView.getHref();
        }
        // Returns an empty string when no view is bound at the current position.
        return "";
    }

    /**
     * Book-wide page number = pages before this resource plus the page inside it. For example
     * offset 40 plus page 3 gives 43. It returns 0 when no view is bound or no index is loaded.
     */
    private int getCurrPageIndexInBook() {
        int pos = viewPager.getCurrentItem();
        EpubWebView webView = adapter.getWebView(pos);
        if (null == webView) {
            return 0;
        }
        if (null == chapterManager) {
            return 0;
        }
        String href = webView.getHref();
        int hrefOffset = chapterManager.getPageOffsetOfHref(href);
        return hrefOffset + webView.getCurrPageIndex();
    }

    /**
     * Stores the index first, so the consumer can already use progress and chapter lookups, then
     * hands it the TOC items. The consumer must not be null here.
     */
    private void setChapterManager(Consumer<List<Chapter2>> consumer, EpubPageIndex chapterManager) throws Exception {
        this.chapterManager = chapterManager;
        consumer.accept(chapterManager.tocItems);
    }

    /**
     * Null-safe forwarding for setDirection, whose completion callback is optional.
     */
    public static void notifyChapters(Consumer<List<Chapter2>> consumer, List<Chapter2> o) {
        if (null != consumer) {
            consumer.accept(o);
        }
    }

    /**
     * Null-safe forwarding for setFontSizeType's optional completion callback.
     */
    public static void notifyChaptersFontChanged(Consumer<List<Chapter2>> consumer, List<Chapter2> o) {
        if (null != consumer) {
            consumer.accept(o);
        }
    }

    /**
     * Fraction of the book read, such as 43 / 200 = 0.215. It returns -1 while no chapter index is
     * loaded.
     */
    public float getCurrProgress() {
        if (null == chapterManager) {
            return -1.0f;
        }
        return getCurrPageIndexInBook() * 1.0f / chapterManager.getTotalPageCount();
    }

    /**
     * The pager position, which is also the resource's index in book.getContents().
     */
    public int getHrefIndex() {
        return viewPager.getCurrentItem();
    }

    public int getTheme() {
        return config.theme;
    }

    public EpubView(@NonNull Context context) {
        this(context, null);
    }

    public EpubView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Listeners are still null when the adapter is built; setListener and setClickWordListener
     * pass them in later.
     */
    public EpubView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.epub_view, this, true);

        viewPager = findViewById(R.id.epub_page_viewpager);
        // Pager swiping starts off, so drags scroll inside the web view until dispatchTouchEvent
        // allows the pager at an edge.
        viewPager.setUserInputEnabled(false);
        config = new EpubWebView.Config();
        adapter = new PagerAdapter(this, listener);
        adapter.setConfig(config);
        adapter.setClickWordListener2(clickWordListener);
        viewPager.setAdapter(adapter);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected position is not used directly; the book-wide page is taken from the
                // view now bound there.
                EpubView.this.onPageIndexSelected(EpubView.this.getCurrPageIndexInBook());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Needs a book. If no resource matches anchor.href the current item stays unchanged, and if
     * several match, the last one wins. The anchor is still stored, and every page is rebound so
     * views read it.
     */
    public final void scrollToAnchor(Anchor anchor) {
        for (int i = 0; i < book.getContents().size(); i++) {
            Resource resource = book.getContents().get(i);
            if (resource.getHref().equals(anchor.href)) {
                viewPager.setCurrentItem(i);
            }
        }
        adapter.setAnchor(anchor);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The adapter is checked because the super constructor can trigger callbacks before this
        // view's own fields are set.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public boolean navigateTo(String href, String fragment) {
        scrollToAnchor(new Anchor(href, fragment));
        return true;
    }

    /**
     * Measuring views are added to this view, so both subscribe and observe run on the main
     * thread. Errors are only printed. With no content resources, zip completes without emitting,
     * so the consumer is never called.
     */
    public void loadChapters(Consumer<List<Chapter2>> consumer) {
        createChapterLoader(this, book, config)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chapterManager -> setChapterManager(consumer, chapterManager), throwable -> logError(throwable));
    }

    public static void logError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    public List<Note> getNotesForHref(int index) {
        List<Note> list = new ArrayList<>();
        for (Note note : notes) {
            if (note.hrefIndex == index) {
                list.add(note);
            }
        }
        return list;
    }

    /**
     * Loaders run lazily: zip subscribes to every chapter's source, and each adds its own hidden
     * web view to viewGroup. All of them share one EpubPageIndex, which each chapter fills in as
     * it reports.
     */
    public static Observable<EpubPageIndex> createChapterLoader(FrameLayout viewGroup, Book book, EpubWebView.Config config) {
        EpubPageIndex chapterManager = new EpubPageIndex(book);
        List<Observable<Boolean>> chapterObservables = new ArrayList<>();
        for (java.util.Iterator<Resource> iterator = book.getContents().iterator(); iterator.hasNext(); ) {
            Resource resource = iterator.next();
            Observable<Boolean> onLoadChapterSource = Observable.<List<Object>>create(emitter -> {
                loadResourceView(viewGroup, book, config, resource, chapterManager, emitter);
            })
            .flatMap(wrapperList -> loadChapterFragments(chapterManager, wrapperList))
            .flatMap(webView -> removeWebView(viewGroup, webView));
            chapterObservables.add(onLoadChapterSource);
        }
        return Observable
                .zip(chapterObservables, (loaded) -> returnChapterManager(chapterManager, loaded))
                .map(chapterManager1 -> finishLoading(chapterManager, chapterManager1));
    }

    /**
     * Unpacks the [href, webView] pair from loadResourceView. A chapter with no TOC entries skips
     * the fragment lookups.
     */
    public static ObservableSource<EpubWebView> loadChapterFragments(EpubPageIndex chapterManager, Object wrapperList) throws Exception {
        String href = (String) (((List<Object>) wrapperList).get(0));
        EpubWebView webView = (EpubWebView) (((List<Object>) wrapperList).get(1));
        List<Chapter2> tocItems = chapterManager.getTocItemsForHref(href);
        if (CollectionUtils.isEmpty(tocItems)) {
            return Observable.just(webView);
        }
        return loadFragments(webView, tocItems);
    }

    /**
     * Entries without a fragment id start at page 0 of their resource. The others ask the laid-out
     * view for the fragment's page.
     */
    public static Observable<EpubWebView> loadFragments(EpubWebView webView, List<Chapter2> tocItems) {
        List<Observable<Integer>> sources = new ArrayList<>();
        for (java.util.Iterator<Chapter2> iterator = tocItems.iterator(); iterator.hasNext(); ) {
            Chapter2 tocItem = iterator.next();
            if (CollectionUtils.isEmpty(tocItem.tocReference.getFragmentId())) {
                tocItem.pageIndex = 0;
            } else {
                Observable<Integer> onLoadFragmentPageSource = Observable.<Integer>create(emitter -> {
                    loadFragmentPage(webView, tocItem, emitter);
                });
                sources.add(onLoadFragmentPageSource);
            }
        }
        // Zip over an empty list would complete without emitting, so the chapter would never reach
        // removeWebView and the outer zip would never fire.
        if (CollectionUtils.isEmpty(sources)) {
            return Observable.just(webView);
        } else {
            return Observable.zip(sources, (loaded) -> returnWebView(webView, loaded));
        }
    }

    /**
     * Replaces book, config and notes, and sets the pager's orientation to match. Page counts are
     * not recomputed here; loadChapters must follow.
     */
    public void setBook(Book book, EpubWebView.Config config, List<Note> notes) {
        this.book = book;
        this.config = config;
        this.notes = notes;
        viewPager.setOrientation(config.direction == EpubWebView.Config.Direction.HORIZONTAL ? ViewPager2.ORIENTATION_HORIZONTAL : ViewPager2.ORIENTATION_VERTICAL);
        adapter.setConfig(config);
        adapter.setBook2(book);
        adapter.notifyDataSetChanged();
    }

    public void setClickWordListener(EpubWebView.ClickWordListener clickWordListener) {
        this.clickWordListener = clickWordListener;
        adapter.setClickWordListener2(clickWordListener);
    }

    /**
     * A new orientation changes the layout, so page counts are measured again and the completion
     * callback gets the new TOC items.
     */
    public void setDirection(EpubWebView.Config.Direction direction, @Nullable Consumer<List<Chapter2>> complete) {
        viewPager.setOrientation(direction == EpubWebView.Config.Direction.HORIZONTAL ? ViewPager2.ORIENTATION_HORIZONTAL : ViewPager2.ORIENTATION_VERTICAL);
        config.direction = direction;
        adapter.setConfig(config);
        adapter.notifyDataSetChanged();
        loadChapters(chapters -> notifyChapters(complete, chapters));
    }

    /**
     * The same scale skips remeasuring and returns the current TOC items at once, which needs
     * chapterManager to be loaded already. Any change rebinds the pages and measures the chapters
     * again.
     */
    public void setFontSizeType(int type, @Nullable Consumer<List<Chapter2>> completed) {
        float newFontScale = EpubWebView.Config.themeFontScales.get(type);
        if (config.fontScale == newFontScale) {
            if (null != completed) {
                completed.accept(chapterManager.tocItems);
            }
            return;
        }
        config.fontScale = newFontScale;
        adapter.setConfig(config);
        adapter.notifyDataSetChanged();
        loadChapters(chapters -> notifyChaptersFontChanged(completed, chapters));
    }

    public void setListener(PageListener listener) {
        this.listener = listener;
        adapter.setListener2(listener);
    }

    /**
     * Only positions that have a bound view get their highlights updated; views bound later get
     * theirs when they are bound.
     */
    public void setNoteList(List<Note> notes) {
        this.notes = notes;
        for (int index = 0; index < adapter.getItemCount(); index++) {
            EpubWebView webView = adapter.getWebView(index);
            if (null != webView) {
                webView.setHightlight(getNotesForHref(index));
            }
        }
    }

    /**
     * The background comes from themeBackgroundColors, indexed by theme, and every page is rebound
     * so each view picks up the new config.theme.
     */
    public void setTheme(int theme) {
        setBackgroundColor(EpubWebView.Config.themeBackgroundColors.get(theme));
        config.theme = theme;
        adapter.setConfig(config);
        adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing until chapters are loaded; otherwise the index turns the fraction into an
     * anchor and the pager jumps there.
     */
    public void scrollToProgress(float progress) {
        if (null == chapterManager) {
            return;
        }
        Anchor position = chapterManager.getPositionAtProgress(progress);
        scrollToAnchor(position);
    }
}
