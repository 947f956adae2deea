/*
 * Holds the object id for one serialized object: generateId creates it lazily through the
 * generator, writeId emits it and marks it written, and writeAsReference later emits the bare id
 * in place of the object. writeAsReference succeeds only after writeId has run or when alwaysAsId
 * is set.
 */
package unnamed;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public final class ObjectIdState {
    public Object id;
    public boolean idWritten = false;
    public final ObjectIdGenerator<?> generator;

    public ObjectIdState(ObjectIdGenerator<?> gen) {
        this.generator = gen;
    }

    /**
     * Calls the generator only while id is null, so repeated calls return the first non-null id; a
     * null result leaves id unset and the next call asks the generator again.
     */
    public Object generateId(Object forPojo) {
        Object id = this.id;
        if (id == null) {
            Object generateId = this.generator.generateId(forPojo);
            this.id = generateId;
            return generateId;
        }
        return id;
    }

    public void writeId(JsonGenerator gen, SerializerProvider provider, ObjectIdInfo objectIdInfo) throws IOException {
        this.idWritten = true;
        // Both branches run after idWritten is set, so the flag is true even when
        // objectIdInfo.name is null and nothing is written.
        if (gen.n()) {
            Object obj = this.id;
            gen.z0(obj == null ? null : String.valueOf(obj));
            return;
        }
        SerializableString serializableName = objectIdInfo.name;
        if (serializableName != null) {
            gen.n0(serializableName);
            objectIdInfo.serializer.serialize(this.id, gen, provider);
        }
    }

    public boolean writeAsReference(JsonGenerator gen, SerializerProvider provider, ObjectIdInfo objectIdInfo) throws IOException {
        Object id = this.id;
        // Returns false without writing when no id exists yet, or when the id was never written
        // and alwaysAsId is false.
        if (id == null || (!this.idWritten && !objectIdInfo.alwaysAsId)) {
            return false;
        }
        if (gen.n()) {
            gen.A0(String.valueOf(this.id));
            return true;
        }
        objectIdInfo.serializer.serialize(id, gen, provider);
        return true;
    }
}
