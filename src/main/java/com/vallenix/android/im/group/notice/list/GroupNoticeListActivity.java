/*
 * Lists the notices of the group named in the route. loadNotices asks for the first page (offset
 * 0, PAGE_SIZE items), and showNotices splits the answer. The first notice marked top fills the
 * container above the list, and the others go to NoticeListAdapter in server order. Pulling down
 * runs loadNotices again. Both the top container and each row open the same detail route through
 * openDetail.
 */
package com.vallenix.android.im.group.notice.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.im.databinding.ImGroupNoticeListActivityBinding;
import com.vallenix.android.im.group.notice.Notice;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.NoticeListAdapter;
import unnamed.GroupApi2;
import unnamed.Router;
import unnamed.TimeFormatter;

/**
 * The notices of one group, newest first as the server sends them. A notice marked top is shown
 * above the list; every other notice is a row. A tap opens the notice's detail.
 */
@Route("/im/group/{groupId}/noticeList")
public class GroupNoticeListActivity extends BaseActivity {
    /** The list asks for this many notices at once. */
    private static final int PAGE_SIZE = 100;

    @PathVariable
    private String groupId;
    /** Owners and admins see each notice's read status. */
    @RequestParam
    private boolean isOwnerOrAdmin;
    @ViewBinding
    private ImGroupNoticeListActivityBinding binding;

    private NoticeListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle("群公告");
        // The container stays hidden until a load finds a top notice.
        binding.topNoticeContainer.setVisibility(View.GONE);
        binding.noticeList.setLayoutManager(new LinearLayoutManager(this));
        // The click callback is a Kotlin function type, so the Java lambda has to return
        // Unit.INSTANCE.
        adapter = new NoticeListAdapter(isOwnerOrAdmin, notice -> {
            openDetail(binding.noticeList, notice);
            return Unit.INSTANCE;
        });
        binding.noticeList.setAdapter(adapter);
        binding.pullRefreshContainer.addRefreshListener(this::loadNotices);
        loadNotices();
    }

    private void loadNotices() {
        GroupApi2.getInstance().listNotices(groupId, 0, PAGE_SIZE)
                .subscribe(new BaseRspObserver<List<Notice>>(this) {
                    @Override
                    public void onRspData(@NonNull List<Notice> notices) {
                        showNotices(notices);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        binding.pullRefreshContainer.stopRefreshing();
                    }
                });
    }

    /** The first top notice goes above the list; the rest, in their order, into the list. */
    private void showNotices(List<Notice> notices) {
        Notice topNotice = null;
        List<Notice> rows = new ArrayList<>();
        for (Notice notice : notices) {
            // Only the first top notice is taken. For [A top, B, C top], A goes above the list and
            // B and C become rows, C included.
            if (topNotice == null && notice.getTop()) {
                topNotice = notice;
            } else {
                rows.add(notice);
            }
        }
        if (topNotice != null) {
            final Notice notice = topNotice;
            binding.topNoticeContainer.setVisibility(View.VISIBLE);
            binding.topNoticeTitle.setText(notice.getContent());
            binding.topNoticeEditorName.setText(notice.getEditor());
            binding.topNoticeTime.setText(TimeFormatter.formatDateTime(notice.getUpdatedTime()));
            // The listener captures this notice, and each load that finds a top notice sets a new
            // listener.
            binding.topNoticeContainer.setOnClickListener(v -> openDetail(v, notice));
        } else {
            // Hiding the container again on a load with no top notice clears a header left by an
            // earlier load.
            binding.topNoticeContainer.setVisibility(View.GONE);
        }
        // rows is a new list on each load and is handed to the adapter whole.
        adapter.submitList(rows);
    }

    private void openDetail(View view, Notice notice) {
        // For groupId "g1" and notice id 7 this opens "/im/group/g1/noticeDetail/7", the detail
        // page's route.
        Router.getInstance().openUrl(view.getContext(),
                String.format("/im/group/%s/noticeDetail/%s", groupId, notice.getId()));
    }
}
