package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.vallenix.android.truman.common.data.Message;

/**
 * The text of one chat row: the sender's name (the user id when it has none) and a colon in a
 * name colour, the user's own messages in a colour of their own, then the content in the row's
 * text colour.
 */
public final class ChatMessageFormatter {

    public static final int NAME_COLOR = 0xFF8A93A9;
    public static final int SELF_NAME_COLOR = 0xFFFF7F24;

    private ChatMessageFormatter() {
    }

    public static CharSequence format(boolean self, TextView textView, Message message) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (message == null) {
            return text;
        }
        String name = TextUtils.isEmpty(message.getUserName())
                ? String.valueOf(message.getUserId()) : message.getUserName();
        text.append(name).append("：");
        text.setSpan(new ForegroundColorSpan(self ? SELF_NAME_COLOR : NAME_COLOR), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (message.getContent() != null) {
            text.append(message.getContent());
        }
        return text;
    }
}
