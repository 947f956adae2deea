package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackHandler;
import com.vallenix.android.truman.engine.LiveEngine;

import java.io.File;

/**
 * Builds the truman engines for the live screens: creates the native instance, then initialises
 * it and registers its callback handler, and hands the engine (or null on failure) to the caller
 * on the main thread. Also releases them.
 */
public class EngineManager {
    private static final EngineManager INSTANCE = new EngineManager();

    public static EngineManager getInstance() {
        return INSTANCE;
    }

    /** The native side writes its logs under the app's files folder. */
    static String logDir(@NonNull Context context) {
        File dir = new File(context.getFilesDir(), "truman_log");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * @param videoType       the video type the callback handler is registered with (0 for plain live)
     * @param mediaConfigJson the MediaConfigCenter config for the episode type, as JSON
     */
    public void createEngine(@NonNull Context context, String appVersion, boolean debug, int videoType,
                             String mediaConfigJson, @NonNull Acceptor<LiveEngine> acceptor) {
        LiveEngine engine = new LiveEngine();
        engine.setCallback(new CallbackHandler());
        engine.create(context, logDir(context), (Boolean created) -> {
            if (created == null || !created) {
                acceptor.accept(null);
                return;
            }
            engine.init(debug);
            // 1: the Android client
            engine.setClientInfo(0, 1, appVersion);
            engine.setMediaConfig(mediaConfigJson);
            engine.registerCallback(engine.getCallbackHandler(), videoType, context.getAssets());
            acceptor.accept(engine);
        });
    }

    /** Releases the engine's native instance; an engine already released or never created is left as is. */
    public void release(@Nullable BaseEngine engine) {
        if (engine != null) {
            engine.release(null);
        }
    }
}
