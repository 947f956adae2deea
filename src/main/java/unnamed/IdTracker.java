/*
 * Lazily created process-wide holder of one Downloader and a set of integer ids.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class IdTracker {

    //
    // Singleton
    //
    public static IdTracker instance = null;
    public static IdTracker getInstance() {
        // The class lock makes concurrent first calls share one instance; the id set itself is a
        // plain HashSet with no locking of its own.
        synchronized (IdTracker.class) {
            if (instance == null)
                instance = new IdTracker();
            return instance;
        }
    }

    //
    // The Downloader
    //
    public Downloader store = new Downloader();
    public Downloader getDownloader() { return store; }

    //
    // Id container
    //
    public Set<Integer> ids = new HashSet<>();
    /**
     * Adding an id twice keeps a single copy, and removing an absent id does nothing.
     */
    public void addId (int id) { ids.add (id); }
    public void removeId (int id) { ids.remove (id); }
    public boolean containsId (int id) { return ids.contains (id); }

}
