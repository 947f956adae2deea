package unnamed;

import android.view.View;

import com.vallenix.android.truman.common.data.GroupInfo;
import com.vallenix.android.truman.common.data.MicStageData;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.YUVData;

import java.util.List;

/**
 * 楼层状态监听
 */
public interface RoomStageListener {
    void onRefresh();

    /**
     * 楼层-视图
     */
    View getView();

    void onStageCleared();

    /**
     * 状态变化
     */
    void onStatusChanged(String statusTitle, boolean isJoining);

    /**
     * micState must be a Speaker.MicState value, as the annotation declares.
     */
    void onMicStateChanged(@Speaker.MicState int micState);

    void onTitleChanged(String title);

    void onGroupChanged(final GroupInfo groupInfo, List<Speaker> showSpeaker, int pageCount);

    void onPageChanged(int page);

    void onStageUpdated(boolean hasNext, int pageCount, List<Speaker> speakers);

    /**
     * 接收视频流数据
     *
     * @param pos   位置
     */
    void onFrameReceived(int pos, YUVData.Frame frame);

    void onMicStagesChanged(List<MicStageData> micStages, boolean forceSwitch);

    /**
     * The outcome of changing the speaker's mic is delivered through callback, not as a return
     * value.
     */
    void onSpeakerMicChanged(Speaker speaker, boolean closeMic, Acceptor<Boolean> callback);

    /**
     * Takes a Speaker.MicState value, like onMicStateChanged.
     */
    void onMyMicStateChanged(@Speaker.MicState int micState);

    /**
     * speaker加入
     */
    void onSpeakerJoined(Speaker speaker);

    void onRoomClosed();

    /**
     * The speaker on stage shows video again (another speaker began speaking, or the mic
     * reopened). A stage without video ignores it (the interface's empty defaults, as SpeakerEvents
     * holds them).
     */
    default void showVideo() {
    }

    /** The speaker on stage shows the mic icon in place of video. */
    default void hideVideo() {
    }

}
