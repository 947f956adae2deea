/*
 * Pairs a value that is already built with where it must be stored, and stores it when
 * apply(target) is called. Each subclass's apply puts currentObject into target: as a bean
 * property, as an any-setter entry under propertyName, or as a map entry under key. The parent
 * link is only stored here.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.deser.SettableAnyProperty;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;

import java.io.IOException;
import java.util.Map;

public abstract class PendingPropertySetter {

  public final PendingPropertySetter parent;
  /**
   * Despite the name, this is the value to store, not the receiver; apply's argument is the
   * receiver.
   */
  public final Object currentObject;

  public PendingPropertySetter(PendingPropertySetter parent, Object currentObject) {
    this.parent = parent;
    this.currentObject = currentObject;
  }

  public abstract void apply(Object value) throws IOException, JsonProcessingException;

  /*
  /**********************************************************************
  /* Concrete implementations
  /**********************************************************************
   */

  public final static class PendingBeanProperty extends PendingPropertySetter {

    final public SettableBeanProperty beanProperty;

    public PendingBeanProperty(PendingPropertySetter parent, Object currentObj, SettableBeanProperty beanProperty)
    {
      super(parent, currentObj);
      this.beanProperty = beanProperty;
    }

    @Override
    public void apply(Object value) throws IOException, JsonProcessingException
    {
      // Jackson's set takes the instance first, so value here is the bean receiving currentObject.
      beanProperty.set(value, currentObject);
    }
  }

  public final static class PendingAnyProperty extends PendingPropertySetter {

    final public String propertyName;
    final public SettableAnyProperty anyProperty;

    public PendingAnyProperty(PendingPropertySetter parent, Object currentObj,
        SettableAnyProperty anyProperty, String propertyName)
    {
      super(parent, currentObj);
      this.anyProperty = anyProperty;
      this.propertyName = propertyName;
    }

    @Override
    public void apply(Object value) throws IOException, JsonProcessingException
    {
      // Here too value is the receiving bean, and propertyName is the key passed to its
      // any-setter.
      anyProperty.set(value, propertyName, currentObject);
    }
  }

  public final static class PendingMapEntry extends PendingPropertySetter {

    final public Object key;

    public PendingMapEntry(PendingPropertySetter parent, Object currentObject, Object key)
    {
      super(parent, currentObject);
      this.key = key;
    }

    /**
     * value must be a Map, or the cast fails with ClassCastException; an existing entry for key is
     * replaced.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void apply(Object value) throws IOException, JsonProcessingException
    {
      ((Map<Object,Object>)value).put(key, currentObject);
    }
  }
}
