package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;

/**
 * Loads the data found at a given path.
 */
public interface FileLoader {

  /**
   * Resolves the given path and loads the data at that location.
   *
   * @param path a path to the file
   * @return the loaded result
   * @throws IOException if the data cannot be loaded
   */
  @NonNull
  @WorkerThread
  FetchResult loadFile(@NonNull String path) throws IOException;
}
