/*
 * Tells a user who arrives after a game has started that they can only watch and comment.
 * newInstance sets the default title and message. The title, message and two button-listener
 * setters must be called before the view is created, because initViews applies them once, after
 * ButterKnife binding in onCreateView. The close button dismisses through onViewClicked; the other
 * two buttons run only the caller's listeners.
 */
package com.zalbezo.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.zalbezo.app.R;
import com.mylhyl.circledialog.BaseCircleDialog;

public class LateDialog extends BaseCircleDialog {
    Unbinder binder;

    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.ivTitle)
    ImageView ivTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.btnUp)
    Button btnUp;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Read only by initViews, so a listener set after the view exists is not applied.
     */
    private View.OnClickListener submitListener;
    private String title;
    private String message;
    private View.OnClickListener upListener;

    public static LateDialog newInstance() {
        LateDialog dialog = new LateDialog();
        dialog.setCanceledBack(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setBackgroundColor(-1);
        // 20 dp converted to pixels, for example 60 px at density 3.0.
        dialog.setRadius(SizeUtils.dp2px(20.0F));
        dialog.setTitle("你迟到了");
        dialog.setMessage("游戏已经开始，你无法加入本场游戏。但仍然可以继续围观和评论");

        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialog_late, parent, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView and precede initViews, which uses every bound
        // field.
        binder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        btnSubmit.setOnClickListener(getSubmitListener());
        btnUp.setOnClickListener(getUpListener());
        tvTitle.setText(getTitle());
        tvMessage.setText(getMessage());
        // The icon comes from getIconResId, not from a setter.
        ivTitle.setImageResource(getIconResId());
    }

    /**
     * Returns a constant, and initViews reads it through this method, so a subclass can override
     * it to change the image.
     */
    public int getIconResId() {
        return R.drawable.img_you_are_late;
    }

    @OnClick(R.id.btnClose)
    public void onViewClicked(View view) {
        // btnClose is the only id routed here, so no other view reaches this switch.
        switch (view.getId()) {
            case R.id.btnClose:
                dismiss();
                break;
        }
    }

    public View.OnClickListener getSubmitListener() {
        return submitListener;
    }

    public void setSubmitListener(View.OnClickListener submitListener) {
        this.submitListener = submitListener;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public View.OnClickListener getUpListener() {
        return upListener;
    }

    public void setUpListener(View.OnClickListener upListener) {
        this.upListener = upListener;
    }
}
