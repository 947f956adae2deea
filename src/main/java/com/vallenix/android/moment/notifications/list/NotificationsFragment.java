/*
 * Lists notifications in a PagingView, fed by NotificationsViewModel and drawn by
 * NotificationAdapter. onActivityCreated builds the view model from getMsgTypes, so whatever a
 * subclass returns there fixes the types asked for. Each page request sends the type-list string,
 * a score key and the page size, and the next key is the score of the last loaded item. A tap on a
 * row goes through openNotification.
 */
package com.vallenix.android.moment.notifications.list;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.notifications.data.Notification;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.ApplyFunction;
import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.LoadMoreAdapter;
import unnamed.MomentNotificationViewHolder;
import unnamed.PagingViewModel2;
import unnamed.RefreshableFragment;
import unnamed.Router;
import unnamed.ServiceLocator2;

/**
 * The user's moment messages (likes, comments, forwards, @s, question events), newest first and
 * paged by score. Subclasses narrow the message types through getMsgTypes.
 */
public class NotificationsFragment extends FbFragment implements RefreshableFragment {

    /**
     * Created with the fragment; createContentView builds its list view before onActivityCreated
     * binds the adapter and view model to it.
     */
    public PagingView<Notification, Long, MomentNotificationViewHolder> pagingView = new PagingView<>();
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
        // A new view model is built each time this runs, not taken from a ViewModelProvider, so
        // loaded pages do not outlive a recreation. The adapter's load-more listener is the view
        // model's setLoading.
        viewModel = new NotificationsViewModel(getMsgTypes());
        pagingView.bindAdapter(this, viewModel, new NotificationAdapter(viewModel::setLoading), true);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // refreshLayout can still be null before createContentView has run; the call is then
        // dropped and not remembered for later.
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
            // Types keep their array order; an empty array gives "[]", since joining no items
            // yields an empty string.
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
            // Empty or null data falls back to the newest page. Otherwise the last item's score is
            // the key: if it scored 1700, the next request asks for the page after 1700.
            return CollectionUtils.isEmpty(currentData) ? 0L : currentData.get(currentData.size() - 1).getScore();
        }

        @Override
        public void loadPage(Long key, int pageSize, DataCallback<Notification> callback) {
            // The first argument is always 0 here; the key and page size pass through unchanged.
            ServiceLocator2.getRegistry().getNotifications(0, msgType, key, pageSize)
                    .subscribe(new BaseRspObserver<List<Notification>>() {
                        @Override
                        public void onRspData(@NonNull List<Notification> data) {
                            callback.onSuccess(data);
                        }

                        @Override
                        public void onHttpError(int code, Throwable throwable) {
                            // Only HTTP errors reach the callback's onError. The super call keeps
                            // BaseRspObserver's own handling as well.
                            super.onHttpError(code, throwable);
                            callback.onError(throwable);
                        }
                    });
        }
    }

    public static class NotificationAdapter extends LoadMoreAdapter<Notification, MomentNotificationViewHolder> {

        public NotificationAdapter(OnLoadMoreListener loadMoreListener) {
            super(loadMoreListener);
        }

        @Override
        public MomentNotificationViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MomentNotificationViewHolder(parent);
        }

        @Override
        public void bindItem(@NonNull MomentNotificationViewHolder holder, int position) {
            // The tap handler takes its context from the row's view at tap time and hands the
            // bound notification to openNotification.
            holder.bindNotification(getItem(position), new ApplyFunction<>(notification -> openNotification(holder.itemView.getContext(), notification)));
        }

        /**
         * A comment message opens its comment thread; any other opens the subject it is about.
         */
        public static boolean openNotification(Context context, Notification notification) {
            // A comment notice opens the comment detail route with the comment id and the
            // subject's id, type and URL.
            if (notification.getType() == Notification.TYPE_COMMENT) {
                return Router.getInstance().open(context, new ApiRequest.Builder()
                        .setUrl("/moment/notification/comment/detail")
                        .putParam("commentId", notification.getCommentId())
                        .putParam("subjectId", notification.getSubjectId())
                        .putParam("subjectType", notification.getSubjectType())
                        .putParam("subjectUrl", notification.getSubjectUrl())
                        .build());
            }
            String url = notification.getSubjectUrl();
            // A null or empty subject URL returns false without routing; otherwise the result is
            // whatever Router.open returns.
            return !TextUtils.isEmpty(url) && Router.getInstance().open(context, url);
        }
    }
}
