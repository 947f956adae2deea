/*
 * A WebView that shows one EPUB resource and talks to the scripts injected into that resource in
 * both directions. buildPageHtml wraps the resource HTML with the bundled CSS and scripts, adds
 * theme and direction classes, and sets the font size. Java reaches the page through
 * evaluateJavascript calls posted to the view's thread. The page reaches Java through the
 * @JavascriptInterface methods exposed as gWebView; these record layout, page and scroll state,
 * then forward events to the listeners via post. Text-selection action modes are replaced with
 * callbacks that fetch the selection's range and rectangle and hand them to the ContentListener.
 */
package com.vallenix.android.epub;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.vallenix.android.log.logback.ExternalMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.Logger2;
import unnamed.Logs;
import unnamed.StringUtils4;

/**
 * WebView 类，用来承载每个 EPUB 页面的内容。
 */
public class EpubWebView extends WebView {
    public static final String TAG = EpubWebView.class.getSimpleName();

    /**
     * Set only through setHref; it is used for log messages and by the view holder to match
     * anchors to this page.
     */
    public String href;
    public Config config;
    public ContentListener contentListener;
    public LayoutListener layoutListener;
    public ClickWordListener clickWordListener;
    /**
     * Written by onLayoutEnd from the page script; a value of 1 makes every isAt check true.
     */
    public int layoutPageCount = 0;
    /**
     * Updated by onPageChanged as the script reports page turns.
     */
    public int currPageIndex;
    /**
     * Written by onScrollChanged and read through the isAt methods.
     */
    public boolean atStart, atTop, atEnd, atBottom;

    /**
     * 正文内容监听器，监听有关正文内容的交互。
     */
    public interface ContentListener {
        /**
         * 获取到选中文本的信息时，调用本回调。
         */
        void onSelection(EpubWebView webView, HighlightRange range, Rect rect);

        /**
         * 当点击笔记划线时，调用本回调。
         */
        void onNoteHighlightClick(EpubWebView webView, String id, HighlightRange range, Rect rect);

        /**
         * 当点击下划线时，调用本回调。
         */
        void onUnderlineHighlightClick(EpubWebView webView, String id, HighlightRange range, Rect rect);

        /**
         * 当轻点正文且点击未被取词处理时，调用本回调。
         */
        void onContentClick();

        /**
         * 显示正文加载动画的时候调用本回调。
         */
        void onLoadingShown();

        /**
         * 隐藏正文加载动画的时候调用本回调。
         */
        void onLoadingHidden();

        /**
         * 当复制动作面板被销毁的时候调用本回调。
         */
        void onActionModeDestroyed();
    }

    /**
     * Returning false lets a tap fall through to ContentListener.onContentClick; see
     * handleHtmlClickResult.
     */
    public interface ClickWordListener {
        boolean onClickWord(EpubWebView webView, String word);
    }

    /**
     * Both methods are invoked on the view's thread via post; onPageChanged defaults to a no-op so
     * implementers may handle only layout end.
     */
    public interface LayoutListener {
        default void onPageChanged(int index) {
        }

        void onLayoutEnd(int pageCount);
    }

    /**
     * WebView 的装载配置，包括正文风格、字体大小、排版方向等。
     */
    public static class Config {
        /**
         * 文本排版方向。
         */
        public enum Direction {
            HORIZONTAL("horizontal"),
            VERTICAL("vertical"),
            ;

            /**
             * Returned by toString; buildPageHtml chooses the direction class by comparing enum
             * constants instead.
             */
            public String value;

            Direction(String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                return value;
            }
        }

        /**
         * 正文风格对应的样式类名。
         */
        public static final Map<Integer, String> themeNames = new HashMap<Integer, String>() {
            {
                // Keys are Config.theme values, and the names become CSS classes on both html and
                // body through getThemeName.
                put(0, "themeWhite");
                put(1, "themeGreen");
                put(2, "themeYellow");
                put(3, "themeBlack");
            }
        };

        public static final Map<Integer, Integer> themeBackgroundColors = new HashMap<Integer, Integer>() {
            {
                // Keyed by the same theme values as themeNames.
                put(0, -526345);
                put(1, -4992591);
                put(2, -1449004);
                put(3, -14999258);
            }
        };

        public static final Map<Integer, Float> themeFontScales = new HashMap<Integer, Float>() {
            {
                put(0, 0.93f);
                put(1, 1.0f);
                put(2, 1.17f);
            }
        };

        /**
         * 字体缩放因子，用来放大缩小网页的字体大小。
         */
        public float fontScale = 1.0f;

        /**
         * 网页正文风格。
         */
        public int theme = 0;

        /**
         * 网页正文排版方向，横向或者竖向。
         */
        public Direction direction = Direction.HORIZONTAL;

        /**
         * An unknown theme such as 7 falls back to key 0, giving "themeWhite".
         */
        public static String getThemeName(int theme) {
            theme = themeNames.containsKey(theme) ? theme : 0;
            return themeNames.get(theme);
        }
    }

    /**
     * 划线信息的 JSON 值的提取类。该类用来接收 WebView 中交互传入过来的选中文本信息。
     * 一个划线信息的 JSON 值如下：
     *   { start: 0, end: 1, content: "意思" }
     */
    public static class HighlightRange {
        /**
         * 划线文本在当前网页中的开始偏移值。
         */
        public int startOffset;

        /**
         * 划线文本在当前网页中的结束偏移值。
         */
        public int endOffset;

        /**
         * 划线文本内容。
         */
        public String content;

        /**
         * 划线类型，笔记类型为 "note"，下划线类型为 "underline"。
         */
        public String type;

        /**
         * Leaves type null, so ranges built from a selection carry no highlight type; a missing
         * key throws JSONException.
         */
        public static HighlightRange fromJson(JSONObject json) throws JSONException {
            HighlightRange range = new HighlightRange();
            range.startOffset = json.getInt("start");
            range.endOffset = json.getInt("end");
            range.content = json.getString("content");
            return range;
        }

        /**
         * 从划线信息的 ID 值中解析出划线的位置偏移信息的对象。
         * 划线信息的 ID 值格式如下：
         *   startOffset$endOffset$index$type
         *
         * @param id 划线的 ID 值。
         * @return 划线位置偏移信息对象。
         */
        public static HighlightRange parseHighlight(String id) throws Exception {
            // For example, "10$25$1$note" gives start 10, end 25 and type "note"; the third part
            // is read past and not stored. Non-numeric offsets throw NumberFormatException from
            // parseInt.
            HighlightRange range = new HighlightRange();
            if (CollectionUtils.isEmptyText(id)) {
                throw new Exception("Illegal format " + id);
            }
            // The dollar sign is escaped because split takes a regex, where a bare $ matches end
            // of input; trailing empty parts are dropped, so the trailing $ written by
            // setHightlight still leaves four parts.
            String[] parts = id.split("\\$");
            if (parts.length < 4) {
                throw new Exception("Illegal format " + id);
            }
            range.startOffset = Integer.parseInt(parts[0]);
            range.endOffset = Integer.parseInt(parts[1]);
            range.type = parts[3];
            return range;
        }
    }

    public EpubWebView(Context context) {
        this(context, null);
    }

    public EpubWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EpubWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = super.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        addJavascriptInterface(this, "gWebView");
    }

    /**
     * 设置当前页面对应的正文地址。
     *
     * @param href 正文 URL 地址。
     */
    public void setHref(String href) {
        this.href = href;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setListener(ContentListener listener) {
        this.contentListener = listener;
    }

    public void setClickWordListener(ClickWordListener clickWordListener) {
        this.clickWordListener = clickWordListener;
    }

    public void setLayoutListener(LayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    public String getHref() {
        return href;
    }

    public int getCurrPageIndex() {
        return currPageIndex;
    }

    public void runScript(String command) {
        runScriptWithCallback(command, null);
    }

    public void runScriptWithCallback(String command, ValueCallback<String> callback) {
        postEvaluateJavascript(this, command, callback);
    }

    /**
     * Posting runs the call on the view's thread, which WebView requires for evaluateJavascript,
     * and queues it behind any pending messages; the callback gets the script result as a
     * JSON-encoded string.
     */
    public static void postEvaluateJavascript(final WebView webView, final String func, final ValueCallback<String> callback) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(webView, func, callback);
            }
        });
    }

    public static void evaluateJavascript(WebView webView, String func, ValueCallback<String> callback) {
        webView.evaluateJavascript(func, callback);
    }

    /**
     * Works by plain string replacement, so if the resource has no "</head>" nothing is injected.
     * A null config is replaced by the defaults: theme 0, horizontal and scale 1.0, giving
     * "font-size:16.0px" and the classes "themeWhite directionHorizontal ". A fontScale of 1.5
     * gives "font-size:24.0px".
     */
    public static String buildPageHtml(Context context, String html, Config config) {
        config = config != null ? config : new Config();

        String css = String.format("<link href=\"%s\" rel=\"stylesheet\" type=\"text/css\"/>", "file:///android_asset/css/epub.css");
        String scripts = "";

        scripts += String.format("<script type=\"text/javascript\" src=\"%s\"></script>", "file:///android_asset/js/jquery-3.6.0.min.js") + "\n";
        scripts += String.format("<script type=\"text/javascript\" src=\"%s\"></script>", "file:///android_asset/js/jsface.min.js") + "\n";

        scripts += String.format("<script type=\"text/javascript\" src=\"%s\"></script>", "file:///android_asset/js/rangy-core.js") + "\n";
        scripts += String.format("<script type=\"text/javascript\" src=\"%s\"></script>", "file:///android_asset/js/rangy-highlighter.js") + "\n";
        scripts += String.format("<script type=\"text/javascript\" src=\"%s\"></script>", "file:///android_asset/js/rangy-classapplier.js") + "\n";
        scripts += String.format("<script type=\"text/javascript\" src=\"%s\"></script>", "file:///android_asset/js/rangy-serializer.js") + "\n";
        scripts += String.format("<script type=\"text/javascript\" src=\"%s\"></script>", "file:///android_asset/js/rangefix.js") + "\n";

        scripts += String.format("<script type=\"text/javascript\" src=\"%s\"></script>", "file:///android_asset/js/readium-cfi.umd.js") + "\n";

        scripts += String.format("<script type=\"text/javascript\" src=\"%s\"></script>", "file:///android_asset/js/swipper.js") + "\n";
        scripts += String.format("<script type=\"text/javascript\" src=\"%s\"></script>", "file:///android_asset/js/epub.js") + "\n";

        String metaTags = "";
        metaTags += "<meta name=\"viewport\" content=\"height=device-height, user-scalable=no\" />";

        // CSS, scripts in the order listed, and the viewport meta tag all go just before the head
        // closes.
        html = html.replace("</head>", "\n" + css + "\n" + scripts + metaTags + "\n</head>");

        String styleValue = "";

        styleValue += String.format("font-size:%spx", (16 * config.fontScale));

        String classValue = "";
        classValue += Config.getThemeName(config.theme) + " ";
        if (config.direction == Config.Direction.HORIZONTAL) {
            classValue += "directionHorizontal ";
        } else {
            classValue += "directionVertical ";
        }

        // The same class list is applied to both html and body; the html tag also receives the
        // inline font size and an onclick that calls the page's onClickHtml.
        html = html.replace("<html", String.format("<html style=\"%s\" class=\"%s\" onclick=\"onClickHtml()\"", styleValue, classValue));
        html = html.replace("<body", String.format("<body class=\"%s\"", classValue));
        return html;
    }

    @Override
    public void loadData(String data, @Nullable String mimeType, @Nullable String encoding) {
        // Every load through this method or loadDataWithBaseURL is wrapped by buildPageHtml using
        // the config held at that moment.
        super.loadData(buildPageHtml(getContext(), data, config), mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(@Nullable String baseUrl, String data, @Nullable String mimeType, @Nullable String encoding, @Nullable String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, buildPageHtml(getContext(), data, config), mimeType, encoding, historyUrl);
    }

    public void clearSelection2() {
        runScript("clearSelection()");
    }

    public void goToAnchor2(String id) {
        // JSONObject.quote turns the id into an escaped, double-quoted JavaScript string literal,
        // so quotes in the id cannot break the script.
        runScript(String.format("goToAnchor(%s)", JSONObject.quote(id)));
    }

    public void gotoPage(int i, boolean immediately) {
        runScript(String.format("swipper.gotoPage(%s, %s)", i, immediately));
    }

    public void getPageIndexById2(String id, Consumer<Integer> callback) {
        runScriptWithCallback(String.format("getPageIndexById(%s)", JSONObject.quote(id)), data -> parsePageIndex(id, callback, data));
    }

    /**
     * A result that is not an integer, such as the string null, is logged and reported as page 0;
     * the callback still fires.
     */
    private void parsePageIndex(String id, Consumer<Integer> callback, Object data) {
        int pageIndex = 0;
        try {
            pageIndex = Integer.valueOf(data.toString());
        } catch (NumberFormatException e) {
            // 解析失败时记录日志，页码按 0 处理
            Logs.logger.warn(ExternalMarker.create("epub"), String.format("%s getPageIndex href:%s elementId:%s index:%s", getClass().getSimpleName(), href, id, data));
        }
        if (callback != null) {
            callback.accept(pageIndex);
        }
    }

    public final void getSelectionWord2(@NonNull ClickWordListener clickWordListener, Consumer<Boolean> callback) {
        runScriptWithCallback("getSelectionWord()", data -> parseSelectionWord(clickWordListener, callback, data));
    }

    /**
     * Reads "word" from the JSON result, with optString giving "" if it is absent. Any failure,
     * including one thrown by the listener, is printed and the callback is not called.
     */
    private void parseSelectionWord(ClickWordListener clickWordListener, Consumer<Boolean> callback, Object data) {
        try {
            boolean handled = clickWordListener.onClickWord(this, new JSONObject(data.toString()).optString("word"));
            if (callback != null) {
                callback.accept(handled);
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    public final void getSelectionInfo2() {
        runScriptWithCallback("getSelectionInfo()", this::handleSelectionInfo);
    }

    /**
     * Expects an object with rect holding left, top, right and bottom, and range holding start,
     * end and content; the rect is scaled by screen density before it reaches the listener.
     */
    private void handleSelectionInfo(Object data) {
        try {
            JSONObject info = new JSONObject(data.toString());
            JSONObject rectJson = (JSONObject) info.get("rect");
            Rect rect = EpubWebView.RectUtils.parseScaledRect(getResources(), rectJson);
            HighlightRange range = EpubWebView.HighlightRange.fromJson((JSONObject) info.get("range"));
            Logger2.log(TAG, "onSelect listener is empty:" + (contentListener == null));
            if (contentListener != null) {
                contentListener.onSelection(this, range, rect);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 响应 JavaScript 代码传递过来的在节点元素上点击划线的事件。
     * 这个回调有可能不在主线程调用，需要把处理代码移到主线程去。
     *
     * @param id             划线的 id 值。
     * @param contentJsonStr 划线元素中的文本。
     * @param rectJsonStr    划线元素的矩形位置。
     */
    @JavascriptInterface
    public void onHighlightClick(final String id, final String contentJsonStr, final String rectJsonStr) {
        // The listener is checked on the calling thread before posting; the work is still posted
        // to the view's thread.
        if (contentListener == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    HighlightRange range = HighlightRange.parseHighlight(id);
                    range.content = contentJsonStr;
                    Rect rect = RectUtils.parseRectString(getResources(), rectJsonStr);
                    // Any type other than "note" or "underline" is ignored, and parse errors are
                    // only printed.
                    if ("note".equals(range.type)) {
                        contentListener.onNoteHighlightClick(EpubWebView.this, id, range, rect);
                    } else if ("underline".equals(range.type)) {
                        contentListener.onUnderlineHighlightClick(EpubWebView.this, id, range, rect);
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        });
    }

    /**
     * 响应 JavaScript 代码传递过来的在划线之外的地方点击的事件。
     */
    @JavascriptInterface
    public void onHtmlClick() {
        // The word listener gets the first chance at a tap; only when it returns false, or when
        // there is no word listener, does the content listener hear a plain click.
        if (clickWordListener != null) {
            getSelectionWord2(clickWordListener, this::handleHtmlClickResult);
        } else if (contentListener != null) {
            post(this::notifyContentTap);
        }
    }

    private void notifyContentTap() {
        contentListener.onContentClick();
    }

    /**
     * The script callback arrives on the view's thread; the listener call is posted once more from
     * there.
     */
    private void handleHtmlClickResult(Boolean b) {
        if (!b && contentListener != null) {
            post(this::notifyContentClick);
        }
    }

    private void notifyContentClick() {
        contentListener.onContentClick();
    }

    @JavascriptInterface
    public void onLayoutEnd(int pageCount) {
        // The count is stored before posting, so the isAt methods see it at once, even before the
        // listener runs.
        layoutPageCount = pageCount;
        if (layoutListener != null) {
            post(() -> notifyLayoutEnd(pageCount));
        }
    }

    @JavascriptInterface
    public void onPageChanged(int index) {
        // Stored before posting, so getCurrPageIndex is current before the listener runs.
        currPageIndex = index;
        if (layoutListener != null) {
            post(() -> notifyPageChanged(index));
        }
    }

    @JavascriptInterface
    public void onScrollChanged(boolean atStart, boolean atTop, boolean atEnd, boolean atBottom) {
        Logger2.log("Test", String.format("onScrollChanged: %s, %s, %s, %s", atStart, atTop, atEnd, atBottom));
        this.atStart = atStart;
        this.atTop = atTop;
        this.atEnd = atEnd;
        this.atBottom = atBottom;
    }

    private void notifyLayoutEnd(int pageCount) {
        layoutListener.onLayoutEnd(pageCount);
    }

    private void notifyPageChanged(int index) {
        layoutListener.onPageChanged(index);
    }

    @JavascriptInterface
    public void showLoading() {
        if (contentListener != null) {
            post(this::notifyLoadingShown);
        }
    }

    @JavascriptInterface
    public void hideLoading() {
        if (contentListener != null) {
            post(this::notifyLoadingHidden);
        }
    }

    private void notifyLoadingShown() {
        contentListener.onLoadingShown();
    }

    private void notifyLoadingHidden() {
        contentListener.onLoadingHidden();
    }

    /**
     * Sends "type:textContent" followed by one "start$end$index$type$" entry per note, with
     * entries joined by "|". A note at 10 with length 15 and type 1 gives "10$25$1$note$". Every
     * type other than 1, bookmarks included, is sent as underline. A null or empty list sends an
     * empty string.
     */
    public void setHightlight(List<Note> notes) {
        List<String> strings = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(notes)) {
            strings.add("type:textContent");
            int i = 1;
            for (Note note : notes) {
                strings.add(String.format("%s$%s$%s$%s$", note.startInHref, note.startInHref + note.referenceLength, i, note.type == 1 ? "note" : "underline"));
                i++;
            }
        }
        // The payload sits inside single quotes without escaping; it contains only numbers, $, |
        // and fixed words, so it holds no quote characters.
        runScript(String.format("ssReader.setHighlights('%s')", StringUtils4.join(strings, "|")));
    }

    public final void removeHighlightById(String id) {
        runScript(String.format("removeHighlight(%s)", JSONObject.quote(id)));
    }

    public void removeNoteHighlight(String id) {
        removeHighlightById(id);
    }

    public void removeUnderlineHighlight(String id) {
        removeHighlightById(id);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // The supplied callback is discarded. This older path keeps the menu built by the system
        // and fetches the selection info each time the mode is prepared.
        return super.startActionMode(new SelectionCallback(this));
    }

    @RequiresApi(api = 23)
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        // On API 23 and later, SelectionCallback2 clears the menu. It then requests the selection
        // info whenever the system asks for the content rect, and outRect is left as passed in.
        return super.startActionMode(new SelectionCallback2(this), type);
    }

    public static class SelectionCallback implements ActionMode.Callback {
        public EpubWebView webView;

        public SelectionCallback(EpubWebView webView) {
            this.webView = webView;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            dispatchContentRectChanged(webView);
            // Returning false reports that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            dispatchActionModeDestroyed(webView);
        }
    }

    @RequiresApi(api = 23)
    public static class SelectionCallback2 extends ActionMode.Callback2 {
        public EpubWebView webView;

        public SelectionCallback2(EpubWebView webView) {
            this.webView = webView;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            menu.clear();
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            dispatchActionModeDestroyed(webView);
        }

        @Override
        public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
            dispatchContentRectChanged(webView);
        }
    }

    /**
     * Both callback classes route through these helpers, so each mode type reports a destroyed
     * action mode and selection changes in the same way.
     */
    public static void dispatchActionModeDestroyed(EpubWebView webView) {
        webView.notifyActionModeDestroyed();
    }

    public static void dispatchContentRectChanged(EpubWebView webView) {
        webView.getSelectionInfo2();
    }

    /**
     * Called from the ActionMode callbacks; nothing happens while no content listener is set.
     */
    public final void notifyActionModeDestroyed() {
        if (contentListener != null) {
            contentListener.onActionModeDestroyed();
        }
    }

    /**
     * 矩形坐标解析与换算的工具方法。
     */
    public static class RectUtils {
        /**
         * All four keys are required; a missing one throws JSONException.
         */
        public static Rect parseRect(JSONObject rect) throws JSONException {
            Rect outRect = new Rect();
            outRect.left = rect.getInt("left");
            outRect.top = rect.getInt("top");
            outRect.right = rect.getInt("right");
            outRect.bottom = rect.getInt("bottom");
            return outRect;
        }

        public static Rect parseScaledRect(Resources resources, JSONObject rect) throws JSONException {
            // 按屏幕密度把 JavaScript 返回的坐标换算成屏幕像素
            return scaleRect(resources, parseRect(rect));
        }

        /**
         * Scales the passed Rect in place and returns it. Each int *= float truncates, so with
         * density 2.75 a left value of 10 becomes 27.
         */
        public static Rect scaleRect(Resources resources, Rect rect) {
            float d = resources.getDisplayMetrics().density;
            rect.left *= d;
            rect.top *= d;
            rect.right *= d;
            rect.bottom *= d;
            return rect;
        }

        public static Rect parseRectString(Resources resources, String s) throws JSONException {
            JSONObject rect = new JSONObject(s);
            return parseScaledRect(resources, rect);
        }
    }

    /**
     * A one-page resource counts as being at every edge; before any layout the count is 0, so only
     * the scroll flags decide.
     */
    public boolean isAtEnd() {
        return layoutPageCount == 1 || atEnd;
    }

    public boolean isAtBottom() {
        return layoutPageCount == 1 || atBottom;
    }

    public boolean isAtTop() {
        return layoutPageCount == 1 || atTop;
    }

    public boolean isAtStart() {
        return layoutPageCount == 1 || atStart;
    }
}
