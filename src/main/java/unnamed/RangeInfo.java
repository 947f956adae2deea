/*
 * Immutable record of a named range with a level, a start and an end. The three-argument
 * constructor sets end to -1, and the class is marked as requiring API 21.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class RangeInfo {
    public final String name;
    public final int level;
    public final int start;
    public final int end;

    public RangeInfo(String name, int level, int start) {
        this.name = name;
        this.level = level;
        this.start = start;
        this.end = -1;
    }

    public RangeInfo(String name, int level, int start, int end) {
        this.name = name;
        this.level = level;
        this.start = start;
        this.end = end;
    }
}
