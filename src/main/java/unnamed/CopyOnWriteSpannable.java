package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.stream.IntStream;

/**
 * A Spannable implementation that will clone the input Spannable if it is an UnsafeSpannable
 * or, on SDK 28+, a PrecomputedText.
 * The input Spannable is only copied once - immediately before the first mutating method is called.
 *
 *
 * @see CopyOnWriteSpannable.DefaultChecker
 * @see CopyOnWriteSpannable.Api28Checker
 */
public class CopyOnWriteSpannable implements Spannable {
    public @NonNull
    Spannable mSpannable;
    public boolean mIsCopied = false;

    /**
     * A DefaultChecker for SDK < 28
     */
    public static DefaultChecker createChecker() {
        // Despite the javadoc, SDK 28 and higher gets Api28Checker, which also copies
        // PrecomputedText. A new checker is created on each call.
        return Build.VERSION.SDK_INT < 28 ? new DefaultChecker() : new Api28Checker();
    }

    /**
     * Checks if an input Spannable needs to be cloned.
     */
    public static class DefaultChecker {
        public boolean needsCopy(CharSequence charSequence) {
            // Only UnsafeSpannable input needs cloning below SDK 28.
            return charSequence instanceof UnsafeSpannable;
        }
    }

    /**
     * A Checker for SDK 28+
     */
    @RequiresApi(android.os.Build.VERSION_CODES.P)
    public static class Api28Checker extends DefaultChecker {
        @Override
        public boolean needsCopy(CharSequence charSequence) {
            return charSequence instanceof PrecomputedText || charSequence instanceof UnsafeSpannable;
        }
    }

    /**
     * Instantiates a new CopyOnWriteSpannable using the input Spannable..
     *
     * @param spannable the Spannable object to be wrapped.
     */
    public CopyOnWriteSpannable(@NonNull Spannable spannable) {
        mSpannable = spannable;
    }

    /**
     * Instantiates a new CopyOnWriteSpannable with a SpannableString created
     * from the input CharSequence.
     *
     * @param charSequence the CharSequence used to construct the Spannable object to be wrapped.
     */
    public CopyOnWriteSpannable(@NonNull CharSequence charSequence) {
        // The text is already copied into a SpannableString here, but mIsCopied stays false, so
        // the first write still runs the checker.
        mSpannable = new SpannableString(charSequence);
    }

    /**
     * Returns the wrapped Spannable.
     */
    public Spannable getSpannable() {
        return mSpannable;
    }

    /**
     * If necessary and only once, clones the wrapped Spannable.
     */
    public final void copyIfNeeded() {
        final Spannable spannable = mSpannable;
        // mIsCopied becomes true even when no copy was made. The check runs only once, and a
        // Spannable that did not need copying is then mutated in place.
        if (!mIsCopied && createChecker().needsCopy(spannable)) {
            // SpannableString copies both the text and its spans, so later mutations no longer
            // reach the original.
            mSpannable = new SpannableString(spannable);
        }
        mIsCopied = true;
    }

    @Override
    public void removeSpan(Object what) {
        // Mutations go through copyIfNeeded first. Reads never do, so reads before the first write
        // see the original Spannable.
        copyIfNeeded();
        mSpannable.removeSpan(what);
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        copyIfNeeded();
        mSpannable.setSpan(what, start, end, flags);
    }

    @Override
    public char charAt(int index) {
        return mSpannable.charAt(index);
    }

    @Override
    @NonNull
    @RequiresApi(24)
    public IntStream chars() {
        // Routed through ApiHelper24 so that the SDK 24 stream methods are not referenced from
        // this class directly.
        return ApiHelper24.charStream(mSpannable);
    }

    @Override
    @NonNull
    @RequiresApi(24)
    public IntStream codePoints() {
        return ApiHelper24.codePointStream(mSpannable);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return mSpannable.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return mSpannable.getSpanFlags(tag);
    }

    @Override
    public int getSpanStart(Object tag) {
        return mSpannable.getSpanStart(tag);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return mSpannable.getSpans(start, end, type);
    }

    @Override
    public int length() {
        return mSpannable.length();
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return mSpannable.nextSpanTransition(start, limit, type);
    }

    @Override
    public @NonNull
    CharSequence subSequence(int start, int end) {
        // Returns a subsequence of whichever Spannable is currently wrapped, which is the original
        // until the first mutation.
        return mSpannable.subSequence(start, end);
    }

    @Override
    public @NonNull
    String toString() {
        return mSpannable.toString();
    }

    /**
     * Provides access to SDK 24+ specific method implementations and prevents
     * them from being verified into the parent class.
     */
    @RequiresApi(24)
    public static class ApiHelper24 {
        public static IntStream charStream(CharSequence charSequence) {
            return charSequence.chars();
        }

        public static IntStream codePointStream(CharSequence charSequence) {
            return charSequence.codePoints();
        }
    }
}
