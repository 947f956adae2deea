package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.truman.common.data.Message;

import java.util.List;

/**
 * A chat message list fed by MessagePresenter: the whole history when it joins or the filter
 * changes, each new batch, the message that mentions the user, and the pinned top message.
 */
public interface TrumanContext {

    void setMessages(@NonNull List<Message> messages);

    void appendMessages(@NonNull List<Message> messages);

    void showAtMessage(@NonNull Message replyTarget);

    void hideAtMessage();

    void onMessage(Message msg);

    void onEnter();

    /** A list without a pinned bar shows no top message. */
    default void showTopMessage(Message message) {
    }

    default void clearTopMessage() {
    }
}
