package unnamed;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.im.common.message.FbIMMessage;

/**
 * The chat screen as its renders see it: which chat is open and what the input does.
 */
public interface ChatHost {
    FbActivity getFbActivity();

    /** 1 for a group chat, 2 otherwise. */
    int getChatType();

    /** The group id, or the other party's identifier. */
    String getChatIdentify();

    /** The name the title bar shows. */
    String getChatName();

    /** Folds the input's panels away. */
    void closeInput();

    /** Puts a recalled message's text back into the input. */
    void showOrigin(FbIMMessage message);

    /** Quotes the message in the input as a reply. */
    void reply(FbIMMessage message);

    /** A favorite was made in the given folder. */
    void onFavoriteAdded(long folderId);
}
