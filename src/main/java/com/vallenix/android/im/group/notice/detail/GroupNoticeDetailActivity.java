/*
 * Shows one group notice, picked by the route's groupId and noticeId. onCreate starts two requests
 * at once. One loads the notice and fills the content and info lines when it arrives. The other
 * marks the notice read without waiting for the load or looking at its result.
 */
package com.vallenix.android.im.group.notice.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.im.databinding.ImGroupNoticeDetailActivityBinding;
import com.vallenix.android.im.group.notice.Notice;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.GroupApi2;
import unnamed.TimeFormatter;

/**
 * One group notice: its text, editor and time. Opening it marks the notice read for the group.
 */
@Route("/im/group/{groupId}/noticeDetail/{noticeId}")
public class GroupNoticeDetailActivity extends BaseActivity {
    @PathVariable
    private String groupId;
    @PathVariable
    private long noticeId;
    @ViewBinding
    private ImGroupNoticeDetailActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GroupApi2.getInstance().getNotice(noticeId).subscribe(new BaseRspObserver<Notice>(this) {
            @Override
            public void onRspData(@NonNull Notice notice) {
                binding.noticeContent.setText(notice.getContent());
                // The editor name and the formatted update time are joined by two spaces, so one
                // line carries both.
                binding.noticeInfo.setText(String.format("%s  %s", notice.getEditor(),
                        TimeFormatter.formatDateTime(notice.getUpdatedTime())));
            }
        });
        // Marking the notice read needs both ids, while loading it needs only noticeId.
        GroupApi2.getInstance().markNoticeRead(groupId, noticeId).subscribe();
    }
}
