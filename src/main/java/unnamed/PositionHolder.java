/*
 * Abstract base that only carries a public mutable long position for subclasses to read and write.
 */
package unnamed;

public abstract class PositionHolder {

    public long position;

}
