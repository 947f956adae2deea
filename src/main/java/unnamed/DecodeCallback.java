/*
 * Receives a decode result, or its collected failure, and supplies a lock object.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

public interface DecodeCallback {
    void onDataReady(Resource<?> decoded,DataSource dataSource,boolean isLoadedFromAlternativeCacheKey);

    void onFailure(GlideException collectedExceptions);

    Object getLock();
}
