package unnamed;

import android.view.View;

import com.vallenix.android.im.databinding.ImReplyTargetViewBinding;
import com.vallenix.android.module.im.common.message.FbIMMessage;
import com.vallenix.android.module.im.common.message.data.QuoteData;

/**
 * The reply bar above the chat input. It shows the message being replied to, and attachReply puts
 * that message as the quote of the next sent one. The bar is hidden while there is no target.
 */
public class ReplyRender {
    public final ImReplyTargetViewBinding binding;
    private FbIMMessage replyTarget;

    public ReplyRender(ImReplyTargetViewBinding binding) {
        this.binding = binding;
        binding.removeReplyTarget.setOnClickListener(v -> clear());
        clear();
    }

    public void setReplyTarget(FbIMMessage message) {
        replyTarget = message;
        binding.messageSummary.setText(message.getDisplayName() + "：" + QuoteData.Companion.abstractFor(message));
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Without a target the message is returned unchanged.
     */
    public FbIMMessage attachReply(FbIMMessage message) {
        if (replyTarget == null) {
            return message;
        }
        return ImModuleManager.getMessageManager().createQuoteMessage(message, replyTarget);
    }

    public void clear() {
        replyTarget = null;
        binding.getRoot().setVisibility(View.GONE);
    }
}
