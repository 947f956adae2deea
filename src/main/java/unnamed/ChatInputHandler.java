package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.chat.ChatComponent;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.live.play.live.MicActionViewHolder;
import com.vallenix.android.module.video.live.play.live.MicSpeakerViewHolder;

/**
 * The live room's mic panels: in landscape the teacher card in the given container with the
 * speaker queue, in portrait the speaker queue alone; both with the user's own mic button.
 */
public class ChatInputHandler implements ChatComponent.ChatMicViewFactory {

    public final FbActivity activity;
    public final EpisodeSourceInfo trackParams;

    public ChatInputHandler(@NonNull FbActivity activity, @NonNull EpisodeSourceInfo trackParams) {
        this.activity = activity;
        this.trackParams = trackParams;
    }

    @Override
    public RoomStageListener create(int posMax, boolean isLandscape, MicBasePresenter presenter, ViewGroup viewGroup) {
        if (isLandscape) {
            return new MicSpeakerViewHolder(activity, presenter, viewGroup, trackParams);
        }
        return new MicActionViewHolder(activity, presenter, trackParams);
    }
}
