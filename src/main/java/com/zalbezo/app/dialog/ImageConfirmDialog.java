/*
 * A two-button confirmation dialog with an image, a message, and button labels and click listeners
 * supplied by the caller. newInstance fills in a default prompt about using a revive chance, along
 * with default labels. The setters must be called before the view is created, because initViews
 * reads each value once in onCreateView. ButterKnife binding is made in onCreateView and released
 * in onDestroyView.
 */
package com.zalbezo.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.zalbezo.app.R;
import com.mylhyl.circledialog.BaseCircleDialog;

public class ImageConfirmDialog extends BaseCircleDialog {
    /**
     * Assigned in onCreateView; onDestroyView unbinds through it.
     */
    Unbinder binder;

    @BindView(R.id.ivTitle)
    ImageView ivTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.btnLeft)
    Button btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;

    /**
     * This field and those below are read only by initViews. Changing them after the view is built
     * does not update what is shown.
     */
    private String leftText;
    private View.OnClickListener leftListener;
    private String rightText;
    private View.OnClickListener rightListener;
    private String message;
    /**
     * Drawable shown in ivTitle; it stays 0 unless setIconResId is called.
     */
    private int iconResId;

    public static ImageConfirmDialog newInstance() {
        ImageConfirmDialog dialog = new ImageConfirmDialog();
        dialog.setCanceledBack(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setBackgroundColor(-1);
        dialog.setRadius(SizeUtils.dp2px(20.0F));
        dialog.setWidth(0.85f);
        // Default prompt asks whether to use one revive chance. The left label means "use" and the
        // right means "next time".
        dialog.setMessage("是否使用一次复活机会？");
        dialog.setLeftText("使用");
        dialog.setRightText("下一次");

        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialog_image_confirm, parent, false);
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
        // Must follow super.onCreateView and precede initViews, which dereferences every bound
        // field.
        binder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        ivTitle.setImageResource(getIconResId());
        tvMessage.setText(getMessage());
        btnLeft.setText(getLeftText());
        // setOnClickListener replaces any earlier listener, so on a click only the caller's
        // listener runs. Nothing here dismisses the dialog.
        btnLeft.setOnClickListener(getLeftListener());
        btnRight.setText(getRightText());
        btnRight.setOnClickListener(getRightListener());
    }

    public View.OnClickListener getLeftListener() {
        return leftListener;
    }

    public void setLeftListener(View.OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public View.OnClickListener getRightListener() {
        return rightListener;
    }

    public void setRightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}
