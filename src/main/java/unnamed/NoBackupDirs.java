/*
 * Returns the context's no-backup files directory, whose contents Android leaves out of automatic
 * backup; callers need API 21 or higher.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.io.File;

@RequiresApi(21)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class NoBackupDirs {

  @NonNull
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public static File getNoBackupDir(@NonNull Context context) {
    return context.getNoBackupFilesDir();
  }
}
