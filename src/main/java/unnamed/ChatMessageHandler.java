/*
 * The chat component calls create for the orientation it needs. Each call builds one listener that
 * closes over this handler's activity and presenter, and hands it to the panel it returns. Nothing
 * else is kept between calls.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.chat.ChatComponent;
import com.vallenix.android.module.video.live.common.components.chat.msg.MessagePresenter;

/**
 * Makes the chat message panel of each orientation: the landscape one with avatars and spaced rows,
 * the portrait one plain. The input bar opens the input dialog, which sends through the message
 * presenter; a tap on the @ banner clears the mention.
 */
public class ChatMessageHandler implements ChatComponent.ChatPresenterFactory {

    /**
     * The limit handed to every input dialog's setMaxLength.
     */
    public static final int MAX_INPUT_LENGTH = 50;

    public final FbActivity activity;
    public final MessagePresenter messagePresenter;
    public final Episode episode;
    public final EpisodeSourceInfo trackParams;

    public ChatMessageHandler(@NonNull FbActivity activity, @NonNull MessagePresenter messagePresenter,
                              @NonNull Episode episode) {
        // Delegates with trackParams left null.
        this(activity, messagePresenter, episode, null);
    }

    public ChatMessageHandler(@NonNull FbActivity activity, @NonNull MessagePresenter messagePresenter,
                              @NonNull Episode episode, EpisodeSourceInfo trackParams) {
        this.activity = activity;
        this.messagePresenter = messagePresenter;
        this.episode = episode;
        this.trackParams = trackParams;
    }

    @Override
    public TrumanContext create(boolean landscape) {
        // A new listener per create call, so each panel gets its own instance, though all of them
        // reach the same presenter.
        VideoChatMsgPanel.ActionListener listener = new VideoChatMsgPanel.ActionListener() {
            @Override
            public void onAtMessageClick() {
                messagePresenter.clearMention();
            }

            @Override
            public void onInputClick() {
                // A fresh dialog on every tap, shown through the activity's dialog manager; its
                // send consumer is a method reference to the presenter, so sent text goes straight
                // to sendChatMessage2.
                new VideoInputDialog(activity, activity.getDialogManager())
                        .setMaxLength(MAX_INPUT_LENGTH)
                        .setSendConsumer(messagePresenter::sendChatMessage2)
                        .show();
            }
        };
        if (landscape) {
            // The landscape panel gets the same flag and listener as the portrait one.
            return new EpisodeDecoratedView(activity, episode, true, listener);
        }
        // An anonymous subclass whose showAvatar returns false, which keeps avatars out of the
        // portrait rows.
        return new VideoChatMsgPanel(activity, episode, true, listener) {
            @Override
            public boolean showAvatar() {
                return false;
            }
        };
    }
}
