/*
 * Gives implementers one duty: supply a BroadcastRegistry.
 */
package unnamed;

public interface DataProvider {
    BroadcastRegistry getBroadcastRegistry();
}
