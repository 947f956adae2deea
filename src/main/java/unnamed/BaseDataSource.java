/*
 * Base for media3 data sources that sends transfer lifecycle events to registered
 * TransferListeners. Subclasses call transferInitializing, then transferStarted, which records the
 * DataSpec, then bytesTransferred any number of times, then transferEnded, which clears it.
 * bytesTransferred and transferEnded read currentDataSpec through Util.castNonNull, so they belong
 * between transferStarted and transferEnded. Listeners are notified in the order they were added,
 * and listenerCount tracks the list size.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Map;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.common.util.Util;

@UnstableApi
public abstract class BaseDataSource
  implements androidx.media3.datasource.DataSource
{
  public final boolean isNetwork;
  public int listenerCount;
  public final ArrayList<TransferListener> listeners;
  @Nullable
  public DataSpec currentDataSpec;
  
  @Override
  public Map getResponseHeaders()
  {
    // Uses the DataSource interface's default implementation.
    return androidx.media3.datasource.DataSource.super.getResponseHeaders();
  }
  
  public BaseDataSource(boolean isNetwork)
  {
    this.isNetwork = isNetwork;
    listeners = new ArrayList<>(1);
  }
  
  @Override
  @UnstableApi
  public final void addTransferListener(TransferListener transferListener)
  {
    Assertions.checkNotNull(transferListener);
    // A listener that is already registered is ignored, so it still gets each event once, and
    // listenerCount grows only when the list does.
    if (!listeners.contains(transferListener))
    {
      listeners.add(transferListener);
      listenerCount += 1;
    }
  }
  
  public final void bytesTransferred(int bytesTransferred)
  {
    DataSpec dataSpec = Util.castNonNull(currentDataSpec);
    int i = 0;
    while (i < listenerCount)
    {
      listeners.get(i).onBytesTransferred(this, dataSpec, isNetwork, bytesTransferred);
      i += 1;
    }
  }
  
  public final void transferEnded()
  {
    DataSpec dataSpec = Util.castNonNull(currentDataSpec);
    int i = 0;
    while (i < listenerCount)
    {
      listeners.get(i).onTransferEnd(this, dataSpec, isNetwork);
      i += 1;
    }
    // Cleared so that a later bytesTransferred or transferEnded without a new transferStarted
    // would not report against the finished DataSpec.
    currentDataSpec = null;
  }
  
  public final void transferInitializing(DataSpec dataSpec)
  {
    int i = 0;
    while (i < listenerCount)
    {
      listeners.get(i).onTransferInitializing(this, dataSpec, isNetwork);
      i += 1;
    }
  }
  
  public final void transferStarted(DataSpec dataSpec)
  {
    currentDataSpec = dataSpec;
    int i = 0;
    while (i < listenerCount)
    {
      listeners.get(i).onTransferStart(this, dataSpec, isNetwork);
      i += 1;
    }
  }
}
