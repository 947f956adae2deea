/*
 * Looks up a readable stream for a fully qualified name, and may return null.
 */
package unnamed;

import java.io.InputStream;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface StreamDownloadApi {

    @Nullable InputStream fetchStream(@NonNull FqName fqName);
}
