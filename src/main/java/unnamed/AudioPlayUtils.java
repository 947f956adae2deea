package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Where a question page's audio stopped, per exercise and audio URL, so that the page resumes from
 * the same point when it comes into view again. Kept for the life of the process.
 */
public class AudioPlayUtils {

    private static final Map<String, Long> progressMap = new HashMap<>();
    /** Activities whose audio may start by itself; one never set counts as allowed. */
    private static final Map<Activity, Boolean> autoPlayMap = new WeakHashMap<>();

    private static String key(Object exercise, String url) {
        return exercise + "|" + url;
    }

    public static void saveProgress(Object exercise, String url, long progress) {
        progressMap.put(key(exercise, url), progress);
    }

    /** 0 when nothing was saved for the exercise and URL. */
    public static long getSavedProgress(Object exercise, String url) {
        Long progress = progressMap.get(key(exercise, url));
        return progress != null ? progress : 0L;
    }

    public static void setAutoPlayEnabled(Activity activity, boolean enabled) {
        if (activity != null) {
            autoPlayMap.put(activity, enabled);
        }
    }

    public static boolean isAutoPlayEnabled(Activity activity) {
        Boolean enabled = activity == null ? null : autoPlayMap.get(activity);
        return enabled == null || enabled;
    }

    /** Keeps the activity's screen on while its audio plays, and lets it go off again. */
    public static void keepScreenOn(Activity activity, boolean on) {
        if (activity == null) {
            return;
        }
        if (on) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
