package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node of a parsed UBB document: the tag's label (p, b, img, flatex...), the text or code
 * between its tags, and the parameters of its opening tag ("[em=color:#FF430F]" gives color ->
 * #FF430F). An "id" parameter names the node for NodeTree.findNode.
 */
public class CategoryNode {

    public String label;
    public String code;
    public String id;
    public CompositeNode parent;
    public Map<String, String> params = new LinkedHashMap<>();

    /**
     * Splits "key:value;key2:value2" into pairs and applies each. A pair without ':' is applied with
     * an empty value; null or empty params change nothing.
     */
    public void parseParams(String params) {
        if (params == null || params.isEmpty()) {
            return;
        }
        for (String pair : params.split(";")) {
            if (pair.trim().isEmpty()) {
                continue;
            }
            int colon = pair.indexOf(':');
            if (colon < 0) {
                applyParam(pair.trim(), "");
            } else {
                applyParam(pair.substring(0, colon).trim(), pair.substring(colon + 1).trim());
            }
        }
    }

    /**
     * Records the parameter; subclasses also read the ones they know.
     */
    public void applyParam(String key, String value) {
        params.put(key, value);
        if ("id".equals(key)) {
            id = value;
        }
    }

    public String getParam(String key) {
        return params.get(key);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** The node's text is its code. */
    public String getText() {
        return code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CompositeNode getParent() {
        return parent;
    }

    public void setParent(CompositeNode parent) {
        this.parent = parent;
    }
}
