/*
 * Screen showing one notice by id: onCreate gets the NoticeApi from the subclass, sets up the list
 * and adapter, then loadDetail fetches the notice. renderDetail turns the response into a content
 * row plus attachment rows and sets the bottom buttons from the notice's feedback and forward
 * flags. Feedback and forward each send a request and, on a true reply, mark the result as changed
 * and reload the notice. Tapping an attachment opens a downloaded copy or downloads it first, and
 * back press reports whether anything changed.
 */
package com.vallenix.android.module.notification_center.detail;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.notification_center.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.DownloadUtils;
import unnamed.FileUtils2;
import unnamed.NoticeApi;

public abstract class NotificationDetailActivity extends BaseActivity {

    /**
     * Notice id used by every request on this screen.
     */
    @PathVariable
    private long id;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.loading)
    public View loading;

    @BindView(R.id.hint)
    public TextView hint;

    @BindView(R.id.list_view)
    public RecyclerView recycler;

    @BindView(R.id.action_hint)
    public TextView actionHint;

    @BindView(R.id.action_feedback)
    public RoundCornerButton feedbackAction;

    @BindView(R.id.action_forward)
    public RoundCornerButton forwardAction;

    public NoticeDetailAdapter adapter;

    public NoticeApi noticeApi;

    /**
     * Set once a feedback or forward request succeeds; decides the result code on back press.
     */
    public boolean resultChanged;

    @Override
    public int getLayoutId() {
        return R.layout.nc_notifacation_detail_activity;
    }

    /**
     * Subclasses supply the API; it is called once in onCreate.
     */
    @NonNull
    public abstract NoticeApi createNoticeApi();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before loadDetail below, which sends its request through it.
        this.noticeApi = this.createNoticeApi();
        this.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.adapter = new NoticeDetailAdapter(this::onAttachmentClick);
        this.recycler.setAdapter(this.adapter);
        this.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                    @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                int count = parent.getAdapter().getItemCount();
                // Adds 50dp under the last row only when attachments follow the content; e.g. 3
                // rows give padding to position 2, while a single content row gets none.
                if (count > 1 && position == count - 1) {
                    outRect.bottom = DensityUtils.dp2px(50.0F);
                }
            }
        });
        this.loadDetail();
    }

    private void onAttachmentClick(NoticeDetail.Attachment attachment) {
        this.openAttachment(attachment);
    }

    private void onAttachmentSaved(NoticeDetail.Attachment attachment, Boolean saved) {
        if (!Boolean.TRUE.equals(saved)) {
            return;
        }
        FileUtils2.openFile(this, DownloadUtils.getFile(localFileName(attachment.name)));
    }

    /**
     * Keeps only the last path part, e.g. docs/plan.pdf becomes plan.pdf; null stays null.
     */
    private static String localFileName(String name) {
        if (name == null) {
            return null;
        }
        return new File(name).getName();
    }

    public final void openAttachment(NoticeDetail.Attachment attachment) {
        if (attachment == null) {
            return;
        }
        String fileName = localFileName(attachment.name);
        // A file that DownloadUtils reports as downloaded opens directly; otherwise it is fetched
        // by this notice's id and the attachment's resourceId, and opened once the save callback
        // reports true.
        if (DownloadUtils.isDownloaded(fileName)) {
            FileUtils2.openFile(this, DownloadUtils.getFile(fileName));
        } else {
            DownloadUtils.download(this, this.noticeApi.getAttachment(this.id, attachment.resourceId),
                    fileName, saved -> onAttachmentSaved(attachment, saved));
        }
    }

    public final void loadDetail() {
        this.noticeApi.getNoticeDetail(this.id).subscribe(new ApiObserverNew<BaseRsp<NoticeDetail>>() {
            @Override
            public void onData(BaseRsp<NoticeDetail> rsp) {
                renderDetail(rsp.getData());
                noticeApi.markRead(id).subscribe();
            }

            @Override
            public void handleError(Throwable e) {
                loading.setVisibility(View.GONE);
                hint.setVisibility(View.VISIBLE);
                hint.setText(e.getMessage());
                dialogManager.dismissCurrent();
            }
        });
    }

    public final void renderDetail(NoticeDetail detail) {
        this.loading.setVisibility(View.GONE);
        this.dialogManager.dismissCurrent();
        // Loading and dialog are cleared first so they go away whether or not data arrived.
        if (detail == null) {
            this.hint.setVisibility(View.VISIBLE);
            this.hint.setText("No data");
        } else {
            // Notice first, then its attachments in their given order.
            List<BaseData> items = new ArrayList<>();
            items.add(detail);
            if (CollectionUtils.isNotEmpty(detail.attachments)) {
                items.addAll(detail.attachments);
            }
            this.adapter.setData(items);

            this.feedbackAction.setOnClickListener(this::onFeedbackClick);
            this.forwardAction.setOnClickListener(this::onForwardClick);
            // Each button shows only while its action is required and not yet done; the hint shows
            // if either is pending.
            this.setOptionalText(this.feedbackAction,
                    detail.isNeedFeedback() && !detail.alreadyFeedback(), "已知晓");
            this.setOptionalText(this.forwardAction,
                    detail.isNeedForward() && !detail.alreadyForward(), "已转发");
            if ((detail.isNeedFeedback() && !detail.alreadyFeedback())
                    || (detail.isNeedForward() && !detail.alreadyForward())) {
                this.actionHint.setVisibility(View.VISIBLE);
            } else {
                this.actionHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Text is set only when shown; a hidden view keeps its old text.
     */
    public final void setOptionalText(TextView view, boolean visible, String content) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            view.setText(content);
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK tells the caller a forward or feedback went through during this visit.
        setResult(this.resultChanged ? RESULT_OK : RESULT_CANCELED);
        super.onBackPressed();
    }

    @SensorsDataInstrumented
    private void onForwardClick(View view) {
        this.forward();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @SensorsDataInstrumented
    private void onFeedbackClick(View view) {
        this.feedback();
        // The toast and greyed background are applied right after the request is sent, before its
        // reply.
        ToastUtils.showShort("已确认");
        this.feedbackAction.setBgColor(0xFFD5D8DB);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    public void forward() {
        this.dialogManager.show2(this, "");
        noticeApi.forward(this.id).subscribe(new ApiObserverNew<BaseRsp<Boolean>>() {
            @Override
            public void onData(BaseRsp<Boolean> rsp) {
                // On true the reload's renderDetail dismisses the progress dialog; otherwise it is
                // dismissed here.
                if (Boolean.TRUE.equals(rsp.getData())) {
                    resultChanged = true;
                    loadDetail();
                } else {
                    dialogManager.dismissCurrent();
                }
            }
        });
    }

    public final void feedback() {
        this.dialogManager.show2(this, "");
        noticeApi.feedback(this.id).subscribe(new ApiObserverNew<BaseRsp<Boolean>>() {
            @Override
            public void onData(BaseRsp<Boolean> rsp) {
                if (Boolean.TRUE.equals(rsp.getData())) {
                    resultChanged = true;
                    loadDetail();
                } else {
                    dialogManager.dismissCurrent();
                }
            }
        });
    }
}
