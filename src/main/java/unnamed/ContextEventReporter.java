/*
 * Implements the KeUtils reporter by opening the episode list for the given course, passing along
 * the prefix and the value from AdConfigProvider.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.ke.utils.KeUtils;

public class ContextEventReporter implements KeUtils.Reporter {
    @Override
    public void report(Context context, String prefix, long courseId) {
        EpisodeRouter.openEpisodeListByCourse(context, prefix, AdConfigProvider.get(), courseId);
    }
}
