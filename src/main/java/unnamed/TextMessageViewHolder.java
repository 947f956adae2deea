/*
 * Binds a text chat message into a row that has left and right bubbles, showing the right one for
 * the user's own messages and the left one otherwise. Each bind inflates the row, fills the chosen
 * TextView with linkified text, and adds the action menu and a double-tap handler. It then
 * highlights any search keyword, binds send and read status, and adds the row to the parent.
 * Keyword highlighting rebuilds the TextView's current text, so it has to run after bindText.
 */
package unnamed;

import android.content.Context;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.im.R;
import com.vallenix.android.im.chat.message.action.MessageActionMenuUtils;
import com.vallenix.android.module.im.common.message.FbIMMessage;
import com.vallenix.android.module.im.common.message.typed.TextMessage;
import com.vallenix.android.module.im.common.message.utils.TextMessageSpanUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文字消息。
 */
public class TextMessageViewHolder extends IMMessageViewHolder<TextMessage> {

    /**
     * Does nothing for an empty keyword. Otherwise every literal, case-sensitive occurrence is
     * swapped for a copy of the keyword carrying a background colour, with one colour for own
     * messages and another for others.
     */
    public final void highlightKeyword(boolean selfMessage, TextView textView, String keyword) {
        if (StringUtils5.isEmpty(keyword)) {
            return;
        }
        final int color = selfMessage
                ? 0x80FFFFFF : 0x333C7CFC;
        replaceMatches(textView, keyword,
                new SpanUtils().append(keyword)
                        .setBackgroundColor(color)
                        .create());
    }

    /**
     * Rebuilds the TextView text by copying the pieces between matches and putting newSequence in
     * place of each match. For "a.b x a.b" and "a.b" the pieces are "", " x " and "", giving
     * replacement, " x ", replacement. An empty matchStr matches at every position, so newSequence
     * goes before each character and at the end.
     */
    public static void replaceMatches(@NonNull TextView textView,
                                      @NonNull String matchStr,
                                      @NonNull CharSequence newSequence) {
        // matchStr is matched as literal text, not as a regular expression, so characters such as
        // '.' or '(' have no regex meaning.
        Pattern pattern = Pattern.compile(Pattern.quote(matchStr));
        CharSequence src = textView.getText();
        Matcher matcher = pattern.matcher(src);
        SpanUtils spanUtils = new SpanUtils();
        int index = 0;
        while (matcher.find()) {
            spanUtils.append(src.subSequence(index, matcher.start()));
            spanUtils.append(newSequence);
            index = matcher.end();
        }

        // Appends the tail after the last match; with no match this is the whole text.
        spanUtils.append(src.subSequence(index, src.length()));
        textView.setText(spanUtils.create());
    }

    public final void bindText(TextView textView, TextMessage message) {
        Context context = itemView.getContext();
        textView.setText(message.getSpannableText());
        textView.setAutoLinkMask(Linkify.WEB_URLS);
        textView.setLinkTextColor(message.isSelf() ? context.getResources().getColor(R.color.link_color_me) : context.getResources().getColor(R.color.text_blue));
        TextMessageSpanUtils.linkifyUrls(textView);
    }

    @Override
    public void bindContent(@NonNull ViewGroup parent,
                            @NonNull final TextMessage message,
                            @NonNull MessageItemStatus itemStatus,
                            @NonNull final MessageActionListener listener) {
        View rowContent = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_message_item_content_text, parent, false);
        ViewGroup leftParent = (ViewGroup) rowContent.findViewById(R.id.left_text_container);
        TextView leftTextView = (TextView) rowContent.findViewById(R.id.left_text);
        ViewGroup rightParent = (ViewGroup) rowContent.findViewById(R.id.right_text_container);
        TextView rightTextView = (TextView) rowContent.findViewById(R.id.right_text);

        if (message.isSelf()) {
            leftParent.setVisibility(View.GONE);
            rightParent.setVisibility(View.VISIBLE);
            bindText(rightTextView, message);
            MessageActionMenuUtils.registerMessageActionMenu(rightTextView, message, listener);
            setDoubleClickListener(rightTextView, message, listener);
            highlightKeyword(true, rightTextView, itemStatus.getHighlightText());
        } else {
            leftParent.setVisibility(View.VISIBLE);
            rightParent.setVisibility(View.GONE);
            bindText(leftTextView, message);
            MessageActionMenuUtils.registerMessageActionMenu(leftTextView, message, listener);
            setDoubleClickListener(leftTextView, message, listener);
            highlightKeyword(false, leftTextView, itemStatus.getHighlightText());
        }

        // 发送状态
        ProgressBar sendingProgress = (ProgressBar) rowContent.findViewById(R.id.right_progress_bar);
        // Send status uses the right-side views for every message, whichever bubble is shown.
        ImageView errorIcon = (ImageView) rowContent.findViewById(R.id.right_error_icon);
        TextView errorMessage = (TextView) rowContent.findViewById(R.id.right_error_msg);
        ReadStatusBinder.bindSendStatus(message, sendingProgress, errorIcon, errorMessage, listener);

        // 已读状态
        TextView readStatus = (TextView) rowContent.findViewById(R.id.read_status);
        ReadStatusBinder.bindReadStatus(readStatus, itemStatus.getReadStatus());

        parent.addView(rowContent);
    }

    public TextMessageViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }

    /**
     * Opens the long-text view with the TextView's current text when two clicks land less than 300
     * ms apart. lastClickTime starts at 0, so the first click never opens it; clicks at 1000, 1250
     * and 1400 ms open it on the second and the third. Clicks the listener intercepts return
     * before the timestamp update, so they do not count toward a double tap.
     */
    public static void setDoubleClickListener(TextView textView, FbIMMessage message, MessageActionListener listener) {
        textView.setOnClickListener(new View.OnClickListener() {
            public long lastClickTime;

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (listener.shouldInterceptMessage(message)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                long now = System.currentTimeMillis();
                if (now - lastClickTime < 300) {
                    Router.getInstance().open(v.getContext(), new ApiRequest.Builder()
                            .setUrl("/im/viewLongText")
                            .putParam("content", ((TextView) v).getText().toString())
                            .build());
                }
                // The time is read again after a possible navigation, so the gap for the next
                // click is measured from here.
                lastClickTime = System.currentTimeMillis();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
