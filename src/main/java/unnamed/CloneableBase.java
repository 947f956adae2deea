/*
 * Abstract empty base whose only effect is marking every subclass as Cloneable.
 */
package unnamed;

public abstract class CloneableBase implements Cloneable {
}
