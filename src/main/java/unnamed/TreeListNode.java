package unnamed;

/**
 * One visible row of a TreeList: its depth, its item and its state (1 collapsed, 2 expanded,
 * 3 leaf).
 */
public class TreeListNode<T> {

    public final int level;
    public final T data;
    public int status = 1;

    public TreeListNode(int level, T data) {
        this.level = level;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
