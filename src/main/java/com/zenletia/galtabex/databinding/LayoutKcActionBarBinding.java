/*
 * Finds the title bar's back, close, title, share, right picture, right text and divider views
 * under its root, and fills them all from one TitleInfo. Setting the info stores it and runs the
 * pending bindings, so executeBindings copies each TitleInfo value into the bar in a single pass.
 * No variable id is accepted, so setTitleInfo is the only way to bind data.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;

/**
 * Binding of layout layout_kc_action_bar, the title bar of the kc screens, with its one variable:
 * the screen's TitleInfo, written to the bar's views.
 */
public class LayoutKcActionBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final View cutOffLine;

    /**
     * Read only by executeBindings; a null value means there is nothing to write.
     */
    @Nullable
    private BaseDatabindingActivity.TitleInfo titleInfo;

    public LayoutKcActionBarBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        backButton = root.findViewById(R.id.bar_back_button);
        closeButton = root.findViewById(R.id.bar_close_button);
        titleText = root.findViewById(R.id.bar_title_text);
        shareButton = root.findViewById(R.id.bar_share_button);
        rightImage = root.findViewById(R.id.bar_right_image);
        rightText = root.findViewById(R.id.bar_right_text);
        cutOffLine = root.findViewById(R.id.bar_cut_off_line);
    }

    public void setTitleInfo(@Nullable BaseDatabindingActivity.TitleInfo titleInfo) {
        this.titleInfo = titleInfo;
        executePendingBindings();
    }

    @Nullable
    public BaseDatabindingActivity.TitleInfo getTitleInfo() {
        return titleInfo;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copied to a local, so the null check and every later read use the same object.
        BaseDatabindingActivity.TitleInfo info = titleInfo;
        // A null info returns before any view is touched, so the bar keeps its last values rather
        // than being cleared.
        if (info == null) {
            return;
        }
        View root = getRoot();
        root.setVisibility(info.getVisible());
        root.setBackgroundResource(info.getBgResId());
        titleText.setText(info.getTitle());
        // getTitleColor gives a color resource id, which is turned into a color value here before
        // it is set on the title.
        titleText.setTextColor(root.getResources().getColor(info.getTitleColor()));
        backButton.setImageResource(info.getBackResId());
        // Each boolean flag maps to VISIBLE or GONE, so a hidden view also gives up its space in
        // the bar.
        closeButton.setVisibility(info.isWebviewClose() ? View.VISIBLE : View.GONE);
        rightImage.setImageResource(info.getRightResId());
        rightImage.setVisibility(info.isShowBack() ? View.VISIBLE : View.GONE);
        rightText.setText(info.getRightTextResId());
        rightText.setVisibility(info.isShowRightText() ? View.VISIBLE : View.GONE);
        shareButton.setImageResource(info.getShareResId());
        shareButton.setVisibility(info.isShowShare() ? View.VISIBLE : View.GONE);
        cutOffLine.setVisibility(info.isShowCutOffLine() ? View.VISIBLE : View.GONE);
    }
}
