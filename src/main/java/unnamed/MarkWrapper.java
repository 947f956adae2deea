/*
 * Wraps a SnakeYAML Mark; of returns null for a null mark rather than a wrapper around null.
 */
package unnamed;

import org.yaml.snakeyaml.error.Mark;

@Deprecated
public class MarkWrapper {
    public final Mark mark;
    
    public MarkWrapper(Mark mark) {
        this.mark = mark;
    }
    
    public static MarkWrapper of(Mark mark) {
        return mark == null ? null : new MarkWrapper(mark);
    }
}
