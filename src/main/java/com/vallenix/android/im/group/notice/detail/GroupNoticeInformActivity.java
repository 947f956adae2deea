/*
 * Shows how a published notice was received: its text, editor, time, member count and unread
 * count, as the only row of a list. loadNotice fetches the notice by noticeId and hands it to
 * HeaderAdapter, which shows no row until a notice is set and one row after. Pulling down runs
 * loadNotice again, and the spinner stops when the request finishes. The republish button opens
 * the modify route for the same group and notice, with republish set and the editorName this page
 * was opened with.
 */
package com.vallenix.android.im.group.notice.detail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.im.databinding.ImGroupNoticeInformActivityBinding;
import com.vallenix.android.im.databinding.ImGroupNoticeInformHeaderViewBinding;
import com.vallenix.android.im.group.notice.Notice;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.ApiRequest;
import unnamed.BindingViewHolder;
import unnamed.GroupApi2;
import unnamed.Router;
import unnamed.TimeFormatter;

/**
 * How a published notice was received: the notice with its member count and unread count, and a
 * way to publish it again (the modify page in republish mode, with this page's editorName).
 * Pulling down reloads the notice.
 */
@Route("/im/group/{groupId}/noticeInform/{noticeId}")
public class GroupNoticeInformActivity extends BaseActivity {
    @PathVariable
    private String groupId;
    @PathVariable
    private long noticeId;
    @RequestParam
    private String editorName;
    @ViewBinding
    private ImGroupNoticeInformActivityBinding binding;

    private final HeaderAdapter adapter = new HeaderAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle("群公告");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The method reference lets each pull re-run the same request that onCreate starts right
        // after.
        binding.pullRefreshContainer.addRefreshListener(this::loadNotice);
        loadNotice();
    }

    private void loadNotice() {
        GroupApi2.getInstance().getNotice(noticeId).subscribe(new BaseRspObserver<Notice>(this) {
            @Override
            public void onRspData(@NonNull Notice notice) {
                adapter.setNotice(notice);
            }

            @Override
            public void onFinish() {
                // The spinner stops in onFinish, not onRspData, so stopping it does not depend on
                // a successful response.
                super.onFinish();
                binding.pullRefreshContainer.stopRefreshing();
            }
        });
    }

    private void republish(View view, Notice notice) {
        // For groupId "g1" and notice id 42 the url is "/im/group/g1/noticeModify/42", and the two
        // params travel with it.
        Router.getInstance().open(view.getContext(), new ApiRequest.Builder()
                .setUrl(String.format("/im/group/%s/noticeModify/%s", groupId, notice.getId()))
                .putParam("republish", true)
                .putParam("editorName", editorName)
                .build());
    }

    /** The notice, once loaded, as the list's only row. */
    private class HeaderAdapter extends RecyclerView.Adapter<BindingViewHolder<ImGroupNoticeInformHeaderViewBinding>> {
        private Notice notice;

        void setNotice(Notice notice) {
            this.notice = notice;
            // The whole list is redrawn because the row count goes from 0 to 1 on the first load.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BindingViewHolder<ImGroupNoticeInformHeaderViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates the header layout into a holder that exposes its binding.
            return new BindingViewHolder<>(parent, ImGroupNoticeInformHeaderViewBinding.class);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<ImGroupNoticeInformHeaderViewBinding> holder, int position) {
            // The click listener captures this local copy, so a tap republishes the notice this
            // row was bound with.
            final Notice notice = this.notice;
            holder.binding.msgInform.setText("群公告已发布");
            holder.binding.noticeContent.setText(notice.getContent());
            holder.binding.noticeInfo.setText(String.format("%s  %s", notice.getEditor(),
                    TimeFormatter.formatDateTime(notice.getUpdatedTime())));
            holder.binding.totalCount.setText(String.valueOf(notice.getTotalUserCount()));
            holder.binding.unreadCount.setText(String.valueOf(notice.getUnreadUserCount()));
            holder.binding.unreadLabel.setText("人未读");
            holder.binding.republishNotice.setOnClickListener(v -> republish(v, notice));
        }

        @Override
        public int getItemCount() {
            // There is no row before the first load, so onBindViewHolder runs only once notice is
            // set.
            return notice == null ? 0 : 1;
        }
    }
}
