package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vallenix.android.truman.engine.CallbackHandler;
import com.vallenix.android.truman.engine.ReplayEngine;


/**
 * Builds the truman replay engine for the replay screen, as EngineManager does the live one:
 * creates the native player, then initialises it, registers its callback handler and the
 * request's storage callback, and hands the engine (or null on failure) to the caller on the main
 * thread.
 */
public class ReplayEngineFactory {
    private static final ReplayEngineFactory INSTANCE = new ReplayEngineFactory();

    public static ReplayEngineFactory getInstance() {
        return INSTANCE;
    }

    /**
     * @param videoType the video type the callback handler is registered with (0 for a plain replay)
     */
    public void createReplayEngine(@NonNull Context context, String appVersion, boolean debug, int videoType,
                                   @NonNull ReplayRequest request, @NonNull Acceptor<ReplayEngine> acceptor) {
        ReplayEngine engine = new ReplayEngine();
        engine.setCallback(new CallbackHandler());
        engine.create(context, EngineManager.logDir(context), (Boolean created) -> {
            if (created == null || !created) {
                acceptor.accept(null);
                return;
            }
            engine.init(debug);
            // 1: the Android client
            engine.setClientInfo(0, 1, appVersion);
            engine.registerCallback(engine.getCallbackHandler(), videoType, context.getAssets());
            engine.registerStorageCallback(request);
            acceptor.accept(engine);
        });
    }
}
