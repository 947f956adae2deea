/*
 * Forwards hasNext and next to whatever iterator the subclass's delegate method returns on each
 * call.
 */
package unnamed;

import java.util.Iterator;

public abstract class DelegatingIterator<T>
  extends BaseDelegate
  implements Iterator<T>
{
  public abstract Iterator<T> delegate();
  
  public boolean hasNext()
  {
    return delegate().hasNext();
  }
  
  public T next()
  {
    return delegate().next();
  }
}
