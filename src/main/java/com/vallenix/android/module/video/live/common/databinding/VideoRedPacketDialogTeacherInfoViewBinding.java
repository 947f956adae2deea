/*
 * Wraps an already inflated teacher info view, exposing its avatar and name children as typed
 * fields. Only bind is offered, not inflate, so the caller supplies the view. bind throws a
 * NullPointerException naming the first of teacher_avatar or teacher_name that it cannot find.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.live.common.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoRedPacketDialogTeacherInfoViewBinding implements RootViewProvider {

    /**
     * Kept as a plain View, so bind accepts any view class as the root without a cast.
     */
    @NonNull
    public final View root;

    @NonNull
    public final SelectableRoundedImageView teacherAvatar;

    @NonNull
    public final TextView teacherName;

    public VideoRedPacketDialogTeacherInfoViewBinding(@NonNull View root,
            @NonNull SelectableRoundedImageView teacherAvatar,
            @NonNull TextView teacherName) {
        this.root = root;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static VideoRedPacketDialogTeacherInfoViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // The avatar is checked before the name, so if both are missing the error reports
        // teacher_avatar.
        missingId: {
            id = R.id.teacher_avatar;
            SelectableRoundedImageView teacherAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            return new VideoRedPacketDialogTeacherInfoViewBinding(rootView, teacherAvatar,
                    teacherName);
        }
        // id holds whichever lookup failed when the block is left by break, and its resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
