/*
 * Binds one row of the combined search results and routes its clicks. bindResult chooses the row
 * form by item type. Friends show their location and open a chat. A conversation with exactly one
 * match shows that message highlighted, with its date, and opens the chat at it. A conversation
 * with several matches shows a count and opens the message search route with the keyword and the
 * group. Each click is reported to Sensors Data after the route opens.
 */
package com.vallenix.android.im.search.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.im.R;
import com.vallenix.android.im.data.message.MessageLocatorExt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ApiRequest;
import unnamed.Router;
import unnamed.ViewHelper2;

public class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public void bindItem(
            final String avatarURL,
            final String title,
            final CharSequence subtitle,
            final long time,
            final View.OnClickListener clickListener
    ) {
        // The date is hidden for any time that is not positive; friend and multi-match rows pass
        // 0. The text is still formatted from that value but stays invisible.
        itemView.setOnClickListener(clickListener);
        new ViewHelper2(itemView)
                .setImage(R.id.avatar, avatarURL, R.drawable.user_avatar_default, true)
                .setText(R.id.item_title, title)
                .setText(R.id.item_subtitle, subtitle)
                .setVisible(R.id.time, time > 0)
                .setText(R.id.time, new SimpleDateFormat("yyyy/MM/dd").format(new Date(time)));
    }

    public void bindResult(final String keyword, final SearchResult.SearchItem resultItem) {
        // Any type other than Friend or MessageGroup binds nothing, so the views and click
        // listener from the row's previous use remain.
        if (resultItem instanceof SearchResult.Friend) {
            // 好友
            final SearchResult.Friend friend = (SearchResult.Friend) resultItem;
            bindItem(
                    friend.getAvatar(),
                    friend.getItemName(),
                    friend.getFrom(),
                    0L,
                    view -> onFriendClick(friend, view));
        } else if (resultItem instanceof SearchResult.MessageGroup) {
            // 消息
            final SearchResult.MessageGroup messageGroup = (SearchResult.MessageGroup) resultItem;
            // A count of 1 requires at least one message in the group, since the first element is
            // read without a check. Any other count, for example 3, shows 3条相关记录 with no date.
            if (messageGroup.getCount() == 1) {
                // 有进一步显示详情的点击跳转（定位到该条消息）
                final MessageLocatorExt message = messageGroup.getMessages().get(0);
                bindItem(
                        messageGroup.getAvatar(),
                        messageGroup.getItemName(),
                        message.genHighlightMsg(0xFF3C7CFC),
                        message.getMsgTime(),
                        view -> onMessageClick(messageGroup, keyword, message, view)
                );
            } else {
                // 有进一步显示详情的点击跳转
                bindItem(
                        messageGroup.getAvatar(),
                        messageGroup.getItemName(),
                        String.format("%s条相关记录", messageGroup.getCount()),
                        0L,
                        view -> onSearchMoreClick(keyword, messageGroup, view)
                );
            }
        }
    }

    @SensorsDataInstrumented
    private static void onFriendClick(final @NonNull SearchResult.Friend friend, final @NonNull View view) {
        // Routes by userId, the same value Friend.getIdentify returns.
        Router.getInstance().openUrl(view.getContext(), String.format("/im/chat/%s", friend.getUserId()));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onMessageClick(
            final @NonNull SearchResult.MessageGroup messageGroup,
            final String keyword,
            final @NonNull MessageLocatorExt item,
            final @NonNull View view) {
        // The chat is addressed by getIdentify, which is the receiver, together with the
        // conversation type, the keyword to highlight and the message to locate.
        Router.getInstance().open(
                view.getContext(),
                new ApiRequest.Builder()
                        .setUrl(String.format("/im/chat/%s", messageGroup.getIdentify()))
                        .putParam("type", messageGroup.getConversationType())
                        .putParam("highlightText", keyword)
                        .putParam("locator", item)
                        .build()
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static void onSearchMoreClick(final String keyword, final @NonNull SearchResult.MessageGroup messageGroup, final @NonNull View view) {
        // Carries the keyword and the whole MessageGroup to the /im/search/message route.
        Router.getInstance().open(
                view.getContext(),
                new ApiRequest.Builder()
                        .setUrl("/im/search/message")
                        .putParam("keyword", keyword)
                        .putParam("messageGroup", messageGroup)
                        .build()
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Inflates im_search_item without attaching it to the parent, leaving attachment to
     * RecyclerView.
     */
    public SearchResultViewHolder(final @NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_search_item, parent, false));
    }
}
