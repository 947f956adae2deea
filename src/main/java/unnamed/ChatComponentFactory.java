/*
 * Chooses the mic view for a chat component: with isForZJ a ZjMicAudioPresenter that also receives
 * the view group, otherwise a MicPresenterView; usageType is not read. Both get the factory's
 * context and the given presenter.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.vallenix.android.module.video.live.common.components.chat.ChatComponent;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;

public class ChatComponentFactory implements ChatComponent.ChatMicViewFactory{

    public final Context context;

    public ChatComponentFactory(Context context) {
        this.context = context;
    }

    @Override
    public RoomStageListener create(int usageType, boolean isForZJ, MicBasePresenter micBasePresenter, ViewGroup viewGroup) {
        if (isForZJ){
            return new ZjMicAudioPresenter(context, micBasePresenter,viewGroup);
        }
        return new MicPresenterView(context, micBasePresenter);
    }
}
