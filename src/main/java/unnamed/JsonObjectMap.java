/*
 * Holds a JSON object's named members in an insertion-ordered map. Null values are replaced with a
 * shared sentinel, so put never stores null.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;
import java.util.Set;

/**
 * A JSON object.
 *
 * <p>Members are stored in a {@link LinkedTreeMap}; a null value is stored as
 * {@link NullSentinel#INSTANCE}.</p>
 */
public final class JsonObjectMap
        extends JsonNode {

    public final LinkedTreeMap<String, JsonNode> members =
            new LinkedTreeMap<>();

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof JsonObjectMap)) {
            return false;
        }

        final JsonObjectMap that = (JsonObjectMap) obj;
        // Equality and hashCode both come from the members map, so two objects with the same keys
        // and values match and hash alike.
        return that.members.equals(this.members);
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }

    public void put(final String key, final JsonNode value) {
        members.put(key, value == null ? NullSentinel.INSTANCE : value);
    }

    public Set<Map.Entry<String, JsonNode>> entrySet() {
        return members.entrySet();
    }
}
