/*
 * Joins objects into text with a fixed separator placed only between neighbours, so a single part
 * gets no separator and no parts give empty text. Every join path ends in appendTo, which turns
 * each part into a CharSequence through the overridable toCharSequence. useForNull returns a copy
 * whose override prints fixed text for null parts instead of failing.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import com.google.common.base.Preconditions;

/**
 * Object that joins a sequence of objects into a string, placing the separator between them.
 */
public class Joiner {
    public final String separator;

    public Joiner(String separator) {
        this.separator = Preconditions.checkNotNull(separator);
    }

    public Joiner(Joiner prototype) {
        this.separator = prototype.separator;
    }

    public static Joiner onChar(char separator) {
        return new Joiner(String.valueOf(separator));
    }

    public static Joiner onString(String separator) {
        return new Joiner(separator);
    }

    /**
     * Writes the first part bare, then a separator before each later part: [a, b, c] with ", "
     * gives "a, b, c".
     */
    public <A extends Appendable> A appendTo(A appendable, Iterator<? extends Object> parts)
            throws IOException {
        Preconditions.checkNotNull(appendable);
        if (parts.hasNext()) {
            appendable.append(toCharSequence(parts.next()));
            while (parts.hasNext()) {
                appendable.append(separator);
                appendable.append(toCharSequence(parts.next()));
            }
        }
        return appendable;
    }

    public final StringBuilder appendIterableTo(StringBuilder builder, Iterable<? extends Object> parts) {
        return appendToBuilder(builder, parts.iterator());
    }

    public final StringBuilder appendToBuilder(
            StringBuilder builder, Iterator<? extends Object> parts) {
        try {
            appendTo(builder, parts);
            return builder;
        } catch (IOException impossible) {
            throw new AssertionError(impossible);
        }
    }

    public CharSequence toCharSequence(Object o) {
        // A null part throws NullPointerException here unless a useForNull joiner overrides this
        // method.
        Objects.requireNonNull(o); // checks for null
        return (o instanceof CharSequence) ? (CharSequence) o : o.toString();
    }

    public Joiner useForNull(String nullText) {
        Preconditions.checkNotNull(nullText);
        // The copy keeps this separator and passes non-null parts to this joiner, and calling
        // useForNull on it again throws.
        return new Joiner(this) {
            @Override
            public CharSequence toCharSequence(Object o) {
                return o == null ? nullText : Joiner.this.toCharSequence(o);
            }

            @Override
            public Joiner useForNull(String nullText) {
                throw new UnsupportedOperationException("already specified useForNull");
            }
        };
    }

    public final String joinIterable(Iterable<? extends Object> parts) {
        return joinIterator(parts.iterator());
    }

    public final String joinArray(Object[] array) {
        return joinIterable(Arrays.asList(array));
    }

    public final String joinIterator(Iterator<? extends Object> parts) {
        return appendToBuilder(new StringBuilder(), parts).toString();
    }

}
