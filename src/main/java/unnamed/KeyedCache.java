/*
 * Registry mapping Named keys to Handlers in a chained hash table of 11 buckets that never grows.
 * put files each handler under handler.getNamed() and replaces the value of an entry whose hash
 * and key match. find walks one bucket chain for that same match, while getHandlers scans every
 * chain and collects the handlers whose key name equals the given name. Lookups, inserts and scans
 * all lock on the bucket array. When disabled is true, registrations are ignored but lookups still
 * work.
 */
package unnamed;

public class KeyedCache implements HandlerRegistry {

    /**
     * Grows only when a new entry is added, not on replacement, so it equals the entry count and
     * sizes the scratch array in getHandlers.
     */
    public int count = 0;
    public Entry[] buckets = new Entry[11];
    public boolean disabled = false;

    public static final class Entry {
        public int hash;
        public Named key;
        public Handler value;
        public Entry next;

        public Entry(int hash, Named key, Handler value, Entry next) {
            this.hash = hash;
            this.key = key;
            this.value = value;
            this.next = next;
        }
    }

    @Override
    public Handler findHandler(Named nt) {
        return find(nt);
    }

    @Override
    public void registerHandlers(String profile, Handler[] handlers) {
        if(!disabled) {
            final int l = handlers.length;

            for(int i=0; i<l; i++) {
                put(handlers[i]);
            }
        }
    }

    public boolean keysEqual(Named k1, Named k2) {
        return k1.equals(k2);
    }

    @Override
    public Handler[] getHandlers(String name) {
        synchronized(buckets) {
            final int bl = buckets.length;
            Handler[] temp = new Handler[count];
            int n = 0;

            for(int bi = 0; bi < bl; bi++) {
                Entry e;
                for(e = buckets[bi]; e != null; e = e.next) {
                    // Matches on name alone, so handlers under distinct keys that share a name are
                    // all returned, ordered by bucket and then by chain.
                    if(e.key.name().equals(name)) {
                        temp[n++] = e.value;
                    }
                }
            }

            Handler[] handlers = new Handler[n];
            System.arraycopy(temp, 0, handlers, 0, n);
            return handlers;
        }
    }

    public Handler find(Named key) {
        synchronized(buckets) {
            int hash = hashOf(key);
            final Entry[] buckets = this.buckets;
            // Masking the sign bit keeps the index non-negative: hash -5 becomes 2147483643, and
            // 2147483643 % 11 = 8.
            final int index = (hash & 0x7FFFFFFF) % buckets.length;
            Entry e;
            for(e = buckets[index]; e != null; e = e.next) {
                if((e.hash == hash) && keysEqual(e.key, key)) {
                    return e.value;
                }
            }
            return null;
        }
    }

    /**
     * <p>
     * Subclasses can override this to apply a hashing function to
     * the Named instances before they are added.
     */
    public int hashOf(Named key) {
        return key.hashCode();
    }

    public void put(Handler handler) {
        if(!disabled) {
            synchronized(buckets) {
                Named key = handler.getNamed();
                int hash = hashOf(key);
                int index = (hash & 0x7FFFFFFF) % buckets.length;

                Entry e;
                // an entry with the same key gets the new handler
                for(e = buckets[index]; e != null; e = e.next) {
                    if((e.hash == hash) && keysEqual(e.key, key)) {
                        e.value = handler;
                        return;
                    }
                }

                // New entries go at the head of their chain.
                e = new Entry(hash, key, handler, buckets[index]);
                buckets[index] = e;
                count++;
            }
        }
    }

}
