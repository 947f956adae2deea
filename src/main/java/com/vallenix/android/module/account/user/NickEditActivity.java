/*
 * Edits the user's nickname. The input is prefilled from the session nickname, or else from the
 * routed `nickName`, cut to 12 characters. The server's instruction text and input hint are
 * fetched and applied when present. Tapping finish exits directly if the text is unchanged.
 * Otherwise the text is validated, the user confirms in a dialog, and the new nickname is sent. On
 * success, the nickname is stored in `UserSession`, RESULT_OK is set, and the screen closes.
 */
package com.vallenix.android.module.account.user;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.user.data.Instruction;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.RichInputCell;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils3;
import unnamed.DialogCallbackHelper;
import unnamed.DialogCallbacks;
import unnamed.NickValidator;
import unnamed.Router;
import unnamed.StringUtils5;
import unnamed.ApiRequest;
import unnamed.UserApiProvider;
import unnamed.UserSession;

/**
 * 编辑昵称
 */
@Route("/account/nick/edit")
public class NickEditActivity extends BaseActivity {

    @RequestParam
    private String nickName;
    @RequestParam
    private String title;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.input_nick)
    public RichInputCell nickInput;
    @BindView(R.id.text_finish)
    public View finishView;
    @BindView(R.id.tip)
    public TextView tip;

    @Override
    public int getLayoutId() {
        return R.layout.account_user_edit_nick_activity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The routed title is optional; when it is empty, the title bar keeps its layout title.
        boolean set = !StringUtils5.isEmpty(title);
        if (set) {
            titleBar.setTitle(title);
        }

        prefillNickInput();
        loadInstructions();
    }

    /**
     * fill init nick to text, and prefill nick name from entry edit
     */
    public final void prefillNickInput() {
        // The session nickname takes priority, and the routed parameter is used only when the
        // session has none.
        String savedNick = UserSession.getInstance().getNickName();
        String input = savedNick;
        if (StringUtils5.isEmpty(savedNick)) {
            input = nickName;
        }

        if (!StringUtils5.isEmpty(input)) {
            // Input longer than 12 characters is truncated. For example, a 15-character nickname
            // is prefilled as its first 12 characters.
            if (input.length() > 12) {
                nickInput.setInputTextSelected(input.substring(0, 12), true);
            } else {
                nickInput.setInputTextSelected(input, true);
            }
        }
        // The finish listener is attached here rather than by view binding, so the finish view
        // does nothing until this method has run.
        finishView.setOnClickListener(this::onFinishClicked);
    }

    public final void loadInstructions() {
        UserApiProvider.getService()
            .getInstruction()
            .subscribe(new ApiObserverNew<BaseRsp<Instruction>>(this) {

                @Override
                public void onData(BaseRsp<Instruction> instructionBaseRsp) {
                    // A response with null data changes nothing. The instruction text and the hint
                    // are applied independently, each only when non-empty.
                    if (instructionBaseRsp.getData() != null) {
                        if (!CollectionUtils3.isEmpty(instructionBaseRsp.getData().nickNameInstruction)) {
                            applyInstructionText(NickEditActivity.this, tip, instructionBaseRsp
                                .getData().nickNameInstruction);
                        }
                        if (!TextUtils.isEmpty(instructionBaseRsp.getData().nickHint)) {
                            setNickInputHint(instructionBaseRsp.getData().nickHint);
                        }
                    }

                }
            });
    }

    public final void setNickInputHint(String nickHint) {
        nickInput.getInputView().setHint(nickHint);
    }

    @SensorsDataInstrumented
    private void onFinishClicked(View view) {
        AnalyticsTracker.getInstance().trackEvent(getBaseContext(), "fb_my_complete_add_username");
        confirmAndSubmit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void confirmAndSubmit() {
        final String nickText = nickInput.getInputText();
        // Comparing with the session nickname means an untouched prefill closes the screen with no
        // request and no RESULT_OK.
        if (nickText.equals(UserSession.getInstance().getNickName())) {// 没有改变
            finish();
            return;
        }
        // When validation fails, the method stops here and no confirmation dialog appears.
        if (!NickValidator.isValid(getSelf(), nickText)) {
            return;
        }
        // Only the positive button leads to `saveNickName`; negative, neutral, cancel and dismiss
        // go to the shared helper callbacks.
        AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(this)
            .setManager(getDialogManager())
            .setMessage("每个自然年只能提交一次昵称修改，是否确认提交")
            .setNegativeText("取消")
            .setPositiveText("确定")
            .setListener(new AlertDialog2.AlertListener() {

                @Override
                public void onNegative() {
                    DialogCallbackHelper.onNegative(this);
                }

                @Override
                public void onPositive() {
                    NickEditActivity.this.saveNickName(nickText);
                }

                @Override
                public void onNeutral() {
                    DialogCallbackHelper.onNeutral(this);
                }

                @Override
                public void onCancel() {
                    DialogCallbackHelper.onCancel(this);
                }

                @Override
                public void onDismiss() {
                    DialogCallbacks.onDismiss(this);
                }
            });

        AlertDialog2 dialog = builder.build();
        dialog.show();
    }

    public void saveNickName(final String nickText) {

        dialogManager.show2(getSelf(), getString(R.string.tip_user_info_saving));
        ToastUtils tck = ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        UserApiProvider.getService().updateNickName(nickText).subscribe(new ApiObserverNew<BaseRsp<Boolean>>() {
            @Override
            public void handleError(Throwable e) {
                // A non-blank server message from `ApiRspContentException` is shown long. Any
                // other error, or a blank message, shows the generic save_fail string.
                if (e instanceof ApiRspContentException) {
                    String msg = ((ApiRspContentException) e).message;

                    ToastUtils.showLong(CollectionUtils.isBlank(msg) ? getString(
                        R.string.save_fail) : msg);
                } else {
                    ToastUtils.showShort(R.string.save_fail);
                }
            }

            @Override
            public void onFinish() {
                // The saving dialog shown at the start of this method is dismissed in `onFinish`,
                // not in `onData` or `handleError`.
                super.onFinish();
                dialogManager.dismissCurrent();
            }

            @Override
            public void onData(BaseRsp<Boolean> baseRsp) {
                ToastUtils.showShort(baseRsp.getMsg());
                // Updating the session before finishing makes later unchanged-text checks in
                // `confirmAndSubmit` compare against the new nickname.
                UserSession.getInstance().setNickName(nickText);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Joins the fragments in list order into one spanned text. For example, the fragments "Read "
     * (plain) and "rules" (type 5) give "Read rules", where only "rules" is coloured and
     * clickable. A transparent highlight colour hides the tap highlight on those links.
     */
    public static void applyInstructionText(Context context, TextView tip, List<Instruction.FragContent> fragContents) {
        SpanUtils builder = SpanUtils.with(tip);
        for (Instruction.FragContent fragContent : fragContents) {
            // Type 5 fragments are clickable links
            if (fragContent.type == 5) {
                builder.append(fragContent.display)
                    .setClickSpan(context.getResources().getColor(R.color.login_avatar_review_color), false,
                        view -> onFragmentLinkClicked(fragContent, context, view));
            } else {
                builder.append(fragContent.display);
            }
        }
        tip.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        tip.setText(builder.create());
    }

    @SensorsDataInstrumented
    public static void onFragmentLinkClicked(Instruction.FragContent fragContent, Context context, View view) {
        // The fragment's url is passed as the "url" parameter to the "/browser" route.
        String url = fragContent.url;
        Router.getInstance().open(context, new ApiRequest.Builder().setUrl("/browser")
            .putParam("url", url)
            .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
