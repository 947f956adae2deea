package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;

import java.io.IOException;

public abstract class KeyDeserializerBase {

    /**
     * Called to deserialize a JSON Object key into a value.
     */
    public abstract Object deserializeKey(String key, DeserializationContext ctxt)
            throws IOException;

    /**
     * Adds nothing. It stays abstract, so subclasses must implement deserializeKey themselves.
     */
    public abstract static class DefaultKeyDeserializer extends KeyDeserializerBase {
    }
}
