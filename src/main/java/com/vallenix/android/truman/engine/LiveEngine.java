/*
 * Wraps a native live-room instance behind a Java API that moves every operation onto a native
 * thread and hands any result back on the main thread. create drives the status from idle through
 * creating to created by building the instance with nativeCreate, and release moves it to
 * releasing and tears down the callback handler and the instance; both keep one pending consumer
 * in fields shared with the base class. Every other public method posts one RunnableWithCheck that
 * calls exactly one native method; those taking an Acceptor forward the int result to it on the
 * main thread, and the rest discard whatever the native call returns.
 */
package com.vallenix.android.truman.engine;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.truman.common.data.MicForbiddenInfo;

import java.util.List;

import org.webrtc.ContextUtils;

import unnamed.Acceptor;

public class LiveEngine extends BaseEngine {

    /**
     * Values for the actionType argument of sendGeneralAction, passed to the native side
     * unchanged.
     */
    public static final int ACTION_TYPE_COOK_ASK_TEACHER = 1;
    public static final int ACTION_TYPE_DETECT_ACTION_ERROR = 2;

    /**
     * Marks int parameters meant to carry one of the ACTION_TYPE_ constants; it declares no
     * members and enforces nothing by itself.
     */
    public @interface ActionType {}

    // native api

    private native long nativeCreate(Context context, String logDirPath);

    private native int nativeInit(long coreDispatcherPtr, boolean debug);

    private native void nativeRelease();

    private native void nativeSetClientInfo(int networkType, int deviceType, String appVersion);

    private native void nativeSetMediaConfig(String json);

    private native int nativeSetNickname(String nickname);

    private native void nativeRegisterCallback(CallbackHandler callbackHandler, int videoType, AssetManager assetManager);

    /**
     * Receives the ticket string exactly as enterRoom was given it.
     */
    private native int nativeEnterRoom(String ticket);

    private native int nativeOpenVideoCapture(boolean notifyServer);

    private native int nativeCloseVideoCapture(boolean notifyServer);

    private native int nativeOpenVideoPreview();

    private native int nativeCloseVideoPreview();

    private native int nativeApplyMic();

    private native void nativeMuteLocalMic();

    private native void nativeUnMuteLocalMic();

    private native int nativeFilterMic(List<MicForbiddenInfo> info);

    private native int nativeSetOutputDataMute(boolean mute);

    private native int nativeGetSpeechInputLevel();

    private native int nativeMuteRemoteMic(int targetUid);

    private native int nativeUnMuteRemoteMic(int targetUid);

    private native int nativeCancelMic(int targetUid);

    private native int nativeGetSpeechOutputLevel(int micId);

    private native int nativeFilterMedia(int targetUid, boolean filterAudio, boolean filterVideo);

    private native int nativeSetUpSelfieSeg(boolean status);

    /**
     * The message may be null and is handed over as is, without parsing on the Java side.
     */
    private native int nativeOnReadSeiMessage(@Nullable String rawMessage);

    // mic test

    private native int nativeStartTestMic();

    private native int nativeStopTestMic();

    private native int nativeGetTestSpeechInputLevel();

    private native int nativeParticipatePK(long pkId);

    private native int nativeFilterAudioStats(int[] uids);

    private native int nativeAnswerQuestion(long id, int[] optionIdList);

    /**
     * Unlike the other senders this returns a long, which sendChatMessage ignores.
     */
    private native long nativeSendChatMessage(String messageJson);

    private native int nativeSendGeneralAction(@ActionType int actionType, int targetUid, @Nullable String json);

    // zixi specific

    private native void nativeStartColtAudioStats();

    private native void nativeStopColtAudioStats();

    private native int nativeZixiReportEnd();

    // handle of the native live instance, 0 when not created

    private long nativeLive;

    /**
     * Starts creation at most once: repeat calls either answer at once, replace the waiting
     * consumer, or do nothing, depending on the current status. The native work runs on the native
     * thread, and the consumer always hears the outcome on the main thread.
     */
    @Override
    public void create(@NonNull Context context, @NonNull String logDirPath, @Nullable Acceptor<Boolean> createConsumer) {

        // Already created: the consumer is called synchronously on the caller's thread with true,
        // and no native work is posted.
        if (isCreated()) {
            if (createConsumer != null) createConsumer.accept(true);
            return;
        }
        // A creation is already in flight, so only the newest consumer is kept; an earlier one
        // waiting here will never be called.
        if (isCreating()) {
            this.createConsumer = createConsumer;
            return;
        }
        // Any other non-idle state, such as releasing, returns without calling the consumer at
        // all.
        if (!isIdle()) return;

        // The consumer is stored before the status changes and the task is posted, so the task
        // always finds it in the field.
        this.createConsumer = createConsumer;
        // 1: creating
        status.set(1);

        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                // @NonNull is not checked at run time, so a null argument is reported as false
                // instead of reaching nativeCreate.
                if (context == null || logDirPath == null) {
                    postToMainThread(() -> {
                        if (LiveEngine.this.createConsumer != null) {
                            LiveEngine.this.createConsumer.accept(false);
                            LiveEngine.this.createConsumer = null;
                        }
                    });
                    return;
                }

                // Set up before nativeCreate so the WebRTC context is already in place when the
                // native instance is built.
                ContextUtils.initialize(context);
                nativeLive = nativeCreate(context, logDirPath);
                // A zero handle means the native side could not create the instance, which is
                // reported to the consumer as false.
                if (nativeLive == 0L) {
                    postToMainThread(() -> {
                        if (LiveEngine.this.createConsumer != null) {
                            LiveEngine.this.createConsumer.accept(false);
                            LiveEngine.this.createConsumer = null;
                        }
                    });
                    return;
                }

                // 2: created
                status.set(2);
                // The consumer is read from the field at delivery time, so one that replaced it
                // during creating gets the result, and clearing it afterwards makes each stored
                // consumer fire only once.
                postToMainThread(() -> {
                    if (LiveEngine.this.createConsumer != null) {
                        LiveEngine.this.createConsumer.accept(true);
                        LiveEngine.this.createConsumer = null;
                    }
                });
            }

            // Reports whether the engine is still in the creating state.
            @Override
            public boolean check() {
                return isCreating();
            }
        });
    }

    /**
     * Mirrors create: an already released engine answers at once, a release in flight only swaps
     * the waiting consumer, and an idle engine has nothing to release.
     */
    @Override
    public void release(@Nullable Acceptor<Void> releaseConsumer) {
        // Already released: the consumer is called synchronously with null and nothing is posted.
        if (isReleased()) {
            if (releaseConsumer != null) {
                releaseConsumer.accept(null);
            }
            return;
        }
        if (isReleasing()) {
            this.releaseConsumer = releaseConsumer;
            return;
        }
        // Idle means nothing was created, so it returns without calling the consumer.
        if (isIdle()) return;

        this.releaseConsumer = releaseConsumer;
        // 3: releasing
        status.set(3);

        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                // The callback handler is released before nativeRelease, so it is gone by the time
                // the native instance is torn down.
                if (callbackHandler != null) {
                    callbackHandler.release();
                }

                nativeRelease();
                // Clearing the handle marks that no native instance exists any more.
                nativeLive = 0L;
            }

            @Override
            public boolean check() {
                // Reports true for as long as the engine has not reached the released state.
                return !isReleased();
            }
        });
    }

    public void OnReadSeiMessage(@Nullable String seiMsgJson) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeOnReadSeiMessage(seiMsgJson);
            }
        });
    }

    /**
     * The array is captured by reference and read only when the task runs, so changes the caller
     * makes to it before then are what the native side sees.
     */
    public void answerQuestion(long questionId, int[] options) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeAnswerQuestion(questionId, options);
            }
        });
    }

    /**
     * The consumer must not be null: unlike enterRoom there is no null guard, so a null would
     * throw on the main thread once the result arrives.
     */
    public void applyMic(@NonNull Acceptor<Integer> consumer) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                var result = nativeApplyMic();
                postToMainThread(() -> consumer.accept(result));
            }
        });
    }

    public void cancelMic(int userId) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeCancelMic(userId);
            }
        });
    }

    public void closeVideoCapture(boolean notifyServer) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeCloseVideoCapture(notifyServer);
            }
        });
    }

    public void closeVideoPreview() {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeCloseVideoPreview();
            }
        });
    }

    /**
     * Here the consumer may be null; the native result is still computed and then dropped.
     */
    @Override
    public void enterRoom(@NonNull String ticketJson, @Nullable Acceptor<Integer> consumer) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                var result = nativeEnterRoom(ticketJson);
                postToMainThread(() -> {
                    if (consumer != null) {
                        consumer.accept(result);
                    }
                });
            }
        });
    }

    /**
     * Like answerQuestion, the array is read when the task runs, not when it is posted.
     */
    public void filterAudioStats(int[] filteredUserIds) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeFilterAudioStats(filteredUserIds);
            }
        });
    }

    public void filterMedia(int userId, boolean audioFiltered, boolean videoFiltered) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeFilterMedia(userId, audioFiltered, videoFiltered);
            }
        });
    }

    /**
     * The list is passed by reference and read by native code only when the task runs.
     */
    public void filterMic(List<MicForbiddenInfo> forbiddenInfoList) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeFilterMic(forbiddenInfoList);
            }
        });
    }

    public void getSpeechInputLevel(@NonNull Acceptor<Integer> consumer) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                var result = nativeGetSpeechInputLevel();
                postToMainThread(() -> consumer.accept(result));
            }
        });
    }

    /**
     * micId chooses whose output level is read; the value reaches the consumer on the main thread.
     */
    @Override
    public void getSpeechOutputLevel(int micId, @NonNull Acceptor<Integer> consumer) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                var result = nativeGetSpeechOutputLevel(micId);
                postToMainThread(() -> consumer.accept(result));
            }
        });
    }

    public void getTestSpeechInputLevel(@NonNull Acceptor<Integer> consumer) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                var result = nativeGetTestSpeechInputLevel();
                postToMainThread(() -> consumer.accept(result));
            }
        });
    }

    /**
     * Passes the native pointer taken from the CoreDispatcher singleton at the moment the task
     * runs, together with the debug flag.
     */
    public void init(boolean debug) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeInit(CoreDispatcher.getInstance().getNativeCoreDispatcher(), debug);
            }
        });
    }

    public void muteLocalMic() {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeMuteLocalMic();
            }
        });
    }

    public void muteRemoteMic(int uid) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeMuteRemoteMic(uid);
            }
        });
    }

    /**
     * notifyServer is forwarded unchanged; closeVideoCapture takes the same flag.
     */
    public void openVideoCapture(boolean notifyServer) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeOpenVideoCapture(notifyServer);
            }
        });
    }

    public void openVideoPreview() {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeOpenVideoPreview();
            }
        });
    }

    public void participatePK(long pkId) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeParticipatePK(pkId);
            }
        });
    }

    /**
     * The handler, video type and asset manager are passed straight to native code; release later
     * calls release on the engine's own callbackHandler field.
     */
    public void registerCallback(CallbackHandler callbackHandler, int videoType, AssetManager assetManager) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeRegisterCallback(callbackHandler, videoType, assetManager);
            }
        });
    }

    /**
     * The long returned by nativeSendChatMessage is not passed back to the caller.
     */
    public void sendChatMessage(String messageJson) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeSendChatMessage(messageJson);
            }
        });
    }

    /**
     * json may be null and is forwarded unchanged together with the action type and target.
     */
    public void sendGeneralAction(@ActionType int actionType, int targetUid, @Nullable String json) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeSendGeneralAction(actionType, targetUid, json);
            }
        });
    }

    public void setClientInfo(int networkType, int deviceType, String appVersion) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeSetClientInfo(networkType, deviceType, appVersion);
            }
        });
    }

    public void setMediaConfig(String configJson) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeSetMediaConfig(configJson);
            }
        });
    }

    public void setNickname(String nickName) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeSetNickname(nickName);
            }
        });
    }

    public void setOutputDataMute(boolean enable) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeSetOutputDataMute(enable);
            }
        });
    }

    /**
     * Within this method the parameter named status hides the engine's status field, so here it is
     * only the on/off flag for nativeSetUpSelfieSeg.
     */
    public void setUpSelfieSeg(boolean status) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeSetUpSelfieSeg(status);
            }
        });
    }

    public void startColtAudioStats() {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeStartColtAudioStats();
            }
        });
    }

    /**
     * The level measured while the test runs is read with getTestSpeechInputLevel, not
     * getSpeechInputLevel.
     */
    public void startTestMic() {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeStartTestMic();
            }
        });
    }

    public void stopColtAudioStats() {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeStopColtAudioStats();
            }
        });
    }

    public void stopTestMic() {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeStopTestMic();
            }
        });
    }

    public void unMuteLocalMic() {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeUnMuteLocalMic();
            }
        });
    }

    public void unMuteRemoteMic(int uid) {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeUnMuteRemoteMic(uid);
            }
        });
    }

    /**
     * Like the other fire-and-forget calls, the int returned by nativeZixiReportEnd is dropped.
     */
    public void zixiReportEnd() {
        postToNativeThread(new RunnableWithCheck() {
            @Override
            public void runWithCheck() {
                nativeZixiReportEnd();
            }
        });
    }
}
