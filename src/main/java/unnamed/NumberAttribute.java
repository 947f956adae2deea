/*
 * Category node labelled "num" whose parameters also feed a ColorStyleParser, readable through
 * getStats.
 */
package unnamed;

public class NumberAttribute extends CategoryNode {

    public ColorStyleParser stats = new ColorStyleParser();

    {
        label = "num";
    }

    @Override
    public void applyParam(String prefix, String param) {
        // The base class sees each parameter before stats does.
        super.applyParam(prefix, param);
        stats.applyAttribute(prefix, param);
    }

    public ColorStyleParser getStats() {
        return stats;
    }

    public String getCode() {
        return code;
    }
}
