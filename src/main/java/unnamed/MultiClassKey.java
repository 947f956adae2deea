/*
 * A mutable key of two required classes and an optional third, with value equality and a matching
 * hash code for hash-based lookups. setClasses lets one instance be refilled in place.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A key that contains up to three classes, used for looking up entries by their model types.
 */
public class MultiClassKey {
    public Class<?> firstClass;

    public Class<?> secondClass;

    @Nullable
    public Class<?> thirdClass;

    public MultiClassKey() {
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second,
                  @Nullable Class<?> third) {
        setClasses(first, second, third);
    }

    /**
     * Changing the classes changes hashCode, so a key must not be refilled while it is stored in a
     * hash-based map or set.
     */
    public void setClasses(@NonNull Class<?> first, @NonNull Class<?> second,
                    @Nullable Class<?> third) {
        firstClass = first;
        secondClass = second;
        thirdClass = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MultiClassKey that = (MultiClassKey) o;

        // firstClass and secondClass are dereferenced directly, so both must be non-null. Only
        // thirdClass may be null.
        if (!firstClass.equals(that.firstClass)) {
            return false;
        }
        if (!secondClass.equals(that.secondClass)) {
            return false;
        }
        return HashUtils2.bothNullOrEqual(thirdClass, that.thirdClass);
    }

    @Override
    public int hashCode() {
        // Combines the hashes with a multiplier of 31. A null third contributes 0, which matches
        // equals treating two null thirds as equal.
        int result = firstClass.hashCode();
        result = 31 * result + secondClass.hashCode();
        result = 31 * result + (thirdClass != null ? thirdClass.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the first two classes.
        return "MultiClassKey{"
                + "first=" + firstClass
                + ", second=" + secondClass
                + '}';
    }
}
