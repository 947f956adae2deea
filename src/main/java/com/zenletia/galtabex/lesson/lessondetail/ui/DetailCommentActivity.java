/*
 * Shows a lesson's evaluation list and collects a new evaluation through a full-width dialog
 * pinned to the bottom of the screen. The base list activity builds a DetailCommentPresenter
 * through createListPresenter. When the base activity asks for the list to be placed, this
 * activity builds the dialog. The dialog's binding becomes the activity's binding once a posted
 * setup task runs. The view methods let the presenter set the header count, push text, read the
 * trimmed input and switch the send button. Text pushed before the dialog binding exists is kept
 * in commentText and copied in during setup.
 */
package com.zenletia.galtabex.lesson.lessondetail.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.list.presenter.ListActivityPresenter;
import com.zenletia.galtabex.common.list.ui.ListMvpViewActivity;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.common.ui.widget.dialog.DatabindingDialog;
import com.zenletia.galtabex.databinding.DetailCommentBinding;
import com.zenletia.galtabex.lesson.lessondetail.presenter.DetailCommentPresenter;
import com.zenletia.galtabex.util.KeyboardUtils;

public class DetailCommentActivity extends ListMvpViewActivity implements DetailCommentView {

    private Dialog commentDialog;
    /**
     * Last text pushed through setCommentText. It is kept so the input can be filled once the
     * dialog binding is created, even if the text arrived earlier.
     */
    private String commentText;

    /**
     * Binding of the comment dialog, not of the activity layout. It stays null until the dialog's
     * posted setup has run. Methods other than setCommentText use it without a null check.
     */
    private DetailCommentBinding dataBinding;

    /** Opens a lesson's evaluation (course_id, lesson_id) for a result under requestCode. */
    public static void start(Activity activity, String courseId, String lessonId, int requestCode) {
        activity.startActivityForResult(new Intent(activity, DetailCommentActivity.class)
                .putExtra("course_id", courseId).putExtra("lesson_id", lessonId), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_detail_comment;
    }

    /**
     * Left empty because the dataBinding field is taken from the dialog, not from the activity
     * layout.
     */
    @Override
    public void onDataBindingCreated(ViewDataBinding binding) {
    }

    @Override
    protected ListActivityPresenter createListPresenter() {
        return createDetailCommentPresenter();
    }

    @Override
    public void addListToTargetView(View rootView) {
        // Instead of inserting rootView, this only builds the comment dialog. The dialog is
        // created here but not shown.
        createDialog();
    }

    private void createDialog() {
        commentDialog = new DatabindingDialog(this, R.style.match_parent_dialog) {
            @Override
            protected int createLayout() {
                return R.layout.layout_detail_comment_dialog;
            }

            @Override
            protected void onCreateDatabinding(final ViewDataBinding binding) {
                ((DetailCommentPresenter) getPresenter()).getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        dataBinding = (DetailCommentBinding) binding;
                        // Restores text set earlier through setCommentText and lets the presenter
                        // recompute whether sending is allowed.
                        if (!TextUtils.isEmpty(commentText)) {
                            dataBinding.commentInput.setText(commentText);
                            ((DetailCommentPresenter) getPresenter()).updateSubmitState();
                        }

                        // Stretches the dialog to the display width reported by the window manager
                        // and pins it to the bottom. Touches outside it do not close it.
                        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                        if (commentDialog.getWindow() != null) {
                            WindowManager.LayoutParams p = commentDialog.getWindow().getAttributes();  //获取对话框当前的参数值
                            p.width = screenWidth;    //宽度设置为全屏
                            commentDialog.getWindow().setAttributes(p);     //设置生效
                        }
                        commentDialog.setCanceledOnTouchOutside(false);
                        commentDialog.getWindow().setGravity(Gravity.BOTTOM);
                        dataBinding.closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissDialog();
                            }
                        });
                        dataBinding.sendButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Logs an analytics event, then hands submission to the presenter.
                                onEvent("MyCourse_CourseEvaluation_clicksend");
                                ((DetailCommentPresenter) getPresenter()).submitComment();
                            }
                        });
                        dataBinding.commentInput.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                ((DetailCommentPresenter) getPresenter()).updateSubmitState();
                            }
                        });
                    }
                });
            }
        };
    }


    @Override
    public void onCommentSubmitted() {

    }

    @Override
    public void onCommentSubmitFailed() {

    }

    @Override
    public void dismissDialog() {
        // Hides the soft keyboard from the input before dismissing, so it does not stay open over
        // the activity.
        KeyboardUtils.hide((View) dataBinding.commentInput);
        commentDialog.dismiss();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    private void showDialog() {
        onEvent("MyCourse_CourseEvaluation_clickEvaluation");
        commentDialog.show();
    }

    protected DetailCommentPresenter createDetailCommentPresenter() {
        return new DetailCommentPresenter(this);
    }

    @Override
    public TitleInfo createTitleInfo() {
        TitleInfo titleInfo = super.createTitleInfo();
        titleInfo.setTitle("课程评价");
        return titleInfo;
    }

    @Override
    public String getCommentContent() {
        // Trimmed, so input made only of spaces yields an empty string.
        return dataBinding.commentInput.getText().toString().trim();
    }

    @Override
    public void setTotalCount(int totalCount) {
        // A total of 5 gives the header 课程评价（5）, with full-width parentheses.
        setHeaderTitle("课程评价（" + totalCount + "）");
    }

    @Override
    public void setCommentText(String text) {
        commentText = text;
        // Writes into the input only when the dialog binding exists and the activity is not
        // finishing. Otherwise the text waits in commentText for the dialog setup.
        if (!isFinishing() && dataBinding != null) {
            dataBinding.commentInput.setText(commentText);
        }
    }

    @Override
    public void enableSubmit() {
        dataBinding.sendButton.setEnabled(true);
    }

    @Override
    public void disableSubmit() {
        dataBinding.sendButton.setEnabled(false);
    }

}
