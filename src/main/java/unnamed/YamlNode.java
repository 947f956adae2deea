/*
 * Base for parsed YAML nodes, holding a required tag, start and end marks, a target type, and
 * recursive, resolved and anchor flags that default to Object, false, true and null.
 */
package unnamed;

import org.yaml.snakeyaml.error.Mark;

public abstract class YamlNode {

    public YamlTag tag;
    public Mark startMark;
    public Mark endMark;
    public Class<? extends Object> type;
    public boolean recursive;
    public boolean resolved;
    public Boolean anchor;

    public YamlNode(YamlTag tag, Mark startMark, Mark endMark) {
        setTag(tag);
        this.startMark = startMark;
        this.endMark = endMark;
        this.type = Object.class;
        this.recursive = false;
        this.resolved = true;
        this.anchor = null;
    }

    public void setTag(YamlTag tag) {
        // The constructor goes through this check, so no node can be built with a null tag.
        if (tag == null) {
            throw new NullPointerException("tag in a Node is required.");
        }
        this.tag = tag;
    }

    public Mark getEndMark() {
        return this.endMark;
    }

    public Mark getStartMark() {
        return this.startMark;
    }

    public YamlTag getTag() {
        return this.tag;
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

}
