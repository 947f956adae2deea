package unnamed;

/**
 * Posted on the RxBus when the column list's filter changes; the column list pages reload.
 */
public class ColumnFilterChangedEvent {
}
