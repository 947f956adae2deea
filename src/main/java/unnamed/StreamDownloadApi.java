package unnamed;

import java.io.InputStream;

public interface StreamDownloadApi {

    /**
     * May return null, and callers must handle that case.
     */
    @Nullable InputStream fetchStream(@NonNull FqName fqName);
}
