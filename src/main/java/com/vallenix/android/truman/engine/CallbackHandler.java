/*
 * Turns the engine's raw callbacks into typed events and passes each one to every registered
 * CallbackListener. Payloads arrive as JSON bytes, primitives or ready objects, and are decoded
 * with JsonUtil. Most events are posted through runOnUiThread, so decoding, logging, the
 * RoomInfoMaintainer update and the listener loop all run on the main looper in posting order.
 * Where an event changes room state, the maintainer is updated before any listener is called, so a
 * listener that reads getRoomInfo() sees the new state. Audio and YUV frames skip that queue and
 * go to listeners on the caller's thread. RGB frames are converted on an RxJava io thread and
 * delivered on the main thread.
 */
package com.vallenix.android.truman.engine;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.vallenix.android.truman.common.data.BizAttr;
import com.vallenix.android.truman.common.data.GeneralMessage;
import com.vallenix.android.truman.common.data.Graph;
import com.vallenix.android.truman.common.data.GraphDelete;
import com.vallenix.android.truman.common.data.GroupActionInfo;
import com.vallenix.android.truman.common.data.GroupCreateInfo;
import com.vallenix.android.truman.common.data.GroupDissolutionInfo;
import com.vallenix.android.truman.common.data.KeynoteInfo;
import com.vallenix.android.truman.common.data.KickUserMessage;
import com.vallenix.android.truman.common.data.LotteryBrief;
import com.vallenix.android.truman.common.data.MediaInfo;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.MicStageTimer;
import com.vallenix.android.truman.common.data.MyPKGroup;
import com.vallenix.android.truman.common.data.MyPKSummary;
import com.vallenix.android.truman.common.data.PKSummary;
import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.common.data.QuestionAnswer;
import com.vallenix.android.truman.common.data.QuestionPK;
import com.vallenix.android.truman.common.data.QuestionSummary;
import com.vallenix.android.truman.common.data.RGBData;
import com.vallenix.android.truman.common.data.ResourceClose;
import com.vallenix.android.truman.common.data.ResourceInfo;
import com.vallenix.android.truman.common.data.ResourcePageTo;
import com.vallenix.android.truman.common.data.RoomEvent;
import com.vallenix.android.truman.common.data.RoomExtraInfo;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.RoomUserStat;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.Stroke;
import com.vallenix.android.truman.common.data.TrumanShuaTiRoomInfo;
import com.vallenix.android.truman.common.data.TrumanUserInfo;
import com.vallenix.android.truman.common.data.TrumanZixiRoomInfo;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.data.VideoFeedVideoPositionSync;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.common.utils.JsonUtil;
import com.squareup.moshi.JsonDataException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * Any engine thread may call the public on* methods. A listener must tolerate being called on the
 * main thread for posted events and on the caller's thread for onAudioData and onVideoYuvData.
 */
public class CallbackHandler {
    /**
     * Receives the room id, an action string equal to the name of the handler method that logged
     * it, and an info string. The info string is the raw JSON payload, a comma-separated key:value
     * list built by that handler, or empty.
     */
    public interface CallbackLogger {
        void logSdkCallback(long roomId, String action, String info);
    }

    /**
     * Every dispatch loop iterates a snapshot of the array, so adding or removing a listener
     * during a dispatch, even from inside a callback, does not affect the loop in progress and
     * cannot throw ConcurrentModificationException. Each write copies the whole array.
     */
    private final List<CallbackListener> callbackListenerList = new CopyOnWriteArrayList<CallbackListener>();
    /**
     * Set to true by release() and never reset in this class. runOnUiThread reads it before
     * posting, and isRelease() exposes it.
     */
    private final AtomicBoolean release = new AtomicBoolean(false);
    /**
     * Bound to the main looper rather than the current thread's looper, so the handler can be
     * built on any thread. Runnables posted to it run one at a time in the order they were posted.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Keeps this handler's mirror of room state. Its update methods are called only from runnables
     * posted to the main thread, and always before the listener loop of the same event.
     */
    private final RoomInfoMaintainer roomInfoMaintainer = new RoomInfoMaintainer();

    /**
     * Optional. While it is null, logSdkCallback does nothing.
     */
    private CallbackLogger callbackLogger;
    /**
     * Stored by setEngine and read only by onEngineReleased.
     */
    private BaseEngine baseEngine;

    /**
     * Callers build the info string before calling, so any formatting and JSON serialization cost
     * is paid even when no logger is set.
     */
    private void logSdkCallback(long roomId, String action, String info) {
        if (callbackLogger == null) {
            return;
        }
        callbackLogger.logSdkCallback(roomId, action, info);
    }

    /**
     * Once release() has run, the runnable is dropped instead of posted. A runnable posted before
     * release still runs later, but release has already cleared the listener list, so its loop
     * does nothing. Its maintainer update and logging still run.
     */
    private void runOnUiThread(final Runnable runnable) {
        if (isRelease()) {
            return;
        }
        uiHandler.post(runnable);
    }

    /**
     * A listener that is already present (by equals) is not added again, so it is notified once
     * per event even if registered twice.
     */
    public void addCallbackListener(CallbackListener callbackListener) {
        if (!callbackListenerList.contains(callbackListener)) {
            callbackListenerList.add(callbackListener);
        }
    }

    /**
     * Runs synchronously on the caller's thread with no release check. Every listener gets the
     * same array, so a listener that changes it affects the listeners after it.
     */
    public void onAudioData(short[] data, int samplingRate, boolean isDetectedVoiceActivity) {
        for (CallbackListener callbackListener : callbackListenerList) {
            callbackListener.onAudioData(data, samplingRate, isDetectedVoiceActivity);
        }
    }

    /**
     * The field is read once into a local, so the null check and the call use the same reference
     * even if setEngine runs between them. The call is made directly, not posted, and does not
     * check the release flag.
     */
    public void onEngineReleased() {
        BaseEngine engine = baseEngine;
        if (engine != null) {
            engine.onEngineReleased();
        }
    }

    /**
     * The bytes are decoded and logged on the caller's thread, and the room id is read there too.
     * Only the listener loop is posted, and it captures the already-decoded string.
     */
    public void onUploadAudioStatsInfo(final byte[] data) {
        // Uses the platform default charset, which is UTF-8 on Android.
        final String str = new String(data);
        logSdkCallback(getRoomId(), "onUploadAudioStatsInfo", str);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onUploadAudioStatsInfo(str);
                }
            }
        });
    }

    /**
     * Each frame gets its own one-item stream. That stream unpacks rows of 3-byte pixels into a
     * Bitmap on an io thread and hands the result to listeners on the main thread. No release
     * check is made. Frames can finish in a different order from the order they arrived, because
     * each one is scheduled on its own.
     */
    public void onVideoData(final int userId, final int videoType, final byte[] data, final int width, final int height, final int frameIdx, final int rotation) {
        // The emitted 1 is ignored. It only gives map a value to start the conversion on the io
        // scheduler.
        Observable.just(1)
                .map(index -> {
                    // One int per pixel. For example, 640x480 gives 307200 entries.
                    int size = width * height;
                    int[] pixels = new int[size];
                    // 每行需要四字节对齐
                    int rowPadding = (4 - (width * 3) % 4) % 4;
                    // i is the index in pixels. k is the byte offset in data. It moves 3 bytes per
                    // pixel, then skips the row padding at the end of each row.
                    int i = 0, k = 0;
                    // The label lets the bounds check in the inner loop leave both loops at once.
                    red:
                    for (int j = 0; j < height; j++) {
                        for (int l = 0; l < width; l++, k += 3, i++) {
                            // Stops as soon as the next triple would run past the data or every
                            // pixel is filled. Pixels left unwritten keep Java's default 0, which
                            // is a fully transparent value. Example: width 2, height 2, padding 2.
                            // Row 0 reads offsets 0 and 3, then k becomes 6 + 2 = 8. Row 1 reads
                            // offsets 8 and 11, which needs at least 14 bytes, because trailing
                            // padding is never read.
                            if (k + 3 > data.length || i >= size) {
                                break red;
                            }
                            // byte转int时应将高位补零
                            int r = 0x000000ff & data[k];
                            int g = (0x000000ff & data[k + 1]) << 8;
                            int b = (0x000000ff & data[k + 2]) << 16;
                            // The first byte lands in bits 0-7, the second in bits 8-15 and the
                            // third in bits 16-23, and alpha is forced to 0xff. For example, bytes
                            // 0x10, 0x20, 0x30 give 0xff302010.
                            pixels[i] = 0xff000000 | r | g | b;
                        }
                        k += rowPadding;
                    }
                    // Copies the colour array into a new bitmap. ARGB_4444 stores 4 bits per
                    // channel, so each 8-bit value is reduced. The bitmap is built even when the
                    // loop stopped early.
                    Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_4444);
                    // Rotation is passed through unchanged for the listener to apply.
                    return new RGBData(rotation, bitmap);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rgbData -> {
                    for (CallbackListener callbackListener : callbackListenerList) {
                        callbackListener.onVideoBitmap(userId, videoType, rgbData);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Wraps the three planes into one Frame without converting them. The Frame is delivered
     * synchronously on the caller's thread with no release check, and all listeners share that
     * same Frame.
     */
    public void onVideoYuvData(int userId, int videoType, int width, int height, int stride, byte[] yData, byte[] uData, byte[] vData) {
        YUVData.Frame frame = new YUVData.Frame(width, height, stride, yData, uData, vData);
        for (CallbackListener callbackListener : callbackListenerList) {
            callbackListener.onVideoYUV(userId, videoType, frame);
        }
    }

    /**
     * The list is cleared before the flag is set. A runnable already queued, or one posted between
     * these two steps, still runs, but it finds no listeners.
     */
    public void release() {
        clearCallbackListener();
        release.set(true);
    }

    /**
     * Returns 0 when the maintainer has no room info yet. That happens, for example, when the
     * first onRoomInfo is being logged.
     */
    private long getRoomId() {
        return getRoomInfo() != null ? getRoomInfo().getRoomId() : 0;
    }

    /**
     * Public on its own. Clearing listeners without calling release() leaves posting active, so
     * maintainer updates and logging go on with nobody notified.
     */
    public void clearCallbackListener() {
        callbackListenerList.clear();
    }

    /**
     * Returns the maintainer's current object. getRoomId treats a null result as having no room.
     */
    public RoomInfo getRoomInfo() {
        return roomInfoMaintainer.getRoomInfo();
    }

    public boolean isRelease() {
        return release.get();
    }

    /**
     * Decoding and JSON parsing run inside the posted runnable, on the main thread. Listeners
     * receive whatever fromJson returns, with no null check.
     */
    public void onActivityEnd(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onActivityEnd", str);
                LotteryBrief lotteryBrief = JsonUtil.fromJson(str, LotteryBrief.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onActivityEnd(lotteryBrief);
                }
            }
        });
    }

    /**
     * Same path as onActivityEnd. The payload is parsed as a LotteryBrief, and the maintainer is
     * not involved.
     */
    public void onActivityStart(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onActivityStart", str);
                LotteryBrief lotteryBrief = JsonUtil.fromJson(str, LotteryBrief.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onActivityStart(lotteryBrief);
                }
            }
        });
    }

    /**
     * The bytes are decoded twice: once for the log and again for parsing. The maintainer records
     * the question before listeners see it.
     */
    public void onAddQuestion(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onAddQuestion", str);
                // Parses a fresh String built from data rather than reusing str. Both are decoded
                // from the same bytes with the same charset.
                Question question = JsonUtil.fromJson(new String(data), Question.class);
                roomInfoMaintainer.onAddQuestion(question);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onAddQuestion(question);
                }
            }
        });
    }

    /**
     * Parsed and forwarded only. The maintainer is not updated.
     */
    public void onAimedShuaTiRoomInfo(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onAimedShuaTiRoomInfo", str);
                TrumanShuaTiRoomInfo trumanShuaTiRoomInfo = JsonUtil.fromJson(str, TrumanShuaTiRoomInfo.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onAimedShuaTiRoomInfo(trumanShuaTiRoomInfo);
                }
            }
        });
    }

    /**
     * The event has no payload, so it is logged with empty info. The maintainer's ban state
     * changes before listeners run.
     */
    public void onAllUserBanned() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logSdkCallback(getRoomId(), "onAllUserBanned", "");
                roomInfoMaintainer.onAllUserBanned();
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onAllUserBanned();
                }
            }
        });
    }

    /**
     * Mirrors onAllUserBanned: empty log info, then the maintainer update, then the listeners.
     */
    public void onAllUserUnBanned() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logSdkCallback(getRoomId(), "onAllUserUnBanned", "");
                roomInfoMaintainer.onAllUserUnBanned();
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onAllUserUnBanned();
                }
            }
        });
    }

    /**
     * The summary is stored in the maintainer first, so listeners reading room info see it.
     */
    public void onAnswerSummary(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onAnswerSummary", str);
                QuestionSummary questionSummary = JsonUtil.fromJson(str, QuestionSummary.class);
                roomInfoMaintainer.onAnswerSummary(questionSummary);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onAnswerSummary(questionSummary);
                }
            }
        });
    }

    /**
     * Forwarded as a parsed BizAttr with no state update.
     */
    public void onBizAttrAction(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onBizAttrAction", str);
                BizAttr bizAttr = JsonUtil.fromJson(str, BizAttr.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onBizAttrAction(bizAttr);
                }
            }
        });
    }

    /**
     * Chat messages are never logged. If parsing yields null, the event is dropped and no listener
     * is called. The listener method is onChatMessagedReceived, spelled as it stands.
     */
    public void onChatMessageReceived(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message message = JsonUtil.fromJson(new String(data), Message.class);
                if (message == null) {
                    return;
                }
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onChatMessagedReceived(message);
                }
            }
        });
    }

    /**
     * Carries no data. It is logged with empty info and then fanned out.
     */
    public void onConnected() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logSdkCallback(getRoomId(), "onConnected", "");
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onConnected();
                }
            }
        });
    }

    /**
     * Each listener gets two calls in order: onDeviceEvent, then onUserVideoSwitchChanged with the
     * same videoOpened. For user 7 with audio on and video off, the log reads
     * "user_id:7,audio_opened:true,video_opened:false".
     */
    public void onDeviceEvent(final int userId, final boolean audioOpened, final boolean videoOpened) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = String.format("user_id:%s,audio_opened:%s,video_opened:%s",
                        userId, audioOpened, videoOpened);
                logSdkCallback(getRoomId(), "onDeviceEvent", msg);

                roomInfoMaintainer.onDeviceEvent(userId, audioOpened, videoOpened);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onDeviceEvent(userId, audioOpened, videoOpened);
                    callbackListener.onUserVideoSwitchChanged(userId, videoOpened);
                }
            }
        });
    }

    /**
     * Logged and forwarded. Room state is not changed here.
     */
    public void onEndClass() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logSdkCallback(getRoomId(), "onEndClass", "");
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onEndClass();
                }
            }
        });
    }

    /**
     * The maintainer closes the question before listeners are told.
     */
    public void onEndQuestion(final long questionId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = "question_id:" + questionId;
                logSdkCallback(getRoomId(), "onEndQuestion", msg);
                roomInfoMaintainer.onEndQuestion(questionId);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onEndQuestion(questionId);
                }
            }
        });
    }

    /**
     * Neither logged nor applied to the maintainer. The coordinates and stroke id are forwarded
     * unchanged.
     */
    public void onEraseStroke(final int x, final int y, final long strokeId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onEraseStroke(x, y, strokeId);
                }
            }
        });
    }

    /**
     * The error text in data is written only to the log. Listeners receive just the code.
     */
    public void onError(final int errorCode, final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = String.format("error_code:%s,error_info:%s", errorCode, new String(data));
                logSdkCallback(getRoomId(), "onError", msg);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onError(errorCode);
                }
            }
        });
    }

    /**
     * The payload is logged but never parsed. Listeners are called with no arguments.
     */
    public void onExerciseEnd(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onExerciseEnd", str);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onExerciseEnd();
                }
            }
        });
    }

    /**
     * Parses the payload as the same TrumanZixiRoomInfo type used by onStudyRoomInfo.
     */
    public void onExerciseStart(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onExerciseStart", str);
                TrumanZixiRoomInfo roomInfo = JsonUtil.fromJson(str, TrumanZixiRoomInfo.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onExerciseStart(roomInfo);
                }
            }
        });
    }

    /**
     * The maintainer records the filter for the operator and target pair, and listeners then get
     * the same four values.
     */
    public void onFilterMedia(final int operationUserId, final int targetUserId, final boolean filteredAudio, final boolean filteredVideo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = String.format("user_id:%s,target_user_id:%s,audio_filtered:%s,video_filtered:%s",
                        operationUserId, targetUserId, filteredAudio, filteredVideo);
                logSdkCallback(getRoomId(), "onFilterMedia", msg);
                roomInfoMaintainer.onFilterMedia(operationUserId, targetUserId, filteredAudio, filteredVideo);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onFilterMedia(operationUserId, targetUserId, filteredAudio, filteredVideo);
                }
            }
        });
    }

    /**
     * Parsed as a GeneralMessage and forwarded.
     */
    public void onGeneralMsgPkt(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onGeneralMsgPkt", str);
                GeneralMessage generalMessage = JsonUtil.fromJson(str, GeneralMessage.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onGeneralMsgPkt(generalMessage);
                }
            }
        });
    }

    /**
     * Parsed and forwarded. Graph state is not kept here.
     */
    public void onGraphDelete(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onGraphDelete", str);
                GraphDelete graphDelete = JsonUtil.fromJson(str, GraphDelete.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onGraphDelete(graphDelete);
                }
            }
        });
    }

    /**
     * Same path as onGraphDelete, with a Graph payload.
     */
    public void onGraphSync(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onGraphSync", str);
                Graph graph = JsonUtil.fromJson(str, Graph.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onGraphSync(graph);
                }
            }
        });
    }

    /**
     * The maintainer applies the group action before listeners are notified.
     */
    public void onGroupAction(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onGroupAction", str);
                GroupActionInfo groupActionInfo = JsonUtil.fromJson(str, GroupActionInfo.class);
                roomInfoMaintainer.onGroupAction(groupActionInfo);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onGroupAction(groupActionInfo);
                }
            }
        });
    }

    /**
     * The maintainer records the new group first.
     */
    public void onGroupCreate(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onGroupCreate", str);
                GroupCreateInfo groupCreateInfo = JsonUtil.fromJson(str, GroupCreateInfo.class);
                roomInfoMaintainer.onGroupCreate(groupCreateInfo);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onGroupCreate(groupCreateInfo);
                }
            }
        });
    }

    /**
     * The maintainer removes the dissolved group first.
     */
    public void onGroupDissolution(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onGroupDissolution", str);
                GroupDissolutionInfo groupDissolutionInfo = JsonUtil.fromJson(str, GroupDissolutionInfo.class);
                roomInfoMaintainer.onGroupDissolution(groupDissolutionInfo);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onGroupDissolution(groupDissolutionInfo);
                }
            }
        });
    }

    /**
     * Arrives as an object already. It is serialized back to JSON on the main thread only to build
     * the log text.
     */
    public void onKeynoteInfo(final KeynoteInfo keynoteInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This serialization runs even when no logger is set.
                String str = JsonUtil.toJson(keynoteInfo, KeynoteInfo.class);
                logSdkCallback(getRoomId(), "onKeynoteInfo", str);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onKeynoteInfo(keynoteInfo);
                }
            }
        });
    }

    /**
     * Parsed and forwarded. Kicking is not reflected in the maintainer here.
     */
    public void onKickUserPkt(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onKickUserPkt", str);
                KickUserMessage kickUserMessage = JsonUtil.fromJson(str, KickUserMessage.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onKickUserPkt(kickUserMessage);
                }
            }
        });
    }

    /**
     * The sign of the timestamp picks the callback. A value below 0, such as -1, calls
     * onDataLoading, and 0 or more calls onDataLoaded. Nothing is logged.
     */
    public void onMediaDataReady(final long timestamp) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (CallbackListener callbackListener : callbackListenerList) {
                    if (timestamp < 0) {
                        callbackListener.onDataLoading();
                    } else {
                        callbackListener.onDataLoaded();
                    }
                }
            }
        });

    }

    /**
     * Like onKeynoteInfo, the object is serialized only for the log.
     */
    public void onMediaInfo(final MediaInfo mediaInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = JsonUtil.toJson(mediaInfo, MediaInfo.class);
                logSdkCallback(getRoomId(), "onMediaInfo", str);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onMediaInfo(mediaInfo);
                }
            }
        });
    }

    /**
     * Logged as text, but listeners get the raw byte array, and all of them share it.
     */
    public void onMicApplyPause(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onMicApplyPause", str);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onMicApplyPause(data);
                }
            }
        });
    }

    /**
     * Parsed as a MicStageTimer and forwarded without a state change.
     */
    public void onMicStageTimer(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onMicStageTimer", str);
                MicStageTimer micStageTimer = JsonUtil.fromJson(str, MicStageTimer.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onMicStageTimer(micStageTimer);
                }
            }
        });
    }

    /**
     * Logged before parsing, so even an unparseable payload reaches the log. If parsing yields
     * null, the maintainer and listeners are skipped.
     */
    public void onMicrophoneApplied(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onMicrophoneApplied", str);
                UserInfo userInfo = JsonUtil.fromJson(str, UserInfo.class);
                if (userInfo == null) {
                    return;
                }
                roomInfoMaintainer.onMicrophoneApplied(userInfo);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onMicApplied(userInfo);
                }
            }
        });
    }

    /**
     * The permission and open flags come as separate arguments, and only the user is parsed from
     * data.
     */
    public void onMicrophoneApproved(final byte[] data, final int micId, final boolean hasAudioPermission,
                                     final boolean hasVideoPermission, final boolean isAudioOpened, final boolean isVideoOpened) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserInfo userInfo = JsonUtil.fromJson(new String(data), UserInfo.class);
                // The message is built before the null check. Its user id falls back to 0, but
                // when userInfo is null the method returns before logging.
                String msg = String.format("mic_id:%s, user_id:%s, hasAudioPermission:%s, hasVideoPermission:%s, isAudioOpened:%s, isVideoOpened:%s",
                        micId, userInfo != null ? userInfo.getId() : 0, hasAudioPermission, hasVideoPermission, isAudioOpened, isVideoOpened);
                // A payload that does not parse is neither logged nor applied.
                if (userInfo == null) {
                    return;
                }
                logSdkCallback(getRoomId(), "onMicrophoneApproved", msg);

                roomInfoMaintainer.onMicrophoneApproved(userInfo, micId, hasAudioPermission,
                        hasVideoPermission, isAudioOpened, isVideoOpened);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onMicApproved(userInfo, micId, hasAudioPermission,
                            hasVideoPermission, isAudioOpened, isVideoOpened);
                }
            }
        });
    }

    /**
     * Clears every application in the maintainer, then notifies listeners.
     */
    public void onMicrophoneCancelAll() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logSdkCallback(getRoomId(), "onMicrophoneCancelAll", "");
                roomInfoMaintainer.onMicrophoneCancelAll();
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onMicCancelAll();
                }
            }
        });
    }

    /**
     * The position is read before the maintainer handles the cancel, so it gives the user's index
     * in the speaking list as it was before removal. Listeners get that old index.
     */
    public void onMicrophoneCanceled(final int userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = "user_id:" + userId;
                logSdkCallback(getRoomId(), "onMicrophoneCanceled", msg);
                // Reading the position after onMicrophoneCanceled would reflect the list without
                // this user.
                int position = roomInfoMaintainer.getRoomInfo().getPositionInSpeakingUserList(userId);
                roomInfoMaintainer.onMicrophoneCanceled(userId);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onMicCanceled(position, userId);
                }
            }
        });
    }

    /**
     * The maintainer marks the queue closed before listeners run.
     */
    public void onMicrophoneQueueClosed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logSdkCallback(getRoomId(), "onMicrophoneQueueClosed", "");
                roomInfoMaintainer.onMicrophoneQueueClosed();
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onMicQueueClosed();
                }
            }
        });
    }

    /**
     * Logs with the roomId argument, widened from int to long, instead of the maintained id.
     * micMode goes only to the maintainer and into the log, and listeners are called with no
     * arguments.
     */
    public void onMicrophoneQueueOpened(final int roomId, final int micMode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = "mic_mode:" + micMode;
                logSdkCallback(roomId, "onMicrophoneQueueOpened", msg);
                roomInfoMaintainer.onMicrophoneQueueOpened(micMode);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onMicQueueOpened();
                }
            }
        });
    }

    /**
     * For micId 3 and timeMs 60000, the log reads "micId:3,time:60000". The maintainer stores the
     * time before listeners run.
     */
    public void onMicrophoneSetTime(final int micId, final int timeMs) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = "micId:" + micId + ",time:" + timeMs;
                logSdkCallback(getRoomId(), "onMicrophoneSetTime", msg);
                roomInfoMaintainer.onMicrophoneSetTime(micId, timeMs);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onMicrophoneSetTime(micId, timeMs);
                }
            }
        });
    }

    /**
     * The maintainer records the mute flag for the user first.
     */
    public void onMuteMic(final int userId, final boolean mute) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = "user_id:" + userId + ",mute:" + mute;
                logSdkCallback(getRoomId(), "onMuteMic", msg);
                roomInfoMaintainer.onMuteMic(userId, mute);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onMuteMic(userId, mute);
                }
            }
        });
    }

    /**
     * The maintainer stores the local user's answer before listeners run.
     */
    public void onMyAnswer(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onMyAnswer", str);
                QuestionAnswer questionAnswer = JsonUtil.fromJson(str, QuestionAnswer.class);
                roomInfoMaintainer.onMyAnswer(questionAnswer);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onMyAnswer(questionAnswer);
                }
            }
        });
    }

    /**
     * Parsed and forwarded with no state change.
     */
    public void onMyPKGroup(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onMyPKGroup", str);
                MyPKGroup myPKGroup = JsonUtil.fromJson(str, MyPKGroup.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onMyPKGroup(myPKGroup);
                }
            }
        });
    }

    /**
     * Parsed and forwarded with no state change.
     */
    public void onMyPKSummary(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onMyPKSummary", str);
                MyPKSummary myPKSummary = JsonUtil.fromJson(str, MyPKSummary.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onMyPKSummary(myPKSummary);
                }
            }
        });
    }

    /**
     * Only samples with statelesstime of 200 or more are logged. Every sample still reaches the
     * listeners.
     */
    public void onNetStatistics(final int statelesstime, final int LossRate, final int RTT, final int sndSpeed, final int rcvSpeed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (statelesstime >= 200) {
                    String msg = String.format("delay:%s,lost:%s,rtt:%s,sendBytes:%s,receiveBytes:%s",
                            statelesstime, LossRate, RTT, sndSpeed, rcvSpeed);
                    logSdkCallback(getRoomId(), "onNetStatistics", msg);
                }
                // The integer loss value is divided by 256 to give a fraction. For example, 64
                // gives 0.25 and 256 gives 1.0.
                float lossRate = (float) LossRate * 1 / 256;
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onNetStatistics(statelesstime, lossRate, RTT, sndSpeed, rcvSpeed);
                }
            }
        });
    }

    /**
     * Parsed and forwarded.
     */
    public void onPKSummary(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onPKSummary", str);
                PKSummary pkSummary = JsonUtil.fromJson(str, PKSummary.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onPKSummary(pkSummary);
                }
            }
        });
    }

    /**
     * The page index is logged and forwarded. It is not stored here.
     */
    public void onPageTo(final int pageIndex) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = "page_index:" + pageIndex;
                logSdkCallback(getRoomId(), "onPageTo", msg);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onPageTo(pageIndex);
                }
            }
        });
    }

    /**
     * The payload is logged only. Listeners are called with no arguments.
     */
    public void onPublishExerciseResult(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onPublishExerciseResult", str);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onPublishExerciseResult();
                }
            }
        });
    }

    /**
     * The payload is logged only. Listeners are called with no arguments.
     */
    public void onQAStart(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onQAStart", str);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onQAStart();
                }
            }
        });
    }

    /**
     * Parsed as a QuestionPK and forwarded.
     */
    public void onQuestionPK(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onQuestionPK", str);
                QuestionPK questionPK = JsonUtil.fromJson(str, QuestionPK.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onQuestionPK(questionPK);
                }
            }
        });
    }

    /**
     * Only logged and forwarded. The maintainer is not called here, unlike in onAddQuestion and
     * onEndQuestion.
     */
    public void onRemoveQuestion(final long questionId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = "question_id:" + questionId;
                logSdkCallback(getRoomId(), "onRemoveQuestion", msg);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onRemoveQuestion(questionId);
                }
            }
        });
    }

    /**
     * Parsed and forwarded.
     */
    public void onResourceClose(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onResourceClose", str);
                ResourceClose resourceClose = JsonUtil.fromJson(str, ResourceClose.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onResourceClose(resourceClose);
                }
            }
        });
    }

    /**
     * Parsed and forwarded.
     */
    public void onResourcePageTo(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onResourcePageTo", str);
                ResourcePageTo resourcePageTo = JsonUtil.fromJson(str, ResourcePageTo.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onResourcePageTo(resourcePageTo);
                }
            }
        });
    }

    /**
     * Parsed and forwarded.
     */
    public void onResourceReady(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onResourceReady", str);
                ResourceInfo resourceInfo = JsonUtil.fromJson(str, ResourceInfo.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onResourceReady(resourceInfo);
                }
            }
        });
    }

    /**
     * Listeners receive the raw bytes, all sharing the same array.
     */
    public void onRespondents(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onRespondents", str);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onRespondents(data);
                }
            }
        });
    }

    /**
     * The type field decides which class the JSON is parsed into. Any failure, in parsing or in
     * the maintainer update, is rethrown as JsonDataException from inside the runnable on the main
     * thread, and no listener is called.
     */
    public void onRoomEvent(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onRoomEvent", str);
                RoomEvent event;
                try {

                    JSONObject jsonObject = new JSONObject(str);
                    // optInt returns 0 when "type" is missing or not numeric, so such payloads are
                    // parsed as the base RoomEvent. Only type 3 uses the BszxRoomEvent subclass.
                    if (3 == jsonObject.optInt("type")) {
                        event = JsonUtil.fromJson(str, RoomEvent.BszxRoomEvent.class);
                    } else {
                        event = JsonUtil.fromJson(str, RoomEvent.class);
                    }
                    roomInfoMaintainer.onRoomEvent(event);
                } catch (Throwable t) {
                    throw new JsonDataException(t);
                }

                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onRoomEvent(event);
                }
            }
        });
    }

    /**
     * Parsed and forwarded. The extra info is not stored in the maintainer.
     */
    public void onRoomExtraInfo(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onRoomExtraInfo", str);
                RoomExtraInfo roomExtraInfo = JsonUtil.fromJson(str, RoomExtraInfo.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onRoomExtraInfo(roomExtraInfo);
                }
            }
        });
    }

    /**
     * Parsing happens before logging, but the log uses the room id from before this update, so the
     * first room info is logged with 0. A null parse is logged and then dropped.
     */
    public void onRoomInfo(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                RoomInfo roomInfo = JsonUtil.fromJson(str, RoomInfo.class);
                logSdkCallback(getRoomId(), "onRoomInfo", str);
                if (roomInfo == null) {
                    return;
                }
                roomInfoMaintainer.onRoomInfo(roomInfo);
                for (CallbackListener callbackListener : callbackListenerList) {
                    // Listeners get the maintainer's object rather than the freshly parsed one, so
                    // they see whatever state the maintainer kept after merging.
                    callbackListener.onRoomInfo(roomInfoMaintainer.getRoomInfo());
                }
            }
        });
    }

    /**
     * Parsed and forwarded.
     */
    public void onRoomUserStat(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onRoomUserStat", str);
                RoomUserStat roomUserStat = JsonUtil.fromJson(str, RoomUserStat.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onRoomUserStat(roomUserStat);
                }
            }
        });
    }

    /**
     * No payload. Logged and forwarded.
     */
    public void onRtmpTeacherEnter() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logSdkCallback(getRoomId(), "onRtmpTeacherEnter", "");
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onRtmpTeacherEnter();
                }
            }
        });
    }

    /**
     * The timestamp is logged as "ts:" and forwarded unchanged.
     */
    public void onRtmpTeacherQuit(final long timestamp) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = "ts:" + timestamp;
                logSdkCallback(getRoomId(), "onRtmpTeacherQuit", msg);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onRtmpTeacherQuit(timestamp);
                }
            }
        });
    }

    /**
     * The maintainer records the start time before listeners run.
     */
    public void onStartClass(final long startTime) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = "start_time:" + startTime;
                logSdkCallback(getRoomId(), "onStartClass", msg);
                roomInfoMaintainer.onStartClass(startTime);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onStartClass(startTime);
                }
            }
        });
    }

    /**
     * Parsed as a TrumanUserInfo and forwarded.
     */
    public void onStudentEndExercise(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onStudentEndExercise", str);
                TrumanUserInfo trumanUserInfo = JsonUtil.fromJson(str, TrumanUserInfo.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onStudentEndExercise(trumanUserInfo);
                }
            }
        });
    }

    /**
     * Parsed as a TrumanZixiRoomInfo and forwarded.
     */
    public void onStudyRoomInfo(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onStudyRoomInfo", str);
                TrumanZixiRoomInfo trumanZixiRoomInfo = JsonUtil.fromJson(str, TrumanZixiRoomInfo.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onStudyRoomInfo(trumanZixiRoomInfo);
                }
            }
        });
    }

    /**
     * No payload. Logged and forwarded.
     */
    public void onSyncMedia() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logSdkCallback(getRoomId(), "onSyncMedia", "");
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onSyncMedia();
                }
            }
        });
    }

    /**
     * Not logged. The maintainer stores the count, and listeners get it through onSyncUserCount.
     */
    public void onSyncRoomInfo(final int userCount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                roomInfoMaintainer.onSyncRoomInfo(userCount);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onSyncUserCount(userCount);
                }
            }
        });
    }

    /**
     * Not logged. An IllegalArgumentException from one listener is swallowed, so the remaining
     * listeners still get the stroke. Any other exception still ends the loop.
     */
    public void onSyncStroke(final Stroke stroke) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (CallbackListener callbackListener : callbackListenerList) {
                    try {
                        callbackListener.onSyncStroke(stroke);
                    } catch (IllegalArgumentException e) {
                        // ignored
                    }
                }
            }
        });
    }

    /**
     * The payload is not parsed. It is wrapped as the raw content of a new Message with type 2,
     * and all listeners share that Message.
     */
    public void onSystemMessage(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onSystemMessage", str);
                Message message = new Message();
                message.setMessageType(2);
                message.setContent(data);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onSystemMessage(message);
                }
            }
        });
    }

    /**
     * Not logged. Only forwarded.
     */
    public void onTopMessageCanceled() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onTopMessageCanceled();
                }
            }
        });
    }

    public void onUploadClientLog(byte[] data) {
    }

    /**
     * The maintainer gets the executioner, user and duration. Listeners get only the banned uid.
     */
    public void onUserBanned(final int executioner, final int uid, final int banDurationMinutes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = String.format("executioner:%s,uid:%s,banDurationMinutes:%s", executioner, uid, banDurationMinutes);
                logSdkCallback(getRoomId(), "onUserBanned", msg);
                roomInfoMaintainer.onUserBanned(executioner, uid, banDurationMinutes);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onUserBanned(uid);
                }
            }
        });
    }

    /**
     * Not logged. A payload that does not parse is dropped, and listeners receive only the user
     * id, not the UserInfo.
     */
    public void onUserEntered(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserInfo userInfo = JsonUtil.fromJson(new String(data), UserInfo.class);
                if (userInfo == null) {
                    return;
                }
                roomInfoMaintainer.onUserEntered(userInfo);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onUserEntered(userInfo.getId());
                }
            }
        });
    }

    /**
     * The speaker is looked up before the maintainer removes the user, because after removal the
     * lookup would find nothing. The quit is logged only for a found speaker whose type is not 2.
     * The maintainer and listeners are called in every case.
     */
    public void onUserQuitted(final int uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Speaker user = roomInfoMaintainer.getRoomInfo().getSpeakerByUid(uid);
                if (user != null && user.getType() != 2) {
                    String msg = String.format("user_id:%s,user_type:%s,mic_id:%s", user.getId(), user.getType(), user.getMicId());
                    logSdkCallback(getRoomId(), "onUserQuitted", msg);
                }
                roomInfoMaintainer.onUserQuitted(uid);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onUserQuited(uid);
                }
            }
        });
    }

    /**
     * The maintainer gets both ids. Listeners get only the freed uid.
     */
    public void onUserUnBanned(final int liberator, final int uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = String.format("liberator:%s,uid:%s", liberator, uid);
                logSdkCallback(getRoomId(), "onUserUnBanned", msg);
                roomInfoMaintainer.onUserUnBanned(liberator, uid);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onUserUnBanned(uid);
                }
            }
        });
    }

    /**
     * The maintainer records whether video may be opened before listeners run.
     */
    public void onVideoMicEvent(final boolean videoCouldBeOpen) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String msg = "video_opened:" + videoCouldBeOpen;
                logSdkCallback(getRoomId(), "onVideoMicEvent", msg);
                roomInfoMaintainer.onVideoMicEvent(videoCouldBeOpen);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onVideoMicEvent(videoCouldBeOpen);
                }
            }
        });
    }

    /**
     * Parsed and forwarded.
     */
    public void onVideoPosSync(final byte[] data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = new String(data);
                logSdkCallback(getRoomId(), "onVideoPosSync", str);
                VideoFeedVideoPositionSync videoPositionSync = JsonUtil.fromJson(str, VideoFeedVideoPositionSync.class);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onVideoPosSync(videoPositionSync);
                }
            }
        });
    }

    /**
     * The maintainer records the style for the user first, then listeners are called with the same
     * pair.
     */
    public void onVideoStyleEvent(final int userId, final int style) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String str = "user_id:" + userId + ",style:" + style;
                logSdkCallback(getRoomId(), "onVideoStyleEvent", str);
                roomInfoMaintainer.onVideoStyleEvent(userId, style);
                for (CallbackListener callbackListener : callbackListenerList) {
                    callbackListener.onVideoStyleEvent(userId, style);
                }
            }
        });
    }

    /**
     * Does nothing when the listener is not registered. A dispatch already looping over the old
     * snapshot still calls the removed listener.
     */
    public void removeCallbackListener(CallbackListener callbackListener) {
        callbackListenerList.remove(callbackListener);
    }

    /**
     * Passing null turns logging off.
     */
    public void setCallbackLogger(CallbackLogger callbackLogger) {
        this.callbackLogger = callbackLogger;
    }

    /**
     * Only onEngineReleased uses the engine set here.
     */
    public void setEngine(BaseEngine engine) {
        baseEngine = engine;
    }
}
