package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * TextWatcher which is able to apply EmojiSpans to an EditText.
 */
@RequiresApi(19)
@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class EmojiEditTextWatcher implements TextWatcher {
    public final EditText editText;
    public final boolean alwaysProcess;
    public int maxEmojiCount = Integer.MAX_VALUE;
    public int emojiReplaceMode = 0;
    public boolean enabled;
    public EmojiCompat.InitCallback spanWatcher;

    /**
     * Default constructor.
     *
     * @param editText      EditText instance
     * @param alwaysProcess whether should always process when EmojiCompat is not loaded
     */
    public EmojiEditTextWatcher(final EditText editText, final boolean alwaysProcess) {
        this.editText = editText;
        this.alwaysProcess = alwaysProcess;
        this.enabled = true;
    }

    /**
     * Processes the content of the given {@link EditText} when the load state is 1 (loaded)
     * and the view is attached to a window.
     *
     * @param editText the target {@link EditText} to process.
     * @param mode     the load state
     */
    public static void processEditText(@Nullable final EditText editText,
                                       final int mode) {
        if (mode == 1 && editText != null
                && editText.isAttachedToWindow()) {
            final Editable content = editText.getEditableText();
            // Selection is read before o() processes the content, so dg4.b receives the positions
            // as they were beforehand.
            final int start = Selection.getSelectionStart(content);
            final int end = Selection.getSelectionEnd(content);
            EmojiCompat.b().o(content);
            dg4.b(content, start, end);
        }
    }

    // Created once and reused, so s() and t() always receive the same callback instance.
    public final EmojiCompat.InitCallback getSpanWatcher() {
        if (spanWatcher == null) {
            spanWatcher = new EditTextSpanWatcher(editText);
        }
        return spanWatcher;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            if (spanWatcher != null) {
                EmojiCompat.b().t(spanWatcher);
            }
            this.enabled = enabled;
            // Edits made while disabled were skipped in onTextChanged, so re-enabling processes
            // the whole text at once.
            if (enabled) {
                processEditText(editText, EmojiCompat.b().d());
            }
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                  final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
                              final int count) {
        // Edit-mode previews are skipped, as are edits that remove more characters than they add.
        if (editText.isInEditMode() || shouldSkipProcessing() || before > count) {
            return;
        }

        if (s instanceof Spannable) {
            int state = EmojiCompat.b().d();
            switch (state) {
                // loaded
                case 1:
                    // Only the inserted range is processed, e.g. typing 2 characters at index 5
                    // covers 5..7.
                    final Spannable spannable = (Spannable) s;
                    EmojiCompat.b().r(spannable, start, start + count,
                            maxEmojiCount, emojiReplaceMode);
                    break;

                // not loaded yet: wait for the load to finish
                case 0:
                // Any other state does nothing.
                case 3:
                    EmojiCompat.b().s(getSpanWatcher());
                    break;
            }
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

    public final boolean shouldSkipProcessing() {
        // alwaysProcess lets processing go ahead even when EmojiCompat.h() is false; a disabled
        // watcher never processes.
        return !enabled || (!alwaysProcess && !EmojiCompat.h());
    }

    /**
     * Callback that processes the EditText as loaded when it is notified.
     */
    @RequiresApi(19)
    public static class EditTextSpanWatcher extends EmojiCompat.InitCallback {
        public final Reference<EditText> editTextRef;

        public EditTextSpanWatcher(EditText editText) {
            // Weak so a callback still held after s() does not keep the EditText alive; once
            // cleared, processEditText does nothing.
            editTextRef = new WeakReference<EditText>(editText);
        }

        @Override
        public void b() {
            super.b();
            processEditText(editTextRef.get(), 1);
        }
    }
}
