/*
 * Subclass whose only constructor hands its Context unchanged to a0's constructor.
 */
package unnamed;

import android.content.Context;

import com.xiaomi.push.a0;

public class AppContextBase
  extends a0
{
  public AppContextBase(Context context)
  {
    super(context);
  }
}
