/*
 * Mutable holder of a page index and an offset, on top of ParamsBase; both start at zero.
 */
package unnamed;

public class OffsetHolder extends ParamsBase {

    public int pageIndex;

    public int offset;

    public int getOffset() {
        return offset;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
