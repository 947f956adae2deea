package unnamed

/**
 * Combines ValueChannel and ValueTarget, narrowing value to a read-write property.
 */
public interface MutableValue<T : Any?> : ValueChannel<T>, ValueTarget<T> {

    public override var value: T
}
