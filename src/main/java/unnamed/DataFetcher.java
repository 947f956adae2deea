/*
 * Declares a data loader shaped like Glide's fetcher. loadData reports to a DataCallback through
 * onDataReady, whose data may be null, or through onLoadFailed with a non-null exception.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher<T> {
   void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback);

   void cleanup();

   void cancel();

   @NonNull
   Class<T> getDataClass();

   @NonNull
   DataSource getDataSource();

   public interface DataCallback<T> {
      void onDataReady(@Nullable T data);

      void onLoadFailed(@NonNull Exception e);
   }
}
