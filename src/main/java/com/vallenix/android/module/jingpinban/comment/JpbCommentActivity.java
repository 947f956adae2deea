/*
 * Shows a comment form over a transparent background and fetches its content from the parameters
 * the activity was routed with. onCreate shows a dialog, makes a tap on the content area close the
 * activity, and requests the comment on the main thread. On data, bindComment either finishes with
 * a toast for an empty result or fills a pager with one JpbCommentFragment per service module. All
 * pages share one SubmitHelper as their action handler.
 */
package com.vallenix.android.module.jingpinban.comment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.viewpager.SingleWayViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CollectionUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.fragment.app.FragmentPagerAdapter;

@Route("/primeService/comment")
public class JpbCommentActivity extends BaseActivity {
    @RequestParam
    private long commentEntityId;
    @RequestParam
    private long commentEntityType;
    @RequestParam
    private long commentTemplateId;
    @RequestParam
    private long userServiceId;
    @RequestParam
    private long userCommentId;
    @RequestParam
    private String taskTitle;


    @Override
    public int getLayoutId() {
        return R.layout.jpb_comment_dialog;
    }

    @Override
    public int getBackgroundResId() {
        return android.R.color.transparent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog shown here is dismissed in onFinish through getDialogManager.
        dialogManager.show2(this, "");

        // While loading, a tap anywhere in the content closes the activity; bindComment removes
        // this listener once the pages are in place.
        findViewById(android.R.id.content).setOnClickListener(this::onCloseClick);
        JpbCommentApi.getInstance().getComment(
                commentEntityId,
                commentEntityType,
                commentTemplateId,
                userServiceId,
                userCommentId
        )
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe((new ApiObserverNew<BaseRsp<JpbComment>>(this) {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            getDialogManager(JpbCommentActivity.this).dismissCurrent();
                        }

                        @Override
                        public void onData(BaseRsp<JpbComment> rsp) {
                            // rsp.getData() may be null, and bindComment handles that case.
                            JpbCommentActivity.onCommentLoaded(JpbCommentActivity.this, rsp.getData());
                        }

        }));
    }

    /**
     * Static helpers let the anonymous observer reach the instance's method and its dialogManager
     * field.
     */
    public static void onCommentLoaded(JpbCommentActivity context, JpbComment comment) {
        context.bindComment(comment);
    }

    public static DialogManager getDialogManager(JpbCommentActivity activity) {
        return activity.dialogManager;
    }


    public final void bindComment(JpbComment comment) {
        // A null comment or an empty or null module list leaves nothing to show, so the user sees
        // a toast and the activity closes without a pager.
        if (comment == null || CollectionUtils2.isEmpty(comment.getServiceCommentModules())) {
            ToastUtils.showShort(R.string.illegal_call);
            this.finish();
            return;
        }
        final SingleWayViewPager pager = findViewById(R.id.comment_viewpager);
        findViewById(android.R.id.content).setOnClickListener(null);
        // Setting the limit to the number of modules keeps every page loaded; with 3 modules the
        // limit is 3, so no page is destroyed while the user moves between pages.
        pager.setOffscreenPageLimit(comment.getServiceCommentModules().size());
        // A single handler is made per comment and passed to every page through the adapter.
        CommentActionHandler actionHandler = new SubmitHelper(this, comment);
        pager.setAdapter(new CommentPagerAdapter(getSupportFragmentManager(), comment, actionHandler, taskTitle));
        // setDisableLeft(false) is called only when a comment already exists; otherwise the pager
        // keeps its default setting.
        if (comment.isHasComment()) {
            pager.setDisableLeft(false);
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        finish();
        // Tracking is reported after finish is requested, and it still runs because finish does
        // not return early from this method.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public static class CommentPagerAdapter extends FragmentPagerAdapter {
        public final JpbComment comment;
        public final CommentActionHandler submitHelper;
        public final String taskTitle;

        public CommentPagerAdapter(@NonNull FragmentManager fm,
                            JpbComment comment,
                            CommentActionHandler submitHelper,
                            String taskTitle) {
            // A behavior value of 1 is the FragmentPagerAdapter mode in which only the current
            // page reaches the resumed state.
            super(fm, 1);
            this.comment = comment;
            this.submitHelper = submitHelper;
            this.taskTitle = taskTitle;
        }

        @Override
        public int getCount() {
            // Returns 0 when the comment or its module list is null, so the pager shows no pages
            // instead of throwing.
            return comment != null && comment.getServiceCommentModules() != null ?
                    comment.getServiceCommentModules().size() : 0;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each position gets a fresh fragment that is given its module index, the shared
            // handler and the task title.
            JpbCommentFragment fragment = new JpbCommentFragment();
            fragment.setData(comment, position, submitHelper, taskTitle);
            return fragment;
        }
    }
}
