/*
 * Builds a share dialog that offers the share type ids from getShareChannels and builds each item
 * from a ShareInfo stored in the fragment arguments. The dialog uses a per-channel callback that
 * shows toasts and drives a progress view inside the dialog. createDialog takes its tag from the
 * SHARE_TAG argument or the host activity's class name, and on dismiss it removes this fragment's
 * class from the activity's dialog tracker. Subclasses change the offered channels by overriding
 * getShareChannels.
 */
package com.vallenix.android.module.share;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.dialog.FbDialogFragment;
import com.vallenix.android.module.share.utils.ShareHelper;
import com.vallenix.android.module.share.utils.ShareUtils;

import java.io.Serializable;

import unnamed.ShareChannel;
import unnamed.ShareDialog;
import unnamed.ShareHelper2;
import unnamed.ShareSelectionWrapper;
import unnamed.ShareTypesHelper;

@Deprecated
public class ShareFragment extends FbDialogFragment {
    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        String shareTag;
        if (getArguments() != null && getArguments().containsKey("SHARE_TAG")) {
            shareTag = getArguments().getString("SHARE_TAG");
        } else {
            // Without a SHARE_TAG argument, every share dialog opened from the same activity gets
            // the same tag.
            shareTag = getActivity().getClass().getName();
        }
        FbActivity activity = getFbActivity();
        // The channel list passes through ShareTypesHelper.requireShareTypes, and buildShareItem
        // goes in as a method reference, so items are built only for the type the user picks.
        return new ShareDialog(activity, activity.getDialogManager(), new BaseDialog.Listener() {
            @Override
            public void onDismiss() {
                // The listener holds the activity captured when the dialog was created; the null
                // check covers getFbActivity returning null.
                if (activity != null) {
                    activity.getDialogTracker().remove(ShareFragment.this.getClass());
                }
            }

            @Override
            public void onCancel() {
                BaseDialog.Listener.super.onCancel();
            }
        }, shareTag, this::buildShareItem,
                ShareTypesHelper.requireShareTypes(getShareChannels())) {
            @Override
            public ShareChannel.ShareInfoCallback createShareCallback(int shareType) {
                // Delegates back to the fragment, so an override of createShareCallback in a
                // subclass takes effect.
                return ShareFragment.this.createShareCallback(shareType);
            }
        };
    }

    public ShareChannel.ShareInfo2 buildShareItem(int shareType) {
        // Needs non-null arguments that hold a ShareInfo under the ShareInfo class name; a missing
        // bundle throws here, unlike in createDialog.
        Serializable share = getArguments().getSerializable(ShareInfo.class.getName());
        return ShareHelper.createConstantTask((ShareInfo) share, shareType);
    }

    public ShareChannel.ShareInfoCallback createShareCallback(int shareType) {
        // getDialog() must already return the dialog here, because the progress view is looked up
        // once and shared by every callback below.
        final View progressView = getDialog().findViewById(R.id.share_progress_view);
        return new ShareSelectionWrapper(ShareHelper2.getShareCallback()) {
            @Override
            public void onShareFailed(ShareInfo shareInfo, Throwable throwable) {
                super.onShareFailed(shareInfo, throwable);
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onShareCanceled(ShareInfo shareInfo) {
                super.onShareCanceled(shareInfo);
                ToastUtils.showShort("分享取消");
            }

            @Override
            public void onShareSucceeded(ShareInfo shareInfo, Object response) {
                super.onShareSucceeded(shareInfo, response);
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onAppNotInstalled() {
                super.onAppNotInstalled();
                // Hides the progress view directly and leaves the dialog open.
                progressView.setVisibility(View.GONE);
                ToastUtils.showShort(ShareUtils.getShareTypeName(shareType) + "未安装或版本太低");
            }

            @Override
            public void onPrepareFinished(ShareInfo shareInfo) {
                super.onPrepareFinished(shareInfo);
                // Posting runs the hide and the dismissal on the main thread, after the current
                // callback returns.
                progressView.post(() -> hideAndDismiss(progressView));
            }

            @Override
            public void onPrepareStarted(int type, String tmpPath) {
                super.onPrepareStarted(type, tmpPath);

                progressView.setVisibility(View.VISIBLE);
                progressView.bringToFront();
            }

            @Override
            public void onPrepareFailed(Throwable throwable) {
                super.onPrepareFailed(throwable);
                // Calls the private one-argument overload below, not onShareFailed(ShareInfo,
                // Throwable), so the wrapped callback's share-failure method is not invoked; only
                // the toast and hiding happen.
                progressView.post(() -> onShareFailed(progressView));
            }

            private void hideAndDismiss(View progressView) {
                progressView.setVisibility(View.GONE);
                // Only a finished preparation dismisses the dialog; failure paths hide the
                // progress view and keep the dialog open.
                ShareFragment.this.dismissDialog();
            }

            private void onShareFailed(View progressView) {
                ToastUtils.showShort("分享失败");
                progressView.setVisibility(View.GONE);
            }
        };
    }

    @Override
    public Dialog buildDialog(Bundle savedInstanceState) {
        Dialog dialog = super.buildDialog(savedInstanceState);
        // Binds annotated views against the dialog's view tree rather than a fragment view.
        ButterKnife.bind(this, dialog);
        return dialog;
    }

    // Share type ids offered in the dialog, in display order
    public int[] getShareChannels() {
        return new int[] {0, 1, 2, 3, 4};
    }
}
