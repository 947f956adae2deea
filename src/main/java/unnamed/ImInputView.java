/*
 * Declares what the chat screen's input area must support on top of ChatHost: sending a file,
 * setting and watching the input text, showing suggestions, inserting emoticons, appending
 * messages, toggling send, and showing a user's info.
 */
package unnamed;

import android.text.Editable;

import com.vallenix.android.module.im.common.message.FbIMMessage;
import com.vallenix.android.module.im.common.message.emotion.Emoticon;

import java.util.List;

/**
 * Operations on the chat input view; implementers are the chat screen's ChatHost.
 */
public interface ImInputView extends ChatHost {
    void sendFile(String fileName, String filePath);

    void setInputText(CharSequence inputText);

    void showSuggestions(List<String> suggestions);

    void insertEmoticon(Emoticon emoticon);

    void onEditableChanged(Editable text);

    void appendMessages(List<FbIMMessage> messages);

    void setSendEnabled(boolean enabled);

    void showUserInfo(long id, String nick);
}
