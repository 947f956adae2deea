/*
 * Builds the chat panel for a live video: a RecyclerView of messages, an empty hint, a new-message
 * tip, an "@ me" bar and an input button. onMessage and onEnter hand this panel to
 * TrumanMessageHandlers. setMessages and appendMessages feed the adapter and then call
 * updateListState, which follows the newest message only while autoScroll is set. The scroll
 * listener and the tip click keep autoScroll in step with whether the user is at the bottom. The
 * muted flag sets the input button's look and decides whether a tap reaches the ActionListener.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.video.live.common.databinding.VideoChatMsgViewBinding;
import com.vallenix.android.truman.common.data.Message;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public abstract class VideoChatMsgPanel implements TrumanContext, BanStateListener {

    public final VideoChatMsgViewBinding binding;
    public MessageAdapter adapter;
    /**
     * True while the list sits at its bottom. It starts true so the first messages scroll into
     * view.
     */
    public boolean autoScroll = true;

    public boolean muted;
    public View rootView;
    public final Episode episode;
    /**
     * The message the "@ me" bar jumps to; null while the bar is hidden.
     */
    public Message replyTarget;

    public VideoChatMsgPanel(Context context, Episode episode, boolean inputBarVisible, ActionListener listener) {
        this.episode = episode;
        binding = VideoChatMsgViewBinding.inflate(LayoutInflater.from(context), null, false);
        rootView = binding.getRoot();
        // The avatar flag comes from the subclass through showAvatar, which is called here during
        // construction.
        adapter = new MessageAdapter(episode.getId(), showAvatar(), NotNullUtils.isLocked(episode));
        // With no item animator, new rows appear without animation.
        binding.msgRecyclerView.setItemAnimator(null);
        binding.msgRecyclerView.setAdapter(adapter);
        binding.msgRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.msgRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Updated only once scrolling stops. canScrollVertically(1) is false at the
                    // bottom, so reaching the end turns auto-scroll back on and scrolling up turns
                    // it off.
                    autoScroll = !binding.msgRecyclerView.canScrollVertically(1);
                }
            }

        });
        binding.newMsgTips.setOnClickListener(this::scrollToLatest);
        // The listener may be null; both handlers check it before calling.
        binding.atMeContainer.setOnClickListener(view -> replyPending(listener, view));
        binding.inputBarBtn.setOnClickListener(view -> onInputClicked(listener, view));

        // A hidden input bar uses GONE, so it takes no space in the layout.
        binding.inputBarBg.setVisibility(inputBarVisible ? View.VISIBLE : View.GONE);
    }

    public abstract boolean showAvatar();

    @Override
    public void setMuted(boolean muted, boolean isMuteAll) {
        // When muted, the button shows a bold "chat disabled" label and onInputClicked shows a
        // toast instead of calling the listener. Otherwise it shows the normal "enter content"
        // prompt.
        this.muted = muted;
        if (muted) {
            binding.inputBarBtn.setText("禁止聊天");
            binding.inputBarBtn.setTypeface(Typeface.DEFAULT_BOLD);
            binding.inputBarBtn.setBgColor(0xFFD5D8DB).setTextColor(-1);
        } else {
            binding.inputBarBtn.setText("输入内容 ~");
            binding.inputBarBtn.setTypeface(Typeface.DEFAULT);
            binding.inputBarBtn.setBgColor(0xFFF5F7FA).setTextColor(0xFFC0C5D3);
        }
    }

    @Override
    public void onMessage(Message msg) {
        TrumanMessageHandlers.onMessage(this, msg);
    }

    @Override
    public void onEnter() {
        TrumanMessageHandlers.onEnter(this);
    }

    @Override
    public void appendMessages(@NonNull List<Message> messages) {
        // Appends the messages, then refreshes the empty hint and the scroll state.
        adapter.appendMessages(messages);
        updateListState();
    }

    @Override
    public void showAtMessage(@NonNull Message replyTarget) {
        this.replyTarget = replyTarget;
        binding.atMeContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMessages(@NonNull List<Message> messages) {
        // Replaces the whole list, then refreshes the empty hint and the scroll state.
        adapter.replaceAll(messages);
        updateListState();
    }

    @Override
    public void hideAtMessage() {
        this.replyTarget = null;
        binding.atMeContainer.setVisibility(View.GONE);
    }

    public final void updateListState() {
        // The empty hint shows exactly when the adapter has no rows.
        if (adapter.getItemCount() == 0) {
            binding.empty.setVisibility(View.VISIBLE);
        } else {
            binding.empty.setVisibility(View.GONE);
        }
        // While following the bottom, jumps to the last row and hides the tip. Otherwise shows the
        // tip so the user knows new rows arrived below.
        if (autoScroll) {
            binding.msgRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
            binding.newMsgTips.setVisibility(View.GONE);
        } else {
            binding.newMsgTips.setVisibility(View.VISIBLE);
        }
    }


    @SensorsDataInstrumented
    private void scrollToLatest(View v) {
        // Makes the same jump as updateListState and turns auto-scroll back on, so later messages
        // keep following.
        binding.msgRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
        binding.newMsgTips.setVisibility(View.GONE);
        autoScroll = true;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void scrollToMessage(Message message) {
        // Smooth-scrolls only when the message is still in the list; -1 means it was not found.
        int index = adapter.indexOfMessage(message);
        if (index >= 0) {
            binding.msgRecyclerView.smoothScrollToPosition(index);
        }
    }

    @SensorsDataInstrumented
    private void replyPending(ActionListener onAtSelfClick, View view) {
        // Jumps to the pending @ message, if there is one, before notifying the listener. The bar
        // stays visible until hideAtMessage runs.
        if (replyTarget != null) {
            scrollToMessage(replyTarget);
        }
        if (onAtSelfClick != null) {
            onAtSelfClick.onAtMessageClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onInputClicked(ActionListener onInputBtnClick, View view) {
        // Muted taps stop here; the click is tracked on both paths.
        if (muted) {
            ToastUtils.showShort("您已被禁言");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (onInputBtnClick != null) {
            onInputBtnClick.onInputClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * These getters hand views from the binding to the owner and return the same view on every
     * call.
     */
    public View getHeaderView() {
        return binding.bottomBarFdyButton;
    }

    public SVGAImageView getGiftAnimView() {
        return binding.bottomBarFdyButtonAnim;
    }

    public View getScrollDownButton() {
        return binding.bottomBarShoppingCartButton;
    }

    public SVGAImageView getGiftSvgView() {
        return binding.bottomBarShoppingCartButtonAnim;
    }

    public View getRootView() {
        return rootView;
    }

    public static class MessageAdapter extends RecyclerView.Adapter<MessageViewHolder> {
        /**
         * Passed to every bound row and used to build complaint ids.
         */
        public final long topicId;
        public final boolean showAvatarFlag;
        public final boolean selfFlag;
        /**
         * Null until the first replaceAll; getItemCount treats null as empty.
         */
        public List<Message> messages;

        public MessageAdapter(long topicId, boolean showAvatarFlag, boolean selfFlag) {
            this.topicId = topicId;
            this.showAvatarFlag = showAvatarFlag;
            this.selfFlag = selfFlag;
        }

        public void replaceAll(List<Message> messages) {
            // Copies into a new list owned by the adapter, so later appends never change the
            // caller's list.
            this.messages = new ArrayList<>();
            this.messages.addAll(messages);
            notifyDataSetChanged();
        }

        public int indexOfMessage(Message message) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getId() == message.getId()) {
                    return i;
                }
            }
            return -1;
        }

        public void appendMessages(List<Message> newMessages) {
            if (CollectionUtils3.isEmpty(newMessages)) {
                return;
            }
            // Falls back to a full replace when nothing is held yet, which also creates the list.
            if (CollectionUtils3.isEmpty(messages)) {
                replaceAll(newMessages);
            } else {
                int currentSize = messages.size();
                messages.addAll(newMessages);
                // Reports the inserted rows starting at the old size. Example: 5 rows plus 3 new
                // gives a range insert at 5 of length 3, and a single new row gives an insert at
                // 5.
                if (newMessages.size() > 1) {
                    notifyItemRangeInserted(currentSize, newMessages.size());
                } else {
                    notifyItemInserted(currentSize);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
            Message message = messages.get(position);
            holder.bind(showAvatarFlag, selfFlag, message, topicId);
        }

        @NonNull
        @Override
        public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MessageViewHolder(parent);
        }

        @Override
        public int getItemCount() {
            int size = 0;
            if (!CollectionUtils3.isEmpty(messages)) {
                size = messages.size();
            }
            return size;
        }
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        public MessageViewHolder(@NonNull ViewGroup parent) {
            super(ViewUtils5.inflate(parent, com.vallenix.android.module.video.live.common.R.layout.video_message_item_view, false));
        }

        public void bind(boolean showAvatar, boolean self, Message message, long topicId) {
            TextView textView = (TextView) this.itemView;

            // Uses smaller text when avatars are shown.
            textView.setTextSize(showAvatar ? 12f : 15f);
            textView.setText(ChatMessageFormatter.format(self, textView, message));
            // Two taps within 300 ms open the message menu.
            this.itemView.setOnClickListener(new View.OnClickListener() {

                public long lastClickTime;

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastClickTime < 300L) {
                        // Resetting to 0 makes a third quick tap count as a first tap, not another
                        // double tap.
                        lastClickTime = 0L;
                        handleDoubleTap(MessageViewHolder.this, message, topicId, itemView);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    lastClickTime = currentTime;
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public static void handleDoubleTap(MessageViewHolder holder, Message message, long topicId, View parentView) {
            holder.showMenu(message, topicId, parentView);
        }

        public final void showMenu(Message message, long topicId, View parentView) {
            // Menu positions are 0 copy, 1 report and 2 cancel; onMenuAction acts on the first two
            // only.
            new BottomSheet()
                    .addItem("复制")
                    .addItem("举报")
                    .addDangerItem("取消")
                    .setListener((position, id) -> onMenuAction(message, topicId, position, id))
                    .show(parentView);
        }

        private void onMenuAction(Message message, long topicId, int position, BottomSheet.Item e) {
            if (position == 0) {
                copyMessage(itemView.getContext(), message);
            } else if (position == 1) {
                // The report text is "name: content", with the user id used when the user name is
                // empty.
                String complainComment = String.format("%s: %s", CollectionUtils.isNotEmpty(message.getUserName()) ? message.getUserName() : message.getUserId() + "", message.getContent());
                // The id joins topic id, user id and message id with underscores. Example: topic
                // 7, user 42 and message 9 give "7_42_9".
                String complainId = String.format("%s_%s_%s", topicId, message.getUserId(), message.getId());
                ApiRequest request = new ApiRequest.Builder()
                        .setUrl("/ke/complain/comment")
                        .putParam("comment", complainComment)
                        .putParam("type", 2)
                        .putParam("id", complainId)
                        .setRequestCode(602)
                        .build();

                Router router = Router.getInstance();
                // Opens the complaint request from the activity that holds this row.
                router.open(ActivityUtils.getActivity(itemView), request);
            }
        }

        public final void copyMessage(Context context, Message message) {
            // A null message becomes empty text and goes through the same emptiness check as empty
            // content.
            String messageText = message != null ? message.getContent() : "";
            if (!StringUtils4.isEmpty(messageText)) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is empty; only the text is used.
                ClipData res = ClipData.newPlainText("", messageText);
                cm.setPrimaryClip(res);
                ToastUtils.showShort(context.getString(com.vallenix.android.module.video.live.common.R.string.play_message_copy));
            }
        }
    }

    /**
     * Callbacks fired by the panel's "@ me" bar and input button.
     */
    public interface ActionListener {
        void onAtMessageClick();

        void onInputClick();
    }
}
