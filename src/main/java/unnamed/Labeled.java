/*
 * A Named type that also returns a label string.
 */
package unnamed;

public interface Labeled extends Named {
    String getLabel();
}
