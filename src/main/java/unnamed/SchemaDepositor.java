package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;

/**
 * 用于将属性作为字段序列化并生成其 JSON Schema 信息的接口。
 */
@Deprecated
public interface SchemaDepositor
{
    /**
     * Method called to add schema information of property to a schema
     * (of declaring POJO type, that this object belongs to).
     */
    @Deprecated
    void depositSchemaProperty(BeanPropertyWriter propWriter,
            ObjectNode propertiesNode, SchemaProvider provider)
        throws JsonMappingException;

    /**
     * Method called to add schema information of property to a schema
     * (of declaring POJO type, that this object belongs to).
     */
    void depositSchemaProperty(BeanPropertyWriter propWriter,
            JsonObjectFormatVisitor objectVisitor, SchemaProvider provider)
        throws JsonMappingException;

    /**
     * 将属性作为 JSON 对象字段序列化。
     *
     * @param writer 用于获取属性值的 {@link BeanPropertyWriter}
     */
    void serializeAsField(Object bean, JsonGenerator jgen, SchemaProvider provider, BeanPropertyWriter writer) throws Exception;
}
