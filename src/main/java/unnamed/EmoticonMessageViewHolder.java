/*
 * Shows an emoticon chat message. bindContent inflates a fresh item layout, shows the image on the
 * right for the user's own messages and on the left otherwise, wires the action menu and the send
 * and read status, then appends the view to the container. Tapping the image opens a viewer route
 * and records the click for autotracking.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallenix.android.im.R;
import com.vallenix.android.im.chat.message.action.MessageActionMenuUtils;
import com.vallenix.android.module.im.common.message.emotion.Emoticon;
import com.vallenix.android.module.im.common.message.emotion.EmoticonManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EmoticonMessageViewHolder extends IMMessageViewHolder<EmoticonMessage> {

    public EmoticonMessageViewHolder(@NonNull ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public void bindContent(@NonNull ViewGroup container, @NonNull EmoticonMessage message, @NonNull MessageItemStatus status, @NonNull MessageActionListener listener) {
        // Inflated with attachToRoot false, so the view is added explicitly at the end, after all
        // children are bound.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.im_message_item_content_emoticon, container, false);
        ImageView leftImage = view.findViewById(R.id.left_image);
        ImageView rightImage = view.findViewById(R.id.right_image);
        // Only one side is visible at a time; the other is set GONE so it takes no space.
        if (message.isSelf()) {
            leftImage.setVisibility(View.GONE);
            rightImage.setVisibility(View.VISIBLE);
            bindEmoticonImage(rightImage, message);
            MessageActionMenuUtils.registerMessageActionMenu(rightImage, message, listener);
        } else {
            rightImage.setVisibility(View.GONE);
            leftImage.setVisibility(View.VISIBLE);
            bindEmoticonImage(leftImage, message);
            MessageActionMenuUtils.registerMessageActionMenu(leftImage, message, listener);
        }
        // The right-side progress bar, error icon and error text are passed whichever side shows
        // the image.
        ReadStatusBinder.bindSendStatus(message,
                view.findViewById(R.id.right_progress_bar),
                view.findViewById(R.id.right_error_icon),
                view.findViewById(R.id.right_error_msg),
                listener);
        ReadStatusBinder.bindReadStatus(view.findViewById(R.id.read_status), status.getReadStatus());
        container.addView(view);
    }

    public final void bindEmoticonImage(ImageView imageView, EmoticonMessage message) {
        final Emoticon emoticon = message.getEmoticon();
        // Loads by cache key and URL; the emoticon is held final so the click lambda opens the
        // same one.
        EmoticonManager.loadEmoticon(imageView, emoticon.getCacheKey(), emoticon.getUrl());
        imageView.setOnClickListener(v -> openEmoticonViewer(emoticon, v));
    }

    @SensorsDataInstrumented
    public static void openEmoticonViewer(Emoticon emoticon, View view) {
        Router.getInstance()
                .open(view.getContext(),
                        new ApiRequest.Builder()
                                .setUrl("/im/chat/emoticon/view")
                                .putParam("emoticon", emoticon)
                                .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
