package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the attribute sets that UBB tags carry ("color:#FF430F;background:#FFF"): every
 * attribute is kept by name, and subclasses also read the ones they know after calling super.
 */
public class ParamsBase {

    public Map<String, String> attributes = new HashMap<>();

    public void applyAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getAttribute(String name) {
        return attributes.get(name);
    }
}
