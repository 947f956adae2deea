/*
 * Drives an offline replay engine by forwarding each public call as a task onto the native thread
 * and, where a result is expected, posting it back to the main thread. create() and release() move
 * the shared status field through the values 1 (set when creation starts), 2 (set after native
 * creation succeeds) and 3 (set when release starts), and use the
 * isCreated/isCreating/isIdle/isReleased/isReleasing checks to decide whether to run, queue a
 * consumer or return at once. The native handle from creation is held in nativeOfflinePlay until
 * release clears it. The playback and query methods post their native calls directly and do not
 * consult the status themselves.
 */
package com.vallenix.android.truman.engine;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.webrtc.ContextUtils;

import unnamed.Acceptor;

public class ReplayEngine extends BaseEngine {
    /**
     * Handle returned by nativeCreate; 0 means no native instance exists, either because creation
     * failed or has not run, or because release has cleared it.
     */
    private long nativeOfflinePlay = 0;

    @Override
    public void create(@NonNull Context context, @NonNull final String logDirPath, @Nullable Acceptor<Boolean> consumer) {
        // An engine that is already created answers the new consumer with true at once, on the
        // caller's thread, without posting anything.
        if (isCreated()) {
            if (consumer != null) {
                consumer.accept(true);
            }
            return;
        }

        // While creation is in flight, only the latest consumer is kept: a second create()
        // replaces the first consumer, so only the last caller hears the result.
        if (isCreating()) {
            createConsumer = consumer;
            return;
        }

        // Any other non-idle state, such as releasing, drops the request and never calls the
        // consumer.
        if (!isIdle()) {
            return;
        }

        createConsumer = consumer;
        // Status is moved before posting, so a repeated create() call arriving before the native
        // task runs takes the isCreating branch instead of posting a second task.
        status.set(1);
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                if (context == null || logDirPath == null) {
                    postToMainThread(() -> {
                        // The consumer is read from the field when the main-thread task runs, not
                        // captured earlier, so a consumer swapped in by a later create() call
                        // still receives the result, and clearing the field stops it from being
                        // called twice.
                        Acceptor<Boolean> consumer1 = createConsumer;
                        if (consumer1 != null) {
                            consumer1.accept(false);
                            createConsumer = null;
                        }
                    });
                    return;
                }

                ContextUtils.initialize(context);

                // ContextUtils is initialized just above, before the native instance is built.
                nativeOfflinePlay = nativeCreate(context, logDirPath);
                if (nativeOfflinePlay == 0) {
                    postToMainThread(() -> {
                        Acceptor<Boolean> consumer1 = createConsumer;
                        if (consumer1 != null) {
                            consumer1.accept(false);
                            createConsumer = null;
                        }
                    });
                    return;
                }

                // Status reaches 2 only after a nonzero handle; on either failure path the status
                // set above is not changed here.
                status.set(2);
                postToMainThread(() -> {
                    Acceptor<Boolean> consumer1 = createConsumer;
                    if (consumer1 != null) {
                        consumer1.accept(true);
                        createConsumer = null;
                    }
                });
            }

            @Override
            public boolean check() {
                // This task reports isCreating() from check(), while the release task below
                // reports !isReleased().
                return isCreating();
            }
        });
    }

    @Override
    public void release(@Nullable Acceptor<Void> consumer) {
        if (isReleased()) {
            if (consumer != null) {
                consumer.accept(null);
            }

            return;
        }

        // A release already in progress only swaps in the newest consumer, which overwrites any
        // earlier one.
        if (isReleasing()) {
            releaseConsumer = consumer;
            return;
        }

        if (isIdle()) {
            return;
        }

        releaseConsumer = consumer;
        status.set(3);
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                // The callback handler is released before the native instance, and the handle is
                // zeroed once nativeRelease returns.
                if (callbackHandler != null) {
                    callbackHandler.release();
                }

                ReplayEngine.this.nativeRelease();
                nativeOfflinePlay = 0;
            }

            @Override
            public boolean check() {
                return !isReleased();
            }
        });
    }

    private native long nativeCreate(Context context, String logDir);

    private native void nativeRelease();

    private native int nativeInit(long coreDispatcher, boolean debug);

    private native int nativeOpenMedia(String ticket);

    private native int nativeCloseMedia();

    private native void nativeSetClientInfo(int client, int clientDetail, String appVersion);

    private native int nativeSetSpeed(float value);

    private native int nativePlay();

    private native int nativePause();

    private native int nativeSeek(int position);

    private native int nativeSetOutputDataMute(boolean mute);

    private native int nativeEnterVideoTrafficSavingMode(boolean enable);

    private native int nativeGetSpeechOutputLevel(int userId);

    private native int nativeGetPlayProgress();

    private native void nativeRegisterCallback(CallbackHandler callbackHandler, int trumanVersion, AssetManager assetManager);

    private native void nativeRegisterStorageCallback(StorageCallback offlinePlayStorageCallback);

    public void init(boolean debug) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                // Passes the native handle of the shared CoreDispatcher singleton, read on the
                // native thread at the moment the task runs.
                ReplayEngine.this.nativeInit(CoreDispatcher.getInstance().getNativeCoreDispatcher(), debug);
            }
        });
    }

    public void registerCallback(CallbackHandler callbackHandler, int trumanVersion, AssetManager assetManager) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                ReplayEngine.this.nativeRegisterCallback(callbackHandler, trumanVersion, assetManager);
            }
        });
    }

    public void registerStorageCallback(StorageCallback offlinePlayStorageCallback) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                ReplayEngine.this.nativeRegisterStorageCallback(offlinePlayStorageCallback);
            }
        });
    }

    public void setClientInfo(int client, int clientDetail, String appVersion) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                ReplayEngine.this.nativeSetClientInfo(client, clientDetail, appVersion);
            }
        });
    }

    public void setOutputDataMute(boolean mute) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                ReplayEngine.this.nativeSetOutputDataMute(mute);
            }
        });
    }

    /**
     * The native result code is read on the native thread and delivered on the main thread; a null
     * consumer means the code is dropped.
     */
    public void openMedia(String ticket, @Nullable Acceptor<Integer> consumer) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                int result = ReplayEngine.this.nativeOpenMedia(ticket);
                postToMainThread(() -> {
                    if (consumer != null) {
                        consumer.accept(result);
                    }
                });
            }
        });
    }

    @Override
    public void enterRoom(@NonNull String ticket, @Nullable Acceptor<Integer> consumer) {
        // Entering a room is served by opening the replay media for the same ticket.
        openMedia(ticket, consumer);
    }

    public void closeMedia() {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                ReplayEngine.this.nativeCloseMedia();
            }
        });
    }

    public void setSpeed(float value) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                ReplayEngine.this.nativeSetSpeed(value);
            }
        });
    }

    public void play() {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                ReplayEngine.this.nativePlay();
            }
        });
    }

    public void pause() {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                ReplayEngine.this.nativePause();
            }
        });
    }

    public void seek(int position) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                ReplayEngine.this.nativeSeek( position);
            }
        });
    }

    public void enterVideoTrafficSavingMode(boolean enable) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                ReplayEngine.this.nativeEnterVideoTrafficSavingMode(enable);
            }
        });
    }

    @Override
    public void getSpeechOutputLevel(int userId, @NonNull Acceptor<Integer> consumer) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                int result = ReplayEngine.this.nativeGetSpeechOutputLevel(userId);
                // Unlike openMedia, the consumer here is marked non-null and is called without a
                // null check.
                postToMainThread(() -> consumer.accept(result));
            }
        });
    }

    public void getPlayProgress(@NonNull Acceptor<Integer> consumer) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                int result = ReplayEngine.this.nativeGetPlayProgress();
                postToMainThread(() -> consumer.accept(result));
            }
        });
    }
}
