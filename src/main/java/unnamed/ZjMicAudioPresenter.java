/*
 * Mic-seat presenter that keeps its parent's layout and mic handling and changes only the volume
 * presenter. The volume presenter is a ZJAudioVolumeComponent built from the given volume view and
 * the shared engine.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.live.common.components.audio.AudioVolumePresenter;
import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeView;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.module.zhaojiao.video.mp4.ZJAudioVolumeComponent;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.engine.BaseEngine;

/**
 * 麦位管理
 */
public class ZjMicAudioPresenter extends AbstractLandTeacherMicView {
    public ZjMicAudioPresenter(Context context, MicBasePresenter parent, ViewGroup rootView) {
        super(context, parent, rootView);
    }


    @Override
    public AudioVolumePresenter createVolumePresenter(@NonNull AudioVolumeView volumeView, @NonNull BaseEngine sharedEngine) {
        return new ZJAudioVolumeComponent(volumeView, sharedEngine);
    }

    @Override
    public void onSpeakerMicChanged(Speaker speaker, boolean state, Acceptor<Boolean> callback) {
        // Passes mic changes straight to the parent, adding no behavior of its own.
        super.onSpeakerMicChanged(speaker, state, callback);
    }
}
