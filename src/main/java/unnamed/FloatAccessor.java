package unnamed;

/**
 * Named getter and setter for one float property of T, so generic code can read and write
 * different properties through one type.
 */
public abstract class FloatAccessor<T> {

    /**
     * The name of the property being accessed.
     */
    public final String name;

    /**
     * @param name the name of the property.
     */
    public FloatAccessor(String name) {
        this.name = name;
    }

    /**
     * Gets the value of the property from the given target.
     * @param target the object to get the value from.
     * @return the value of the property.
     */
    public abstract float getValue(T target);

    /**
     * Sets the value of the property on the given target.
     * @param target the object to set the value on.
     * @param value the value to set.
     */
    public abstract void setValue(T target, float value);

}
