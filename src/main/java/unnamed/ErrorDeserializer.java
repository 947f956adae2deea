/*
 * A Jackson deserializer that fails every call by rethrowing the Error stored at construction, so
 * any value routed to it aborts parsing with that NoClassDefFoundError.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class ErrorDeserializer extends JsonDeserializer<Object> {

    public final Error error;

    public ErrorDeserializer(NoClassDefFoundError error) {
        this.error = error;
    }

    @Override
    public Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        throw this.error;
    }

}
