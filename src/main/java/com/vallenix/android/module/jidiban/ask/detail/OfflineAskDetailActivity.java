/*
 * Shows one offline ask as a chat-style list and lets the user open a related solution, append a
 * question or rate the service. loadDetail fetches the ask by askId, parseDetail keeps the raw
 * result in detail, and renderDetail turns the mapped AskDetailUiData into button visibility and a
 * new list adapter. The append and rating actions read detail, so they do nothing until a load has
 * succeeded. Each successful submission calls loadDetail again so the screen shows the server's
 * current state. Each of the three requests calls show2 on dialogManager and calls dismissCurrent
 * in its observer's onFinish.
 */
package com.vallenix.android.module.jidiban.ask.detail;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskAddItemModel;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskCommentModel;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskDetail;
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineAskDetailActivityBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;

import unnamed.AppendQuestionDialog;
import unnamed.ApiRequest;
import unnamed.OfflineAskApi;
import unnamed.CommentDialog;
import unnamed.Router;

@Route({"/offline/jingpinban/askDetail/{askId}"})
public class OfflineAskDetailActivity extends BaseActivity {
    // Annotated to match the {askId} placeholder of the route; it is the key for getDetail, while
    // the submissions use detail.getAskId() instead.
    @PathVariable
    private long askId;
    @ViewBinding
    private JpbOfflineAskDetailActivityBinding binding;

    // Null until the first response is parsed and replaced on every reload; the guards in
    // openRelatedSolution, showAppendDialog and showCommentDialog check it before any submission
    // can read it.
    public OfflineAskDetail detail;
    // Built with this activity's lifecycle.
    public final DialogManager dialogManager = new DialogManager(getLifecycle(), true);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backView.setOnClickListener(this::onBackClick);
        loadDetail();
    }

    // Called from onCreate and after each successful append or rating; parseDetail runs inside
    // map, so a throw while extracting the data ends the stream with an error and renderDetail is
    // not reached.
    public final void loadDetail() {
        dialogManager.show2(this, "");
        OfflineAskApi.getInstance().getDetail(askId).map(this::parseDetail).subscribe(new BaseObserver<AskDetailUiData>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                dialogManager.dismissCurrent();
            }

            @Override
            public void onData(@NonNull AskDetailUiData data) {
                renderDetail(data);
            }
        });
    }

    private AskDetailUiData parseDetail(BaseRsp rsp) throws Exception {
        // detail is assigned before mapping, so it keeps its previous value when
        // getDataWhenSuccess throws.
        detail = (OfflineAskDetail) rsp.getDataWhenSuccess();
        return AskDetailUiData.mapFrom(detail);
    }

    // Each load rebuilds the screen: the listeners are set again, a new adapter replaces the old
    // one, and the list scrolls to its last entry.
    public final void renderDetail(AskDetailUiData data) {
        binding.relatedQuestion.setVisibility(data.isHasQuestion() ? View.VISIBLE : View.GONE);
        binding.relatedQuestion.setOnClickListener(this::onSolutionClick);
        binding.appendAsk.setVisibility(data.isCanAppend() ? View.VISIBLE : View.GONE);
        binding.appendAsk.setOnClickListener(this::onAppendClick);
        binding.actionBtnContainer.setVisibility(data.isCanComment() ? View.VISIBLE : View.GONE);
        // The label depends only on isFinished, while the container around the button is shown
        // only when isCanComment is true.
        binding.actionBtn.setText(data.isFinished() ? "评价答疑服务" : "评价并结束提问");
        binding.actionBtn.setOnClickListener(this::onCommentClick);

        // setupList receives the hasQuestion flag and runs before the adapter is attached.
        AskDetailAdapter.setupList(binding.chatContent, data.isHasQuestion());
        AskDetailAdapter adapter = new AskDetailAdapter(data.getContentList());
        binding.chatContent.setAdapter(adapter);
        binding.chatContent.scrollToPosition(adapter.getItemCount() - 1);
    }

    public final void openRelatedSolution() {
        // Opens the solution screen only when the loaded ask has a related question and passes
        // that question object as a request parameter; otherwise the click does nothing.
        if (detail != null && detail.getRelatedQuestion() != null) {
            Router.getInstance().open(this,
                    new ApiRequest.Builder().setUrl("/quickAsk/solution/0")
                            .putParam("quickAskQuestion", detail.getRelatedQuestion())
                            .build());
        }
    }

    public final void showAppendDialog() {
        // This subject check is what lets submitAppendQuestion call detail.getSubject().getId()
        // without its own null check.
        if (detail != null && detail.getSubject() != null) {
            new AppendQuestionDialog(this, dialogManager, this::submitAppendQuestion).show();
        }
    }

    private void submitAppendQuestion(BaseDialog dialog, String questionContent) {
        dialogManager.show2(this, "");
        // The append carries the subject id, the typed text, an empty attachment list and the ask
        // id of the loaded detail.
        OfflineAskAddItemModel askAddItemModel = new OfflineAskAddItemModel(detail.getSubject().getId(),
                questionContent, Collections.emptyList(), detail.getAskId());
        OfflineAskApi.getInstance().addAppendQuestion(askAddItemModel).subscribe(new BaseRspObserver<Boolean>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                dialogManager.dismissCurrent();
            }

            @Override
            public void onRspData(@NonNull Boolean aBoolean) {
                // On false the dialog stays open and nothing reloads; on true the activity result
                // becomes RESULT_OK, the detail reloads and the dialog closes.
                if (aBoolean) {
                    setResult(RESULT_OK);
                    loadDetail();
                    dialog.dismiss();
                }
            }
        });
    }

    public final void showCommentDialog() {
        if (detail == null) {
            return;
        }
        new CommentDialog(this, dialogManager, this::submitComment).show();
    }

    private void submitComment(BaseDialog dialog, Integer satisfaction) {
        dialogManager.show2(this, "");
        OfflineAskCommentModel commentModel = new OfflineAskCommentModel(detail.getAskId(), satisfaction);
        OfflineAskApi.getInstance().addComment(commentModel).subscribe(
                new BaseRspObserver<Boolean>(this) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogManager.dismissCurrent();
                    }

                    @Override
                    public void onHttpError(int errorCode, Throwable e) {
                        super.onHttpError(errorCode, e);
                        dialog.dismiss();
                    }

                    @Override
                    public void onRspData(@NonNull Boolean commentSuccess) {
                        if (commentSuccess) {
                            ToastUtils.showShort("感谢你的评价");
                            loadDetail();
                            // Keep the dialog visible briefly after the toast
                            new Handler(getMainLooper()).postDelayed(dialog::dismiss, 200);
                        }
                    }
                }
        );
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSolutionClick(View v) {
        openRelatedSolution();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAppendClick(View v) {
        showAppendDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCommentClick(View v) {
        showCommentDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
