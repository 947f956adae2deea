/*
 * LIFO pool backed by an ArrayList; acquire throws on an empty pool, so callers check isEmpty
 * first.
 */
package unnamed;

import java.util.ArrayList;

public class ObjectPool5<T> {
  public ArrayList<T> pool;

  public ObjectPool5(int initialSize) {
    pool = new ArrayList<>(initialSize);
  }

  public boolean isEmpty() {
    return pool.isEmpty();
  }

  public T acquire() {
    return pool.remove(pool.size() - 1);
  }

  public void release(T object) {
    pool.add(object);
  }
}
