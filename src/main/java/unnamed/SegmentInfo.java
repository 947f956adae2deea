/*
 * Holds a named segment with start and end positions and a state code. A new instance starts at
 * positions -1 and state 0, with an empty name in place of a null one.
 */
package unnamed;

public class SegmentInfo {
    public long endPos;
    public String name;
    public long startPos;
    public int state;

    public SegmentInfo(String str) {
        if (str == null) {
            this.name = "";
        } else {
            this.name = str;
        }
        this.startPos = -1L;
        this.endPos = -1L;
        this.state = 0;
    }

    public int getState() {
        return this.state;
    }

    public String getName() {
        return this.name;
    }

    public long getStartPos() {
        return this.startPos;
    }

    public long getEndPos() {
        return this.endPos;
    }
}
