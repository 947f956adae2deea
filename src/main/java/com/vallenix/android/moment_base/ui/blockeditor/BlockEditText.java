/*
 * An EditText that mirrors its edits into a BlockEditEngine and redraws from it. Unless an
 * interceptor claims a change, the watcher passes it to replaceRangeNotifying with the typed
 * characters as one plain block, then moves the caret to the engine's cursor. setEngine renders
 * the engine's text with the watcher detached and reattaches it in a later message, so that render
 * is not fed back into the engine.
 */
package com.vallenix.android.moment_base.ui.blockeditor;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.PlainTextSource;
import unnamed.TextSource2;

public class BlockEditText extends AppCompatEditText {

    /**
     * Null until setEngine; the watcher and the selection handler do nothing while it is null.
     */
    public BlockEditEngine engine;
    // 文本变化时的拦截器，若返回true，则不同步到编辑引擎，也不回调OnTextDeleteListener
    public OnTextChangedInterceptor textChangedInterceptor;
    public OnTextDeleteListener textDeleteListener;
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (engine == null) {
                return;
            }
            if (textChangedInterceptor == null || !textChangedInterceptor.intercept(engine, charSequence, start, before, count)) {
                // The count characters now at start are the new text; before is how many old
                // characters they replaced.
                CharSequence added = charSequence.subSequence(start, start + count);
                engine.replaceRangeNotifying(start, before, new PlainTextSource(added), textDeleteListener);
            }
            // A pure deletion re-renders the whole text from the engine, so the view shows the
            // blocks as the engine rebuilt them.
            if (count == 0) {
                setEngine(engine);
            }
            // Clamped so a cursor beyond the current text length is never passed to setSelection.
            setSelection(Math.min(engine.getCursor(), getText().length()));
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
    public BlockEditText(Context context) {
        super(context);
    }

    public BlockEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (engine == null) {
            return;
        }
        Pair<Integer,Integer> pair = engine.mapSelection(selStart, selEnd);
        // If the engine leaves both ends in place, nothing changes; otherwise the adjusted
        // selection is applied, which calls this method again with the new values.
        if (pair.first == selStart && pair.second == selEnd) {
            return;
        }
        int len = getText().length();
        setSelection(Math.min(pair.first, len), Math.min(pair.second, len));
    }

    public BlockEditEngine getEngine() {
        return engine;
    }

    public void setEngine(BlockEditEngine engine) {
        // The watcher is off during setText, so rendering the engine does not reach onTextChanged.
        removeTextChangedListener(textWatcher);
        setText(engine.toSpannable());
        this.engine = engine;
        post(this::attachTextWatcher);
    }

    private void attachTextWatcher() {
        // Several setEngine calls in one pass post several attaches; the watcher is kept once.
        removeTextChangedListener(textWatcher);
        addTextChangedListener(textWatcher);
    }

    public void setOnTextChangedInterceptor(
            OnTextChangedInterceptor textChangedInterceptor) {
        this.textChangedInterceptor = textChangedInterceptor;
    }

    public void setOnTextDeleteListener(
            OnTextDeleteListener textDeleteListener) {
        this.textDeleteListener = textDeleteListener;
    }

    public interface OnTextChangedInterceptor {
        /**
         * 拦截对文本引擎的变化监听，若返回true则只改变文本，否则，EditText的文本变化将同步到EditEngine
         * @param engine 编辑引擎
         */
        boolean intercept(BlockEditEngine engine, CharSequence charSequence, int i, int i1, int i2);
    }

    public interface OnTextDeleteListener {
        /**
         * 删除了文本块
         */
        void onTextDeleted(TextSource2 textSource);
    }
}
