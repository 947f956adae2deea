/*
 * Marker interface that adds no members to ItemInfo.
 */
package unnamed;

public interface DailyTaskCallback extends ItemInfo {
}
