package com.vallenix.android.moment.post.richpost;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The rich post's body editor: a WebView showing one contenteditable page, driven by JavaScript
 * commands (document.execCommand for styles and alignment). The page reports its HTML and the
 * caret's styles back through a JavaScript interface on every input and selection change, so
 * getHtml answers at once; an editor with no text and no image answers "". Commands sent before
 * the page has loaded wait and run once it has. Images keep the src they were inserted with (a
 * local path or a url), which CreateRichPostViewModel later finds in the HTML and replaces.
 *
 * <p>Written because the tree holds no source for it: from its callers CreateRichPostActivity,
 * unnamed.PostStylePopup, unnamed.SizeHelper and MomentCreateRichPostActivityBinding, with only
 * the members they use.
 */
public class RichEditor extends WebView {

    public enum Type {
        BOLD,
        ITALIC,
        UNDERLINE
    }

    public interface OnStyleChangeListener {
        /**
         * @param value the caret's style names joined by commas, e.g. "BOLD,ITALIC"
         * @param types the same styles as types
         */
        void onStyleChange(String value, List<Type> types);
    }

    private static final String PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width,user-scalable=no\">"
            + "<style>html,body{margin:0;}#editor{outline:0;min-height:100%;word-wrap:break-word;}"
            + "#editor:empty:before{content:attr(placeholder);color:#BFC3C7;}"
            + "img{max-width:100%;height:auto;}</style></head><body>"
            + "<div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var RE={e:document.getElementById('editor')};"
            + "RE.html=function(){var t=RE.e.innerText.replace(/\\s/g,'');"
            + "return (t.length>0||RE.e.querySelector('img'))?RE.e.innerHTML:'';};"
            + "RE.styles=function(){var s=[];['bold','italic','underline'].forEach(function(c){"
            + "if(document.queryCommandState(c))s.push(c.toUpperCase());});return s.join(',');};"
            + "RE.report=function(){RichEditorBridge.onChange(RE.html(),RE.styles());};"
            + "RE.exec=function(c,v){document.execCommand(c,false,v);RE.report();};"
            + "RE.setHtml=function(h){RE.e.innerHTML=h;RE.report();};"
            + "RE.focus=function(){RE.e.focus();};"
            + "RE.insertImage=function(src){var img=document.createElement('img');img.setAttribute('src',src);"
            + "var sel=window.getSelection();if(sel.rangeCount>0&&RE.e.contains(sel.anchorNode)){"
            + "var r=sel.getRangeAt(0);r.deleteContents();r.insertNode(img);r.setStartAfter(img);r.collapse(true);"
            + "sel.removeAllRanges();sel.addRange(r);}else{RE.e.appendChild(img);}RE.report();};"
            + "RE.heading=function(n){var cur=(document.queryCommandValue('formatBlock')||'').toLowerCase();"
            + "RE.exec('formatBlock',cur=='h'+n?'div':'h'+n);};"
            + "RE.color=function(){var v=document.queryCommandValue('foreColor')||'';"
            + "var m=/rgba?\\((\\d+),\\s*(\\d+),\\s*(\\d+)/.exec(v);if(!m)return v;"
            + "return '#'+[m[1],m[2],m[3]].map(function(x){return ('0'+parseInt(x).toString(16)).slice(-2);}).join('');};"
            + "RE.e.addEventListener('input',RE.report);"
            + "document.addEventListener('selectionchange',RE.report);"
            + "</script></body></html>";

    private final List<Runnable> pending = new ArrayList<>();
    private boolean loaded;
    private volatile String html = "";
    private OnStyleChangeListener styleChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                onPageLoaded();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links inside the body never navigate away from the editor page.
                return true;
            }
        });
        // Base file:/// so an image src that is a local path loads as that file.
        loadDataWithBaseURL("file:///", PAGE, "text/html", "utf-8", null);
    }

    private void onPageLoaded() {
        loaded = true;
        for (Runnable command : pending) {
            command.run();
        }
        pending.clear();
    }

    private void exec(String js) {
        query(js, null);
    }

    private void query(String js, ValueCallback<String> callback) {
        // setPadding may be called by the WebView's own constructor, before the fields are set.
        if (pending == null) {
            return;
        }
        if (loaded) {
            evaluateJavascript(js, callback);
        } else {
            pending.add(() -> evaluateJavascript(js, callback));
        }
    }

    private static String quote(String text) {
        return JSONObject.quote(text == null ? "" : text);
    }

    private static String cssColor(int color) {
        return String.format(Locale.US, "#%06X", 0xFFFFFF & color);
    }

    /**
     * The body's HTML as last reported by the page; "" when it holds no text and no image.
     */
    public String getHtml() {
        return html;
    }

    public void setHtml(String contents) {
        html = contents == null ? "" : contents;
        exec("RE.setHtml(" + quote(contents) + ")");
    }

    public void insertLocalImage(String path) {
        exec("RE.insertImage(" + quote(path) + ")");
    }

    public void insertRemoteImage(String url) {
        exec("RE.insertImage(" + quote(url) + ")");
    }

    public void focus() {
        requestFocus();
        exec("RE.focus()");
    }

    /**
     * Lays the view out again after its content changed height (images inserted, draft loaded).
     */
    public void refreshLayout() {
        requestLayout();
        invalidate();
    }

    public void setEditorFontSize(int px) {
        exec("RE.e.style.fontSize='" + px + "px'");
    }

    public void setEditorFontColor(int color) {
        exec("RE.e.style.color='" + cssColor(color) + "'");
    }

    /**
     * Pads the editable page, not the view.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        exec(String.format(Locale.US, "document.body.style.padding='%dpx %dpx %dpx %dpx'",
                top, right, bottom, left));
    }

    public void setPlaceholder(String placeholder) {
        exec("RE.e.setAttribute('placeholder'," + quote(placeholder) + ")");
    }

    public void setAlignLeft() {
        exec("RE.exec('justifyLeft')");
    }

    public void setAlignCenter() {
        exec("RE.exec('justifyCenter')");
    }

    public void setAlignFull() {
        exec("RE.exec('justifyFull')");
    }

    public void setBold() {
        exec("RE.exec('bold')");
    }

    public void setItalic() {
        exec("RE.exec('italic')");
    }

    public void setUnderline() {
        exec("RE.exec('underline')");
    }

    /**
     * Makes the caret's block a heading of the given level (1 to 3), or a plain block again when
     * it already is one of that level.
     */
    public void setHeading(int level) {
        exec("RE.heading(" + level + ")");
    }

    public void setTextColor(int color) {
        exec("RE.exec('foreColor','" + cssColor(color) + "')");
    }

    public void queryBold(ValueCallback<Boolean> callback) {
        queryState("bold", callback);
    }

    public void queryItalic(ValueCallback<Boolean> callback) {
        queryState("italic", callback);
    }

    public void queryUnderline(ValueCallback<Boolean> callback) {
        queryState("underline", callback);
    }

    private void queryState(String command, ValueCallback<Boolean> callback) {
        query("document.queryCommandState('" + command + "')",
                value -> callback.onReceiveValue("true".equals(value)));
    }

    /**
     * Answers the caret's text colour as "#rrggbb".
     */
    public void queryTextColor(ValueCallback<String> callback) {
        query("RE.color()", value -> callback.onReceiveValue(unquote(value)));
    }

    private static String unquote(String value) {
        if (value != null && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    /**
     * Asks the page to report the caret's styles now, so a style panel about to show starts from
     * them.
     */
    public void prepareStyle() {
        exec("RE.report()");
    }

    public void setOnStyleChangeListener(OnStyleChangeListener listener) {
        this.styleChangeListener = listener;
    }

    private void onChange(String newHtml, String styles) {
        html = newHtml == null ? "" : newHtml;
        if (styleChangeListener == null) {
            return;
        }
        List<Type> types = new ArrayList<>();
        if (styles != null && !styles.isEmpty()) {
            for (String name : styles.split(",")) {
                types.add(Type.valueOf(name));
            }
        }
        styleChangeListener.onStyleChange(styles, types);
    }

    /**
     * Called by the page on its own thread; hands each report to the main thread.
     */
    private class Bridge {
        @JavascriptInterface
        public void onChange(String newHtml, String styles) {
            post(() -> RichEditor.this.onChange(newHtml, styles));
        }
    }
}
