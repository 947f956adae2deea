package com.vallenix.android.moment.notifications.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.databinding.MomentNotificationItemBinding;
import com.vallenix.android.moment.notifications.data.Notification;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.AvatarLoader;
import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.LoadMoreAdapter;
import unnamed.PagingViewModel2;
import unnamed.RefreshableFragment;
import unnamed.Router;
import unnamed.ServiceLocator2;
import unnamed.TimeFormatter;

/**
 * The user's moment messages (likes, comments, forwards, @s, question events), newest first and
 * paged by score. Subclasses narrow the message types through getMsgTypes.
 */
public class NotificationsFragment extends FbFragment implements RefreshableFragment {

    public PagingView<Notification, Long, NotificationViewHolder> pagingView = new PagingView<>();
    public NotificationsViewModel viewModel;

    /**
     * The message types this list asks for.
     */
    public int[] getMsgTypes() {
        return Notification.Companion.getCommonTypes();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return pagingView.createListView(inflater, container);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new NotificationsViewModel(getMsgTypes());
        pagingView.bindAdapter(this, viewModel, new NotificationAdapter(viewModel::setLoading), true);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        if (pagingView.refreshLayout != null) {
            pagingView.refreshLayout.setEnabled(enabled);
        }
    }

    /**
     * Pages the messages by the last item's score; 0 asks for the newest page.
     */
    public static class NotificationsViewModel extends PagingViewModel2<Notification, Long> {
        public final String msgType;

        public NotificationsViewModel(int[] msgTypes) {
            List<String> types = new ArrayList<>();
            for (int type : msgTypes) {
                types.add(String.valueOf(type));
            }
            // Sent as one string, e.g. "[1,2,4]".
            msgType = "[" + TextUtils.join(",", types) + "]";
        }

        @Override
        public Long getInitialKey() {
            return 0L;
        }

        @Override
        public Long getNextKey(Long currentKey, List<Notification> currentData) {
            return CollectionUtils.isEmpty(currentData) ? 0L : currentData.get(currentData.size() - 1).getScore();
        }

        @Override
        public void loadPage(Long key, int pageSize, DataCallback<Notification> callback) {
            ServiceLocator2.getRegistry().getNotifications(0, msgType, key, pageSize)
                    .subscribe(new BaseRspObserver<List<Notification>>() {
                        @Override
                        public void onRspData(@NonNull List<Notification> data) {
                            callback.onSuccess(data);
                        }

                        @Override
                        public void onHttpError(int code, Throwable throwable) {
                            super.onHttpError(code, throwable);
                            callback.onError(throwable);
                        }
                    });
        }
    }

    public static class NotificationAdapter extends LoadMoreAdapter<Notification, NotificationViewHolder> {

        public NotificationAdapter(OnLoadMoreListener loadMoreListener) {
            super(loadMoreListener);
        }

        @Override
        public NotificationViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NotificationViewHolder(MomentNotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void bindItem(@NonNull NotificationViewHolder holder, int position) {
            holder.bind(getItem(position));
        }
    }

    /**
     * One message: the sender, what they did, when, and the content it was about (text or image).
     * Tapping the sender opens their moment home; tapping the row opens the message's subject.
     */
    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final MomentNotificationItemBinding binding;

        public NotificationViewHolder(MomentNotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Notification notification) {
            UserInfo sender = notification.getMsgSender();
            if (sender != null) {
                AvatarLoader.load(sender, binding.avatar);
                binding.name.setText(sender.getDisplayName());
                binding.avatar.setOnClickListener(v -> Router.getInstance().openPath(v.getContext(), "/moment/home/" + sender.getUserId()));
            } else {
                binding.avatar.setImageDrawable(null);
                binding.name.setText("");
                binding.avatar.setOnClickListener(null);
            }
            binding.time.setText(TimeFormatter.format(notification.getIssueTime()));
            binding.opSummary.setText(notification.getContent());
            boolean isImage = notification.getTargetContentType() == Notification.TARGET_CONTENT_TYPE_IMAGE;
            binding.imageContent.setVisibility(isImage ? View.VISIBLE : View.GONE);
            binding.textContent.setVisibility(isImage ? View.GONE : View.VISIBLE);
            if (isImage) {
                Glide.with(binding.imageContent).load(notification.getTargetContent()).into(binding.imageContent);
            } else {
                binding.textContent.setText(notification.getTargetContent());
            }
            String url = notification.getSubjectUrl();
            binding.getRoot().setOnClickListener(TextUtils.isEmpty(url) ? null
                    : v -> Router.getInstance().open(v.getContext(), url));
        }
    }
}
