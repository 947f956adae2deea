/*
 * Abstract generic subclass that passes the wrapped object unchanged to ObjectWrapper2's
 * constructor.
 */
package unnamed;

public abstract class ObjectWrapperBase<T> extends ObjectWrapper2<T> {

    public ObjectWrapperBase(T object) {
        super(object);
    }
}
