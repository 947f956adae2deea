/*
 * Filter whose accept returns true for every SectionItem, excluding nothing.
 */
package unnamed;

public class AcceptAllFilter {
    public boolean accept(SectionItem item) {
        return true;
    }
}
