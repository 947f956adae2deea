/*
 * Answers title, subtitle, width, height and enabled state for an item by its index.
 */
package unnamed;

public interface IndexedItemDescriptor {

    String getTitle(int index);

    float getWidth(int index);

    float getHeight(int index);

    String getSubtitle(int index);

    boolean isEnabledAt(int index);
}
