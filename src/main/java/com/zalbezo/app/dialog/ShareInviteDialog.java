/*
 * An invite card showing an avatar, invite text, an HP number and a confirm button. Callers set
 * the listener, avatar URL, invite text and HP through setters before the view is created.
 * onCreateView then binds the views, and bindViews copies those values into them, loading the
 * avatar with Glide. The close button dismisses the dialog, and the unbinder is released in
 * onDestroyView.
 */
package com.zalbezo.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.zalbezo.app.R;
import com.mylhyl.circledialog.BaseCircleDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareInviteDialog extends BaseCircleDialog {
    /**
     * Assigned in onCreateView and used in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;

    @BindView(R.id.tvInvite)
    TextView tvInvite;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.tvHP)
    TextView tvHP;

    /**
     * These values are read once in bindViews; changing them after the view exists does not update
     * what is shown.
     */
    private View.OnClickListener confirmListener;
    private String avatarUrl;
    private String inviteText;
    /**
     * Defaults to 0, so the label shows "0" if setHp is never called.
     */
    private int hp = 0;

    public static ShareInviteDialog newInstance() {
        ShareInviteDialog dialog = new ShareInviteDialog();
        dialog.setCanceledBack(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setBackgroundColor(-1);
        dialog.setRadius(SizeUtils.dp2px(20.0F));
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup rootView) {
        return inflater.inflate(R.layout.dialog_share_invite, rootView, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife searches the view returned by the superclass, so every @BindView id must be
        // reachable from it. bindViews runs after this because it dereferences the bound fields.
        unbinder = ButterKnife.bind(this, view);
        bindViews(view);
        return view;
    }


    private void bindViews(View view) {
        // A null confirm listener leaves the button with no click action.
        btnConfirm.setOnClickListener(getConfirmListener());
        tvInvite.setText(getInviteText());
        // String.valueOf makes setText receive text; passing the int directly would select the
        // setText overload that treats it as a string resource id.
        tvHP.setText(String.valueOf(getHp()));
        // Glide is tied to the hosting activity. The placeholder shows until the image loads, and
        // dontAnimate skips the transition.
        Glide.with(this.getActivity())
                .load(getAvatarUrl())
                .placeholder(R.drawable.avatar_default)
                .dontAnimate()
                .into(ivAvatar);
    }

    @OnClick(R.id.btnClose)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnClose) {
            dismiss();
        }
    }


    public View.OnClickListener getConfirmListener() {
        return confirmListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }


    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getInviteText() {
        return inviteText;
    }

    public void setInviteText(String inviteText) {
        this.inviteText = inviteText;
    }

    public int getHp() {
        return hp;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }
}
