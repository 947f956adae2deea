/*
 * Every Iterable and Object[] join overload ends in join(Iterable, String): char separators go
 * through String.valueOf, Object[] goes through Arrays.asList, and a null separator means the
 * items are run together. The long[] and int[] overloads build their text directly. f, merge and
 * concat only forward to join, and getString reads the text from the current application's
 * resources, so callers need no Context.
 */
package unnamed;

import android.app.ActivityThread;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Text checks and joins: null-safe emptiness, blankness, equality, and items joined with or
 * without a separator (a null item counts as an empty text).
 */
public class StringUtils4 {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** Empty, or nothing but white space. */
    public static boolean isBlank(CharSequence text) {
        // A null text is blank. An empty text is blank too, because the loop below never runs and
        // the method reaches the final true.
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        // Compares the toString() contents, so a String and a StringBuilder holding the same
        // characters are equal. Two nulls are equal, and null is never equal to a non-null text.
        return a == null ? b == null : b != null && a.toString().equals(b.toString());
    }

    public static String join(Iterable<?> items, String separator) {
        // A null Iterable gives null rather than an empty text, and the Object[] overloads pass
        // that null on.
        if (items == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        Iterator<?> iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // A null item appends nothing, but its separator is still written: [a, null, b] with
            // "," gives "a,,b".
            if (item != null) {
                builder.append(item);
            }
            // The separator is written only when another item follows, so there is none at the
            // end. A null separator skips it entirely: [1, 2] gives "12".
            if (iterator.hasNext() && separator != null) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    public static String join(Iterable<?> items, char separator) {
        return join(items, String.valueOf(separator));
    }

    public static String join(Object[] items, String separator) {
        // A null array returns null here without reaching Arrays.asList.
        return items == null ? null : join(Arrays.asList(items), separator);
    }

    public static String join(Object[] items, char separator) {
        return join(items, String.valueOf(separator));
    }

    /** The items one after another, without a separator. */
    public static String join(Object[] items) {
        // The cast selects the String-separator overload, so a null separator reaches
        // join(Iterable, String) and the items are concatenated.
        return join(items, (String) null);
    }

    public static String join(Iterable<?> items) {
        return join(items, (String) null);
    }

    /**
     * A separator goes before every element but the first: {3, 4} with ',' gives "3,4", and an
     * empty array gives "". The int[] overload below works the same way.
     */
    public static String join(long[] items, char separator) {
        if (items == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(items[i]);
        }
        return builder.toString();
    }

    public static String join(int[] items, char separator) {
        if (items == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(items[i]);
        }
        return builder.toString();
    }

    public static String f(Iterable<?> items, String separator) {
        return join(items, separator);
    }

    public static String merge(Object[] items) {
        return join(items);
    }

    public static String concat(Object[] items) {
        return join(items);
    }

    public static String getString(int resId) {
        // Resolves the resource through the process's current Application, so it depends on that
        // application existing when this is called.
        return ActivityThread.currentApplication().getString(resId);
    }
}
