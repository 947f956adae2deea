/*
 * Holds a header and an array of items in final fields, storing the array reference as given.
 */
package unnamed;

public class ContentBundle {
    public final lo0 header;
    public final Point2[] items;

    public ContentBundle(lo0 header, Point2[] items) {
        this.header = header;
        this.items = items;
    }

    public final lo0 getHeader() {
        return this.header;
    }

    public final Point2[] getItems() {
        return this.items;
    }
}
