/*
 * Extends BaseCounter with read access to a long timestamp and an int count.
 */
package unnamed;

public interface TimedCounter
  extends BaseCounter
{
  public abstract long getTimestamp();
  
  public abstract int getCount();
}
