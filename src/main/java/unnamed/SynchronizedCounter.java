/*
 * Holds an int whose reads and writes synchronize on the same lock object. A thread that reads
 * after another thread's setValue therefore sees the stored value.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class SynchronizedCounter {
   public final CameraCharacteristicsCache callback;
   public final Object lock = new Object();
   @GuardedBy("mLock")
   public int value;

   public SynchronizedCounter(CameraCharacteristicsCache callback, int i) {
      this.callback = callback;
      this.value = i;
   }

   public int getValue() {
      synchronized (lock) {
         return value;
      }
   }

   public void setValue(int i) {
      synchronized (lock) {
         this.value = i;
      }
   }
}
