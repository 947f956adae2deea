/*
 * Binds the grab-failed view layout, holding its ConstraintLayout root and one message TextView.
 * inflate creates the layout and passes it to bind. bind requires a child with id message and
 * throws a NullPointerException naming that id when it is absent.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoRedPacketGrabFailedViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView message;

    public VideoRedPacketGrabFailedViewBinding(@NonNull ConstraintLayout root,
            @NonNull TextView message) {
        this.root = root;
        this.message = message;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoRedPacketGrabFailedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoRedPacketGrabFailedViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here; attaching afterwards keeps the returned view equal
        // to the layout root that bind casts.
        View root = inflater.inflate(R.layout.video_red_packet_grab_failed_view, parent, false);
        // If attachToParent is true and parent is null, the call fails at addView, so callers must
        // pass a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoRedPacketGrabFailedViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout or a
            // subclass; anything else throws ClassCastException.
            return new VideoRedPacketGrabFailedViewBinding((ConstraintLayout) rootView, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
