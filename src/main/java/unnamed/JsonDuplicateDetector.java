package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

import java.util.HashSet;

/**
 * Helper class used to efficiently handle Object Property names
 * and check them for duplicates.
 *<p>
 * The first two names are compared directly; after that a hash set is used.
 */
public class JsonDuplicateDetector {

    /**
     * Generator or parser object this detector was created for
     */
    public final Object _source;

    /**
     * First encountered String property name (if Strings used)
     */
    public String _firstName;

    /**
     * Second encountered String property name (if Strings used)
     */
    public String _secondName;

    /**
     * Hash area used when more than 2 entries.
     */
    public HashSet<String> _seen;

    public JsonDuplicateDetector(Object src) {
        _source = src;
    }

    /**
     * name must be non-null. Returns true if the name was already passed since the last reset. The
     * first two names stay in fields, so objects with at most two names never allocate a set. The
     * third distinct name seeds the set with both. Example: "a", "b", "a" return false, false,
     * true without a set.
     */
    public boolean checkDuplicate(String name) throws JsonParseException {
        if (_firstName == null) {
            _firstName = name;
            return false;
        }
        if (name.equals(_firstName)) {
            return true;
        }
        if (_secondName == null) {
            _secondName = name;
            return false;
        }
        if (name.equals(_secondName)) {
            return true;
        }
        if (_seen == null) {
            _seen = new HashSet<String>(16);
            _seen.add(_firstName);
            _seen.add(_secondName);
        }
        return !_seen.add(name);
    }

    /**
     * Method to call to start duplicate detection, reset to initial state
     */
    public void reset() {
        // Keeps _source, so one detector can be reused for each new object.
        _firstName = null;
        _secondName = null;
        _seen = null;
    }

    public static JsonDuplicateDetector forGenerator(JsonGenerator gen) {
        return new JsonDuplicateDetector(gen);
    }

    public static JsonDuplicateDetector forParser(JsonParser p) {
        return new JsonDuplicateDetector(p);
    }

    /**
     * Gives a fresh detector with no names recorded, tied to the same source.
     */
    public JsonDuplicateDetector withSameSource() {
        return new JsonDuplicateDetector(_source);
    }

    public Object getSource() { return _source; }
}
