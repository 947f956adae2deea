package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.deser.impl.BeanPropertyMap;
import com.fasterxml.jackson.databind.deser.impl.PropertyBasedCreator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Helper class used for handling
 * deserialization of properties that use external type ids.
 *
 */
public class ExternalTypeHandler
{
    /**
     * This is the target type in mismatch reports from completeWithCreator; completeInPlace
     * reports against the bean's runtime class instead.
     */
    public final JavaType _beanType;

    /**
     * Array of external properties, in order of declaration
     */
    public final ExtTypedProperty[] _properties;

    /**
     * Mapping of regular property names and type id property names to the index
     * (or list of indexes) of the matching entries in {@link #_properties}.
     */
    public final Map<String, Object> _nameToPropertyIndex;

    /**
     * Array that contains type ids.
     */
    public final String[] _typeIds;

    /**
     * Array that contains External value parsers
     */
    public final BufferedParser[] _buffers;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public ExternalTypeHandler(JavaType beanType, ExtTypedProperty[] properties,
            Map<String, Object> nameToPropertyIndex,
            String[] typeIds, BufferedParser[] buffers)
    {
        // The arrays are kept as passed, not copied. _typeIds and _buffers hold the mutable state
        // of one parse, so an instance serves one parse at a time; copy() gives a fresh one.
        _beanType = beanType;
        _properties = properties;
        _nameToPropertyIndex = nameToPropertyIndex;
        _typeIds = typeIds;
        _buffers = buffers;
    }

    /*
    /**********************************************************************
    /* Internal methods
    /**********************************************************************
     */

    /**
     * Helper method that deserializes the buffered value at given index,
     * wrapped together with the given type id.
     */
    public final Object deserializeExternal(JsonParser p, DeserializationContext ctxt,
            int index, String typeId)
        throws IOException
    {
        BufferedParser b = _buffers[index];
        JsonParser p2 = b.asParser(p);
        // A buffered JSON null gives null without using the type id at all.
        if (p2.B0() == JsonToken.VALUE_NULL) {
            return null;
        }
        // Rebuild the value as a one-field object keyed by the type id, so the property's
        // deserializer sees id and value together. For example, id "circle" and value {"r":1}
        // become {"circle":{"r":1}}.
        BufferedParser buffered = new BufferedParser(p, ctxt);
        buffered.writeStartObject();
        buffered.writeFieldName(typeId);
        buffered.copyCurrentEvent(p2);
        buffered.writeEndObject();
        JsonParser parser = buffered.asParser(p);
        parser.B0();
        return _properties[index].getProperty().deserialize(parser, ctxt);
    }

    /**
     * Same wrapping as deserializeExternal, but the result is set on the bean. A buffered null
     * sets the property to null directly.
     */
    public final void setExternal(JsonParser p, DeserializationContext ctxt,
            Object bean, int index, String typeId)
        throws IOException
    {
        BufferedParser b = _buffers[index];
        JsonParser p2 = b.asParser(p);
        if (p2.B0() == JsonToken.VALUE_NULL) {
            _properties[index].getProperty().set(bean, null);
            return;
        }
        BufferedParser buffered = new BufferedParser(p, ctxt);
        buffered.writeStartObject();
        buffered.writeFieldName(typeId);
        buffered.copyCurrentEvent(p2);
        buffered.writeEndObject();
        JsonParser parser = buffered.asParser(p);
        parser.B0();
        _properties[index].getProperty().deserializeAndSet(parser, ctxt, bean);        
    }

    /*
    /**********************************************************************
    /* Public API
    /**********************************************************************
     */

    public final boolean tryHandle(JsonParser p, DeserializationContext ctxt,
            String propName, Object bean, String typeId, int index)
        throws IOException
    {
        // Only the type id property name counts here. A value property name returns false, so the
        // caller handles it another way.
        if (!_properties[index].matchesTypeName(propName)) {
            return false;
        }
        // if deserialization is via Creator, we won't yet have a bean. Just note result
        if (bean != null && _buffers[index] != null) {
            setExternal(p, ctxt, bean, index, typeId);
            // and if so, clear the value buffer
            _buffers[index] = null;
        }
        else {
            // Otherwise keep the id for the completion step. A later id for the same index
            // overwrites this one.
            _typeIds[index] = typeId;
        }
        return true;
    }
    
    /**
     * Method that needs to be called if POJO that uses external
     * type ids is constructed via a property-based creator: resolves the
     * buffered values, passes creator parameters and then sets the
     * remaining properties on the created bean.
     */
    public Object completeWithCreator(JsonParser p, DeserializationContext ctxt,
            PropertyValueBuffer valueBuffer,
            PropertyBasedCreator creator)
        throws IOException
    {
        // values[i] stays null for any index without a buffered value. That null still reaches the
        // creator or prop.set below.
        final int len = _properties.length;
        Object[] values = new Object[len];
        for (int i = 0; i < len; ++i) {
            String typeId = _typeIds[i];
            final ExtTypedProperty extProp = _properties[i];
            // With no type id and no buffered value there is nothing to do. With a value but no
            // id, use the default type or fail.
            if (typeId == null) {
                // let's allow missing both type and property (may already have been set, too)
                if (_buffers[i] == null) {
                    continue;
                }
                // but not just one
                if (!extProp.hasDefaultType()) {
                    // reportInputMismatch throws, so nothing after it runs for this index.
                    ctxt.reportInputMismatch(_beanType,
                            "Missing external type id property '%s'",
                            extProp.getTypePropertyName());
                } else {
                    typeId = extProp.defaultTypeId();
                }
            } else if (_buffers[i] == null) {
                SettableBeanProperty prop = extProp.getProperty();
                if (prop.isRequired()
                        || ctxt.isEnabled(DeserializationFeature.FAIL_ON_MISSING_EXTERNAL_TYPE_ID_PROPERTY)
                        ) {
                    ctxt.reportInputMismatch(_beanType,
                            "Missing property '%s' for external type id '%s'",
                            prop.getName(),
                            _properties[i].getTypePropertyName());
                }
            }
            if (_buffers[i] != null) {
                // Here typeId is either the one seen in input or the default type's id.
                values[i] = deserializeExternal(p, ctxt, i, typeId);
            }
            SettableBeanProperty prop = extProp.getProperty();
    
            // also: if we have 'extra' type info property, assign it too:
            if (prop.getCreatorIndex() >= 0) {
                valueBuffer.assignParameter(prop, values[i]);

                prop = extProp.getTypeProperty();
                // If the type id property is also a creator parameter, it receives the id as well.
                if ((prop != null) && (prop.getCreatorIndex() >= 0)) {
                    Object typeValue = typeId;
                    // For a non-String type property, the id is written as a lone field name and
                    // read with that property's own deserializer.
                    if (!prop.getType().hasRawClass(String.class)) {
                        final BufferedParser buf = new BufferedParser(p, ctxt);
                        buf.writeFieldName(typeId);
                        JsonParser bufParser = buf.asParser();
                        bufParser.B0();
                        typeValue = prop.getValueDeserializer().deserialize(bufParser, ctxt);
                        buf.close();
                    }
                    valueBuffer.assignParameter(prop, typeValue);
                }
            }
        }
        // ok; now let's create the POJO
        final Object bean = creator.a(ctxt, valueBuffer);

        // then set the properties that were not passed to the creator
        for (int i = 0; i < len; ++i) {
            SettableBeanProperty prop = _properties[i].getProperty();
            // This also runs for indexes skipped by continue above, so a non-creator property with
            // neither id nor value is set to null.
            if (prop.getCreatorIndex() < 0) {
                prop.set(bean, values[i]);
            }
        }

        return bean;
    }

    /**
     * Helper method called to complete handling, when POJO to use has already been
     * constructed and all deserializers exist.
     */
    public Object completeInPlace(JsonParser p, DeserializationContext ctxt, Object bean)
        throws IOException
    {
        for (int i = 0, len = _properties.length; i < len; ++i) {
            String typeId = _typeIds[i];
            // With no type id, a scalar buffered value may proceed as a natural type; otherwise
            // the default id is used.
            if (typeId == null) {
                BufferedParser buffer = _buffers[i];
                if (buffer == null) { // or, possible, they have been set...
                    continue;
                }
                // Do we have actual type id?
                if (buffer.firstToken().isScalarValue()) {
                    JsonParser p2 = buffer.asParser(p);
                    p2.B0();
                    SettableBeanProperty prop = _properties[i].getProperty();
                    Object result = TypeDeserializer.deserializeIfNatural(p2, ctxt, prop.getType());
                    // A non-null natural result is set as is and needs no type id.
                    if (result != null) {
                        prop.set(bean, result);
                        continue;
                    }
                }
                // and if not natural, we fall back to use the default type id, if available
                if (!_properties[i].hasDefaultType()) {
                    ctxt.reportInputMismatch(bean.getClass(),
                            "Missing external type id property '%s'",
                            _properties[i].getTypePropertyName());
                } else {
                    typeId = _properties[i].defaultTypeId();
                }
            } else if (_buffers[i] == null) {
                SettableBeanProperty prop = _properties[i].getProperty();
                if (prop.isRequired() || ctxt.isEnabled(DeserializationFeature.FAIL_ON_MISSING_EXTERNAL_TYPE_ID_PROPERTY)) {
                    ctxt.reportInputMismatch(bean.getClass(),
                            "Missing property '%s' for external type id '%s'",
                            prop.getName(), _properties[i].getTypePropertyName());
                }
                // either way, stop here
                return bean;
            }
            setExternal(p, ctxt, bean, i, typeId);
        }
        return bean;
    }

    /**
     * Method called to see if given property/value pair is an external type id,
     * and if so, handle and store the type ('is handled' return value).
     */
    public boolean handleTypePropertyValue(JsonParser p, DeserializationContext ctxt,
            String propName, Object bean)
        throws IOException
    {
        final Object ob = _nameToPropertyIndex.get(propName);
        if (ob == null) {
            return false;
        }
        // The value from f0() is used as the type id for every index this name maps to.
        final String typeId = p.f0();
        if (ob instanceof List<?>) {
            boolean result = false;
            @SuppressWarnings("unchecked")
            Iterator<Integer> it = ((List<Integer>) ob).iterator();
            // Every index is tried rather than stopping at the first match, since several
            // properties may share one type id property. The result is true if any index matched.
            while (it.hasNext()) {
                if (tryHandle(p, ctxt, propName, bean, typeId, it.next())) {
                    result = true;
                }
            }
            return result;
        }
        return tryHandle(p, ctxt, propName, bean, typeId, (Integer) ob);
    }

    /**
     * Method called to see if given property/value pair is an external type id
     * or a value that uses one; the type id is stored or the value buffered
     * ('is handled' return value). Once both are present and the bean exists,
     * the value is deserialized and set.
     */
    public boolean handlePropertyValue(JsonParser p, DeserializationContext ctxt,
            String propName, Object bean)
        throws IOException
    {
        final Object ob = _nameToPropertyIndex.get(propName);
        boolean canDeserialize = false;
        if (ob == null) {
            return false;
        }
        if (ob instanceof List<?>) {
            @SuppressWarnings("unchecked")
            Iterator<Integer> it = ((List<Integer>) ob).iterator();
            // Only the first index decides whether the name is a type id or a value name. The
            // remaining indexes get the same id, or the same shared buffer.
            Integer index = it.next();
            if (_properties[index].matchesTypeName(propName)) {
                String typeId = p.f0();
                p.K0();
                _typeIds[index] = typeId;
                while (it.hasNext()) {
                    _typeIds[it.next()] = typeId;
                }
            } else {
                // One buffer instance is shared by all indexes mapped to this name.
                BufferedParser tokens = new BufferedParser(p, ctxt);
                tokens.copyCurrentEvent(p);
                _buffers[index] = tokens;
                while (it.hasNext()) {
                    _buffers[it.next()] = tokens;
                }
            }
            // The list path only stores and never deserializes, even when the bean exists. Values
            // then wait for completion.
            return true;
        }
        int index = (Integer) ob;
        if (_properties[index].matchesTypeName(propName)) {
            _typeIds[index] = p.f0();
            p.K0();
            // An id that arrives after its value, with a bean present, triggers deserialization
            // immediately.
            canDeserialize = (bean != null) && (_buffers[index] != null);
        } else {
            BufferedParser tokens = new BufferedParser(p, ctxt);
            tokens.copyCurrentEvent(p);
            _buffers[index] = tokens;
            // A value that arrives after its id, with a bean present, triggers deserialization
            // immediately.
            canDeserialize = (bean != null) && (_typeIds[index] != null);
        }
        // both type id and value available and bean exists: deserialize now
        if (canDeserialize) {
            // Both slots end up null, so completion skips this index.
            String typeId = _typeIds[index];
            _typeIds[index] = null;
            setExternal(p, ctxt, bean, index, typeId);
            _buffers[index] = null;
        }
        return true;
    }

    /*
    /**********************************************************************
    /* Helper class(es)
    /**********************************************************************
     */

    /**
     * Value class used for Strings that contain type ids.
     */
    public static final class ExtTypedProperty
    {
        // this isn't final because it is resolved after instantiation
        public SettableBeanProperty _typeProperty;

        public final SettableBeanProperty _property;
        public final TypeDeserializer _typeDeserializer;
        public final String _typePropertyName;

        public ExtTypedProperty(SettableBeanProperty property, TypeDeserializer typeDeser)
        {
            _property = property;
            _typeDeserializer = typeDeser;
            // Cached because matchesTypeName compares against it for each incoming property name.
            _typePropertyName = typeDeser.getPropertyName();
        }

        /**
         * Returns null when no default implementation is configured. Callers check hasDefaultType
         * first.
         */
        public String defaultTypeId() {
            Class<?> defaultType = _typeDeserializer.getDefaultImpl();
            if (defaultType == null) {
                return null;
            }
            // The id comes from the default class alone; there is no instance to pass.
            return _typeDeserializer.getTypeIdResolver().idFromType(null, defaultType);
        }
        
        public SettableBeanProperty getProperty() { return _property; }
        public SettableBeanProperty getTypeProperty() { return _typeProperty; }
        public String getTypePropertyName() { return _typePropertyName; }
        public boolean hasDefaultType() { return _typeDeserializer.getDefaultImpl() != null; }

        public boolean matchesTypeName(String typeName) {
            // typeName must be non-null, or this throws.
            return typeName.equals(_typePropertyName);
        }

        public void setTypeProperty(SettableBeanProperty prop) {
            _typeProperty = prop;
        }
    }

    public static class ExternalTypeBuilder
    {
        public final List<ExtTypedProperty> _properties = new ArrayList<ExtTypedProperty>();
        public final Map<String, Object> _nameToPropertyIndex = new HashMap<String, Object>();

        public final JavaType _beanType;
        
        public ExternalTypeBuilder(JavaType t) { _beanType = t; }

        public void addExternal(SettableBeanProperty property,
                TypeDeserializer typeDeser)
        {
            // The index is the list position before adding, so it matches the slot in the built
            // array.
            final Integer index = _properties.size();
            _properties.add(new ExtTypedProperty(property, typeDeser));
            // The value name and the type id name both map to this index. If the two names are
            // equal, that name maps to a list holding the index twice.
            _addPropertyIndex(property.getName(), index);
            _addPropertyIndex(typeDeser.getPropertyName(), index);
        }
        
        public final void _addPropertyIndex(String name, Integer index) {
            // A name stays a single Integer until a second index arrives, then becomes a list.
            // Readers must handle both forms.
            final Object ob = _nameToPropertyIndex.get(name);
            if (ob == null) { // first one
                _nameToPropertyIndex.put(name, index);
                return;
            }
            if (ob instanceof List<?>) {
                @SuppressWarnings("unchecked")
                List<Integer> list = (List<Integer>) ob;
                list.add(index);
                return;
            }
            // Insertion order is kept, so handlePropertyValue's first index is the earliest one
            // added.
            List<Integer> list = new LinkedList<Integer>();
            list.add((Integer) ob);
            list.add(index);
            _nameToPropertyIndex.put(name, list);
        }

        /**
         * Method for constructing actual handler instance; called after
         * all external properties have been collected.
         */
        public ExternalTypeHandler build(BeanPropertyMap otherProps)
        {
            final int len = _properties.size();
            ExtTypedProperty[] extProps = new ExtTypedProperty[len];
            for (int i = 0; i < len; ++i) {
                ExtTypedProperty extProp = _properties.get(i);
                // The type id property is looked up among the regular properties. If it is absent,
                // _typeProperty stays null and no creator parameter is passed for it.
                SettableBeanProperty typeProp = otherProps.find(extProp.getTypePropertyName());
                if (typeProp != null) {
                    extProp.setTypeProperty(typeProp);
                }
                extProps[i] = extProp;
            }
            // The id and buffer arrays are null here, so this instance cannot handle values. Use
            // copy() to get one with allocated state.
            return new ExternalTypeHandler(_beanType, extProps, _nameToPropertyIndex, null, null);
        }
    }

    /*
    /**********************************************************************
    /* Factory methods
    /**********************************************************************
     */

    public static ExternalTypeBuilder builder(JavaType beanType) {
        return new ExternalTypeBuilder(beanType);
    }

    /**
     * Method called to create a non-shared copy of this instance, but one that
     * starts with "empty" state
     */
    public ExternalTypeHandler copy()
    {
        return new ExternalTypeHandler(this);
    }

    /**
     * Alternate copy-constructor used when creating actual per-instance copy.
     */
    public ExternalTypeHandler(ExternalTypeHandler h)
    {
        // Immutable configuration is shared between copies.
        _beanType = h._beanType;
        _properties = h._properties;
        _nameToPropertyIndex = h._nameToPropertyIndex;
        // And then we'll reset initial state:
        final int len = _properties.length;
        // The per-parse arrays start all null: no ids seen and nothing buffered.
        _typeIds = new String[len];
        _buffers = new BufferedParser[len];
    }

}
