/*
 * Renders a placeholder for chat messages that cannot be displayed normally. It inflates a tip
 * layout into the content container and shows either a fixed notice or the message's own summary.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.im.R;
import com.vallenix.android.module.im.common.message.FbIMMessage;

/**
 * 无法识别的消息, 显示占位
 */
public class InvalidMessageViewHolder extends IMMessageViewHolder<FbIMMessage> {
    public InvalidMessageViewHolder(@NonNull ViewGroup itemsContainer) {
        super(itemsContainer);
    }

    @Override
    public void bindContent(@NonNull ViewGroup contentContainer, @NonNull FbIMMessage message, @NonNull MessageItemStatus status, @NonNull MessageActionListener actionListener) {
        Context context = contentContainer.getContext();
        View messageContent = LayoutInflater.from(context)
                .inflate(R.layout.im_message_item_content_invalid, contentContainer, false);
        TextView tipsView = messageContent.findViewById(R.id.invalid_tips);
        String summary = "暂不支持此消息类型";
        // Only an InvalidIMMessage supplies its own summary. Any other message type keeps the
        // default notice.
        if (message instanceof InvalidIMMessage) {
            FbIMMessage invalidMsg = message;
            summary = invalidMsg.getSummary();
        }
        tipsView.setText(summary);
        // The inflated view is added here, not at inflation time, because inflate was called with
        // attach set to false.
        contentContainer.addView(messageContent);
    }
}
