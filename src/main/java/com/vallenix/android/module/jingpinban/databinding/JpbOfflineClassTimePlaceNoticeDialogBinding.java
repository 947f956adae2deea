/*
 * Binds the jpb_offline_class_time_place_notice_dialog layout: a ConstraintLayout root holding two
 * nested ConstraintLayouts, a background image, two text views and a RoundCornerButton. inflate
 * creates the layout and passes its root to bind, which finds each of the six children by ID in
 * order. If any child is missing, bind throws NullPointerException carrying that child's resource
 * name.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineClassTimePlaceNoticeDialogBinding implements RootViewProvider {

    /**
     * The root given to bind. It is distinct from dialog and dialogAllBg, which come from
     * searching below it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found among the root's descendants, so it is always a nested layout rather than the root.
     */
    @NonNull
    public final ConstraintLayout dialog;

    @NonNull
    public final ConstraintLayout dialogAllBg;

    @NonNull
    public final ImageView noticeBg;

    @NonNull
    public final TextView noticeTip;

    @NonNull
    public final TextView noticeTypeTip;

    @NonNull
    public final RoundCornerButton readNotice;

    /**
     * Stores the seven views exactly as passed and checks neither type nor null.
     */
    public JpbOfflineClassTimePlaceNoticeDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dialog, @NonNull ConstraintLayout dialogAllBg,
            @NonNull ImageView noticeBg, @NonNull TextView noticeTip,
            @NonNull TextView noticeTypeTip, @NonNull RoundCornerButton readNotice) {
        this.rootView = rootView;
        this.dialog = dialog;
        this.dialogAllBg = dialogAllBg;
        this.noticeBg = noticeBg;
        this.noticeTip = noticeTip;
        this.noticeTypeTip = noticeTypeTip;
        this.readNotice = readNotice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineClassTimePlaceNoticeDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the root's LayoutParams are not built from its layout_ attributes
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineClassTimePlaceNoticeDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater create LayoutParams for parent's type even though attachToRoot
        // is false. When attachToParent is true, parent must be non-null for the add that follows.
        View root = inflater.inflate(R.layout.jpb_offline_class_time_place_notice_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any add, so a lookup failure still leaves the root attached to parent.
        return bind(root);
    }

    @NonNull
    public static JpbOfflineClassTimePlaceNoticeDialogBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup until the block either returns or breaks out.
        int id;
        // A null result from any lookup breaks to the throw below. All six must succeed for the
        // constructor to run.
        missingId: {
            id = R.id.dialog;
            ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
            if (dialog == null) {
                break missingId;
            }

            id = R.id.dialog_all_bg;
            ConstraintLayout dialogAllBg = ViewBindings.findChildViewById(rootView, id);
            if (dialogAllBg == null) {
                break missingId;
            }

            id = R.id.notice_bg;
            ImageView noticeBg = ViewBindings.findChildViewById(rootView, id);
            if (noticeBg == null) {
                break missingId;
            }

            id = R.id.notice_tip;
            TextView noticeTip = ViewBindings.findChildViewById(rootView, id);
            if (noticeTip == null) {
                break missingId;
            }

            id = R.id.notice_type_tip;
            TextView noticeTypeTip = ViewBindings.findChildViewById(rootView, id);
            if (noticeTypeTip == null) {
                break missingId;
            }

            id = R.id.read_notice;
            RoundCornerButton readNotice = ViewBindings.findChildViewById(rootView, id);
            if (readNotice == null) {
                break missingId;
            }

            // ClassCastException is thrown here if the root is not a ConstraintLayout.
            return new JpbOfflineClassTimePlaceNoticeDialogBinding((ConstraintLayout) rootView, dialog,
                    dialogAllBg, noticeBg, noticeTip, noticeTypeTip, readNotice);
        }
        // Example: if dialog, dialog_all_bg and notice_bg are found but notice_tip is not, id is
        // R.id.notice_tip and the message ends with id/notice_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
