/*
 * KeyListener wrapper that offers each key-down event to emoji handling first and passes
 * everything else to a wrapped listener. onKeyDown asks EmojiKeyHandler, which calls
 * EmojiCompat.handleOnKeyDown, and returns true without touching the delegate when the handler
 * consumed the key. Unconsumed key-downs and every other KeyListener method go straight to the
 * delegate with the same arguments. The second constructor lets a different handler be supplied.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
@RequiresApi(19)
public final class EmojiKeyListener implements KeyListener {
    // Receives every call the emoji handler does not consume. It is called without a null check.
    public final KeyListener delegate;
    public final EmojiKeyHandler emojiHandler;

    public static class EmojiKeyHandler {
        /**
         * The int named str is the key code passed through from onKeyDown.
         */
        public boolean handleKeyEvent(@NonNull Editable editable, int str, @NonNull KeyEvent keyevent) {
            return androidx.emoji2.text.EmojiCompat.handleOnKeyDown(editable, str, keyevent);
        }
    }

    public EmojiKeyListener(KeyListener listener) {
        this(listener, new EmojiKeyHandler());
    }

    public EmojiKeyListener(KeyListener listener, EmojiKeyHandler handler) {
        this.delegate = listener;
        this.emojiHandler = handler;
    }

    @Override
    public boolean onKeyDown(View view, Editable editable, int str, KeyEvent keyevent) {
        if (this.emojiHandler.handleKeyEvent(editable, str, keyevent)) {
            return true;
        }
        return this.delegate.onKeyDown(view, editable, str, keyevent);
    }

    @Override
    public void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyevent) {
        return this.delegate.onKeyUp(view, editable, i, keyevent);
    }

    @Override
    public boolean onKeyOther(View view, Editable editable, KeyEvent keyevent) {
        return this.delegate.onKeyOther(view, editable, keyevent);
    }
}
